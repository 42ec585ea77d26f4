/*
 * Extension functions that fill and adjust a ReqAddLTCOrderForSeniorConsignor request from server
 * responses, copied orders and on-screen choices, and that derive freight amounts from it. The
 * setters all write into the request's shared orderInfo, orderAddressInfo, orderReceiptInfo,
 * orderAdvanceInfo, cargoList and appointed-carrier fields, so a later call can overwrite or reset
 * what an earlier one set: setting cargo clears advance data, and switching order mode rewrites
 * the oil card fields. Oil and gas card fields come from the common-info response's display flag,
 * oilConfig and fixed-credit support. When the oil-gas config switch is on, the config response's
 * values take precedence. The format functions read orderModel, freightType, the cargo weight
 * total and the stored money strings. The energy request builders reuse getTotalMoney and
 * formatConsignorNoTaxMoney, so they reflect whatever freight state is current when called.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.nil.ex

import android.text.TextUtils

import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierSocialInfoStr
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.isEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.newElectricityFixed
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.newElectricityPercent
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.newEnergyFixed
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.newEnergyPercent
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetElectricity
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetOilData
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.applyDeliverMobileVerifyFrom
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.applyDespatchMobileVerifyFrom
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

/**
 * 零担发货
 *
 */

fun ReqAddLTCOrderForSeniorConsignor.setRsp23QueryMobileOrderCommonInfo(
    data: Rsp23QueryMobileOrderCommonInfo,
    mRspOilGasConfigInfo: RspOilGasConfigInfo
) {
    //发货人地址
    setAddressStart(data.despatchbean)
    //收货人地址
    setAddressEnd(data.deliverybean)

    //是否支持油气卡
    if (data.whetherShowSdOilCard == "0") {
        // When the server hides the oil card, the card is turned off and oilCalculateType is
        // forced to "0". Any percentages or fixed credits already on orderInfo are not cleared
        // here.
        orderInfo?.apply {
            supportSdOilCardFlag = "0"
            oilCalculateType = "0"
        }

    } else {
        // With the config switch on, mRspOilGasConfigInfo values win and common-info values are
        // only fallbacks for empty config fields. An oilConfig other than "0", "1" or "2" matches
        // no branch and leaves orderInfo untouched.
        if (StringUtil.isTrue(mRspOilGasConfigInfo.oilGasConfigSwitch)) {
            when (data.oilConfig) {
                "0" -> {
                    orderInfo?.apply {
                        supportSdOilCardFlag = "0"
                        oilCalculateType = "0"
                    }
                }

                "1" -> {
                    orderInfo?.apply {
                        supportSdOilCardFlag = "1"
                        oilCalculateType = "1"
                        // ifEmpty falls back field by field. For example, a config oilPercent of
                        // "" with a common-info oilPercent of "30" gives "30", while a config
                        // value of "20" gives "20" whatever common-info says.
                        oilPercent = mRspOilGasConfigInfo.oilPercent
                            .ifEmpty { data.oilPercent }
                        gasPercent = mRspOilGasConfigInfo.gasPercent
                            .ifEmpty { data.gasPercent }
                        oilFixedCredit = mRspOilGasConfigInfo.oilFixedCredit.ifEmpty { "" }
                        gasFixedCredit = mRspOilGasConfigInfo.gasFixedCredit.ifEmpty { "" }
                    }
                }

                "2" -> {
                    orderInfo?.apply {
                        supportSdOilCardFlag = "1"
                        // Under oilConfig "2", support for either oil or gas fixed credit selects
                        // fixed-amount mode "0" with credits from the config response. Otherwise
                        // percentage mode "1" is used.
                        if (StringUtil.isTrue(data.whetherSupportOilFixedCreditFlag) ||
                            StringUtil.isTrue(data.whetherSupportGasFixedCreditFlag)
                        ) {
                            oilCalculateType = "0"
                            oilFixedCredit = mRspOilGasConfigInfo.oilFixedCredit.ifEmpty { "" }
                            gasFixedCredit = mRspOilGasConfigInfo.gasFixedCredit.ifEmpty { "" }
                        } else {
                            oilCalculateType = "1"
                            // A common-info percentage of exactly "0" skips the assignment, so
                            // orderInfo keeps the percentage it already had. Any other value,
                            // including empty, lets the config-or-common value through.
                            if (data.oilPercent != "0") {
                                oilPercent = mRspOilGasConfigInfo.oilPercent
                                    .ifEmpty { data.oilPercent }
                            }
                            if (data.gasPercent != "0") {
                                gasPercent = mRspOilGasConfigInfo.gasPercent
                                    .ifEmpty { data.gasPercent }
                            }
                        }
                    }
                }
            }
        } else {
            // With the switch off, the same three-way choice is made from the common-info response
            // alone. In fixed-amount mode no credit amounts are written, so existing ones stay.
            when (data.oilConfig) {
                "0" -> {
                    orderInfo?.apply {
                        supportSdOilCardFlag = "0"
                        oilCalculateType = "0"
                    }
                }

                "1" -> {
                    orderInfo?.apply {
                        supportSdOilCardFlag = "1"
                        oilCalculateType = "1"
                        // The common-info percentages are copied as they are, even when empty.
                        oilPercent = data.oilPercent
                        gasPercent = data.gasPercent
                    }
                }

                "2" -> {
                    orderInfo?.apply {
                        supportSdOilCardFlag = "1"
                        if (StringUtil.isTrue(data.whetherSupportOilFixedCreditFlag) ||
                            StringUtil.isTrue(data.whetherSupportGasFixedCreditFlag)
                        ) {
                            oilCalculateType = "0"
                        } else {
                            oilCalculateType = "1"
                            if (data.oilPercent != "0") {
                                oilPercent = data.oilPercent
                            }
                            if (data.gasPercent != "0") {
                                gasPercent = data.gasPercent
                            }
                        }
                    }
                }
            }
        }

    }

    //赠险
    orderInfo.giftMoney = data.giftMoney
    //代理人联系电话
    orderInfo.delistConsultMobile = data.latestDelistConsultMobile
    //结算比例
    orderInfo.requestSettleRate = data.settleRateData
    //包车用车开始时间
    orderInfo.despatchStart = data.despatchStartStr
    //包车用车结束时间
    orderInfo.despatchEnd = data.despatchEndStr
    //收货时间
    orderInfo.receiveDate = data.receiveDateStr
}

