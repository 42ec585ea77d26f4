package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

/**
 * 发布订单-根据货源id查询出发与目的数据
 */
data class Rsp33QueryCargoDespatchOrDeliveryInfo(
        var cargoDespatchOrDeliveryInfo: Rsp33QueryCargoDespatchOrDeliveryInfoV1? = null
) : ResultData()
