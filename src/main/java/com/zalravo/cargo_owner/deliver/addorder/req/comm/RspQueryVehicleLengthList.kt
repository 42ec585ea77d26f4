/*
 * Response listing vehicle length options as RspDeliverBeanInfo items, held in a mutable list that
 * starts empty.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.http.entity.ResultData

data class RspQueryVehicleLengthList(
    var vehicleLengths: MutableList<RspDeliverBeanInfo> = mutableListOf()
) : ResultData()
