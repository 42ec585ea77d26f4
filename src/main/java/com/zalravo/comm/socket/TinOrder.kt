/*
 * Carries order data as a MessageType: node and order IDs, announcement text, title, and cargo and
 * vehicle details, each nullable and defaulting to empty.
 */
package com.zalravo.comm.socket

data class TinOrder(
        var set_id: String? = "",//当前节点ID
        var order_id: String? = "",//订单ID
        var voiceText: String? = "",//语音播报文本
        var set_flag: String? = "",
        var title: String? = "",
        var allCargoName: String? = "",
        var vehicleLength: String? = "",
        var vehicleType: String? = "",
) : MessageType()
