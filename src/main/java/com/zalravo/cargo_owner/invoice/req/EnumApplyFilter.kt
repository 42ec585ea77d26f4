/*
 * Lists the filter choices for applying; each constant pairs a display title with a value code.
 */
package com.zalravo.cargo_owner.invoice.req

enum class EnumApplyFilter(var fTile:String, var fValue:String) {
    订单号("订单号" ,"1"),
    /**
     * This constant has the same value "1" as 订单号, so the value alone cannot tell these two apart.
     */
    关联单号("关联单号" ,"1"),
    运单号("运单号","2"),
    批量货单号("批量货单号","3"),
    对账单号("对账单号","4")
    ;
    companion object {
        @JvmStatic
        val allTypes get() = EnumApplyFilter.values().toMutableList()
    }
}
