package com.zalravo.cargo_owner.order.change.manage.req

/**
 * 变更历史
 * */
data class RspQueryChangeHistoryItem(
    /**订单号*/
    var orderId: String = "",
    /**申请时间*/
    var applyTime: String = "",
    /**变更结果*/
    var changeResult: String = "",
    /**零担单标识*/
    var isLessThanOrder: String = "",
    /**变更记录*/
    var recordList: List<OrderChangeRecordItem> = listOf()
)
