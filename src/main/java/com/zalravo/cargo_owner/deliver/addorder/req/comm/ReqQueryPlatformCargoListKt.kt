/*
 * Maps status codes "0" and "3" to labels; any other code gives an empty string.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

fun PlatformCargoItem.showState(): String {
    return when (cargoStatus) {
        "0" -> "未添加"
        "3" -> "审核中"
        else -> ""
    }
}
