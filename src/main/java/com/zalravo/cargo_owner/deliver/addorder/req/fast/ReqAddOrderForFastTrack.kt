/*
 * Request body for adding a fast-track order, sent to the addOrderForAgileConsignor path and
 * declared with a BaseRsp of RspFastAddResult as its response type.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.fast

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.FastAppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * The defaults give a non-null but empty order, cargo list and address, so only the appointed
 * carrier can be null.
 */
data class ReqAddOrderForFastTrack(
    // 订单信息
    var orderInfo: OrderInfo = OrderInfo(),
    // 货物明细
    var cargoList: List<CargoInfo> = emptyList(),
    // 托运、收货信息
    var orderAddressInfo: OrderAddressInfo = OrderAddressInfo(),
    // 指定承运人
    var appointCarrierInfo: FastAppointCarrierInfoStr? = null
) : BaseNewRequest<BaseRsp<RspFastAddResult>>("oms-consignor-app/order/addAgileOrder/addOrderForAgileConsignor")
