/*
 * A parameterless vehicle-list request that extends BaseNewRequest with a path that starts with a
 * slash.
 */
package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryUserVehicleList() : BaseNewRequest<BaseRsp<ListOilVehicle>>("/mms-app/vehicle/queryUserVehicleList") {
}
