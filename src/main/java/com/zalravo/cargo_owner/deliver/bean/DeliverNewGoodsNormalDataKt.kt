/*
 * Joins cargo entries into one line of name[total unit] items separated by 、, and an empty
 * collection gives "".
 */
package com.zalravo.cargo_owner.deliver.bean

/**
 * 格式化货物详情
 * */
fun Collection<DeliverCargoDetailsData>.formatDetailStr(): String {
    val sb = StringBuilder()
    forEach {
        // Category "1" uses 吨, and any other value uses 方.
        val totalStr = "${if (it.cargoCategory == "1") "吨" else "方"}"
        sb.append("、${it.cargoName.baseName}[${it.total}${totalStr}]")
    }
    if (sb.isNotEmpty()) {
        // Drops the leading separator, so two items give "a[5吨]、b[3方]".
        sb.delete(0, 1)
    }
    return sb.toString()
}
