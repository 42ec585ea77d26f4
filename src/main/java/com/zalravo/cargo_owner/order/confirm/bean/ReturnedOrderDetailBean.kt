/*
 * Extension functions turn a ReturnedOrderDetailBean, the receipt payload that both
 * ReturnedOrderDetailReq requests return, into label strings, visibility flags and numbers for
 * display. Each one reads the bean's nullable string fields or nested lists. None of them changes
 * the bean, so they can be called in any order. Most map a missing value to a fallback such as an
 * empty string, 0.0, 1.0 or a default unit word instead of throwing. Flags are string codes tested
 * with isTrue(), and unit words come from cargoCategory, goodsSource or a cargo's unit code.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import android.text.TextUtils

import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.isTrue

/**
 * Prefixes the amount with the freight-difference (operating cost) label and the yuan suffix when
 * isNotNullOrNotEmpty() holds, and otherwise returns an empty string.
 */
fun String?.plateFormServiceMoneyStr(): String {
    return if (this.isNotNullOrNotEmpty()) {
        "运费差价(运营成本)：${this}元"
    } else {
        ""
    }
}

// 集装箱数量，无集装箱数据时按 1 计
fun ReturnedOrderDetailBean.showContainerNum(): Double {
    val input = this
    var nun = 1
    // Each level is checked before the !! below, so the chain cannot throw. An empty
    // containerNoJsonArray yields 0.0, not the default 1.0.
    if (input.containerDataObj != null &&
        input.containerDataObj!!.receiptContainerDataObj != null &&
        input.containerDataObj!!.receiptContainerDataObj!!.containerNoJsonArray != null
    ){
        return input.containerDataObj!!.receiptContainerDataObj!!.containerNoJsonArray!!.size.toDouble()
    }else{
        return nun.toDouble()
    }
}

/**
 * Parses settleRate as a Double and gives 0.0 when the bean or the rate is null or empty, or when
 * the text is not a number. For example "6.5" gives 6.5 and "abc" gives 0.0.
 */
fun ReturnedOrderDetailBean?.getSettleRate(): Double {
    return if (AnyUtil.isNull(this)) {
        0.0
    } else if (this?.settleRate.isNullOrEmpty()) {
        0.0
    } else this?.settleRate?.toDoubleOrNull() ?: 0.0
}

/**
 * Maps the cargo's unit code to its unit word: "2" gives 方 and "3" gives 箱. Every other value,
 * including "1" and null, falls back to 吨.
 */
fun ReturnedOrderDetailCargo.showUnit(): String {
    return when (unit) {
        "2" -> "方"
        "3" -> "箱"
        else -> "吨"
    }
}

/**
 * True only when the bean, its releaseLossTonData and that data's default rule list are all
 * present and the list has at least one entry. The first missing piece returns false.
 */
fun ReturnedOrderDetailBean?.showRule(
): Boolean {
    return when {
        AnyUtil.isNull(this) -> false
        this == null -> false
        AnyUtil.isNull(this.releaseLossTonData) -> false
        this.releaseLossTonData?.consignorSmartDeficitTonDefauleRuleList.isNullOrEmpty() -> false
        else -> true
    }
}

/**
 * Wraps each loading video entry's picUrl as a network EImage in a new list. A null
 * deliverVideoJsonArr gives an empty list.
 */
fun ReturnedOrderDetailBean.showVideo1(): ArrayList<EImage> {
    return ArrayList<EImage>().apply {
        this@showVideo1.deliverVideoJsonArr?.forEach {
            add(EImage(netUrl = it.picUrl))
        }
    }
}

/**
 * Same as showVideo1, but for the unloading videos in receiveVideoJsonArr.
 */
fun ReturnedOrderDetailBean.showVideo2(): ArrayList<EImage> {
    return ArrayList<EImage>().apply {
        this@showVideo2.receiveVideoJsonArr?.forEach {
            add(EImage(netUrl = it.picUrl))
        }
    }
}

fun ReturnedOrderDetailBean.showCarrierDeliverRemark(): String {
    return "$carrierDeliverRemark"
}

fun ReturnedOrderDetailBean.showCarrierReceiveRemark(): String {
    return "$carrierReceiveRemark"
}

/**
 * Prefixes deliverTime with the upload-time label. showReceiveTime does the same for receiveTime.
 */
fun ReturnedOrderDetailBean.showDeliverTime(): String {
    return "上传时间：$deliverTime"
}

fun ReturnedOrderDetailBean.showReceiveTime(): String {
    return "上传时间：$receiveTime"
}

