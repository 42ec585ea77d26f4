package com.zalravo.cargo_owner.user.overdue.req

/**
 * 附属证件信息
 */
data class RspQueryUserExpireLicenseB(
        /**　证件名称　*/
        var licenseName: String? = null,
        /**　证件状态　*/
        var licenseState: String? = null,
        /**　证件类型　*/
        var licenseType: String? = null,
        /**　标题　*/
        var title: String? = null,
        /**　车辆id　*/
        var vehicleId: String? = null,
        /**　车牌号　*/
        var plateNumber: String? = null,
        /**证件是否过期*/
        var expireFlag: String? = null,

        )
