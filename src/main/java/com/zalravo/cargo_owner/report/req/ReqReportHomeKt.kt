/*
 * Formats report values for display by appending ton and yuan units to the weight and money
 * fields.
 */
package com.zalravo.cargo_owner.report.req

fun RpsReportHome.showWeightCount(): String? {
    return formatWeightVolume(weightCount, volumeCount, "；")
}
fun RspReportTotalData.showWeightCount(): String? {
    return formatWeightVolume(weightCount, volumeCount, "")
}

private fun formatWeightVolume(weightCount: String?, volumeCount: String?, separator: String): String? {
    return mutableListOf<String>().apply {
        // A null or empty weight adds nothing, so the joined result is then an empty string rather
        // than null.
        weightCount?.takeIf { it.isNotEmpty() }?.let {
            add("${it}吨")
        }
    }.joinToString(separator)
}
fun RpsReportHome.showMoney(): String{
    return "${moneyCount}元"
}
fun RpsReportHome.showMoneyV1(): String?{
    return "${settleMoney ?: ""}  元 "
}
