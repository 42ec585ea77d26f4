/*
 * Extension functions that fill the fast-track order request's orderInfo, orderAddressInfo and
 * cargoList from server responses, jump payloads and the user's choices on the order form. The
 * address setters write their fields straight into orderAddressInfo. When a jump payload is
 * present, setJumpData replaces orderInfo, cargoList and orderAddressInfo outright, so anything
 * the other setters stored before it is discarded. The mode and freight setters reset dependent
 * money fields, so amounts have to be entered again after they run.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.fast.ex

import android.text.TextUtils

import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.AgileDefaultAddress
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp25QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.fast.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ReqAddOrderForFastTrack
import com.zalravo.cargo_owner.deliver.addorder.req.fast.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toCalendar
import com.zalravo.comm.utils.ex.toCommaString

import java.util.Calendar

/**
 * 添加快速跟踪字定义下单
 */

/**
 * 设置数据
 */
fun ReqAddOrderForFastTrack.setRsp25QueryMobileOrderCommonInfo(data: Rsp25QueryMobileOrderCommonInfo) {
    // Each default address goes to the sender or the receiver by addrType, and any other type is
    // ignored. If several entries share a type, the last one wins. A null list leaves the
    // addresses untouched.
    data.defaultAddress?.forEach {
        if (TextUtils.equals(it.addrType, "1")) {
            setAddressStart(it)
        }
        if (TextUtils.equals(it.addrType, "3")) {
            setAddressEnd(it)
        }
    }
    // This always overwrites the consult mobile, and a null value becomes an empty string.
    orderInfo.delistConsultMobile = data.delistConsultMobile ?: ""
}

/**
 * 设置跳转的地址信息
 */
fun ReqAddOrderForFastTrack.setJumpData(data: JumpNormalData, mJumpData: JumpNewGoodsData) {
    data.jumpData?.let {
        // The payload's orderInfo object is taken as it is, and then source is forced to "2" on
        // it.
        orderInfo = it.orderInfo
        orderInfo.source = "2"
        // The payload's orderId is kept unless it is empty, in which case the id from mJumpData is
        // used.
        if (orderInfo.orderId.isEmpty()) {
            orderInfo.orderId = mJumpData.orderId
        }
        cargoList = it.cargoList
        orderAddressInfo = it.formatOrderAddressInfo()
    }
    data.initData?.let {
        // The value from initData only fills the consult mobile when the jump payload left it
        // empty, so the payload's value takes priority.
        if (it.delistConsultMobile.isNotNullOrNotEmpty() && orderInfo.delistConsultMobile.isEmpty()) {
            orderInfo.delistConsultMobile = it.delistConsultMobile ?: ""
        }
    }
    // If despatchStart cannot be parsed, the fallback of 0L makes the check true and all four
    // times are cleared. For example, a start of "2020-01-01 08:00" is in the past and is cleared,
    // while a future start is kept.
    val mDatalong = Calendar.getInstance().timeInMillis
    val calendar = orderInfo.despatchStart.toCalendar("yyyy-MM-dd HH:mm")
    if (mDatalong > (calendar?.timeInMillis ?: 0L)) {
        orderInfo.despatchStart = ""
        orderInfo.despatchEnd = ""
        orderInfo.receiveDate = ""
        orderInfo.expectTime = ""
    }
}

/**
 * 设置发货人默认信息
 */
fun ReqAddOrderForFastTrack.setAddressStart(data: AgileDefaultAddress?) {
    // Every sender field is overwritten. A null address therefore clears all of them to empty
    // strings instead of keeping the old values.
    orderAddressInfo.despatchId = data?.id ?: ""
    orderAddressInfo.despatchCompanyName = data?.companyName ?: ""
    orderAddressInfo.despatchName = data?.contactName ?: ""
    orderAddressInfo.despatchMobile = data?.contactMobile ?: ""
    orderAddressInfo.despatchBackupMobile = data?.contactMobileBak ?: ""
    orderAddressInfo.despatchPro = data?.addrPro ?: ""
    orderAddressInfo.despatchCity = data?.addrCity ?: ""
    orderAddressInfo.despatchDis = data?.addrDis ?: ""
    orderAddressInfo.despatchPlace = data?.addrPlace ?: ""
    orderAddressInfo.despatchCoordinateX = data?.addrCoordinateX ?: ""
    orderAddressInfo.despatchCoordinateY = data?.addrCoordinateY ?: ""
    // The fixed placeholder city is used only when the province and district are present but the
    // city is missing.
    if (orderAddressInfo.despatchPro.isNotEmpty() && orderAddressInfo.despatchCity.isEmpty() && orderAddressInfo.despatchDis.isNotEmpty()) {
        orderAddressInfo.despatchCity = "市辖区"// 添加默认值
    }
}

