/*
 * Request body for submitting a huge container order as a senior consignor, which clears the oil
 * calculation type when oil cards are off before handing parameter building to the base request.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.ContainerCargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.HugeContainerOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverAddOrderResultData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspDeliverOrderHandling
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Every field except the appointed carrier and staff info defaults to a fresh empty instance, so
 * only those two may be null; the reply is typed as BaseRsp wrapping DeliverAddOrderResultData.
 */
class Req36AddHugeContainerOrderForSeniorConsignor (
    var hugeOrderInfo:HugeContainerOrderInfo = HugeContainerOrderInfo(),

    var hugeOrderContainerList:MutableList<ContainerList> = mutableListOf(),

    var hugeCargoInfo:ContainerCargoInfo = ContainerCargoInfo(),

    var hugeOrderAddressInfo:OrderAddressInfo = OrderAddressInfo(),

    var hugeOrderReceiptInfo: OrderReceiptInfo = OrderReceiptInfo(),

    var hugeAppointCarrierInfo: AppointCarrierInfoStr? = null,

    var hugeAppointStaffInfo:AppointCarrierSocialInfoStr? = null,

    var loadFeeInfo: RspDeliverOrderHandling = RspDeliverOrderHandling(),

):BaseNewRequest<BaseRsp<DeliverAddOrderResultData>>("oms-consignor-app/order/addConsignorContainerHugeOrder/addHugeContainerOrderForSeniorConsignor") {
    /**
     * Changes hugeOrderInfo in place, so the reset stays on the object after the call, and calling
     * it again gives the same result.
     */
    override fun buildParam(): Any {

        // Without oil card support, the oil calculation type is reset
        if (hugeOrderInfo.supportSdOilCardFlag == "0") {
            // For example, flag "0" with oilCalculateType "1" is sent as "0"; any other flag value
            // leaves the type as set.
            hugeOrderInfo.oilCalculateType = "0"
        }
        // Runs after the reset so anything the base class builds from this object sees the updated
        // value.
        return super.buildParam()
    }
}
