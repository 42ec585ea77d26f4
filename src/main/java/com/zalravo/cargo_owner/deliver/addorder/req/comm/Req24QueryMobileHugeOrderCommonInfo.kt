/*
 * Declares the request for the huge-order common info and extension functions over its response.
 * The setReqData and setQueryDistanceData functions accept a null receiver and build other query
 * requests from the response's despatchbean and deliverybean, mapping consProvince, consCity,
 * consArea, consDetailAddr and coordinates onto the despatch and deliver fields; a missing
 * response or bean leaves those fields null instead of throwing. The remaining functions need a
 * non-null response: they label the settle basis code, build the new-goods time object and parse
 * the delivery interval.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData

/**
 * 查询巨无霸下单 的公共信息
 */
class Req24QueryMobileHugeOrderCommonInfo :
    BaseNewRequest<BaseRsp<Rsp24QueryMobileHugeOrderCommonInfo>>("oms-consignor-app/order/addOuterCommonOrder/queryMobileHugeOrderCommonInfo")

/**
 * 移动端查询发布巨量单公共信息
 */

fun Rsp24QueryMobileHugeOrderCommonInfo?.setReqDataV2():ReqOilGasConfigInfo{
    /**
     * Builds the full twelve-field address, with coordinates, for ReqOilGasConfigInfo;
     * deliverybean fills the deliver fields and despatchbean the despatch fields.
     */
    return ReqOilGasConfigInfo(
        deliverCity = this?.deliverybean?.consCity,
        deliverCoordinateX = this?.deliverybean?.consCoordinateX,
        deliverCoordinateY = this?.deliverybean?.consCoordinateY,
        deliverDis = this?.deliverybean?.consArea,
        deliverPlace = this?.deliverybean?.consDetailAddr,
        deliverPro = this?.deliverybean?.consProvince,
        despatchCity = this?.despatchbean?.consCity,
        despatchCoordinateX = this?.despatchbean?.consCoordinateX,
        despatchCoordinateY = this?.despatchbean?.consCoordinateY,
        despatchDis = this?.despatchbean?.consArea,
        despatchPlace = this?.despatchbean?.consDetailAddr,
        despatchPro = this?.despatchbean?.consProvince,
    )
}

/**
 * 预设配置 -> 发货地址，收货地址
 */
fun Rsp24QueryMobileHugeOrderCommonInfo?.setReqDataV1(): ReqQueryPresetConfigWithAddress {
    // Only province, city and district are copied; place and coordinates are left to the request's
    // defaults.
    return ReqQueryPresetConfigWithAddress(
        despatchPro = this?.despatchbean?.consProvince,//发货原发地	省
        despatchCity = this?.despatchbean?.consCity,//发货原发地	市
        despatchDis = this?.despatchbean?.consArea,//发货原发地	区
        deliverPro = this?.deliverybean?.consProvince,	//收货原发地	省
        deliverCity = this?.deliverybean?.consCity,//收货原发地	市
        deliverDis = this?.deliverybean?.consArea//收货原发地	区
    )
}

/*加盟城市互联白名单ID查询*/
fun Rsp24QueryMobileHugeOrderCommonInfo?.setReqDataV3():ReqQueryBulkConsignorWhiteAndLine{
    // Only province and city of each end are copied for this query.
    return ReqQueryBulkConsignorWhiteAndLine(
        despatchPro = this?.despatchbean?.consProvince,
        despatchCity = this?.despatchbean?.consCity,
        deliverPro = this?.deliverybean?.consProvince,
        deliverCity = this?.deliverybean?.consCity
    )
}

fun Rsp24QueryMobileHugeOrderCommonInfo?.setReqDataV4():ReqQueryMobileSettleRate{
    // Same twelve-field mapping as setReqDataV2, placed into ReqQueryMobileSettleRate.
    return ReqQueryMobileSettleRate(
        deliverCity = this?.deliverybean?.consCity,
        deliverCoordinateX = this?.deliverybean?.consCoordinateX,
        deliverCoordinateY = this?.deliverybean?.consCoordinateY,
        deliverDis = this?.deliverybean?.consArea,
        deliverPlace = this?.deliverybean?.consDetailAddr,
        deliverPro = this?.deliverybean?.consProvince,
        despatchCity = this?.despatchbean?.consCity,
        despatchCoordinateX = this?.despatchbean?.consCoordinateX,
        despatchCoordinateY = this?.despatchbean?.consCoordinateY,
        despatchDis = this?.despatchbean?.consArea,
        despatchPlace = this?.despatchbean?.consDetailAddr,
        despatchPro = this?.despatchbean?.consProvince
    )
}


fun Rsp24QueryMobileHugeOrderCommonInfo?.setQueryDistanceData():ReqQueryDistance{
    // Same twelve-field mapping again, for ReqQueryDistance.
    return ReqQueryDistance(
        despatchPro = this?.despatchbean?.consProvince,
        despatchCity = this?.despatchbean?.consCity,
        despatchDis = this?.despatchbean?.consArea,
        despatchPlace = this?.despatchbean?.consDetailAddr,
        despatchCoordinateX = this?.despatchbean?.consCoordinateX,
        despatchCoordinateY = this?.despatchbean?.consCoordinateY,
        deliverPro = this?.deliverybean?.consProvince,
        deliverCity = this?.deliverybean?.consCity,
        deliverDis = this?.deliverybean?.consArea,
        deliverPlace = this?.deliverybean?.consDetailAddr,
        deliverCoordinateX = this?.deliverybean?.consCoordinateX,
        deliverCoordinateY = this?.deliverybean?.consCoordinateY
    )
}

fun Rsp24QueryMobileHugeOrderCommonInfo.showLatestSettleBasisType():String{
    // Codes "1", "2" and "3" map to the three settlement labels; any other value, null included,
    // yields an empty string.
    return when(this.latestSettleBasisType){
        "1"->{"按发货磅单结算"}
        "2"->{"按收货磅单结算"}
        "3"->{"按收发货磅单中较小吨位值结算"}
        else ->{""}
    }
}
/**
 * Unlike the setReqData functions, the receiver here is non-null, so the caller must already hold
 * a response.
 */
fun Rsp24QueryMobileHugeOrderCommonInfo.getDeliverNewGoodsTimeData(): DeliverNewGoodsTimeData{
    return DeliverNewGoodsTimeData(
        validity = this.validity,
        effectiveStartTime = this.effectiveStartTime,
        effectiveEndTime = this.effectiveEndTime
    )
}

/**
 * Same parsing as the normal-order version: "4" gives 4, while "0", null or "x" give 2.
 */
fun Rsp24QueryMobileHugeOrderCommonInfo.deliverTimeIntervalHour(): Int =
    this.deliverTimeInterval?.toIntOrNull()?.takeIf { it > 0 } ?: 2
