/*
 * Builds start and end place strings from a RspQueryQuickReleaseItem as a city name, then a space,
 * then the district.
 */
package com.zalravo.cargo_owner.deliver.main.req

fun RspQueryQuickReleaseItem.formatStartAddress(): String {
    val stringBuilder = StringBuilder()
    // When the city is "市辖区", the province is used instead. The space is added only if this first
    // part is non-empty.
    if (despatchCity == "市辖区") {
        stringBuilder.append(despatchPro)
    } else {
        stringBuilder.append(despatchCity)
    }
    if (stringBuilder.isNotEmpty()) {
        stringBuilder.append(" ")
    }
    stringBuilder.append(despatchDis)
    return stringBuilder.toString()
}

fun RspQueryQuickReleaseItem.formatEndAddress(): String {
    val stringBuilder = StringBuilder()
    if (deliverCity == "市辖区") {
        stringBuilder.append(deliverPro)
    } else {
        stringBuilder.append(deliverCity)
    }
    if (stringBuilder.isNotEmpty()) {
        stringBuilder.append(" ")
    }
    stringBuilder.append(deliverDis)
    return stringBuilder.toString()
}
