package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.DeliverInfoData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspDeliverOrderHandling
import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.http.entity.ResultData

/**
 * 集团客户修改订单 返回结构
 */
open class RspJumpToMobileSeniorConsignorUpdateOrder(
    /**
     * 用户可以修改的订单总信息
     */
    var orderInfo: OrderInfo = OrderInfo(),
    /**
     *货物信息
     */
    var cargoList:List<CargoInfo> = emptyList(),
    /**
     *发货人信息
     */
    var despatchInfo:DeliverInfoData= DeliverInfoData(),
    /**
     *收货人信息
     */
    var deliveryInfo:DeliverInfoData= DeliverInfoData(),
    /**
     *预付款信息
     */
    var advanceInfo: OrderAdvanceInfo=OrderAdvanceInfo(),
    /**
     *回单信息
     */
    var receiptInfo: OrderReceiptInfo= OrderReceiptInfo(),
    /**
     *政策信息
     */
    var policyInfo:OrderPolicyInfo= OrderPolicyInfo(),
    /**
     *指定承运商
     */
    var appointCarrierInfo: List<AppointCarrierInfo> = emptyList(),
    /**
     *指定员工
     */
    var appointStaffInfo: List<AppointCarrierInfo> = emptyList(),
    /**
     *亏吨规则
     */
    var orderDeductionDtos:MutableList<OrderDeduction>? = mutableListOf(),
    /**
     *装卸费信息
     */
    var loadFeeInfo:RspDeliverOrderHandling= RspDeliverOrderHandling(),

    /**
     * 特管信息
     */
    var coldChainInfo: ColdChainInfo? = null,
) : ResultData()