/**
 * 复制好友
 */
fun ReqAddLTCOrderForSeniorConsignor.setJumpData(
    data: JumpNormalData,
    mJumpData: JumpNewGoodsData,
    mRspOilGasConfigInfo: RspOilGasConfigInfo
) {
    //货品和地址
    data.jumpData?.let {
        // The whole orderInfo is replaced by the copied one, so every adjustment below works on
        // the copy rather than on the previous state. The source is then set to "2" for this path.
        orderInfo = it.orderInfo
        orderInfo.source = "2"
        orderInfo.deleteDraftFlag = mJumpData.deleteDraftFlag
        //草稿id
        if (orderInfo.orderId.isNullOrEmpty()) {
            // The copied order's own id is kept when present. Only a null or empty id falls back
            // to the id carried in mJumpData.
            orderInfo.orderId = mJumpData.orderId
        }

        // Cargo, advance and receipt objects are taken from jumpData as they are. The address goes
        // through formatOrderAddressInfo first.
        cargoList = it.cargoList
        orderAddressInfo = it.formatOrderAddressInfo()
        orderAdvanceInfo = it.advanceInfo
        orderReceiptInfo = it.receiptInfo
    }

    // Everything below runs even when jumpData is null. It checks the existing orderInfo against
    // the current server settings in data.initData.
    orderInfo?.apply {
        // A missing initData gives a gift money of "0".
        giftMoney = data.initData?.giftMoney ?: "0"
        // The lambda parameter shadows the outer data. From here on, data is the common-info
        // response, not the JumpNormalData.
        data.initData?.let { data ->

            val backAppointFlag1 = StringUtil.isTrue(data.appointCarrierSwitch)
            val backSocialFlag1 = StringUtil.isTrue(data.supportSocialAppointFlag)
            // This reads orderInfo.specifyFlag, which is the same object as the apply receiver, so
            // it sees the copied order's switch.
            val currentSelectFlag = StringUtil.isTrue(orderInfo.specifyFlag)

            //后台指定开关 关闭且 当前 orderInfo 开关开启
            //或后台指定开关 打开且  社会化指定开关关闭且当前 orderInfo 开关关闭时
            if ((!backAppointFlag1 && currentSelectFlag) ||
                (backAppointFlag1 && !backSocialFlag1 && !currentSelectFlag)
            ) {
                //关闭指定承运人开关
                specifyFlag = "0"
                // Passing two empty strings makes setRspCheckAdvanceInfo set advanceFlag to "0"
                // and install a fresh OrderAdvanceInfo. For example, server appoint switch on,
                // social off and current switch off clears both the switch and the advance data.
                setRspCheckAdvanceInfo("", "")
            }

            //后台付给项 支持回单时 不清空回单项
            if (!StringUtil.isTrue(data.whetherShowBackOrderChoose) && StringUtil.isTrue(receiptFlag)) {
                // The receipt is cleared only when the server does not show the receipt choice and
                // the copied order had one. It then gets a new empty OrderReceiptInfo.
                receiptFlag = "0"
                orderReceiptInfo = OrderReceiptInfo()
            }

            //油气卡
            unDeDaOil(data, mRspOilGasConfigInfo)

            //不优先调度
            if (!StringUtil.isTrue(data.supportPriorSelectFlag)) {
                // The copied priorSelectFlag is kept when the server supports prior selection.
                // Otherwise it is forced to "0".
                priorSelectFlag = "0"
            }

            // An empty server time leaves the copied order's time in place. Each of the three
            // times is checked separately.
            if (data.despatchStartStr.isNotEmpty()) {
                //包车用车开始时间
                despatchStart = data.despatchStartStr
            }
            if (data.despatchEndStr.isNotEmpty()) {
                //包车用车结束时间
                despatchEnd = data.despatchEndStr
            }
            if (data.receiveDateStr.isNotEmpty()) {
                //收货时间
                receiveDate = data.receiveDateStr
            }
        }

        // These three checks normalise changePolicyToCarrier. policyFlag "1" always clears it.
        // With policyFlag "0", it stays "1" only while specifyFlag is not true. For example,
        // policyFlag "0", change "1" and specifyFlag "1" ends as "0". Other policyFlag values are
        // left alone.
        if (orderInfo.policyFlag == "1") {
            orderInfo.changePolicyToCarrier = "0"
        }

        // With policyFlag "0", any value other than "1", including empty or null, becomes "0".
        if (orderInfo.policyFlag == "0" && orderInfo.changePolicyToCarrier != "1") {
            orderInfo.changePolicyToCarrier = "0"
        }

        if (orderInfo.policyFlag == "0" && orderInfo.changePolicyToCarrier == "1" && StringUtil.isTrue(
                orderInfo.specifyFlag
            )
        ) {
            orderInfo.changePolicyToCarrier = "0"
        }

        // despatchStart is parsed as "yyyy-MM-dd HH:mm". An empty or unparsable value yields 0,
        // which is always before now. A start that has already passed clears all four time fields
        // together, so a copied order never keeps stale times.
        val currentimeMillis = Calendar.getInstance().timeInMillis
        val despatchStartTimeMillis = StringUtil
            .toCalendar(despatchStart, "yyyy-MM-dd HH:mm")?.timeInMillis ?: 0L
        if (currentimeMillis > despatchStartTimeMillis) {
            despatchStart = ""
            despatchEnd = ""
            receiveDate = ""
            expectTime = ""
        }

        // A copied rule name survives only if the server's ruleNameJSONArray has an entry with the
        // same name. The first match supplies a refreshed ruleId, and no match blanks the name.
        if (orderInfo.ruleName.isNotEmpty()) {
            val item = data.initData?.ruleNameJSONArray?.firstOrNull {
                it.ruleName == orderInfo.ruleName
            }
            if (item == null) {
                orderInfo.ruleName = ""
            } else {
                orderInfo.ruleId = item.ruleId
            }
        }

        // Any supportAutoDealFlag other than "1", including a missing initData, wipes both rule
        // fields and overrides the lookup above.
        if (data.initData?.supportAutoDealFlag != "1") {
            orderInfo.ruleId = ""
            orderInfo.ruleName = ""
        }

    }


}

