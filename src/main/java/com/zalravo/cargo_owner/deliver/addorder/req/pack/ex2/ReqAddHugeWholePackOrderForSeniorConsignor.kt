/*
 * Holds the request body for adding a whole-pack huge order as a senior consignor: order, cargo,
 * cargo detail list, address, receipt, handling-fee info, and optional appointed carrier or staff
 * info. The generic type fixes the response as a BaseRsp wrapping RspAddResult. buildParam changes
 * hugeOrderInfo in place before the base class builds the parameters, so that change stays on this
 * object afterwards.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspDeliverOrderHandling
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoWholePackDetailsData
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 高级货主添加整包超大订单
 */
data class ReqAddHugeWholePackOrderForSeniorConsignor(
    /**
    订单信息
     */
    var hugeOrderInfo: HugeOrderInfo = HugeOrderInfo(),
    /**
    货物信息
     */
    var hugeCargoInfo: CargoInfo = CargoInfo(),

    /**
    货物明细
     */
    var hugeCargoBatchnoList: MutableList<DeliverCargoWholePackDetailsData> = mutableListOf(),

    /**
    地址信息
     */
    var hugeOrderAddressInfo: OrderAddressInfo = OrderAddressInfo(),
    /**
    回单信息
     */
    var hugeOrderReceiptInfo: OrderReceiptInfo = OrderReceiptInfo(),
    /**
    指定承运方信息
     */
    var hugeAppointCarrierInfo: AppointCarrierInfoStr? = null,
    /**
    指定承运社会信息
     */
    var hugeAppointStaffInfo: AppointCarrierSocialInfoStr? = null,
    /**
    装卸费信息
     */
    var loadFeeInfo: RspDeliverOrderHandling = RspDeliverOrderHandling()
) : BaseNewRequest<BaseRsp<RspAddResult>>("oms-consignor-app/order/addConsignorWholeBagHugeOrder/addWholeBagHugeOrderForSeniorConsignor") {

    /**
     * When supportSdOilCardFlag is "0", oilCalculateType is forced to "0" whatever the caller set;
     * any other flag value, including null, leaves it untouched.
     */
    override fun buildParam(): Any {

        /**
         * 不支持油卡时，油品计算方式置为"0"
         */
        if ("0" == hugeOrderInfo.supportSdOilCardFlag) {
            hugeOrderInfo.oilCalculateType = "0"
        }
        // The adjustment must come before this call, so the built parameters already carry the
        // forced value.
        return super.buildParam()
    }
}
