/*
 * Describes the request for submitting a tender order as a senior consignor. The data class
 * bundles order, cargo, address, advance, receipt, carrier, staff, loading-fee and bidding
 * details, and its superclass binds it to the add-tender-order path with a reply typed as BaseRsp
 * wrapping RspAddResult.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspDeliverOrderHandling
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Every property has a default, so an empty instance can be built and then filled field by field.
 * Only the appointed carrier, the appointed staff and deliverChildInfo may stay null; the other
 * objects start as new empty instances and cargoList starts as an empty list.
 */
data class ReqAddTenderOrderForSeniorConsignor(
    //订单基本信息
    var orderInfo: OrderInfo = OrderInfo(),
    //货物信息列表
    var cargoList: List<CargoInfo> = emptyList(),
    //订单地址信息
    var orderAddressInfo: OrderAddressInfo = OrderAddressInfo(),
    //预付信息对象
    var orderAdvanceInfo: OrderAdvanceInfo = OrderAdvanceInfo(),
    //收货信息对象
    var orderReceiptInfo: OrderReceiptInfo = OrderReceiptInfo(),
    //指定专业承运商对象
    var appointCarrierInfo: AppointCarrierInfoStr? = null,

    var appointStaffInfo: AppointCarrierSocialInfoStr? = null,
    //装卸费信息对象
    var loadFeeInfo: RspDeliverOrderHandling = RspDeliverOrderHandling(),
    //高级委托人附加属性（竞价附加属性）
    var deliverChildInfo: DeliverChildInfo? = null
) : BaseNewRequest<BaseRsp<RspAddResult>>("oms-consignor-app/order/addConsignorTenderOrder/addTenderOrderForSeniorConsignor")