/**
 * Loading-side data is editable only when both the general update flag and the loading-side flag
 * pass isTrue(). showEditV2 pairs the same general flag with the unloading-side flag.
 */
fun ReturnedOrderDetailBean.showEditV1(): Boolean {
    return deliverReceiveUpdateInfoFlag.isTrue() && updateDeliverParamsFlag.isTrue()
}

fun ReturnedOrderDetailBean.showEditV2(): Boolean {
    return deliverReceiveUpdateInfoFlag.isTrue() && updateReveiveParamsFlag.isTrue()
}

/**
 * Builds the difference label from whichever of remainderWeight and weightRadio is non-empty. "2吨"
 * alone gives "差额：2吨", and "2吨" with "5%" gives "差额：2吨 | 5%". When both are empty the result is
 * "".
 */
fun ReturnedOrderDetailBean.differenceV1(): String {
    return if (TextUtils.isEmpty(remainderWeight).not() || TextUtils.isEmpty(weightRadio).not()) {
        if (TextUtils.isEmpty(remainderWeight).not() && TextUtils.isEmpty(weightRadio)) "差额：${remainderWeight}"
        else if (TextUtils.isEmpty(remainderWeight) && TextUtils.isEmpty(weightRadio).not()) "差额：${weightRadio}"
        else "差额：${remainderWeight} | ${weightRadio}"
    } else ""
}


// 差额与差额比例是否均为 0
fun ReturnedOrderDetailBean.remainderWeightZeroAndWeightRadioZero(): Boolean {
    // Strips the unit word from getDeliverCargoCategoryStr() and the percent sign before parsing,
    // so "0吨" and "0%" both parse to 0.0 and give true. A null field, or text that will not parse
    // after stripping, gives false.
    return this.remainderWeight?.replace("${getDeliverCargoCategoryStr()}", "")?.toDoubleOrNull() == 0.0
            && this.weightRadio?.replace("%","")?.toDoubleOrNull() == 0.0
}

/**
 * Unit word from cargoCategory alone: "2" gives 方, and any other value, including null, gives 吨.
 */
fun ReturnedOrderDetailBean.getDeliverCargoCategoryStr(): String {
    return if (this.cargoCategory == "2") {
        "方"
    } else {
        "吨"
    }
}

/**
 * goodsSource "1" wins and gives 箱. Otherwise cargoCategory "1" gives 吨, and everything else,
 * including null, gives 方. So a null category maps to a different word here than in
 * getDeliverCargoCategoryStr.
 */
fun ReturnedOrderDetailBean.getDeliverCargoCategoryStrV1(): String {
    return if (this.goodsSource == "1") {
        "箱"
    } else if (this.cargoCategory == "1") {
        "吨"
    } else {
        "方"
    }
}

fun ReturnedOrderDetailBean.getDeliverWeightStr(): String {
    return "${this.deliverWeight}"
}

/**
 * Returns "" when no return-money time is set. showReturnMoneyTime is true exactly when that field
 * is non-empty.
 */
fun ReturnedOrderDetailBean.getReturnMoneyTime(): String {
    return this.returnMoneyTime ?: ""
}

fun ReturnedOrderDetailBean.showReturnMoneyTime(): Boolean {
    return TextUtils.isEmpty(this.returnMoneyTime).not()
}

/**
 * A waybill's receipt (returned order) for the cargo owner to confirm: loading and unloading weights and pictures,
 * money, loss rules and the state of the receipt. Flags are strings ("1" yes).
 */
