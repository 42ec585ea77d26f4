package com.zalravo.cargo_owner.deliver.addorder.req.batch

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspDeliverOrderHandling
import com.zalravo.cargo_owner.deliver.addorder.req.normal.OrderDeduction
import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 高端货主手工录入大货运单录单
 * */
data class ReqAddHugeOrderForSeniorConsignor(
        var hugeOrderInfo: HugeOrderInfo = HugeOrderInfo(),//运单基本信息
        var hugeCargoInfo: CargoInfo = CargoInfo(),//运单货物信息
        var hugeOrderAddressInfo: OrderAddressInfo = OrderAddressInfo(),//道路信息
        var hugeOrderReceiptInfo: OrderReceiptInfo = OrderReceiptInfo(),//回单信息
        var hugeAppointCarrierInfo: AppointCarrierInfoStr? = null,//承运企业信息
        var hugeAppointStaffInfo: AppointCarrierSocialInfoStr? = null,//指派员工信息
        var hugeOrderDeductionDtos: MutableList<OrderDeduction>? = null, //  抵扣明细
        var hugeOrderPlanDtos: MutableList<HugeOrderPlan>? = null, // 指定车量划公里里程和计划装车时间
        var loadFeeInfo: RspDeliverOrderHandling = RspDeliverOrderHandling(), //直运附加费
        var coldChainInfo: ColdChainInfo? = null,
        var childName: String? = null,
        var childMobile: String? = null,
        var childId: String? = null,

        var deliverChildInfo: DeliverChildInfo? = null,
        var assignConsignorId: String? = null,
        var assignConsignorName: String? = null,
        var assignConsignorMobile: String? = null,
) : BaseNewRequest<BaseRsp<RspAddResult>>("oms-consignor-app/order/addConsignorHugeOrder/addHugeOrderForSeniorConsignor") {
    /**
     * Runs each time the request body is built, so the field values at send time decide what goes
     * out; earlier edits to hugeOrderInfo are picked up here.
     */
    override fun buildParam(): Any {
        // Only the exact string "0" triggers the override; null, empty or any other value leaves
        // oilCalculateType as the caller set it.
        if (hugeOrderInfo.supportSdOilCardFlag == "0") {
            // This writes into hugeOrderInfo itself rather than a copy, so after building, the
            // held request keeps oilCalculateType as "0".
            hugeOrderInfo.oilCalculateType = "0"
        }
        // Must come after the adjustment so the parent builds its parameters from the corrected
        // fields.
        return super.buildParam()
    }
}
