/*
 * Builds requests from an order's loading and unloading addresses. ReqOilGasConfigInfo holds
 * twelve address fields, six for each end. The extension functions below fill it, or the
 * settle-rate and distance requests, from two response types by copying the same six address parts
 * from each end. A null receiver or a missing address object yields null fields rather than an
 * error.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.google.gson.annotations.Expose
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder

/**
 * The functions below call this constructor by position, so its parameters must keep this order.
 * The six unloading fields come first, then the six loading fields. Each group is city, longitude,
 * latitude, district, detail address, province.
 */
class ReqOilGasConfigInfo(
    /**
     * 卸货城市
     */
    @Expose
    var deliverCity: String? = null,
    /**
     * 卸货经度
     */
    @Expose
    var deliverCoordinateX: String? = null,
    /**
     * 卸货纬度
     */
    @Expose
    var deliverCoordinateY: String? = null,
    /**
     * 卸货区县
     */
    @Expose
    var deliverDis: String? = null,
    /**
     * 卸货详细地址
     */
    @Expose
    var deliverPlace: String? = null,
    /**
     * 卸货省
     */
    @Expose
    var deliverPro: String? = null,
    /**
     * 装货城市
     */
    @Expose
    var despatchCity: String? = null,
    /**
     * 装货经度
     */
    @Expose
    var despatchCoordinateX: String? = null,
    /**
     * 装货纬度
     */
    @Expose
    var despatchCoordinateY: String? = null,
    /**
     * 装货区县
     */
    @Expose
    var despatchDis: String? = null,
    /**
     * 装货详细地址
     */
    @Expose
    var despatchPlace: String? = null,
    /**
     * 装货省
     */
    @Expose
    var despatchPro: String? = null,

    ) : BaseNewRequest<BaseRsp<RspOilGasConfigInfoV1>>("oms-consignor-app/order/consignor/config/oilGasConfigInfo")

/**
 * Maps deliveryInfo onto the unloading fields and despatchInfo onto the loading fields; consArea
 * becomes the district and consDetailAddr the detail address. Safe calls make every argument null
 * when the receiver or either info object is null, so a request is still built.
 */
fun RspJumpToMobileSeniorConsignorUpdateOrder?.setReqDataV2() = ReqOilGasConfigInfo(
    this?.deliveryInfo?.consCity,
    this?.deliveryInfo?.consCoordinateX,
    this?.deliveryInfo?.consCoordinateY,
    this?.deliveryInfo?.consArea,
    this?.deliveryInfo?.consDetailAddr,
    this?.deliveryInfo?.consProvince,
    this?.despatchInfo?.consCity,
    this?.despatchInfo?.consCoordinateX,
    this?.despatchInfo?.consCoordinateY,
    this?.despatchInfo?.consArea,
    this?.despatchInfo?.consDetailAddr,
    this?.despatchInfo?.consProvince
)

/**
 * Same mapping as the overload above, but reading deliverybean and despatchbean from
 * Rsp23QueryMobileOrderCommonInfo; Kotlin picks between the two by the receiver's static type.
 */
fun Rsp23QueryMobileOrderCommonInfo?.setReqDataV2() = ReqOilGasConfigInfo(
    this?.deliverybean?.consCity,
    this?.deliverybean?.consCoordinateX,
    this?.deliverybean?.consCoordinateY,
    this?.deliverybean?.consArea,
    this?.deliverybean?.consDetailAddr,
    this?.deliverybean?.consProvince,
    this?.despatchbean?.consCity,
    this?.despatchbean?.consCoordinateX,
    this?.despatchbean?.consCoordinateY,
    this?.despatchbean?.consArea,
    this?.despatchbean?.consDetailAddr,
    this?.despatchbean?.consProvince
)

/**
 * Passes the same twelve values in the same order as setReqDataV2, binding them by position to the
 * parameters of ReqQueryMobileSettleRate's constructor.
 */
fun Rsp23QueryMobileOrderCommonInfo?.setReqDataV4() = ReqQueryMobileSettleRate(
    this?.deliverybean?.consCity,
    this?.deliverybean?.consCoordinateX,
    this?.deliverybean?.consCoordinateY,
    this?.deliverybean?.consArea,
    this?.deliverybean?.consDetailAddr,
    this?.deliverybean?.consProvince,
    this?.despatchbean?.consCity,
    this?.despatchbean?.consCoordinateX,
    this?.despatchbean?.consCoordinateY,
    this?.despatchbean?.consArea,
    this?.despatchbean?.consDetailAddr,
    this?.despatchbean?.consProvince
)

/**
 * Unlike the functions above, this passes the loading end first. It orders each end as province,
 * city, area, detail address, X, Y, binding them by position to ReqQueryDistance's constructor.
 */
fun Rsp23QueryMobileOrderCommonInfo?.setQueryDistanceData() = ReqQueryDistance(
    this?.despatchbean?.consProvince,
    this?.despatchbean?.consCity,
    this?.despatchbean?.consArea,
    this?.despatchbean?.consDetailAddr,
    this?.despatchbean?.consCoordinateX,
    this?.despatchbean?.consCoordinateY,
    this?.deliverybean?.consProvince,
    this?.deliverybean?.consCity,
    this?.deliverybean?.consArea,
    this?.deliverybean?.consDetailAddr,
    this?.deliverybean?.consCoordinateX,
    this?.deliverybean?.consCoordinateY
)
