/*
 * Defines the paged breach-contract list request for one order, plus formatters that turn a
 * contract item's settlement flag and complained-party type code into display labels.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Paging defaults to the first page, with 10 items per page.
 */
class Req3BreachContractList(
        /**
         * 订单号
         */
        var orderId: String ="",
        var nowPage: Int = 1,
        var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<RspBreachContractItem>>>("wo-app/order/breach/breachContractList")

fun RspBreachContractItem.formatIsSettle() :String{
    /**
     * In both formatters, an unlisted or null code gives an empty string rather than a fallback
     * label.
     */
    return  when(isSettle){
    "0"->"未结算"
    "1"->"已结算"
    else->""
    }
}

fun RspBreachContractItem.formatBeComplaintUserType() :String{
    return  when(beComplaintUserType){
        "1"->"高级货主"
        "2"->"个体司机"
        "3"->"物流企业"
        "6"->"初级货主"
        "7"->"初级承运人"
        "8"->"经纪人"
        "10"->"车队老板"
        "13"->"加盟商"
        else->""
    }
}
