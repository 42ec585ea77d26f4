/*
 * Carries one order change record with its effective time and detail entries, all defaulting to
 * empty.
 */
package com.zalravo.cargo_owner.order.change.manage.req

data class RspQueryChangeOnChangingItem(
    var orderId: String = "", // 订单id
    var changeTime: String = "", // 生效时间
    var changeRecordId: String = "", // 变更记录id
    var detailList: List<OrderChangeOnChangingDetailItem> = emptyList()
)
