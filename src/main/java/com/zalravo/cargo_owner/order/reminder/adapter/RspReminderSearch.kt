/*
 * Holds one search chip: label, show-more flag and exception code.
 */
package com.zalravo.cargo_owner.order.reminder.adapter

class RspReminderSearch(
        var title: String = "",//标题
        var showMore: Boolean = false,//是否显示更多
        var exceptionType: String = ""//异常编码
)
