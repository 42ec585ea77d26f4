/*
 * Two extension functions fill a ReqCalculateDuplicateSourceCache from either a normal order
 * request or a huge order request. Each copies the despatch window, cargo names, platform-selected
 * flag and both the despatch and delivery addresses. Each returns the receiver through apply, so a
 * call can be chained into sending the request.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import java.util.Calendar

/**
 * Normal orders are tagged orderType "1" and take despatchEnd straight from the order info; every
 * cargo entry adds its name, in list order, so duplicate names stay duplicated.
 */
fun ReqCalculateDuplicateSourceCache.setCalculateDuplicateSourceCache(mData: ReqAddOrderForSeniorConsignor) = apply {
	orderType = "1"
	despatchStartStr = mData.orderInfo.despatchStart
	despatchEndStr = mData.orderInfo.despatchEnd
	cargoNames = mData.cargoList.map { it.cargoName }.toMutableList()
	platformSelectedFlag = mData.orderInfo.platformSelectedVehicleSource
	despatchPro = mData.orderAddressInfo.despatchPro
	despatchCity = mData.orderAddressInfo.despatchCity
	despatchDis = mData.orderAddressInfo.despatchDis
	despatchPlace = mData.orderAddressInfo.despatchPlace
	deliverPro = mData.orderAddressInfo.deliverPro
	deliverCity = mData.orderAddressInfo.deliverCity
	deliverDis = mData.orderAddressInfo.deliverDis
	deliverPlace = mData.orderAddressInfo.deliverPlace
}

/**
 * Huge orders are tagged orderType "2" and carry exactly one cargo name; their despatch end is
 * derived from validityTime, not from a despatchEnd field.
 */
fun ReqCalculateDuplicateSourceCache.setCalculateDuplicateSourceCache(mData: ReqAddHugeOrderForSeniorConsignor) = apply {
	orderType = "2"
	despatchStartStr = mData.hugeOrderInfo.despatchStart
	// validity time plus one hour
	despatchEndStr =
		DateUtil.getFormatTime(StringUtil.toCalendar(mData.hugeOrderInfo.validityTime, "yyyy-MM-dd HH:mm")?.apply {
			// Calendar.add carries into the date, so a validity time of 23:30 becomes 00:30 on the
			// following day; if toCalendar yields null, the safe calls hand a null Date to
			// getFormatTime.
			add(Calendar.HOUR, 1)
		}?.time, "yyyy-MM-dd HH:mm")
	cargoNames = mutableListOf(mData.hugeCargoInfo.cargoName)
	platformSelectedFlag = mData.hugeOrderInfo.platformSelectedVehicleSource
	despatchPro = mData.hugeOrderAddressInfo.despatchPro
	despatchCity = mData.hugeOrderAddressInfo.despatchCity
	despatchDis = mData.hugeOrderAddressInfo.despatchDis
	despatchPlace = mData.hugeOrderAddressInfo.despatchPlace
	deliverPro = mData.hugeOrderAddressInfo.deliverPro
	deliverCity = mData.hugeOrderAddressInfo.deliverCity
	deliverDis = mData.hugeOrderAddressInfo.deliverDis
	deliverPlace = mData.hugeOrderAddressInfo.deliverPlace
}
