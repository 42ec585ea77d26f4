/*
 * Response listing vehicle type options as RspDeliverBeanInfo items, in a mutable list that starts
 * empty.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.http.entity.ResultData

data class RspQueryVehicleTypeList(
    var vehicleTypes: MutableList<RspDeliverBeanInfo> = mutableListOf()
) : ResultData()
