/*
 * Pairs each reject outcome with the string code kept in value, "1" to "3".
 */
package com.zalravo.cargo_owner.order.confirm.bean

/** What a receipt reject reason leads to (RspQueryConsignorRepulseTag.exceptionConfigType). */
enum class ExceptionConfigTypeEnum(val value: String) {
    问题反馈("1"),
    回单打回("2"),
    违约申请("3")
}
