/*
 * Carries the validity value, which the time dialogs show as hours, and the loading start and end
 * times as strings.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

data class DeliverNewGoodsTimeData(
    var validity: String = "",

    // 装货有效开始时间
    var effectiveStartTime: String = "",
    // 装货有效结束时间
    var effectiveEndTime: String = ""
)
