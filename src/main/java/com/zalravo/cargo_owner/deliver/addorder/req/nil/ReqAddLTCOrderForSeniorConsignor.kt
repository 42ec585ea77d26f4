/*
 * Request body for publishing an order as a senior consignor, posted to the
 * addLTCOrderForSeniorConsignor path and answered with a BaseRsp wrapping RspAddResult. Its fields
 * group the order into order info, cargo list, addresses, advance and receipt info, optional
 * appointed carrier and staff, and load fee info. Each non-null field starts from a default
 * instance. buildParam adjusts orderInfo before handing off to the base class.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.nil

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
 * 描述：【发布】【高级货主 发布运单】
 */
data class ReqAddLTCOrderForSeniorConsignor(
    var orderInfo: OrderInfo = OrderInfo(),
    var cargoList: List<CargoInfo> = emptyList(),
    var orderAddressInfo: OrderAddressInfo = OrderAddressInfo(),
    var orderAdvanceInfo: OrderAdvanceInfo = OrderAdvanceInfo(),
    var orderReceiptInfo: OrderReceiptInfo = OrderReceiptInfo(),
    var appointCarrierInfo: AppointCarrierInfoStr? = null,
    var appointStaffInfo: AppointCarrierSocialInfoStr? = null,
    var loadFeeInfo: RspDeliverOrderHandling = RspDeliverOrderHandling(),
) : BaseNewRequest<BaseRsp<RspAddResult>>("oms-consignor-app/order/addConsignorLTCOrder/addLTCOrderForSeniorConsignor") {

    /**
     * Changes orderInfo in place, so the reset stays on this request after the call. For example,
     * supportSdOilCardFlag "0" with oilCalculateType "2" leaves oilCalculateType "0" both in the
     * built params and afterwards.
     */
    override fun buildParam(): Any {

        // 不支持油卡时，油品计算方式置为 0
        if ("0" == orderInfo.supportSdOilCardFlag) {
            orderInfo.oilCalculateType = "0"
        }

        return super.buildParam()
    }
}
