package com.zalravo.cargo_owner.deliver.addorder.req.batch

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryDistance
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPresetConfigWithAddress

/**
 * Request whose response body is parsed as RspJumpToMobileSeniorConsignorUpdateHugeOrder; every
 * field defaults to an empty string.
 */
data class ReqJumpToMobileSeniorConsignorUpdateHugeOrder(var hugeOrderId: String = "", var operation: String = "", var specifyFlag: String = "") :
        BaseNewRequest<BaseRsp<RspJumpToMobileSeniorConsignorUpdateHugeOrder>>("oms-consignor-app/order/addConsignorHugeOrder/jumpToMobileSeniorConsignorUpdateHugeOrder")

/**
  * Maps despatchInfo to the deliver* fields and deliveryInfo to the cons* fields, so a "cons" name
  * on the request means the unloading end. A null receiver or a missing info block yields a
  * request with those fields null.
  */
 fun RspJumpToMobileSeniorConsignorUpdateHugeOrder?.setReqDataV2() = ReqOilGasConfigInfo(
    consCity = this?.deliveryInfo?.consCity,
    consCoordinateX = this?.deliveryInfo?.consCoordinateX,
    consCoordinateY = this?.deliveryInfo?.consCoordinateY,
    consArea = this?.deliveryInfo?.consArea,
    consDetailAddr = this?.deliveryInfo?.consDetailAddr,
    consProvince = this?.deliveryInfo?.consProvince,

    deliverCity = this?.despatchInfo?.consCity,
    deliverCoordinateX = this?.despatchInfo?.consCoordinateX,
    deliverCoordinateY = this?.despatchInfo?.consCoordinateY,
    deliverArea = this?.despatchInfo?.consArea,
    deliverDetailAddr = this?.despatchInfo?.consDetailAddr,
    deliverProvince = this?.despatchInfo?.consProvince
)

 /**
  * Sends only province, city and area for each end, with no detail address or coordinates.
  */
 fun RspJumpToMobileSeniorConsignorUpdateHugeOrder?.setReqDataV1() = ReqQueryPresetConfigWithAddress(
    deliverProvince =this?.despatchInfo?.consProvince,
    deliverCity =this?.despatchInfo?.consCity,
    deliverArea =this?.despatchInfo?.consArea,
    unloadProvince =this?.deliveryInfo?.consProvince,
    unloadCity =this?.deliveryInfo?.consCity,
    unloadArea =this?.deliveryInfo?.consArea
)

 /**
  * Sends only province and city for each end.
  */
 fun RspJumpToMobileSeniorConsignorUpdateHugeOrder?.setReqDataV3() = ReqQueryBulkConsignorWhiteAndLine(
    deliverProvince =this?.despatchInfo?.consProvince,
    deliverCity =this?.despatchInfo?.consCity,
    unloadProvince =this?.deliveryInfo?.consProvince,
    unloadCity =this?.deliveryInfo?.consCity,
)

 /**
  * Uses the same field mapping as setReqDataV2, with despatch as deliver and delivery as cons.
  */
 fun RspJumpToMobileSeniorConsignorUpdateHugeOrder?.setReqDataV4() = ReqQueryMobileSettleRate(
    consCity = this?.deliveryInfo?.consCity,
    consCoordinateX = this?.deliveryInfo?.consCoordinateX,
    consCoordinateY = this?.deliveryInfo?.consCoordinateY,
    consArea = this?.deliveryInfo?.consArea,
    consDetailAddr = this?.deliveryInfo?.consDetailAddr,
    consProvince = this?.deliveryInfo?.consProvince,

    deliverCity = this?.despatchInfo?.consCity,
    deliverCoordinateX = this?.despatchInfo?.consCoordinateX,
    deliverCoordinateY = this?.despatchInfo?.consCoordinateY,
    deliverArea = this?.despatchInfo?.consArea,
    deliverDetailAddr = this?.despatchInfo?.consDetailAddr,
    deliverProvince = this?.despatchInfo?.consProvince
)

 /**
  * Uses the same despatch-to-deliver and delivery-to-cons mapping as the builders above, including
  * coordinates and detail address.
  */
 fun RspJumpToMobileSeniorConsignorUpdateHugeOrder?.setQueryDistanceData() : ReqQueryDistance {
    return ReqQueryDistance(
        deliverProvince = this?.despatchInfo?.consProvince,
        deliverCity = this?.despatchInfo?.consCity,
        deliverArea = this?.despatchInfo?.consArea,
        deliverDetailAddr = this?.despatchInfo?.consDetailAddr,
        deliverCoordinateX = this?.despatchInfo?.consCoordinateX,
        deliverCoordinateY = this?.despatchInfo?.consCoordinateY,
        consProvince = this?.deliveryInfo?.consProvince,
        consCity = this?.deliveryInfo?.consCity,
        consArea = this?.deliveryInfo?.consArea,
        consDetailAddr = this?.deliveryInfo?.consDetailAddr,
        consCoordinateX = this?.deliveryInfo?.consCoordinateX,
        consCoordinateY = this?.deliveryInfo?.consCoordinateY
    )
}

