package com.zalravo.cargo_owner.user.overdue.req

/**
 * 车辆附属证件信息
 */
data class RspQueryUserExpireLicenseC (
        /**　车牌号　*/
        var plateNumber: String? = null,
        /**　车辆id　*/
        var vehicleId: String? = null,
        /*　附属证件数组　*/
        var vehicleLicense: List<RspQueryUserExpireLicenseB>? = null,
)
