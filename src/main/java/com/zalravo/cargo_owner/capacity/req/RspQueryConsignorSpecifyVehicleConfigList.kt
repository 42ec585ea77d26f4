package com.zalravo.cargo_owner.capacity.req

/**
 *  专车配置列表项
 */
class RspQueryConsignorSpecifyVehicleConfigList( val configId: String? = null,
                                                val plateNumber: String? = null,
                                                var configState: String? = null)
