package com.zalravo.cargo_owner.deliver.addorder.multi.req

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspDeliverOrderHandling
import com.zalravo.cargo_owner.deliver.addorder.req.normal.DeliverChildInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.OrderDeduction
import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 批量代发单
 */
data class ReqAddConsignorMultiOrder(
    var childId: String? = null,
    var childName: String? = null,
    var childMobile: String? = null,
    var assignConsignorId: String? = null,
    var assignConsignorName: String? = null,
    var assignConsignorMobile: String? = null,
    var orderInfo: OrderInfo = OrderInfo(),
    var cargoList: List<CargoInfo> = listOf(),
    var despatchList: List<Map<String, Any?>> = listOf(),
    var deliverList: List<Map<String, Any?>> = listOf(),
    var orderAdvanceInfo: OrderAdvanceInfo = OrderAdvanceInfo(),
    var orderReceiptInfo: OrderReceiptInfo = OrderReceiptInfo(),
    var appointCarrierInfo: AppointCarrierInfoStr? = null,
    var appointStaffInfo: AppointCarrierSocialInfoStr? = null,
    var orderDeductionDtos: List<OrderDeduction>? = null,
    var loadFeeInfo: RspDeliverOrderHandling = RspDeliverOrderHandling(),
    var deliverChildInfo: DeliverChildInfo? = null,
    var coldChainInfo: ColdChainInfo? = null,
): BaseNewRequest<BaseRsp<RspAddResult>>("oms-consignor-app/order/multiOrder/addConsignorMultiOrder")
