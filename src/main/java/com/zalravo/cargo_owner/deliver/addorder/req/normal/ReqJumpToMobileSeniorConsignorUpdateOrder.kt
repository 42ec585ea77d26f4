/*
 * Builds the request that loads an existing senior-consignor order for editing or republishing,
 * and turns its reply into the address object the order form uses. Callers create the request and
 * fill it from the jump data with setJumpData, which returns the same instance so the calls can be
 * chained. Once the reply arrives, formatOrderAddressInfo rebuilds both the despatch and the
 * delivery sides of the address from it.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo

/**
 * All three fields default to empty strings, and operation stays empty unless setJumpData maps the
 * page state to one of its two known values.
 */
data class ReqJumpToMobileSeniorConsignorUpdateOrder(
    var orderId: String = "",
    var specifyFlag: String = "",
    var operation: String = ""
) : BaseNewRequest<BaseRsp<RspJumpToMobileSeniorConsignorUpdateOrder>>("oms-consignor-app/order/addConsignorOrder/jumpToMobileSeniorConsignorUpdateOrder")

fun ReqJumpToMobileSeniorConsignorUpdateOrder.setJumpData(data: JumpNewGoodsData): ReqJumpToMobileSeniorConsignorUpdateOrder {
    orderId = data.orderId
    specifyFlag = data.specifyFlag
    /**
     * Only 编辑 and 重新发布 produce an operation ("update" and "republish"). Any other PageState value
     * sends an empty string.
     */
    operation = when (data.pageState) {
        JumpNewGoodsData.PageState.编辑 -> "update"
        JumpNewGoodsData.PageState.重新发布 -> "republish"
        else -> ""
    }
    /**
     * Returning the receiver lets this call be chained straight after the constructor.
     */
    return this
}

/**
 * This is the same mapping for the tender-order request, so both functions must change together to
 * keep the two requests sending the same operation values.
 */
fun ReqJumpToMobileSeniorConsignorUpdateTenderOrder.setJumpData(data: JumpNewGoodsData): ReqJumpToMobileSeniorConsignorUpdateTenderOrder {
    orderId = data.orderId
    specifyFlag = data.specifyFlag
    operation = when (data.pageState) {
        JumpNewGoodsData.PageState.编辑 -> "update"
        JumpNewGoodsData.PageState.重新发布 -> "republish"
        else -> ""
    }
    return this
}

/**
 * 将发货/收货信息转换为订单地址信息
 */
fun RspJumpToMobileSeniorConsignorUpdateOrder.formatOrderAddressInfo(): OrderAddressInfo {
    // Despatch fields come only from despatchInfo and deliver fields only from deliveryInfo. Each
    // side takes the cons-prefixed names, with spareMobile as the backup mobile and consArea as
    // the district. deliverIdCard has no despatch counterpart.
    return OrderAddressInfo(
        despatchId = despatchInfo.consignorId,
        despatchCompanyName = despatchInfo.consCompanyName,
        despatchName = despatchInfo.consName,
        despatchMobile = despatchInfo.consMobile,
        despatchBackupMobile = despatchInfo.spareMobile,
        despatchPro = despatchInfo.consProvince,
        despatchCity = despatchInfo.consCity,
        despatchDis = despatchInfo.consArea,
        despatchPlace = despatchInfo.consDetailAddr,
        despatchCoordinateX = despatchInfo.consCoordinateX,
        despatchCoordinateY = despatchInfo.consCoordinateY,
        deliverId = deliveryInfo.consignorId,
        deliverIdCard = deliveryInfo.deliverIdCard,
        deliverCompanyName = deliveryInfo.consCompanyName,
        deliverName = deliveryInfo.consName,
        deliverMobile = deliveryInfo.consMobile,
        deliverBackupMobile = deliveryInfo.spareMobile,
        deliverPro = deliveryInfo.consProvince,
        deliverCity = deliveryInfo.consCity,
        deliverDis = deliveryInfo.consArea,
        deliverPlace = deliveryInfo.consDetailAddr,
        deliverCoordinateX = deliveryInfo.consCoordinateX,
        deliverCoordinateY = deliveryInfo.consCoordinateY,
        despatchLoadingLimitationType = despatchInfo.loadingLimitationType,
        despatchLoadingLimitationRange = despatchInfo.loadingLimitationRange,
        deliverLoadingLimitationType = deliveryInfo.loadingLimitationType,
        deliverLoadingLimitationRange = deliveryInfo.loadingLimitationRange
    )
}
