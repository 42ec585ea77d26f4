/*
 * Extension functions that turn a fast-track order request into the delivery beans: sender and
 * receiver addresses, a cargo detail list, vehicle options and two calendars. Each function only
 * reads the request's orderAddressInfo, cargoList or orderInfo and builds new objects, so they can
 * be called in any order and share no state.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.fast.ex

import com.zalravo.cargo_owner.deliver.addorder.req.fast.ReqAddOrderForFastTrack
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.utils.ex.toCalendar
import com.zalravo.comm.utils.ex.toCommaList
import java.util.Calendar

/**
 * Builds the sender address from the despatch fields. The coordinates are crossed:
 * despatchCoordinateX fills consCoordinateY and despatchCoordinateY fills consCoordinateX, the
 * same as in getAddressEnd.
 */
fun ReqAddOrderForFastTrack.getAddressStart(): DeliverAddressData {
    val info = orderAddressInfo
    return DeliverAddressData(
        id = info.despatchId,
        consCompanyName = info.despatchCompanyName,
        consName = info.despatchName,
        consMobile = info.despatchMobile,
        spareMobile = info.despatchBackupMobile,
        consProvince = info.despatchPro,
        consCity = info.despatchCity,
        consArea = info.despatchDis,
        consDetailAddr = info.despatchPlace,
        consCoordinateY = info.despatchCoordinateX,
        consCoordinateX = info.despatchCoordinateY
    )
}

/**
 * Builds the receiver address from the deliver fields. Unlike the sender address, it also carries
 * deliverIdCard.
 */
fun ReqAddOrderForFastTrack.getAddressEnd(): DeliverAddressData {
    val addressInfo = orderAddressInfo
    return DeliverAddressData(
        id = addressInfo.deliverId,
        consCompanyName = addressInfo.deliverCompanyName,
        consName = addressInfo.deliverName,
        consMobile = addressInfo.deliverMobile,
        spareMobile = addressInfo.deliverBackupMobile,
        consProvince = addressInfo.deliverPro,
        consCity = addressInfo.deliverCity,
        consArea = addressInfo.deliverDis,
        consDetailAddr = addressInfo.deliverPlace,
        consCoordinateY = addressInfo.deliverCoordinateX,
        consCoordinateX = addressInfo.deliverCoordinateY,
        deliverIdCard = addressInfo.deliverIdCard)
}

/**
 * Makes one detail per cargo entry, in the same order, so an empty cargoList gives an empty list.
 * The cargo name is wrapped as a DeliverCargoNameData baseName, and the weight becomes total.
 */
fun ReqAddOrderForFastTrack.getGoodsDetail(): List<DeliverCargoDetailsData> {
    val goodsDetailData = cargoList.map {
        DeliverCargoDetailsData(DeliverCargoNameData(
            baseName = it.cargoName
        ), cargoVersion = it.cargoVersion,
            cargoCategory = it.cargoCategory,
            total = it.weight,
            pack = it.pack,
            warehouseName = it.warehouseName,
            warehouseAddr = it.warehouseAddr,
            warehouseLocation = it.warehouseLocation,
            cargoLength = it.cargoLength,
            cargoWidth = it.cargoWidth,
            cargoHeight = it.cargoHeight,
            cargoStandardUnitWeight = it.cargoStandardUnitWeight,
            cargoStandardUnitCount = it.cargoStandardUnitCount,
            cargoStandardCountType = it.cargoStandardCountType,
            cargoCalculateType = it.cargoCalculateType
        )
    }
    return goodsDetailData
}

/**
 * Splits each comma-style field with toCommaList and wraps each piece as an RspDeliverBeanInfo
 * value.
 */
fun ReqAddOrderForFastTrack.getVehicleType(): DeliverVehicleTypeData {
    return DeliverVehicleTypeData(
        vehicleType = orderInfo.vehicleType.toCommaList().map { RspDeliverBeanInfo(value = it) },
        vehicleLength = orderInfo.vehicleLength.toCommaList().map { RspDeliverBeanInfo(value = it) })
}

/**
 * The receive date is read from despatchEnd. When toCalendar yields null for the "yyyy-MM-dd
 * HH:mm" pattern, the current time is used instead.
 */
fun ReqAddOrderForFastTrack.getReceiveDateCalenderV2(): Calendar {
    return orderInfo.despatchEnd.toCalendar("yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
}

/**
 * Same parsing and current-time fallback as getReceiveDateCalenderV2, but applied to expectTime.
 */
fun ReqAddOrderForFastTrack.getExpectTimeCalender(): Calendar {
    return orderInfo.expectTime.toCalendar("yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
}
