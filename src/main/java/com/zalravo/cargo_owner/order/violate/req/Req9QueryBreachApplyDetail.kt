/*
 * Builds the breach-application detail request, keyed by application ID and order ID, and formats
 * the applicant's name with a label for their user type.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 详情
 */
data class Req9QueryBreachApplyDetail(
        //        breachApplyId	违约申请ID

//        orderId	订单ID
        var breachApplyId: String = "",
        var orderId: String = ""
) : BaseNewRequest<BaseRsp<RspQueryBreachApplyDetail>>("wo-app/order/breach/queryBreachApplyDetail")

fun RspQueryBreachApplyDetail.formatApplyUserName(): String {
    /**
     * The type label is appended with no separator, so "2" gives the name followed by its
     * parenthesised label, while an unlisted or null type code returns applyUserName alone.
     */
    return this.applyUserName + when (applyUserType) {
        "1" -> "(已认证货主)"
        "2" -> "(个体司机)"
        "3" -> "(已认证物流企业)"
        "4" -> "(已认证个体船舶会员)"
        "5" -> "(已认证单位船舶会员)"
        "6" -> "(待认证货主)"
        "7" -> "(待认证个体司机)"
        "8" -> "(待认证船舶会员)"
        "9" -> "(已认证经纪人)"
        "10" -> "(已认证车队老板)"
        "11" -> "(待认证物流企业)"
        "12" -> "(待认证车队老板)"
        "13" -> "(已认证加盟商)"
        "14" -> "(待认证加盟商)"
        "15" -> "(个体编外)"
        "16" -> "(企业编外)"
        else -> ""
    }
}
