/*
 * Declares the request for the container huge-order common-info endpoint, whose response is
 * wrapped in BaseRsp. Extension functions then turn that response into the validity-time data and
 * into the settle-rate and distance request bodies.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryDistance
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData

/**
 * 初始化数据请求
 */
class Req35QueryMobileContainerHugeOrderCommonInfo : BaseNewRequest<BaseRsp<Rsp35QueryMobileContainerHugeOrderCommonInfo>>("oms-consignor-app/order/addOuterCommonOrder/queryMobileContainerHugeOrderCommonInfo")

/**
 * Passes validity, effectiveStartTime and effectiveEndTime positionally, in the order
 * DeliverNewGoodsTimeData takes them.
 */
fun Rsp35QueryMobileContainerHugeOrderCommonInfo.getDeliverNewGoodsTimeData(): DeliverNewGoodsTimeData {
    return DeliverNewGoodsTimeData(
        validity,effectiveStartTime,effectiveEndTime
    )
}

/**
 * The receiver is nullable, so a null response or a null deliverybean or despatchbean gives null
 * arguments instead of throwing. The delivery address goes first, then the despatch address, each
 * as city, X, Y, area, detail, province.
 */
fun Rsp35QueryMobileContainerHugeOrderCommonInfo?.setReqDataV4(): ReqQueryMobileSettleRate {
    return  ReqQueryMobileSettleRate(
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
        this?.despatchbean?.consProvince,
    )

}

/**
 * The argument order differs from setReqDataV4: the despatch address comes first, each address as
 * province, city, area, detail, X, Y. Because these are positional arguments, any reordering must
 * match the ReqQueryDistance constructor.
 */
fun Rsp35QueryMobileContainerHugeOrderCommonInfo?.setQueryDistanceData(): ReqQueryDistance {
    return ReqQueryDistance(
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

}
