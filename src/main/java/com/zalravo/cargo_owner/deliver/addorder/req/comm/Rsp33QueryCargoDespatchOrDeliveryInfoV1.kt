package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData

/**
 * 发布订单-根据货源id查询出发与目的数据的根实体类
 */
data class Rsp33QueryCargoDespatchOrDeliveryInfoV1(
    var cargoInfo: CargoInfo = CargoInfo(),
    var despatchInfo: DeliverAddressData = DeliverAddressData(),
    var deliverInfo: DeliverAddressData = DeliverAddressData()

)
