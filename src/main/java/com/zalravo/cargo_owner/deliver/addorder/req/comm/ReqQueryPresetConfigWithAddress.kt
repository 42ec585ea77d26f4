/*
 * Builds requests for address-dependent order lookups from an order that has already been loaded.
 * ReqQueryPresetConfigWithAddress is a request whose type parameter ties it to the preset config
 * endpoint's response. The extension functions copy despatch and delivery address fields from two
 * response types into the preset config, bulk whitelist and line, settlement rate and distance
 * requests. Each function uses safe calls on a nullable receiver, so a null receiver or a missing
 * address gives a request with null fields instead of throwing.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.bean.DeliverInfoData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData

/**
 * Region fields for both ends plus a cargo category. Every field defaults to null so callers can
 * fill only what they have.
 */
class ReqQueryPresetConfigWithAddress(
    var despatchPro:String? = null,
    var despatchCity:String? = null,
    var despatchDis:String? = null,
    var deliverPro:String? = null,
    var deliverCity:String? = null,
    var deliverDis:String? = null,
    var cargoCategory:String? = null,
): BaseNewRequest<BaseRsp<RspQueryPresetConfigWithAddress>>("oms-consignor-app/order/addOuterCommonOrder/queryPresetConfigWithAddress")

/**
 * 预设配置 -> 根据发货地址，收货地址查询
 */
fun RspJumpToMobileSeniorConsignorUpdateOrder?.setReqDataV1(): ReqQueryPresetConfigWithAddress {
    /**
     * Copies province, city and area for both ends; cargoCategory is not set here and stays null.
     */
    return ReqQueryPresetConfigWithAddress(
        despatchPro = this?.despatchInfo?.consProvince,
        despatchCity = this?.despatchInfo?.consCity,
        despatchDis = this?.despatchInfo?.consArea,
        deliverPro = this?.deliveryInfo?.consProvince,
        deliverCity = this?.deliveryInfo?.consCity,
        deliverDis = this?.deliveryInfo?.consArea
    )
}

/**
 *  批量货源白名单和线路 -> 发货省市，收货省市
 */
fun RspJumpToMobileSeniorConsignorUpdateOrder?.setReqDataV3(): ReqQueryBulkConsignorWhiteAndLine {
    // Passes only province and city for each end; area is not copied.
    return ReqQueryBulkConsignorWhiteAndLine(
        despatchPro = this?.despatchInfo?.consProvince,
        despatchCity = this?.despatchInfo?.consCity,
        deliverPro = this?.deliveryInfo?.consProvince,
        deliverCity = this?.deliveryInfo?.consCity,
    )
}

/**
 * 结算费率 -> 收货地址，发货地址
 */
fun RspJumpToMobileSeniorConsignorUpdateOrder?.setReqDataV4(): ReqQueryMobileSettleRate {
    // Adds the detailed address and coordinate pair for each end to the region fields. Coordinates
    // are passed through unchanged.
    return ReqQueryMobileSettleRate(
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
}

/**
 * 距离 -> 发货地址，收货地址
 */
fun RspJumpToMobileSeniorConsignorUpdateOrder?.setQueryDistanceData(): ReqQueryDistance {
    // Fills the same twelve address fields as the settlement rate request, so both can be built
    // from one loaded order.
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
 * Same mapping as the setReqDataV1 above, but reads despatchbean and deliverybean. Kotlin picks
 * the overload from the receiver's static type.
 */
fun Rsp23QueryMobileOrderCommonInfo?.setReqDataV1(): ReqQueryPresetConfigWithAddress {
    return ReqQueryPresetConfigWithAddress(
        despatchPro = this?.despatchbean?.consProvince,
        despatchCity = this?.despatchbean?.consCity,
        despatchDis = this?.despatchbean?.consArea,
        deliverPro = this?.deliverybean?.consProvince,
        deliverCity = this?.deliverybean?.consCity,
        deliverDis = this?.deliverybean?.consArea
    )
}

/**
 * Counterpart of setReqDataV3 for this response type, again with only province and city for each
 * end.
 */
fun Rsp23QueryMobileOrderCommonInfo?.setReqDataV3(): ReqQueryBulkConsignorWhiteAndLine {
    return ReqQueryBulkConsignorWhiteAndLine(
        despatchPro = this?.despatchbean?.consProvince,
        despatchCity = this?.despatchbean?.consCity,
        deliverPro = this?.deliverybean?.consProvince,
        deliverCity = this?.deliverybean?.consCity,
    )
}
