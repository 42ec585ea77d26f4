/*
 * Maps guaranteeState "1" to "3" to status labels (not guaranteed, under guarantee, guarantee
 * complete); a null receiver, a null state or any other code gives an empty string.
 */
package com.zalravo.cargo_owner.user.assure

fun RspAssure?.statusStr(): String {
    return when(this?.guaranteeState) {
        "1" -> "未保障"
        "2" -> "保障中"
        "3" -> "保障完成"
        else -> ""
    }
}