/**
 * 设置收货人默认信息
 */
fun ReqAddOrderForFastTrack.setAddressEnd(data: AgileDefaultAddress?) {
    orderAddressInfo.deliverCompanyName = data?.companyName ?: ""
    orderAddressInfo.deliverName = data?.contactName ?: ""
    orderAddressInfo.deliverMobile = data?.contactMobile ?: ""
    orderAddressInfo.deliverBackupMobile = data?.contactMobileBak ?: ""
    orderAddressInfo.deliverPro = data?.addrPro ?: ""
    orderAddressInfo.deliverCity = data?.addrCity ?: ""
    orderAddressInfo.deliverDis = data?.addrDis ?: ""
    orderAddressInfo.deliverPlace = data?.addrPlace ?: ""
    orderAddressInfo.deliverCoordinateX = data?.addrCoordinateX ?: ""
    orderAddressInfo.deliverCoordinateY = data?.addrCoordinateY ?: ""
    if (orderAddressInfo.deliverPro.isNotEmpty() && orderAddressInfo.deliverCity.isEmpty() && orderAddressInfo.deliverDis.isNotEmpty()) {
        orderAddressInfo.deliverCity = "市辖区"// 添加默认值
    }
    // The receiver's id card is also taken from the default address. deliverId gets no
    // empty-string fallback, so a null address leaves it null, unlike despatchId.
    orderAddressInfo.deliverIdCard = data?.deliverIdCard ?: ""
    orderAddressInfo.deliverId = data?.id
}

/**
 * 设置货物明细
 */
fun ReqAddOrderForFastTrack.setDetailsData(data: List<DeliverCargoDetailsData>?) {
    // A null or empty list clears the cargo list instead of keeping the previous entries.
    if (data.isNullOrEmpty()) {
        cargoList = emptyList()
        return
    }
    cargoList = data.map {
        // Each detail row maps to one CargoInfo. The name comes from cargoName.baseName and the
        // weight from total, and both cargoCategory and unit are copied from cargoCategory.
        CargoInfo(
            cargoName = it.cargoName.baseName,
            cargoVersion = it.cargoVersion,
            cargoCategory = it.cargoCategory,
            weight = it.total,
            unit = it.cargoCategory,
            cargoLength = it.cargoLength,
            cargoWidth = it.cargoWidth,
            cargoHeight = it.cargoHeight,
            pack = it.pack,
            warehouseName = it.warehouseName,
            warehouseLocation = it.warehouseLocation,
            warehouseAddr = it.warehouseAddr,
            cargoStandardUnitWeight = it.cargoStandardUnitWeight,
            cargoStandardUnitCount = it.cargoStandardUnitCount,
            cargoStandardCountType = it.cargoStandardCountType,
            cargoCalculateType = it.cargoCalculateType
        )
    }
}

/**
 * 设置发车时间
 */
fun ReqAddOrderForFastTrack.setDispatchTime(startTime: String?, endTime: String?) {
    // Both values are stored as given, including null. receiveDate and expectTime are left
    // unchanged.
    orderInfo.despatchStart = startTime
    orderInfo.despatchEnd = endTime
}

/**
 * 设置车型和车长
 */
