/*
 * Request parameters for the cash operation availability check, taking an optional book number and
 * fund mode; the response type is BaseRsp wrapping RspHomeCashState.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqCashCheck(
    var bookNo: String? = null,
    var fundMode: String? = null
) : BaseWisdomRequest<BaseRsp<RspHomeCashState>>("pps-app/account/checkCashOptEnable")
