/*
 * Holds an order's full details in one response: order info, cargo list, despatch and delivery
 * info, advance, receipt and policy info, appointed carriers and staff, deductions and load fee
 * info. It extends ResultData, so it travels inside the shared result wrapper.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.fast

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.DeliverInfoData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspDeliverOrderHandling
import com.zalravo.cargo_owner.deliver.addorder.req.normal.OrderDeduction
import com.zalravo.comm.http.entity.ResultData

/**
 * Constructor defaults supply empty objects and lists, so an instance built without arguments has
 * no null sections. The one exception is orderDeductionDtos, which is nullable even though it
 * defaults to an empty list.
 */
class RspJumpToMobileAgileConsignorUpdateOrder(
    var orderInfo: OrderInfo = OrderInfo(),
    var cargoList: List<CargoInfo> = emptyList(),
    var despatchInfo: DeliverInfoData = DeliverInfoData(),
    var deliveryInfo: DeliverInfoData = DeliverInfoData(),
    var advanceInfo: OrderAdvanceInfo = OrderAdvanceInfo(),
    var receiptInfo: OrderReceiptInfo = OrderReceiptInfo(),
    var policyInfo: OrderPolicyInfo = OrderPolicyInfo(),
    var appointCarrierInfo: List<AppointCarrierInfo> = emptyList(),
    var appointStaffInfo: List<AppointCarrierInfo> = emptyList(),
    var orderDeductionDtos: List<OrderDeduction>? = arrayListOf(),
    var loadFeeInfo: RspDeliverOrderHandling = RspDeliverOrderHandling()
) : ResultData()