fun ReqAddOrderForFastTrack.setVehicleType(data: DeliverVehicleTypeData) {
    // The selected values are joined with toCommaString. When nothing is selected, the result is
    // empty and the placeholder below replaces it.
    orderInfo.vehicleType = data.vehicleType.map { it.value }.toCommaString()
    orderInfo.vehicleLength = data.vehicleLength.map { it.value }.toCommaString()
    if (orderInfo.vehicleType.isEmpty()) {
        orderInfo.vehicleType = "不限"
    }
    if (orderInfo.vehicleLength.isEmpty()) {
        orderInfo.vehicleLength = "不限"
    }
}

/**
 * 具体下单方式
 * 1是普通委托 2是协议委托
 */
fun ReqAddOrderForFastTrack.checkOrderMode(check: Int, orderCommonInfo: Rsp23QueryMobileOrderCommonInfo) {
    // blockMoney is cleared on every call. A check value other than 1 or 2 changes nothing else.
    orderInfo.blockMoney = ""
    when (check) {
        1 -> {
            orderInfo.orderModel = "0"
            // Oil settings survive only when oilConfig is not "0" and the order supports the oil
            // card. Otherwise the oil card is switched off and its fields are reset to type "0".
            if (orderCommonInfo.oilConfig != "0" && orderInfo.supportSdOilCardFlag == "1") {
                when (orderInfo.oilCalculateType) {
                    "0" -> {
                        // Types "0" and "2" fall back to "1" and clear their amounts when neither
                        // the oil nor the gas fixed-credit flag is true. Type "1" is always kept.
                        if (orderInfo.oilCalculateType == "0" && !orderCommonInfo.whetherSupportOilFixedCreditFlag.isTrue() && !orderCommonInfo.whetherSupportGasFixedCreditFlag.isTrue()) {
                            orderInfo.oilCalculateType = "1"
                            orderInfo.oilPercent = ""
                            orderInfo.oilFixedCredit = ""
                            orderInfo.gasFixedCredit = ""
                        }
                    }
                    "1" -> {
                        // 按百分比(支持)
                        if (orderInfo.oilCalculateType == "1") {
                        }
                    }
                    "2" -> {
                        if (orderInfo.oilCalculateType == "2" && !orderCommonInfo.whetherSupportOilFixedCreditFlag.isTrue() && !orderCommonInfo.whetherSupportGasFixedCreditFlag.isTrue()) {
                            orderInfo.oilCalculateType = "1"
                            orderInfo.oilPercent = ""
                            orderInfo.oilFixedCredit = ""
                            orderInfo.gasFixedCredit = ""
                        }
                    }
                }
            } else {
                orderInfo.supportSdOilCardFlag = "0"
                orderInfo.oilPercent = ""
                orderInfo.oilCalculateType = "0"
                orderInfo.oilFixedCredit = ""
                orderInfo.gasFixedCredit = ""
            }
        }
        2 -> {
            // Mode 2 clears consignorNoTaxMoney and, when the oil card applies, copies both
            // percentages from the common info.
            orderInfo.consignorNoTaxMoney = ""
            orderInfo.orderModel = "1"
            // 判断是否支持油卡返利信用卡,支持使用按百分比
            if (orderCommonInfo.oilConfig != "0" && orderInfo.supportSdOilCardFlag == "1") {
                orderInfo.oilCalculateType = "1"
                orderInfo.oilPercent = orderCommonInfo.oilPercent
                orderInfo.gasPercent = orderCommonInfo.gasPercent
                orderInfo.oilFixedCredit = ""
                orderInfo.gasFixedCredit = ""
            } else {
                orderInfo.supportSdOilCardFlag = "0"
                orderInfo.oilPercent = ""
                orderInfo.oilCalculateType = "0"
                orderInfo.oilFixedCredit = ""
                orderInfo.gasFixedCredit = ""
            }
        }
    }
}

/**
 * 是否含票的运费
 * 1运费不含票 2含票运费
 */
fun ReqAddOrderForFastTrack.checkFreightType(check: Int) {
    // Other check values leave freightType unchanged.
    when (check) {
        1 -> {
            orderInfo.freightType = "0" // 运费不含票
        }
        2 -> {
            orderInfo.freightType = "1" // 含票运费
        }
    }
    // The total is cleared after every call, whatever the check value, so it has to be computed
    // again for the new freight type.
    orderInfo.totalAmount = ""
}
