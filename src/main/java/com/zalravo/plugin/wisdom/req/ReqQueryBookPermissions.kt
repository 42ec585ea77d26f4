/*
 * Parameterless request whose declared response type is BaseRsp wrapping RspQueryBookPermissions.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryBookPermissions : BaseNewRequest<BaseRsp<RspQueryBookPermissions>>("pps-app/finance/bond/queryBondBookCount")
