/*
 * Response model extending ResultData with two nullable messages, one for sign-time cases and one
 * for overdue-time cases.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

class Rsp37CheckHaveBeyondSignTimeAndOverdueTime(
    var signTimeResultMsg: String? = null,//"您有签约/回单的订单超过24H，请及时上传",
    var overdueTimeResultMsg: String? = null//"您有待付款订单超过24H，请前往运单详情修改预计付款时间"
) : ResultData()