// 设置发货人地址
fun ReqAddLTCOrderForSeniorConsignor.setAddressStart(data: DeliverAddressData?) {
    //发货人地址ID
    orderAddressInfo.despatchId = data?.id ?: ""
    //发货人公司名称
    orderAddressInfo.despatchCompanyName = data?.consCompanyName ?: ""
    //发货人姓名
    orderAddressInfo.despatchName = data?.consName ?: ""
    //发货人手机号码
    orderAddressInfo.despatchMobile = data?.consMobile ?: ""
    //发货人备用联系手机号码
    orderAddressInfo.despatchBackupMobile = data?.spareMobile ?: ""
    //发货人省份
    orderAddressInfo.despatchPro = data?.consProvince ?: ""
    //发货人市
    orderAddressInfo.despatchCity = data?.consCity ?: ""
    //发货人区
    orderAddressInfo.despatchDis = data?.consArea ?: ""
    //发货人地址
    orderAddressInfo.despatchPlace = data?.consDetailAddr ?: ""
    //发货人地址经度
    orderAddressInfo.despatchCoordinateX = data?.consCoordinateX ?: ""
    //发货人地址纬度
    orderAddressInfo.despatchCoordinateY = data?.consCoordinateY ?: ""

    // A null data clears every field above to "". When a province and district exist but the city
    // is empty, the city is filled with "市辖区" so all three levels are set. This runs after the
    // copies so it sees the new values.
    if (orderAddressInfo.despatchPro.isNotEmpty()
        && orderAddressInfo.despatchCity.isEmpty()
        && orderAddressInfo.despatchDis.isNotEmpty()
    ) {
        orderAddressInfo.despatchCity = "市辖区"
    }
    // The mobile-verify fields are applied last from the same source data. A null data is passed
    // through to it unchanged.
    orderAddressInfo.applyDespatchMobileVerifyFrom(data)
}

// 设置收货人地址
fun ReqAddLTCOrderForSeniorConsignor.setAddressEnd(data: DeliverAddressData?) {
    //收货人公司名称
    orderAddressInfo.deliverCompanyName = data?.consCompanyName ?: ""
    //收货人姓名
    orderAddressInfo.deliverName = data?.consName ?: ""
    //收货人手机号码
    orderAddressInfo.deliverMobile = data?.consMobile ?: ""
    //收货人备用联系手机号码
    orderAddressInfo.deliverBackupMobile = data?.spareMobile ?: ""
    //收货人省份
    orderAddressInfo.deliverPro = data?.consProvince ?: ""
    //收货人市
    orderAddressInfo.deliverCity = data?.consCity ?: ""
    //收货人区
    orderAddressInfo.deliverDis = data?.consArea ?: ""
    //收货人地址
    orderAddressInfo.deliverPlace = data?.consDetailAddr ?: ""
    //收货人地址经度
    orderAddressInfo.deliverCoordinateX = data?.consCoordinateX ?: ""
    //收货人地址纬度
    orderAddressInfo.deliverCoordinateY = data?.consCoordinateY ?: ""
    // Same city fill-in rule as for the sender. Note that deliverId below has no "" fallback, so a
    // null data leaves it null while the other fields become "".
    if (orderAddressInfo.deliverPro.isNotEmpty()
        && orderAddressInfo.deliverCity.isEmpty()
        && orderAddressInfo.deliverDis.isNotEmpty()
    ) {
        orderAddressInfo.deliverCity = "市辖区"
    }
    //收货人身份证号码
    orderAddressInfo.deliverIdCard = data?.deliverIdCard ?: ""
    //收货人地址ID
    orderAddressInfo.deliverId = data?.id
    // The receiver's mobile-verify fields are applied from the same data, after the ID card and ID
    // have been set.
    orderAddressInfo.applyDeliverMobileVerifyFrom(data)
}

