package com.zalravo.cargo_owner.deliver.bean

/**
 * 车型
 */
data class DeliverVehicleTypeData(
    var vehicleType1: List<RspDeliverBeanInfo> = arrayListOf(),//车型1
    var vehicleType: List<RspDeliverBeanInfo> = emptyList(),//车类
    var vehicleLength: List<RspDeliverBeanInfo> = emptyList(),//车长
)
