package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryDistance
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData

/**
 * Copies validity and the effective start and end times in that order, positionally, so the
 * constructor's parameter order must match.
 */
fun Rsp35QueryMobileContainerHugeOrderCommonInfo.getDeliverNewGoodsTimeData(): DeliverNewGoodsTimeData {
    return DeliverNewGoodsTimeData(
        validity,effectiveStartTime,effectiveEndTime
    )
}

/**
 * Receiver may be null; every field then passes as null. Delivery address fills the first six
 * arguments and despatch the last six, the reverse of setQueryDistanceData.
 */
fun Rsp35QueryMobileContainerHugeOrderCommonInfo?.setReqDataV4(): ReqQueryMobileSettleRate {
    return  ReqQueryMobileSettleRate(
        deliverybean?.consCity,
        deliverybean?.consCoordinateX,
        deliverybean?.consCoordinateY,
        deliverybean?.consArea,
        deliverybean?.consDetailAddr,
        deliverybean?.consProvince,
        despatchbean?.consCity,
        despatchbean?.consCoordinateX,
        despatchbean?.consCoordinateY,
        despatchbean?.consArea,
        despatchbean?.consDetailAddr,
        despatchbean?.consProvince,
    )

}

/**
 * Despatch address goes first and delivery second, each as province, city, area, detail address,
 * then X and Y coordinates.
 */
fun Rsp35QueryMobileContainerHugeOrderCommonInfo?.setQueryDistanceData(): ReqQueryDistance {
    return ReqQueryDistance(
        despatchbean?.consProvince,
        despatchbean?.consCity,
        despatchbean?.consArea,
        despatchbean?.consDetailAddr,
        despatchbean?.consCoordinateX,
        despatchbean?.consCoordinateY,
        deliverybean?.consProvince,
        deliverybean?.consCity,
        deliverybean?.consArea,
        deliverybean?.consDetailAddr,
        deliverybean?.consCoordinateX,
        deliverybean?.consCoordinateY
    )

}
