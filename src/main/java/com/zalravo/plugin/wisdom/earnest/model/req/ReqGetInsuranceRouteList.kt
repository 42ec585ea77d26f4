package com.zalravo.plugin.wisdom.earnest.model.req

/**
 * Concatenates with no separator; a null part is appended as the text "null" by Kotlin string
 * templates.
 */
fun RspGetInsuranceRouteList.showStart(): String {
    return this.startProvinceName + this.startCityName + this.startDistrictName
}

fun RspGetInsuranceRouteList.showEnd(): String {
    return this.endProvinceName + this.endCityName + this.endDistrictName
}
