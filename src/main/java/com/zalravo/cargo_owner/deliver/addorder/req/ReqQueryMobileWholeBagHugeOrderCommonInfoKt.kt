/*
 * Extension functions turn a RspQueryMobileWholeBagHugeOrderCommonInfo response into three inputs:
 * time data for a dialog, a settle-rate request and a distance request. The two request builders
 * also accept a null response, in which case every argument they pass is null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryDistance
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryMobileSettleRate

fun RspQueryMobileWholeBagHugeOrderCommonInfo.getDeliverNewGoodsTimeData() =
	DeliverNewGoodsTimeData(validity = validity, effectiveStartTime = effectiveStartTime, effectiveEndTime = effectiveEndTime)


/**
 * 设置运价计算入参数据模型
 */
fun RspQueryMobileWholeBagHugeOrderCommonInfo?.setReqDataV4(): ReqQueryMobileSettleRate {
	// Arguments are positional: delivery fields come first here, the reverse of
	// setQueryDistanceData, and each side runs city, X, Y, area, detail address, province, so
	// reordering them silently swaps the addresses.
	return ReqQueryMobileSettleRate(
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
}

/**
 * 设置请求数据
 */
fun RspQueryMobileWholeBagHugeOrderCommonInfo?.setQueryDistanceData() =
	ReqQueryDistance(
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
