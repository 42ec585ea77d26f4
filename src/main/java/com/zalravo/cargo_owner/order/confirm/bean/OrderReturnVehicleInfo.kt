package com.zalravo.cargo_owner.order.confirm.bean

//车主退运车信息bean

data class OrderReturnVehicleInfo (
    val plateNumber: String? = null,
    val vehicleLoad: String? = null,
    val totalWeight: String? = null,
    val vehicleTitle: String? = null
)
