/*
 * Parameterless request whose response type is BaseRsp wrapping RspPassportAccount.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqPassportAccount : BaseNewRequest<BaseRsp<RspPassportAccount>>("pps-app/passport/account/getPassportAccount")
