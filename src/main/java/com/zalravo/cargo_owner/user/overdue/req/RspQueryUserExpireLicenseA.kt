package com.zalravo.cargo_owner.user.overdue.req

import com.zalravo.comm.http.entity.ResultData

/**
 *
 * @property userData List<RspQueryUserExpireLicenseB>? 个人证件数组
 * @property vehicleData List<RspQueryUserExpireLicenseC>? 车辆证件数组
 */
data class RspQueryUserExpireLicenseA(
    var userData: List<RspQueryUserExpireLicenseB>? = null,
    var vehicleData: List<RspQueryUserExpireLicenseC>? = null
) : ResultData()