// 设置货品细节
fun ReqAddLTCOrderForSeniorConsignor.setDetailsData(
    data: List<DeliverCargoDetailsData>?, // 货品数据
    f: Boolean
) {
    // A null or empty list gives an empty cargoList. Each item maps to a CargoInfo using the base
    // name of cargoName and total as the weight. Its unit is taken from cargoCategory, the same
    // value as cargoCategory.
    cargoList = if (data.isNullOrEmpty()) {
        emptyList()
    } else {
        data.map { it ->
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
                cargoCalculateType = it.cargoCalculateType,
                cargoStandardCountType = it.cargoStandardCountType,
                cargoAttributeInfo = it.cargoAttributeList
            )
        }
    }
    // 有货品时重置垫资信息
    if (!data.isNullOrEmpty()) {
        // New cargo resets advance financing: advanceFlag becomes "0" and the advance info starts
        // fresh. An empty list clears the cargo but leaves advance data as it was.
        orderInfo.advanceFlag = "0"
        orderAdvanceInfo = OrderAdvanceInfo()
    }

}

// 设置货品细节(单个货品)
fun ReqAddLTCOrderForSeniorConsignor.setDetailsDataV1(data: CargoInfo?) {
    // Null or empty cargo, as judged by the isEmpty extension, clears the list without touching
    // advance data. A real item becomes a one-element list and resets advance data as in
    // setDetailsData.
    if (data == null || data.isEmpty) {
        cargoList = emptyList()
    } else {
        cargoList = listOf(data)
        orderInfo.advanceFlag = "0"
        orderAdvanceInfo = OrderAdvanceInfo()
    }
}

// 设置包车时 用车时间
fun ReqAddLTCOrderForSeniorConsignor.setDespatchTime(
    startTime: String?,
    endTime: String?
) {
    //包车用车开始时间
    orderInfo.despatchStart = startTime
    //包车用车结束时间
    orderInfo.despatchEnd = endTime
}

// 设置车辆车型信息
fun ReqAddLTCOrderForSeniorConsignor.setVehicleType(
    data: DeliverVehicleTypeData
) {
    //指定车型，多个英文逗号分隔
    orderInfo.vehicleType = CollectionUtil.toCommaString(data.vehicleType.map {
        // The value of each selected option is joined with CollectionUtil.toCommaString.
        it.value
    })
    //指定车长，多个英文逗号分隔
    orderInfo.vehicleLength = CollectionUtil.toCommaString(data.vehicleLength.map {
        it.value
    })
    // An empty or null join result is replaced with "不限", so after this call neither field is
    // empty.
    if (orderInfo.vehicleType.isNullOrEmpty()) {
        orderInfo.vehicleType = "不限"
    }
    if (orderInfo.vehicleLength.isNullOrEmpty()) {
        orderInfo.vehicleLength = "不限"
    }
}

