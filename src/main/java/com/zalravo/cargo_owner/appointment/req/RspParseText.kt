package com.zalravo.cargo_owner.appointment.req

/**
 * 解析响应
 */
data class RspParseText(
    var carrierMobile: String = "",
    var carrierName: String = "",
    var carrierVehicleNum: String = "",
    var despatchProvince: String = "",
    var despatchCity: String = "",
    var despatchDistrict: String = "",
    var deliverProvince: String = "",
    var deliverCity: String = "",
    var deliverDistrict: String = "",
    var freightPrice: String = "",
    var productName: String = "",
    var expectedLoadTime: String = "",
    var remarks: String = "",
    var fieldsNeedAdjustment: List<String> = emptyList()
)