class ReturnedOrderDetailBean(
    var advanceFlag: String? = null,
    var lTLOrder: String? = null,
    var allCargoName: String? = null,
    var backOrderReconsiderState: String? = null,
    var backRegectReason: String? = null,
    var backStatus: String? = null,
    var cargoCategory: String? = null,
    var cargoCategoryName: String? = null,
    var cargoUnitMoney: String? = null,
    var carrierCustomerName: String? = null,
    var carrierDeliverRemark: String? = null,
    var carrierReceiveRemark: String? = null,
    var consignorNoRateMoney: String? = null,
    var consignorNoRateUnitShowMoney: String? = null,
    var consignorNoRateUnitShowMoneyFlag: String? = null,
    var consignorRateMoney: String? = null,
    var consignorReceiptRemark: String? = null,
    var consignorSmartDeficitTonType: String? = null,
    var dealReason: String? = null,
    var delistWeight: String? = null,
    var deliverCity: String? = null,
    var deliverDis: String? = null,
    var deliverOrgPicFlag: String? = null,
    var deliverTime: String? = null,
    var deliverWeight: String? = null,
    var despatchCity: String? = null,
    var despatchDis: String? = null,
    var detailId: String? = null,
    var driverMobile: String? = null,
    var driverUserName: String? = null,
    var driverUpdateDeliverWeightFlag: String? = null,
    var exceptionConfigType: String? = null,
    var fineOrderIdListCount: String? = null,
    var freightType: String? = null,
    var goodsSource: String? = null,
    var ifConfirmReceipt: String? = null,
    var isBackUpReceive: String? = null,
    var isShowOutTime: String? = null,
    var lastUptTime: String? = null,
    var loadPayMoney: String? = null,
    var lossRiseConsignorNoRateMoney: String? = null,
    var lossRiseConsignorRateMoney: String? = null,
    var lossRiseMoney: String? = null,
    var lossRiseType: String? = null,
    var lossRiseWeight: String? = null,
    var modeType: String? = null,
    var oilCardFlag: String? = null,
    var orderId: String? = null,
    var orderReceiptCheckState: String? = null,
    var orderReceiptItemReason: String? = null,
    var orderReceiptToDealFlag: String? = null,
    var orderTraceExceptionFlag: String? = null,
    var orderTraceExceptionItemReason: String? = null,
    var orderTraceExceptionToDealFlag: String? = null,
    var orgBackMoney: String? = null,
    var outTime: String? = null,
    var pbConsignorMoney: String? = null,
    var pbConsignorUnitMoney: String? = null,
    var plateFormServiceMoney: String? = null,
    var plateNumber: String? = null,
    var receiptFlag: String? = null,
    var receiveOrgPicFlag: String? = null,
    var receiveTime: String? = null,
    var receiveUpdateDeliverWeightFlag: String? = null,
    var receiveWeight: String? = null,
    var remainderWeight: String? = null,
    var returnMoneyTime: String? = null,
    var selfComment: String? = null,
    var settleApplyState: String? = null,
    var settleBasisTypeName: String? = null,
    var settleRate: String? = null,
    var slipLoad: String? = null,
    var virtualNumber: String? = null,
    var weightRadio: String? = null,
    var deliverReceiveUpdateInfoFlag: String? = null,
    var updateDeliverParamsFlag: String? = null,
    var updateReveiveParamsFlag: String? = null,
    var consignorSmartDeficitTonDefaultConfFlag: String? = null,
    var consignorSmartDeficitTonDefauleRuleId: String? = null,
    var consignorSmartDeficitTonDefauleRuleName: String? = null,
    var examinePicUrlArr: List<WatermarkPic>? = null,
    var driverDeliverProofPicJsonArr: List<WatermarkPic>? = null,
    var driverDeliverPhotoPicJsonArr: List<WatermarkPic>? = null,
    var driverReceiveProofPicJsonArr: List<WatermarkPic>? = null,
    var driverReceivePhotoPicJsonArr: List<WatermarkPic>? = null,
    var nativeEvidencePicJsonArr: List<WatermarkPic>? = null,
    var consignorUploadPicJsonObjArr: List<UploadPic>? = null,
    var consignorDeliverPicUrlArr: List<WatermarkPic>? = null,
    var consignorReveivePicUrlArr: List<WatermarkPic>? = null,
    var carrierReveivePicUrlArr: List<WatermarkPic>? = null,
    var deliverTrailerPicList: List<WatermarkPic>? = null,
    var receiveTrailerPicList: List<WatermarkPic>? = null,
    var deliverVideoJsonArr: List<WatermarkPic>? = null,
    var receiveVideoJsonArr: List<WatermarkPic>? = null,
    var deliverCargoArray: List<ReturnedOrderDetailCargo>? = null,
    var receiveCargoArray: List<ReturnedOrderDetailCargo>? = null,
    var containerDataObj: ReceiptContainerDataObj? = null,
    var releaseLossTonData: ReleaseLossTonData? = null,
    // 是否展示欠超吨数开关
    var showDeficitSuperTonSwitch: String? = null,
    // 是否展示发货单据号，AI识别的单据号与录入的单据号
    var showDeliverReceiptFlag: String? = null,
    var deliverAiReceiptNumber: String? = null,
    var deliverReceiptNumber: String? = null,
    // 开放平台图片、后台上传图片
    var openPlatformPicJsonArr: List<WatermarkPic>? = null,
    var backUpLoadImageList: List<WatermarkPic>? = null,
) : ResultData()
