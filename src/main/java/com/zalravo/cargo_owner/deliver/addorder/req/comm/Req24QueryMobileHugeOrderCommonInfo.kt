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
    // Null receiver or missing address beans leave the matching fields null instead of throwing.
    // Consignee fields come from deliverybean and consignor fields from despatchbean.
    return ReqOilGasConfigInfo(
        consigneeCity = this?.deliverybean?.consCity,
        consigneeCoordinateX = this?.deliverybean?.consCoordinateX,
        consigneeCoordinateY = this?.deliverybean?.consCoordinateY,
        consigneeCounty = this?.deliverybean?.consArea,
        consigneeDetailAddr = this?.deliverybean?.consDetailAddr,
        consigneeProvince = this?.deliverybean?.consProvince,
        consignorCity = this?.despatchbean?.consCity,
        consignorCoordinateX = this?.despatchbean?.consCoordinateX,
        consignorCoordinateY = this?.despatchbean?.consCoordinateY,
        consignorCounty = this?.despatchbean?.consArea,
        consignorDetailAddr = this?.despatchbean?.consDetailAddr,
        consignorProvince = this?.despatchbean?.consProvince,
    )
}

/**
 * Unlike the other builders, consignee fields are taken from despatchbean and consignor fields
 * from deliverybean, so swapping them here changes which address the preset config is matched
 * against.
 */
fun Rsp24QueryMobileHugeOrderCommonInfo?.setReqDataV1(): ReqQueryPresetConfigWithAddress {
    return ReqQueryPresetConfigWithAddress(
        consigneeProvince = this?.despatchbean?.consProvince,//发货原发地	省
        consigneeCity = this?.despatchbean?.consCity,//发货原发地	市
        consigneeCounty = this?.despatchbean?.consArea,//发货原发地	区
        consignorProvince = this?.deliverybean?.consProvince,	//收货原发地	省
        consignorCity = this?.deliverybean?.consCity,//收货原发地	市
        consignorCounty = this?.deliverybean?.consArea//收货原发地	区
    )
}

/*加盟城市互联白名单ID查询*/
fun Rsp24QueryMobileHugeOrderCommonInfo?.setReqDataV3():ReqQueryBulkConsignorWhiteAndLine{
    // Only province and city are sent, with despatch as consignor and delivery as consignee. A
    // null receiver yields all-null fields.
    return ReqQueryBulkConsignorWhiteAndLine(
        intendedConsignorProvince = this?.despatchbean?.consProvince,
        intendedConsignorCity = this?.despatchbean?.consCity,
        intendedConsigneeProvince = this?.deliverybean?.consProvince,
        intendedConsigneeCity = this?.deliverybean?.consCity
    )
}

/**
 * Same address mapping as setReqDataV2, so both requests must change together if one mapping
 * changes.
 */
fun Rsp24QueryMobileHugeOrderCommonInfo?.setReqDataV4():ReqQueryMobileSettleRate{
    return ReqQueryMobileSettleRate(
        consigneeCity = this?.deliverybean?.consCity,
        consigneeCoordinateX = this?.deliverybean?.consCoordinateX,
        consigneeCoordinateY = this?.deliverybean?.consCoordinateY,
        consigneeCounty = this?.deliverybean?.consArea,
        consigneeDetailAddr = this?.deliverybean?.consDetailAddr,
        consigneeProvince = this?.deliverybean?.consProvince,
        consignorCity = this?.despatchbean?.consCity,
        consignorCoordinateX = this?.despatchbean?.consCoordinateX,
        consignorCoordinateY = this?.despatchbean?.consCoordinateY,
        consignorCounty = this?.despatchbean?.consArea,
        consignorDetailAddr = this?.despatchbean?.consDetailAddr,
        consignorProvince = this?.despatchbean?.consProvince
    )
}


/**
 * CoordinateX is sent as latitude and CoordinateY as longitude for both load (despatch) and unload
 * (delivery) addresses.
 */
fun Rsp24QueryMobileHugeOrderCommonInfo?.setQueryDistanceData():ReqQueryDistance{
    return ReqQueryDistance(
        loadAddressProvince = this?.despatchbean?.consProvince,
        loadAddressCity = this?.despatchbean?.consCity,
        loadAddressCounty = this?.despatchbean?.consArea,
        loadAddressDetail = this?.despatchbean?.consDetailAddr,
        loadAddressLatitude = this?.despatchbean?.consCoordinateX,
        loadAddressLongitude = this?.despatchbean?.consCoordinateY,
        unloadAddressProvince = this?.deliverybean?.consProvince,
        unloadAddressCity = this?.deliverybean?.consCity,
        unloadAddressCounty = this?.deliverybean?.consArea,
        unloadAddressDetail = this?.deliverybean?.consDetailAddr,
        unloadAddressLatitude = this?.deliverybean?.consCoordinateX,
        unloadAddressLongitude = this?.deliverybean?.consCoordinateY
    )
}

/**
 * Any code other than "1", "2" or "3", including null, shows an empty label.
 */
fun Rsp24QueryMobileHugeOrderCommonInfo.showLatestSettleBasisType():String{
    return when(this.latestSettleBasisType){
        "1"->{"按发货磅单结算"}
        "2"->{"按收货磅单结算"}
        "3"->{"按收发货磅单中较小吨位值结算"}
        else ->{""}
    }
}
fun Rsp24QueryMobileHugeOrderCommonInfo.getDeliverNewGoodsTimeData(): DeliverNewGoodsTimeData{
    return DeliverNewGoodsTimeData(
        validity = this.validity,
        effectiveStartTime = this.effectiveStartTime,
        effectiveEndTime = this.effectiveEndTime
    )
}

/**
 * Falls back to 2 when the value is null, not numeric, zero or negative. For example "abc", "0" or
 * "-3" give 2, and "5" gives 5.
 */
fun Rsp24QueryMobileHugeOrderCommonInfo.deliverTimeIntervalHour(): Int =
    this.deliverTimeInterval?.toIntOrNull()?.takeIf { it > 0 } ?: 2
