/*
 * Builds the fixed option lists for the exception-type search chips, pairing each title with its
 * exception code. TransportReminderSearchAdapter displays these lists and returns the selected
 * code from getSelectData.
 */
@file:JvmName("TransportReminderSearchAdapterKt")

package com.zalravo.cargo_owner.order.reminder.adapter

// 全部异常类型
fun generateAllData(): List<RspReminderSearch> {
    // Sixteen entries with codes "1" to "16" in order. Each call builds a new list.
    return mutableListOf<RspReminderSearch>().apply {
        add(RspReminderSearch(title = "摘牌无车辆定位", exceptionType = "1"))
        add(RspReminderSearch(title = "启运地不符", exceptionType = "2"))
        add(RspReminderSearch(title = "目的地不符", exceptionType = "3"))
        add(RspReminderSearch(title = "发货无车辆定位", exceptionType = "4"))
        add(RspReminderSearch(title = "未按时发货确认", exceptionType = "5"))
        add(RspReminderSearch(title = "未按时收货确认", exceptionType = "6"))
        add(RspReminderSearch(title = "在途无定位", exceptionType = "7"))
        add(RspReminderSearch(title = "偏离路线", exceptionType = "8"))
        add(RspReminderSearch(title = "停留未行驶", exceptionType = "9"))
        add(RspReminderSearch(title = "设备离线预警", exceptionType = "10"))
        add(RspReminderSearch(title = "人车定位偏移-在途", exceptionType = "11"))
        add(RspReminderSearch(title = "人车定位偏离-发货", exceptionType = "12"))
        add(RspReminderSearch(title = "人车定位偏离-收货", exceptionType = "13"))
        add(RspReminderSearch(title = "冷运温度异常", exceptionType = "14"))
        add(RspReminderSearch(title = "冷运湿度异常", exceptionType = "15"))
        add(RspReminderSearch(title = "冷运设备离线", exceptionType = "16"))
    }
}

// 部分异常类型，末项为查看更多
fun generatePartData(): List<RspReminderSearch> {
    // The same first five entries as the full list (codes "1" to "5"), followed by a show-more
    // chip.
    return mutableListOf<RspReminderSearch>().apply {
        add(RspReminderSearch(title = "摘牌无车辆定位", exceptionType = "1"))
        add(RspReminderSearch(title = "启运地不符", exceptionType = "2"))
        add(RspReminderSearch(title = "目的地不符", exceptionType = "3"))
        add(RspReminderSearch(title = "发货无车辆定位", exceptionType = "4"))
        add(RspReminderSearch(title = "未按时发货确认", exceptionType = "5"))
        // showMore makes the adapter draw this chip with the arrow and the white style. Its
        // exceptionType stays at the empty default, which getSelectData would return if this chip
        // were selected.
        add(RspReminderSearch(title = "查看更多", showMore = true))
    }
}
