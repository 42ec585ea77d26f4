/*
 * Extension functions that fill the request's hugeOrderInfo, hugeCargoInfo, hugeOrderAddressInfo,
 * hugeOrderReceiptInfo and appoint-list fields from server responses and screen selections. The
 * oil-card fields (supportSdOilCardFlag, oilCalculateType, oilPercent, gasPercent, oilFixedCredit)
 * are written by several of these functions, so whichever runs last decides them.
 * setJumpToMobileSeniorConsignorUpdateHugeOrder swaps in whole new objects, so other setters must
 * run after it for their values to stay. setOilFlag reads orderModel, which checkOrderMode writes,
 * so their order changes the resulting calculation type.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.pack.ex

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetOilData
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.applyDeliverMobileVerifyFrom
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.applyDespatchMobileVerifyFrom
import com.zalravo.cargo_owner.deliver.addorder.req.RspQueryMobileWholeBagHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspJumpToMobileSeniorConsignorUpdateHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.ReqAddHugeWholePackOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import java.util.Calendar

/**
 * Copies both addresses first, then derives the oil-card state from the response. An oilConfig
 * other than "0", "1" or "2" matches no branch and leaves the oil fields as they were.
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.setRsp24QueryMobileHugeOrderCommonInfo(data: RspQueryMobileWholeBagHugeOrderCommonInfo) {
    setAddressStart(data.despatchbean)
    setAddressEnd(data.deliverybean)

    // A "0" here turns the oil card off whatever oilConfig says.
    if (data.whetherShowSdOilCard == "0") {
        hugeOrderInfo.supportSdOilCardFlag = "0"
        hugeOrderInfo.oilCalculateType = "0"
    } else {
        when (data.oilConfig) {
            "0" -> {
                hugeOrderInfo.supportSdOilCardFlag = "0"
                hugeOrderInfo.oilCalculateType = "0"
            }

            "1" -> {
                hugeOrderInfo.supportSdOilCardFlag = "1"
                hugeOrderInfo.oilCalculateType = "1"
                hugeOrderInfo.oilPercent = data.oilPercent
                hugeOrderInfo.gasPercent = data.gasPercent
            }

            "2" -> {
                hugeOrderInfo.supportSdOilCardFlag = "1"
                // If either fixed-credit flag is true, the type becomes "0" and neither percent is
                // copied.
                if (StringUtil.isTrue(data.whetherSupportOilFixedCreditFlag) || StringUtil.isTrue(data.whetherSupportGasFixedCreditFlag)) {
                    // 固定额度
                    hugeOrderInfo.oilCalculateType = "0"
                } else {
                    hugeOrderInfo.oilCalculateType = "1"
                    // A "0" percent from the server is skipped so the existing value stays. For
                    // example, oilPercent "0" and gasPercent "30" update only gasPercent.
                    if (data.oilPercent != "0") {
                        hugeOrderInfo.oilPercent = data.oilPercent
                    }
                    if (data.gasPercent != "0") {
                        hugeOrderInfo.gasPercent = data.gasPercent
                    }
                }
            }
        }
    }
    // These three are copied on every path, whatever the oil settings are.
    hugeOrderInfo.giftMoney = data.giftMoney
    hugeOrderInfo.delistConsultMobile = data.latestDelistConsultMobile
    hugeOrderInfo.requestSettleRate = data.settleRateData
}

fun ReqAddHugeWholePackOrderForSeniorConsignor.setJumpToMobileSeniorConsignorUpdateHugeOrder(
    data: RspJumpToMobileSeniorConsignorUpdateHugeOrder,
    commonInfo: Rsp24QueryMobileHugeOrderCommonInfo?
) {
    // Replaces the whole hugeOrderInfo object, so anything set on the previous instance is lost,
    // including values from earlier setter calls.
    hugeOrderInfo = data.hugeOrderInfo
    hugeOrderInfo.source = "2"
    hugeCargoInfo = data.hugeCargoInfo
    hugeOrderAddressInfo = data.formatOrderAddressInfo()
    hugeOrderReceiptInfo = data.hugeOrderReceiptInfo
    // An empty carrier list gives null rather than an object of empty strings. Otherwise each
    // field joins one property per carrier with CollectionUtil.toCommaString, and every field is
    // mapped from the same list in the same order.
    hugeAppointCarrierInfo = if (data.hugeAppointCarrierInfo.isEmpty()) {
        null
    } else {
        data.hugeAppointCarrierInfo.run {
            AppointCarrierInfoStr(
                appointCarrierUserIdListStr = CollectionUtil.toCommaString(this.map { it.userId }),
                appointCarrierMobileListStr = CollectionUtil.toCommaString(this.map { it.mobile }),
                appointCarrierNameListStr = CollectionUtil.toCommaString(this.map { it.userName }),
                appointCarrierUserTypeListStr = CollectionUtil.toCommaString(this.map { it.userType }),
                appointCarrierIfExistListStr = CollectionUtil.toCommaString(this.map { it.ifExist }),
                appointCarrierIsDeleteListStr = CollectionUtil.toCommaString(this.map { it.isDelete }),
                appointCarrierRecommendLevelListStr = CollectionUtil.toCommaString(this.map { it.recommendLevel }),
            )
        }
    }
    // Same conversion for the staff list, stored as the social-info variant.
    hugeAppointStaffInfo = if (data.hugeAppointStaffInfo.isEmpty()) {
        null
    } else {
        data.hugeAppointStaffInfo.run {
            AppointCarrierSocialInfoStr(
                appointStaffUserIdListStr = CollectionUtil.toCommaString(this.map { it.userId }),
                appointStaffMobileListStr = CollectionUtil.toCommaString(this.map { it.mobile }),
                appointStaffNameListStr = CollectionUtil.toCommaString(this.map { it.userName }),
                appointStaffUserTypeListStr = CollectionUtil.toCommaString(this.map { it.userType }),
                appointStaffIfExistListStr = CollectionUtil.toCommaString(this.map { it.ifExist }),

                appointStaffIsDeleteListStr = CollectionUtil.toCommaString(this.map { it.isDelete }),
                appointStaffRecommendLevelListStr = CollectionUtil.toCommaString(this.map { it.recommendLevel }),
            )
        }
    }
    // Clears despatchStart and validityTime when the stored start is earlier than now. When
    // toCalendar gives null, the comparison is against 0L, so an empty or unparsable start is
    // cleared as well.
    val time = Calendar.getInstance().timeInMillis
    val del = StringUtil.toCalendar(hugeOrderInfo.despatchStart, "yyyy-MM-dd HH:mm")
    if (time > (del?.timeInMillis ?: 0L)) {
        hugeOrderInfo.despatchStart = ""
        hugeOrderInfo.validityTime = ""
    }
}

/**
 * 订单模式
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkOrderMode(check: Int, orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo) {
    // Applies the order mode chosen on screen; a check other than 1 or 2 changes nothing. Mode 2
    // sets orderModel "1" (the grab mode in setOilFlag), resets the freight and receipt types and
    // clears consignorNoTaxMoney.
    when (check) {
        2 -> {
            hugeOrderInfo.consignorNoTaxMoney = ""
            hugeOrderInfo.orderModel = "1"
            hugeOrderInfo.freightType = "1"
            hugeOrderReceiptInfo.receiptType = "1"
            // The oil card stays on only if the config allows it and it is already on. In that
            // case the percentages are reloaded from common info and the fixed credit is dropped,
            // because this path uses calculation type "1".
            if (orderCommonInfo.oilConfig != "0" &&
                hugeOrderInfo.supportSdOilCardFlag == "1"
            ) {
                hugeOrderInfo.oilCalculateType = "1"
                hugeOrderInfo.oilPercent = orderCommonInfo.oilPercent
                hugeOrderInfo.gasPercent = orderCommonInfo.gasPercent
                hugeOrderInfo.oilFixedCredit = ""
            } else {
                hugeOrderInfo.supportSdOilCardFlag = "0"
                hugeOrderInfo.oilPercent = ""
                hugeOrderInfo.oilCalculateType = "0"
                hugeOrderInfo.oilFixedCredit = ""
            }
        }

        // Mode 1 sets orderModel "0" and tries to keep the current oil choice.
        1 -> {
            hugeOrderInfo.orderModel = "0"
            if (orderCommonInfo.oilConfig != "0" &&
                hugeOrderInfo.supportSdOilCardFlag == "1"
            ) {
                // Type "1" is kept unchanged. Types "0" and "2" fall back to "1" with the percent
                // and fixed credit cleared when fixed credit is not supported, so a mode switch
                // cannot leave a fixed-credit type that the config rejects. Any other type value
                // is left as is.
                when (hugeOrderInfo.oilCalculateType) {
                    "1" -> {

                    }

                    "0" -> {
                        if (!StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)) {
                            hugeOrderInfo.oilCalculateType = "1"
                            hugeOrderInfo.oilPercent = ""
                            hugeOrderInfo.oilFixedCredit = ""
                        }
                    }

                    "2" -> {
                        if (!StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)) {
                            hugeOrderInfo.oilCalculateType = "1"
                            hugeOrderInfo.oilPercent = ""
                            hugeOrderInfo.oilFixedCredit = ""
                        }
                    }
                }
            } else {
                hugeOrderInfo.supportSdOilCardFlag = "0"
                hugeOrderInfo.oilPercent = ""
                hugeOrderInfo.oilCalculateType = "0"
                hugeOrderInfo.oilFixedCredit = ""
            }
        }
    }
}

/**
 * 设置油卡标识
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.setOilFlag(commonInfo: Rsp24QueryMobileHugeOrderCommonInfo, flag: Int) {
    // Sets the oil state from the config and the switch value. oilPercent and oilFixedCredit are
    // cleared on every path, while gasPercent is never touched. Because the calculation type
    // depends on orderModel, the result differs depending on whether checkOrderMode ran first.
    when (commonInfo.oilConfig) {
        "0" -> {
            // 不支持 没有油卡
            hugeOrderInfo.supportSdOilCardFlag = "0"
            hugeOrderInfo.oilPercent = ""
            hugeOrderInfo.oilCalculateType = "0"
            hugeOrderInfo.oilFixedCredit = ""
        }

        "1" -> {
            // Only flag 1 turns the card on under forced config "1"; any other flag value turns it
            // off.
            when (flag) {
                1 -> {
                    // 强制 有油卡
                    hugeOrderInfo.supportSdOilCardFlag = "1"
                    hugeOrderInfo.oilPercent = ""
                    if (hugeOrderInfo.orderModel == "1") {
                        // 抢单模式
                        hugeOrderInfo.oilCalculateType = "1"
                    } else {
                        // 指派模式
                        if (StringUtil.isTrue(commonInfo.whetherSupportOilFixedCreditFlag)) {
                            hugeOrderInfo.oilCalculateType = "0"
                        } else {
                            hugeOrderInfo.oilCalculateType = "1"
                        }
                    }
                    hugeOrderInfo.oilFixedCredit = ""
                }

                else -> {
                    // 不支持
                    hugeOrderInfo.supportSdOilCardFlag = "0"
                    hugeOrderInfo.oilPercent = ""
                    hugeOrderInfo.oilCalculateType = "0"
                    hugeOrderInfo.oilFixedCredit = ""
                }
            }
        }

        "2" -> {
            // 用户选择
            hugeOrderInfo.supportSdOilCardFlag = "1"
            hugeOrderInfo.oilPercent = ""
            if (hugeOrderInfo.orderModel == "1") {
                // 抢单模式
                hugeOrderInfo.oilCalculateType = "1"
            } else {
                if (StringUtil.isTrue(commonInfo.whetherSupportOilFixedCreditFlag)) {
                    // 指派模式
                    hugeOrderInfo.oilCalculateType = "0"
                } else {
                    hugeOrderInfo.oilCalculateType = "1"
                }
            }
            hugeOrderInfo.oilFixedCredit = ""
        }

        else -> {
            // An unknown config value is treated the same as "0".
            hugeOrderInfo.supportSdOilCardFlag = "0"
            hugeOrderInfo.oilPercent = ""
            hugeOrderInfo.oilCalculateType = "0"
            hugeOrderInfo.oilFixedCredit = ""
        }
    }
}

/**
 * 设置起始地点
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.setAddressStart(data: DeliverAddressData?) {
    // A null address blanks every despatch field instead of keeping the old values.
    hugeOrderAddressInfo.let {
        it.despatchCompanyName = data?.consCompanyName ?: ""
        it.despatchName = data?.consName ?: ""
        it.despatchMobile = data?.consMobile ?: ""
        it.despatchBackupMobile = data?.spareMobile ?: ""
        it.despatchPro = data?.consProvince ?: ""
        it.despatchCity = data?.consCity ?: ""
        it.despatchDis = data?.consArea ?: ""
        it.despatchPlace = data?.consDetailAddr ?: ""
        it.despatchCoordinateX = data?.consCoordinateX ?: ""
        it.despatchCoordinateY = data?.consCoordinateY ?: ""
    }
    // Runs after the fields are copied and takes the same nullable data.
    hugeOrderAddressInfo.applyDespatchMobileVerifyFrom(data)
}

/**
 * 设置目的地点
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.setAddressEnd(data: DeliverAddressData?) {
    hugeOrderAddressInfo.let {
        it.deliverCompanyName = data?.consCompanyName ?: ""
        it.deliverName = data?.consName ?: ""
        it.deliverMobile = data?.consMobile ?: ""
        it.deliverBackupMobile = data?.spareMobile ?: ""
        it.deliverPro = data?.consProvince ?: ""
        it.deliverCity = data?.consCity ?: ""
        it.deliverDis = data?.consArea ?: ""
        it.deliverPlace = data?.consDetailAddr ?: ""
        it.deliverCoordinateX = data?.consCoordinateX ?: ""
        it.deliverCoordinateY = data?.consCoordinateY ?: ""
        // 补全市区
        if (it.deliverPro.isNotEmpty() && it.deliverCity.isEmpty() && it.deliverDis.isNotEmpty()) {
            it.deliverCity = "市辖区"
        }
        it.deliverIdCard = data?.deliverIdCard ?: ""
        // Unlike the string fields, deliverId becomes null, not "", when data is null.
        it.deliverId = data?.id
    }

    hugeOrderAddressInfo.applyDeliverMobileVerifyFrom(data)
}

/**
 * 货物详情
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.setGoodsDetail(data: List<DeliverCargoDetailsData>?) {
    // Null or empty input resets the cargo to a new CargoInfo. The batch list and warning fields
    // keep their previous values.
    if (data.isNullOrEmpty()) {
        hugeCargoInfo = CargoInfo()
        return
    }

    hugeCargoInfo = CargoInfo().also { cargo ->
        data[0].let {
            cargo.cargoName = it.cargoName.baseName
            cargo.cargoVersion = it.cargoVersion
            cargo.cargoCategory = it.cargoCategory
            cargo.unit = it.cargoCategory
            cargo.weight = it.total

            cargo.cargoLength = it.cargoLength
            cargo.cargoWidth = it.cargoWidth
            cargo.cargoHeight = it.cargoHeight
            cargo.pack = it.pack
            cargo.warehouseAddr = it.warehouseAddr
            cargo.warehouseLocation = it.warehouseLocation
            cargo.warehouseName = it.warehouseName
            cargo.cargoStandardUnitWeight = it.cargoStandardUnitWeight
            cargo.cargoStandardUnitCount = it.cargoStandardUnitCount
            cargo.cargoCalculateType = it.cargoCalculateType
            cargo.cargoStandardCountType = it.cargoStandardCountType
            cargo.cargoAttributeInfo = it.cargoAttributeList
        }
    }
    // toMutableList makes a new list, so later edits to the batch list do not change
    // data[0].lotNumber.
    hugeCargoBatchnoList = data[0].lotNumber.toMutableList()
    hugeOrderInfo.needWarningFlag = data[0].needWarningFlag
    hugeOrderInfo.warningWeight = data[0].warningWeight
}

/**
 * 要求车型
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.setVehicleType(data: DeliverVehicleTypeData) {
    hugeOrderInfo.let {
        // Joins the selected values. If the joined string is empty, for example when nothing is
        // selected, the field becomes "不限".
        it.vehicleType = CollectionUtil.toCommaString(data.vehicleType.map { item -> item.value })
        it.vehicleLength = CollectionUtil.toCommaString(data.vehicleLength.map { item -> item.value })
        if (it.vehicleType.isEmpty()) {
            it.vehicleType = "不限"
        }
        if (it.vehicleLength.isEmpty()) {
            it.vehicleLength = "不限"
        }
    }
}

/**
 * 优先选中
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.priorSelectFlag(check: Int) {
    // 1 maps to "1" and 2 maps to "0"; any other value leaves priorSelectFlag unchanged.
    when (check) {
        1 -> {
            hugeOrderInfo.priorSelectFlag = "1"
        }

        2 -> {
            hugeOrderInfo.priorSelectFlag = "0"
        }
    }
}

/**
 * 要求开票
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.setReceiptInfo(data: RspReceiptInfo) {
    // Every call sets receiptFlag to "1". The response's receiptTitle goes into receiptLabel.
    hugeOrderInfo.receiptFlag = "1"
    hugeOrderReceiptInfo.let {
        it.receiptMoney = data.receiptMoney
        it.receiptLabel = data.receiptTitle
        it.receiptName = data.receiptName
        it.receiptMobile = data.receiptMobile
        it.receiptPro = data.receiptProvince
        it.receiptCity = data.receiptCity
        it.receiptDis = data.receiptArea
        it.receiptPlace = data.receiptDetailAddr
    }
}

/**
 * 发票地址
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.setReceiptAddress(data: DeliverReceiptData) {
    // Unlike setReceiptInfo, this leaves receiptMoney and receiptFlag unchanged.
    hugeOrderReceiptInfo.let {
        it.receiptName = data.receiptName
        it.receiptMobile = data.receiptMobile
        it.receiptPro = data.receiptProvince
        it.receiptCity = data.receiptCity
        it.receiptDis = data.receiptArea
        it.receiptPlace = data.receiptDetailAddr
        it.receiptLabel = data.receiptTitle
    }
}

/**
 * 设置能源数据
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.setOidData(data: OilCardView.ViewData, isSupportEnergy: String?) {
    hugeOrderInfo.let {
        // When the energy switch is on, all six oil and gas fields come from the view as they are.
        // Otherwise resetOilData clears them.
        if (StringUtil.isTrue(isSupportEnergy)) {
            // 有能源开关
            it.supportSdOilCardFlag = data.supportSdOilCardFlag
            it.oilCalculateType = data.oilCalculateType
            it.oilPercent = data.oilPercent
            it.gasPercent = data.gasPercent
            it.oilFixedCredit = data.oilFixedCredit
            it.gasFixedCredit = data.gasFixedCredit
        } else {
            it.resetOilData()
        }
    }
}

/**
 * 设置指定承运人
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.setAppointCarrierList(data3: List<AppointCarrierInfo>) {
    // Both flags are set to "1" even when the list is empty. This fills hugeAppointStaffInfo only,
    // and hugeAppointCarrierInfo keeps its current value.
    hugeOrderInfo.specifyFlag = "1"
    hugeOrderInfo.selectAppointFlag = "1"
    // An empty list gives null. Otherwise each field joins one property per entry, all mapped in
    // list order.
    hugeAppointStaffInfo = if (data3.isEmpty()) {
        null
    } else {
        data3.run {
            AppointCarrierSocialInfoStr(
                appointStaffUserIdListStr = CollectionUtil.toCommaString(this.map { it.userId }),
                appointStaffMobileListStr = CollectionUtil.toCommaString(this.map { it.mobile }),
                appointStaffNameListStr = CollectionUtil.toCommaString(this.map { it.userName }),
                appointStaffUserTypeListStr = CollectionUtil.toCommaString(this.map { it.userType }),
                appointStaffIfExistListStr = CollectionUtil.toCommaString(this.map { it.ifExist }),
                appointStaffIsDeleteListStr = CollectionUtil.toCommaString(this.map { it.isDelete }),
                appointStaffRecommendLevelListStr = CollectionUtil.toCommaString(this.map { it.recommendLevel }),
            )
        }
    }
}
