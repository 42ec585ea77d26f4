/*
 * Builds the request that loads a huge order for editing or republishing, and converts its
 * response into the inputs for later steps. setJumpData fills the request from a JumpNewGoodsData,
 * and the request targets the jumpToMobileSeniorConsignorUpdateHugeOrder endpoint path. The
 * setReqDataV1 to V4 and setQueryDistanceData builders accept a nullable response and map its
 * despatchInfo and deliveryInfo blocks into query requests. formatOrderAddressInfo needs a
 * non-null response and produces the OrderAddressInfo bean, which adds contact and loading-limit
 * details.
 */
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
 * All three fields default to empty strings and are mutable so that setJumpData can fill them
 * after construction. The response is typed as a BaseRsp wrapping
 * RspJumpToMobileSeniorConsignorUpdateHugeOrder.
 */
data class ReqJumpToMobileSeniorConsignorUpdateHugeOrder(var hugeOrderId: String = "", var operation: String = "", var specifyFlag: String = "") :
        BaseNewRequest<BaseRsp<RspJumpToMobileSeniorConsignorUpdateHugeOrder>>("oms-consignor-app/order/addConsignorHugeOrder/jumpToMobileSeniorConsignorUpdateHugeOrder")

/**
  * Maps despatchInfo to the despatch* fields and deliveryInfo to the deliver* fields. A null receiver or a missing info block yields a
  * request with those fields null.
  */
fun RspJumpToMobileSeniorConsignorUpdateHugeOrder?.setReqDataV2() = ReqOilGasConfigInfo(
    deliverCity = this?.deliveryInfo?.consCity,
    deliverCoordinateX = this?.deliveryInfo?.consCoordinateX,
    deliverCoordinateY = this?.deliveryInfo?.consCoordinateY,
    deliverDis = this?.deliveryInfo?.consArea,
    deliverPlace = this?.deliveryInfo?.consDetailAddr,
    deliverPro = this?.deliveryInfo?.consProvince,

    despatchCity = this?.despatchInfo?.consCity,
    despatchCoordinateX = this?.despatchInfo?.consCoordinateX,
    despatchCoordinateY = this?.despatchInfo?.consCoordinateY,
    despatchDis = this?.despatchInfo?.consArea,
    despatchPlace = this?.despatchInfo?.consDetailAddr,
    despatchPro = this?.despatchInfo?.consProvince
)

/**
 * Copies only province, city and district for each end; coordinates and detail address are left
 * out. A null receiver yields six null fields.
 */
fun RspJumpToMobileSeniorConsignorUpdateHugeOrder?.setReqDataV1() = ReqQueryPresetConfigWithAddress(
    despatchPro =this?.despatchInfo?.consProvince,
    despatchCity =this?.despatchInfo?.consCity,
    despatchDis =this?.despatchInfo?.consArea,
    deliverPro =this?.deliveryInfo?.consProvince,
    deliverCity =this?.deliveryInfo?.consCity,
    deliverDis =this?.deliveryInfo?.consArea
)

/**
 * Copies the narrowest set of fields: only province and city for each end, with no district,
 * detail address or coordinates.
 */
fun RspJumpToMobileSeniorConsignorUpdateHugeOrder?.setReqDataV3() = ReqQueryBulkConsignorWhiteAndLine(
    despatchPro =this?.despatchInfo?.consProvince,
    despatchCity =this?.despatchInfo?.consCity,
    deliverPro =this?.deliveryInfo?.consProvince,
    deliverCity =this?.deliveryInfo?.consCity,
)

 /**
  * Uses the same field mapping as setReqDataV2.
  */
fun RspJumpToMobileSeniorConsignorUpdateHugeOrder?.setReqDataV4() = ReqQueryMobileSettleRate(
    deliverCity = this?.deliveryInfo?.consCity,
    deliverCoordinateX = this?.deliveryInfo?.consCoordinateX,
    deliverCoordinateY = this?.deliveryInfo?.consCoordinateY,
    deliverDis = this?.deliveryInfo?.consArea,
    deliverPlace = this?.deliveryInfo?.consDetailAddr,
    deliverPro = this?.deliveryInfo?.consProvince,

    despatchCity = this?.despatchInfo?.consCity,
    despatchCoordinateX = this?.despatchInfo?.consCoordinateX,
    despatchCoordinateY = this?.despatchInfo?.consCoordinateY,
    despatchDis = this?.despatchInfo?.consArea,
    despatchPlace = this?.despatchInfo?.consDetailAddr,
    despatchPro = this?.despatchInfo?.consProvince
)

 /**
  * Uses the same mapping as the builders above, including coordinates and detail address.
  */
fun RspJumpToMobileSeniorConsignorUpdateHugeOrder?.setQueryDistanceData() : ReqQueryDistance {
    // Named arguments make the despatch-first order here independent of the constructor's
    // parameter order.
    return ReqQueryDistance(
        despatchPro = this?.despatchInfo?.consProvince,
        despatchCity = this?.despatchInfo?.consCity,
        despatchDis = this?.despatchInfo?.consArea,
        despatchPlace = this?.despatchInfo?.consDetailAddr,
        despatchCoordinateX = this?.despatchInfo?.consCoordinateX,
        despatchCoordinateY = this?.despatchInfo?.consCoordinateY,
        deliverPro = this?.deliveryInfo?.consProvince,
        deliverCity = this?.deliveryInfo?.consCity,
        deliverDis = this?.deliveryInfo?.consArea,
        deliverPlace = this?.deliveryInfo?.consDetailAddr,
        deliverCoordinateX = this?.deliveryInfo?.consCoordinateX,
        deliverCoordinateY = this?.deliveryInfo?.consCoordinateY
    )
}

/**
 * Mutates the receiver in place and returns that same instance through also, so a call can be
 * chained straight into sending the request.
 */
fun ReqJumpToMobileSeniorConsignorUpdateHugeOrder.setJumpData(data: JumpNewGoodsData) = this.also {
    // The order id from the jump data becomes hugeOrderId.
    it.hugeOrderId = data.orderId
    // Only the two listed page states produce an operation value. Any other state sets operation
    // to an empty string rather than keeping the previous value.
    it.operation = when(data.pageState){
        // PageState.编辑 maps to the literal "update".
        JumpNewGoodsData.PageState.编辑 -> "update"
        // PageState.重新发布 maps to the literal "republish".
        JumpNewGoodsData.PageState.重新发布 -> "republish"
        else -> ""
    }
    // The flag is copied unchanged, with no validation.
    it.specifyFlag = data.specifyFlag
}
/**
 * Unlike the builders above, the receiver is non-null and the info blocks are read without safe
 * calls. spareMobile fills each BackupMobile field. deliverId comes from deliveryInfo.consignorId,
 * and deliverIdCard is taken only from the delivery side. Loading-limitation type and range are
 * copied separately for each end.
 */
fun RspJumpToMobileSeniorConsignorUpdateHugeOrder.formatOrderAddressInfo() = OrderAddressInfo(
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
