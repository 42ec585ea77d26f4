/*
 * Holds the bond payment result (amount, consignor type and a countdown in seconds sent as text)
 * and turns that countdown into a short day, hour and minute label.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.fast

/**
 * 快速下单支付货源保证金接口返回体
 */
class RspPaySourceBond(
    var bondMoney: String? = null,
    var payCountdown: String? = null,
    var consignorType: String? = null
){
    /**
     * 将秒转换为可读的时间描述
     * 例如：3600秒 -> "1小时"
     *      3661秒 -> "1小时1分钟"
     *      86465秒 -> "1天"
     */
    fun getPayCountdownDesc(): String {
        // A missing, non-numeric or non-positive countdown gives an empty label.
        val seconds = payCountdown?.toLongOrNull() ?: return ""
        if (seconds <= 0) return ""
        
        val days = seconds / 86400
        val hours = (seconds % 86400) / 3600
        val minutes = (seconds % 3600) / 60
        
        // Days pair only with hours, and hours only with minutes, so 90061 gives 1天1小时. Any value
        // under 60 shows as 1分钟.
        return when {
            days > 0 && hours > 0 -> "${days}天${hours}小时"
            days > 0 -> "${days}天"
            hours > 0 && minutes > 0 -> "${hours}小时${minutes}分钟"
            hours > 0 -> "${hours}小时"
            minutes > 0 -> "${minutes}分钟"
            else -> "1分钟"
        }
    }

}