/**
 * Copies the order id, operation and specifyFlag from the page's jump data onto this request and
 * returns the same instance. Any page state other than the two listed sends an empty operation.
 */
fun ReqJumpToMobileSeniorConsignorUpdateHugeOrder.setJumpData(data: JumpNewGoodsData) = this.also {
    it.hugeOrderId = data.orderId
    it.operation = when(data.pageState){
        // The enum constant names are kept as written; the request carries "update" for edit mode
        // and "republish" for republish mode.
        JumpNewGoodsData.PageState.编辑 -> "update"
        JumpNewGoodsData.PageState.重新发布 -> "republish"
        else -> ""
    }
    it.specifyFlag = data.specifyFlag
}
/**
 * Unlike the request builders above, this receiver is non-null and reads despatchInfo and
 * deliveryInfo without safe calls, so both must be present. The despatch side supplies the start
 * loading limits and the delivery side the end limits.
 */
fun RspJumpToMobileSeniorConsignorUpdateHugeOrder.formatOrderAddressInfo() = OrderAddressInfo(
    despatchCompanyName = despatchInfo.consCompanyName,
    despatchName = despatchInfo.consName,
    despatchMobile = despatchInfo.consMobile,
    despatchSpareMobile = despatchInfo.spareMobile,
    despatchProvince = despatchInfo.consProvince,
    despatchCity = despatchInfo.consCity,
    despatchArea = despatchInfo.consArea,
    despatchDetailAddr = despatchInfo.consDetailAddr,
    despatchCoordinateX = despatchInfo.consCoordinateX,
    despatchCoordinateY = despatchInfo.consCoordinateY,

    deliveryConsignorId = deliveryInfo.consignorId,
    deliveryIdCard = deliveryInfo.deliverIdCard,
    deliveryCompanyName = deliveryInfo.consCompanyName,
    deliveryName = deliveryInfo.consName,
    deliveryMobile = deliveryInfo.consMobile,
    deliverySpareMobile = deliveryInfo.spareMobile,
    deliveryProvince = deliveryInfo.consProvince,
    deliveryCity = deliveryInfo.consCity,
    deliveryArea = deliveryInfo.consArea,
    deliveryDetailAddr = deliveryInfo.consDetailAddr,
    deliveryCoordinateX = deliveryInfo.consCoordinateX,
    deliveryCoordinateY = deliveryInfo.consCoordinateY,

    loadingLimitationTypeStart = despatchInfo.loadingLimitationType,
    loadingLimitationRangeStart = despatchInfo.loadingLimitationRange,
    loadingLimitationTypeEnd = deliveryInfo.loadingLimitationType,
    loadingLimitationRangeEnd = deliveryInfo.loadingLimitationRange
)
