package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.PageList

/**
 * ReturnedOrderPageList 分页回单列表
 *
 * @property ifConfirmReceipt    是否显示确认收款订单标志：1 显示 ，0 不显示
 * @property ifDmInitiate     是否显示DM发起标签：1 显示 ，0 不显示
 * @property ifChildBackReceipt     是否显示子回单：1 显示 ，0 不显示
 * @property totalStatus5Size   状态5的数量/已完成
 * @property totalToDealSize    待处理订单数
 * @property totalUnReceiptSize   待确认收款的订单数
 * @property totalToUpLoadSize   待上传回单：1 平台回单上传标记大于0的订单数,标记只能是1：0:不需要,1:待上传,2:上传完成
 * @property totalRejectCount   驳回的订单数量
 * @property ignoreSmallChangeFlag  是否可以开启小额开关：1 是，0 否
 */
class ReturnedOrderPageList<E> : PageList<E>() {

    /**
     * All counts and flags arrive as strings and default to empty, so callers must parse them
     * before comparing numbers.
     */
    val ifConfirmReceipt = ""
    val ifDmInitiate = ""
    val ifChildBackReceipt = ""
    val totalStatus5Size = ""
    val totalToDealSize = ""
    val totalUnReceiptSize = ""
    val totalToUpLoadSize = ""
    val totalRejectCount = ""
    /**
     * Unlike the other fields this one is mutable, so the flag can be changed after parsing.
     */
    var ignoreSmallChangeFlag = ""

}
