/*
 * ResultData response carrying one integer maintenance flag, zero by default.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryConsignorMaintenance(
    var maintenanceFlag: Int = 0
) : ResultData()
