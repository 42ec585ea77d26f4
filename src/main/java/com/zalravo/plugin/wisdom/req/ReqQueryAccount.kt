/*
 * Account query taking an optional book number and fund mode, answered with BaseRsp wrapping
 * RspHomeAccount.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqQueryAccount(
    var bookNo: String? = null,
    var fundMode: String? = null
) : BaseWisdomRequest<BaseRsp<RspHomeAccount>>("pps-app/customerAccount/queryAccount")