// 提交方式
fun ReqAddLTCOrderForSeniorConsignor.checkOrderMode(
    check: Int,
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
) {
    //指定运费
    orderInfo.blockMoney = ""
    // check 1 sets orderModel "0" and check 2 sets "1" and empties consignorNoTaxMoney. Any other
    // value only clears blockMoney, which is cleared in every case.
    if (check == 1) {
        orderInfo.orderModel = "0"
        // The card stays on only if the server's oilConfig is not "0" and the card is currently
        // on. Otherwise the card is turned off and its fields reset; gasPercent is not cleared on
        // that path.
        if (orderCommonInfo.oilConfig != "0" &&
            orderInfo.supportSdOilCardFlag == "1"
        ) {
            // In orderModel "0", calculation type "0" or "2" without fixed-credit support switches
            // to percentage mode "1" and clears oilPercent and both credits. gasPercent is not
            // cleared. Type "1", or fixed-credit support, leaves the values as they are.
            when (orderInfo.oilCalculateType) {
                "0" -> {
                    if (StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag) ||
                        StringUtil.isTrue(orderCommonInfo.whetherSupportGasFixedCreditFlag)
                    ) {

                    } else {
                        orderInfo.oilCalculateType = "1"
                        orderInfo.oilPercent = ""
                        orderInfo.oilFixedCredit = ""
                        orderInfo.gasFixedCredit = ""
                    }
                }

                "1" -> {
                }

                "2" -> {
                    if (StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag) ||
                        StringUtil.isTrue(orderCommonInfo.whetherSupportGasFixedCreditFlag)
                    ) {

                    } else {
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

    } else if (check == 2) {
        //运价为空
        orderInfo.consignorNoTaxMoney = ""
        orderInfo.orderModel = "1"
        // In orderModel "1", an active card always moves to percentage mode. It takes the
        // common-info percentages and clears both fixed credits.
        if (orderCommonInfo.oilConfig != "0" &&
            orderInfo.supportSdOilCardFlag == "1"
        ) {
            orderInfo.oilCalculateType = "1"
            orderInfo.oilPercent = orderCommonInfo.oilPercent
            orderInfo.gasPercent = orderCommonInfo.gasPercent
            orderInfo.oilFixedCredit = ""
            orderInfo.gasFixedCredit = ""

        } else {
            // Turning the card off clears oilPercent and the credits but not gasPercent.
            orderInfo.supportSdOilCardFlag = "0"
            orderInfo.oilPercent = ""
            orderInfo.oilCalculateType = "0"
            orderInfo.oilFixedCredit = ""
            orderInfo.gasFixedCredit = ""
        }
    }
}

// 计价方式
fun ReqAddLTCOrderForSeniorConsignor.checkFreightType(check: Int) {
    // check 1 maps to freightType "0" and check 2 to "1"; other values leave it as is. totalAmount
    // is cleared every time, because formatRealTotalMoney reads it differently for each
    // freightType.
    if (check == 1) {
        orderInfo.freightType = "0"
    } else if (check == 2) {
        orderInfo.freightType = "1"
    }
    //运费总价
    orderInfo.totalAmount = ""
}

// 优先调度 是否开启优先调度
fun ReqAddLTCOrderForSeniorConsignor.priorSelectFlag(check: Int) {
    // check 1 turns prior selection on and check 2 turns it off. Any other value leaves
    // priorSelectFlag unchanged.
    if (check == 1) {
        orderInfo.priorSelectFlag = "1"
    } else if (check == 2) {
        orderInfo.priorSelectFlag = "0"
    }
}

// 设置回单信息
fun ReqAddLTCOrderForSeniorConsignor.setReceiptInfo(data: RspReceiptInfo) {
    //回单信息
    orderInfo.receiptFlag = "1"
    // The fields are written onto the existing orderReceiptInfo, with receiptFlag set to "1".
    // Unlike setReceiptAddress, no "市辖区" city fill-in is done here.
    orderReceiptInfo.receiptMoney = data.receiptMoney// 运费
    orderReceiptInfo.receiptLabel = data.receiptTitle// 回单标签
    orderReceiptInfo.receiptName = data.receiptName// 业务联系人
    orderReceiptInfo.receiptMobile = data.receiptMobile// 业务联系人电话

    // 地址信息
    orderReceiptInfo.receiptPro = data.receiptProvince// 省
    orderReceiptInfo.receiptCity = data.receiptCity// 市
    orderReceiptInfo.receiptDis = data.receiptArea// 区
    orderReceiptInfo.receiptPlace = data.receiptDetailAddr// 详细地址
}

// 设置回单地址
fun ReqAddLTCOrderForSeniorConsignor.setReceiptAddress(
    data: DeliverReceiptData
) {
    //业务联系人
    orderReceiptInfo.receiptName = data.receiptName
    //业务联系人电话
    orderReceiptInfo.receiptMobile = data.receiptMobile
    //地址信息
    orderReceiptInfo.receiptPro = data.receiptProvince
    orderReceiptInfo.receiptCity = data.receiptCity
    orderReceiptInfo.receiptDis = data.receiptArea
    orderReceiptInfo.receiptPlace = data.receiptDetailAddr
    //回单标签
    orderReceiptInfo.receiptLabel = data.receiptTitle
    // Same city fill-in as the sender and receiver addresses. receiptFlag and receiptMoney are not
    // touched by this function.
    if (orderReceiptInfo.receiptPro.isNotEmpty()
        && orderReceiptInfo.receiptCity.isEmpty()
        && orderReceiptInfo.receiptDis.isNotEmpty()
    ) {
        orderReceiptInfo.receiptCity = "市辖区"
    }
}

/**
 * Both values empty turns advance off with a fresh OrderAdvanceInfo. Any non-empty value turns it
 * on with the given ratio and settle number stored together. setJumpData calls it with "" and ""
 * to clear.
 */
fun ReqAddLTCOrderForSeniorConsignor.setRspCheckAdvanceInfo(
    settleNumber: String,
    ratio: String
) {
    //垫资信息
    if (settleNumber.isNullOrEmpty() && ratio.isNullOrEmpty()) {
        orderInfo.advanceFlag = "0"
        orderAdvanceInfo = OrderAdvanceInfo()
    } else {
        orderInfo.advanceFlag = "1"
        orderAdvanceInfo = OrderAdvanceInfo(advanceFlag = "1", advanceRatio = ratio, advanceSettleNumber = settleNumber)
    }
}

// 复制好友-油气卡
fun ReqAddLTCOrderForSeniorConsignor.unDeDaOil(
    data: Rsp23QueryMobileOrderCommonInfo,
    mRspOilGasConfigInfo: RspOilGasConfigInfo
) {
    //是否支持油气卡
    if (data.whetherShowSdOilCard == "0") {
        // This mirrors the oil branching of setRsp23QueryMobileOrderCommonInfo but never writes
        // oilFixedCredit or gasFixedCredit. A copied order therefore keeps its own fixed credits.
        orderInfo?.apply {
            supportSdOilCardFlag = "0"
            oilCalculateType = "0"

        }

    } else {
        if (StringUtil.isTrue(mRspOilGasConfigInfo.oilGasConfigSwitch)) {
            when (data.oilConfig) {
                "0" -> {
                    orderInfo?.apply {
                        supportSdOilCardFlag = "0"
                        oilCalculateType = "0"
                    }
                }

                "1" -> {
                    // Config percentages are used first, with common-info percentages as fallbacks
                    // for empty config fields.
                    orderInfo?.apply {
                        supportSdOilCardFlag = "1"
                        oilCalculateType = "1"
                        oilPercent = mRspOilGasConfigInfo.oilPercent
                            .ifEmpty { data.oilPercent }
                        gasPercent = mRspOilGasConfigInfo.gasPercent
                            .ifEmpty { data.gasPercent }
                    }
                }

                "2" -> {
                    orderInfo?.apply {
                        supportSdOilCardFlag = "1"
                        if (StringUtil.isTrue(data.whetherSupportOilFixedCreditFlag) ||
                            StringUtil.isTrue(data.whetherSupportGasFixedCreditFlag)
                        ) {
                            // Fixed-amount mode is chosen without writing any amounts, so the
                            // copied credits remain in effect.
                            oilCalculateType = "0"
                        } else {
                            oilCalculateType = "1"
                            // A common-info percentage of "0" keeps the copied percentage rather
                            // than overwriting it.
                            if (data.oilPercent != "0") {
                                oilPercent = mRspOilGasConfigInfo.oilPercent
                                    .ifEmpty { data.oilPercent }
                            }
                            if (data.gasPercent != "0") {
                                gasPercent = mRspOilGasConfigInfo.gasPercent
                                    .ifEmpty { data.gasPercent }
                            }
                        }
                    }
                }
            }
        } else {
            when (data.oilConfig) {
                "0" -> {
                    orderInfo?.apply {
                        supportSdOilCardFlag = "0"
                        oilCalculateType = "0"
                    }
                }

                "1" -> {
                    orderInfo?.apply {
                        supportSdOilCardFlag = "1"
                        oilCalculateType = "1"
                        oilPercent = data.oilPercent
                        gasPercent = data.gasPercent
                    }
                }

                "2" -> {
                    orderInfo?.apply {
                        supportSdOilCardFlag = "1"
                        if (StringUtil.isTrue(data.whetherSupportOilFixedCreditFlag) ||
                            StringUtil.isTrue(data.whetherSupportGasFixedCreditFlag)
                        ) {
                            oilCalculateType = "0"
                        } else {
                            oilCalculateType = "1"
                            if (data.oilPercent != "0") {
                                oilPercent = data.oilPercent
                            }
                            if (data.gasPercent != "0") {
                                gasPercent = data.gasPercent
                            }
                        }
                    }
                }
            }
        }

    }
}

//设置油卡信息
fun ReqAddLTCOrderForSeniorConsignor.setOidData(
    data: OilCardView.ViewData,
    isSupportEnergy: String?
) {
    // When energy is supported, all six card fields are copied from the view data as a set.
    // Otherwise resetOilData clears them.
    if (StringUtil.isTrue(isSupportEnergy)) {
        orderInfo.supportSdOilCardFlag = data.supportSdOilCardFlag
        orderInfo.oilCalculateType = data.oilCalculateType
        orderInfo.oilPercent = data.oilPercent
        orderInfo.gasPercent = data.gasPercent
        orderInfo.oilFixedCredit = data.oilFixedCredit
        orderInfo.gasFixedCredit = data.gasFixedCredit
    } else {
        orderInfo.resetOilData()
    }

}

//设置电费
fun ReqAddLTCOrderForSeniorConsignor.setElectricityData(
    data: AddOrderElectricityView.ViewData,
    isSupportEnergy: String?
) {
    // Electricity fields follow the same all-or-reset rule as the oil card: four fields are
    // copied, or resetElectricity is called.
    if (StringUtil.isTrue(isSupportEnergy)) {
        orderInfo.pbElectricityType = data.pbElectricityType
        orderInfo.pbElectricityFlag = data.pbElectricityFlag
        orderInfo.pbElectricityMoney = data.pbElectricityMoney
        orderInfo.pbElectricityRatio = data.pbElectricityRatio
    } else {
        orderInfo.resetElectricity()
    }

}


//设置新能源
fun ReqAddLTCOrderForSeniorConsignor.setNewEnergyData(
    data: AddOrderNewEnergyView.ViewData,
    isSupportEnergy: String?
) {
    // New-energy fields follow the same rule: four fields are copied, or resetNewEnergy is called.
    if (StringUtil.isTrue(isSupportEnergy)) {
        orderInfo.pbNewEnergyType = data.pbNewEnergyType
        orderInfo.pbNewEnergyFlag = data.pbNewEnergyFlag
        orderInfo.pbNewEnergyMoney = data.pbNewEnergyMoney
        orderInfo.pbNewEnergyRatio = data.pbNewEnergyRatio
    } else {
        orderInfo.resetNewEnergy()
    }

}


// 电费配置
fun ReqAddLTCOrderForSeniorConsignor.setReqQueryEnergyRewardInfoByPublishV1(): ReqQueryEnergyRewardInfoByPublish {
    // The request carries one entry built from the electricity percent and fixed helpers. Total
    // and no-tax amounts come from the current freight state, so call this after the money and
    // freight type are set.
    return ReqQueryEnergyRewardInfoByPublish().apply {
        requestSettleRate = orderInfo.requestSettleRate
        totalAmount = getTotalMoney().toString()
        oilAndElectricityInfoDtoList = mutableListOf(
            ReqQueryEnergyRewardInfoByPublishV2(
                oilCardPercent = orderInfo.newElectricityPercent(),
                carrierOilMoney = orderInfo.newElectricityFixed(),
                oilCardRealType = "3"  //(1 油费 2、气费, 3电费 4 充电费)
            )
        )
        consignorNoTaxMoney = formatConsignorNoTaxMoney()
        // The labelled receiver reads freightCalculationBase from the order request rather than
        // from the request being built.
        freightCalculationBase = this@setReqQueryEnergyRewardInfoByPublishV1.orderInfo.freightCalculationBase
    }
}

// 新能源配置
fun ReqAddLTCOrderForSeniorConsignor.setReqQueryEnergyRewardInfoByPublishV2(): ReqQueryEnergyRewardInfoByPublish {
    // Same as the electricity builder, but the single entry uses the new-energy percent and fixed
    // helpers.
    return ReqQueryEnergyRewardInfoByPublish().apply {
        requestSettleRate = orderInfo.requestSettleRate
        totalAmount = getTotalMoney().toString()
        oilAndElectricityInfoDtoList = mutableListOf(
            ReqQueryEnergyRewardInfoByPublishV2(
                oilCardPercent = orderInfo.newEnergyPercent(),
                carrierOilMoney = orderInfo.newEnergyFixed(),
                oilCardRealType = "4"  //(1 油费 2、气费, 3电费 4 充电费)
            )
        )
        consignorNoTaxMoney = formatConsignorNoTaxMoney()
        freightCalculationBase = this@setReqQueryEnergyRewardInfoByPublishV2.orderInfo.freightCalculationBase
    }
}

//运费总价
fun ReqAddLTCOrderForSeniorConsignor.getTotalMoney() =
    formatRealTotalMoney().toDoubleOrNull() ?: 0.00


fun ReqAddLTCOrderForSeniorConsignor.formatConsignorNoTaxMoney(): String {
    return if (orderInfo.orderModel == "1") {
        orderInfo.consignorNoTaxMoney
    } else {
        if (StringUtil.isTrue(orderInfo.freightType)) { // 重量
            val weights = StringUtil.toDoubleRoundDown(
                cargoList.allWeight,
                4
            )// totalWeight
            val heights =
                StringUtil.toDoubleRoundDown(orderInfo.consignorNoTaxMoney, 4)
            NumUtil.mulEgnorNull(
                weights, heights
            ).toString()
                .let {
                    StringUtil.toDoubleRoundDownString(it, 4)
                }
        } else {  // 体积
            orderInfo.consignorNoTaxMoney
        }
    }
}


//运费总价
fun ReqAddLTCOrderForSeniorConsignor.formatRealTotalMoney(): String {
    // orderModel "1" gives "", which getTotalMoney turns into 0.0. freightType "0" returns
    // totalAmount as entered. "1" returns the weight total times totalAmount as a unit price; for
    // example, 3 × 50 gives 150. Any other freight type gives "".
    return if (orderInfo.orderModel == "1") {
        ""
    } else {
        val aa = if (orderInfo.freightType == "0") {// 体积
            orderInfo.totalAmount
        } else if (orderInfo.freightType == "1") {  // 重量
            // 总运费 = 总重量 * 单价
            val weights = StringUtil.toDoubleRoundDown(
                cargoList.allWeight,
                4
            )// totalWeight
            val heights =
                StringUtil.toDoubleRoundDown(orderInfo.totalAmount, 4)// totalAmount
            NumUtil.mulEgnorNull(
                weights, heights
            ).toString()
                .let {
                    StringUtil.toDoubleRoundDownString(it, 4)
                }
        } else {
            ""
        }
        // This return exits the function directly from inside the else branch.
        return aa
    }
}


// 计费模式
fun ReqAddLTCOrderForSeniorConsignor.getPolicyType(): String {
    // 0不同意转店配，1同意转单选店配  （策略ID存在 传0）
    return if (orderInfo.changePolicyToCarrier == "1") {
        "5"
    } else {
        // Reached only when changePolicyToCarrier is not "1", which alone yields "5". Then
        // policyFlag "1" gives "1" and any other value gives "0".
        if (orderInfo.policyFlag == "1") {
            "1"
        } else {
            "0"
        }
    }
}


// 承运人结算金额
fun ReqAddLTCOrderForSeniorConsignor.formatDriverMoney(settleRate: String): String {
    // Driver money is totalAmount ÷ (1 + settleRate/100), with the division done to 4 places. For
    // example, a rate of "6" and a total of "106" give a divisor of 1.06 and a result of 100. The
    // branches differ only in how the result is formatted.
    return if (orderInfo.freightType == "1") {
        val divisor = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
        val divEgnorNull = NumUtil.divEgnorNull(
            orderInfo.totalAmount.toDoubleOrNull(),
            divisor,
            4
        )
        StringUtil.toDoubleRoundDownString(divEgnorNull.toString(), 4)

    } else {
        val divisor = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
        val divEgnorNull = NumUtil.divEgnorNull(
            orderInfo.totalAmount.toDoubleOrNull(),
            divisor,
            4
        )
        NumberUtils.subZeroAndDot(divEgnorNull.toString())
    }
}

// 货主结算金额
fun ReqAddLTCOrderForSeniorConsignor.formatOwnerMoney(settleRate: String): String {
    // "#.####" with HALF_UP keeps at most four decimals and drops trailing zeros. Owner money is
    // consignorNoTaxMoney × (1 + rate/100); for example, 100 at "6" gives 106. Both branches
    // compute the same value.
    val df = DecimalFormat("#.####")
    df.roundingMode = RoundingMode.HALF_UP
    return if (orderInfo.freightType == "1") {
        val divisor = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
        val divEgnorNull = NumUtil.mulEgnorNull(
            orderInfo.consignorNoTaxMoney.toDoubleOrNull(),
            divisor
        )
        NumberUtils.subZeroAndDot(df.format(divEgnorNull).toString())
    } else {
        val divisor = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
        val divEgnorNull = NumUtil.mulEgnorNull(
            orderInfo.consignorNoTaxMoney.toDoubleOrNull(),
            divisor
        )
        NumberUtils.subZeroAndDot(df.format(divEgnorNull).toString())
    }
}


//压货运费
fun ReqAddLTCOrderForSeniorConsignor.formatRealBlockMoney(): String {
    // This mirrors formatRealTotalMoney for blockMoney, but returns "" when orderModel is "0".
    // checkOrderMode clears blockMoney on every mode change, so this is empty until it is
    // re-entered.
    return if (orderInfo.orderModel == "0") {
        ""
    } else {
        val aa = if (orderInfo.freightType == "0") {// 体积
            orderInfo.blockMoney
        } else if (orderInfo.freightType == "1") {  // 重量
            // 总运费 = 总重量 * 单价
            val weights = StringUtil.toDoubleRoundDown(
                cargoList.allWeight,
                4
            )// totalWeight
            val heights =
                StringUtil.toDoubleRoundDown(orderInfo.blockMoney, 4)
            NumUtil.mulEgnorNull(
                weights, heights
            ).toString()
                .let {
                    StringUtil.toDoubleRoundDownString(it, 4)
                }
        } else {
            ""
        }
        return aa
    }
}

//设置承运人集合
fun ReqAddLTCOrderForSeniorConsignor.setAppointCarrierList(
    data1: List<AppointCarrierInfo>,
    data3: List<AppointCarrierInfo>,
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo?
) {
    // A missing common-info response treats both server switches as off.
    val backAppointFlag = orderCommonInfo?.appointCarrierSwitch ?: "0"
    val backSocialFlag = orderCommonInfo?.supportSocialAppointFlag ?: "0"
    when {
        // With both switches on, specifyFlag follows isSelectSocial. selectAppointFlag is "1"
        // whenever either carrier list is non-empty.
        StringUtil.isTrue(backAppointFlag) && StringUtil.isTrue(backSocialFlag) -> {
            // 修改前台默认选中的指定承运人开关
            if (TextUtils.equals(orderInfo.isSelectSocial, "1")) {
                orderInfo.specifyFlag = "1"
                if (data1.isEmpty() && data3.isEmpty()) {
                    orderInfo.selectAppointFlag = "0"
                } else {
                    orderInfo.selectAppointFlag = "1"
                }
            } else {
                orderInfo.specifyFlag = "0"
                if (data1.isEmpty() && data3.isEmpty()) {
                    orderInfo.selectAppointFlag = "0"
                } else {
                    orderInfo.selectAppointFlag = "1"
                }
            }
        }

        // With appointment on but social off, an unselected switch forces both flags to "0", even
        // if carriers were passed in.
        StringUtil.isTrue(backAppointFlag) && !StringUtil.isTrue(backSocialFlag) -> {

            if (TextUtils.equals(orderInfo.isSelectSocial, "1")) {
                orderInfo.specifyFlag = "1"
                // 非社会化指定出现承运人
                if (data1.isEmpty() && data3.isEmpty()) {
                    orderInfo.selectAppointFlag = "0"
                } else {
                    orderInfo.selectAppointFlag = "1"
                }
            } else {
                orderInfo.specifyFlag = "0"
                orderInfo.selectAppointFlag = "0"
            }

        }

        // With social only, the switch is off, but selectAppointFlag still reflects whether any
        // carriers were passed.
        !StringUtil.isTrue(backAppointFlag) && StringUtil.isTrue(backSocialFlag) -> {
            orderInfo.specifyFlag = "0"
            // 社会化未指定
            if (data1.isEmpty() && data3.isEmpty()) {
                orderInfo.selectAppointFlag = "0"
            } else {
                orderInfo.selectAppointFlag = "1"
            }

        }

        // With both switches off, both flags are "0" regardless of the lists.
        !StringUtil.isTrue(backAppointFlag) && !StringUtil.isTrue(backSocialFlag) -> {
            orderInfo.specifyFlag = "0"
            orderInfo.selectAppointFlag = "0"
        }

        else -> {
            orderInfo.specifyFlag = "0"
            orderInfo.selectAppointFlag = "0"
        }
    }


    // Each attribute of data1 is joined with commas in list order, so position i in every string
    // describes the same carrier. An empty list stores null.
    this.appointCarrierInfo = if (data1.isEmpty()) {
        null
    } else {
        AppointCarrierInfoStr(
            appointCarrierMobileListStr = CollectionUtil.toCommaString(data1.map { it.mobile }),
            appointCarrierUserIdListStr = CollectionUtil.toCommaString(data1.map { it.userId }),
            appointCarrierNameListStr = CollectionUtil.toCommaString(data1.map { it.userName }),
            appointCarrierUserTypeListStr = CollectionUtil.toCommaString(data1.map { it.userType }),
            appointCarrierIfExistListStr = CollectionUtil.toCommaString(data1.map { it.ifExist }),
            appointCarrierIsDeleteListStr = CollectionUtil.toCommaString(data1.map { it.isDelete }),
            appointCarrierRecommendLevelListStr = CollectionUtil.toCommaString(data1.map { it.recommendLevel })
        )
    }

    // The staff list data3 is packed the same way into appointStaffInfo. An empty list stores
    // null.
    this.appointStaffInfo = if (data3.isEmpty()) {
        null
    } else {
        AppointCarrierSocialInfoStr(
            appointStaffMobileListStr = CollectionUtil.toCommaString(data3.map { it.mobile }),
            appointStaffUserIdListStr = CollectionUtil.toCommaString(data3.map { it.userId }),
            appointStaffNameListStr = CollectionUtil.toCommaString(data3.map { it.userName }),
            appointStaffUserTypeListStr = CollectionUtil.toCommaString(data3.map { it.userType }),
            appointStaffIfExistListStr = CollectionUtil.toCommaString(data3.map { it.ifExist }),
            appointStaffIsDeleteListStr = CollectionUtil.toCommaString(data3.map { it.isDelete }),
            appointStaffRecommendLevelListStr = CollectionUtil.toCommaString(data3.map { it.recommendLevel })
        )
    }
}
