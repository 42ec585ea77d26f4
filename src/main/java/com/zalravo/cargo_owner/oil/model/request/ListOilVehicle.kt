package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.comm.http.entity.ResultData

/** The user's vehicles (mms-app/vehicle/queryUserVehicleList). */
class ListOilVehicle(val data: List<OilVehicle>? = null) : ResultData()
