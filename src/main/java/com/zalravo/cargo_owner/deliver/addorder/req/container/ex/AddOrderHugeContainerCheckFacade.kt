/*
 * Validates a senior consignor's huge container order request before it is sent, and returns a map
 * from each failed check's menu entry to the message to show. Each public check function runs one
 * or more private checks. Each private check returns a message, or an empty string when the field
 * passes. The public function stores these under AddOrderBatchContainerCheckMenu keys and drops
 * the empty values, so an empty map means every check passed. The private checks read the
 * request's address, cargo, order and receipt parts, and some also read the common info from the
 * Rsp35 response. checkCargoList also writes a default value into the request while it checks it.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container.ex

import android.text.TextUtils
import android.util.Log

import com.zalravo.cargo_owner.deliver.addorder.bean.isAddressEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isDeliverEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isDespatchEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.cargoUnitMoneyStr
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.isEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.cargo_owner.libcomm.utils.DoubleUtil
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toCalendar
import com.zalravo.comm.utils.ex.toDoubleRoundDown
import java.util.Calendar

/**
 * Compares the settle rate data already held in the common info with the value passed in. When
 * they differ, the returned map holds one entry under 集装箱_结算税率校验.
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.checkSettleRateChange(
    orderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo,
    settleRateData: String?
): Map<AddOrderBatchContainerCheckMenu, String> {
    val checkMap = mutableMapOf<AddOrderBatchContainerCheckMenu, String>()
    // 结算税率
    checkMap.put(AddOrderBatchContainerCheckMenu.集装箱_结算税率校验, settleRateDataChange(orderCommonInfo, settleRateData))
    // 校验,进行错误返回
    return checkMap.filterValues { it.isNotEmpty() }
}

/**
 * TextUtils.equals treats two nulls as equal, so a null on both sides counts as unchanged, while a
 * null on only one side counts as changed.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.settleRateDataChange(
    orderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo,
    settleRateData: String?
): String =
    if (!TextUtils.equals(orderCommonInfo.settleRateData, settleRateData)) "平台政策已更新，请重新填写运费" else ""

/**
 * Returns a single 集装箱_结算税率校验 entry when the request has no requestSettleRate, and an empty map
 * otherwise.
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.checkSettleRateEmpty(
    orderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
): Map<AddOrderBatchContainerCheckMenu, String> {
    val checkMap = mutableMapOf<AddOrderBatchContainerCheckMenu, String>()
    // 结算税率
    checkMap.put(AddOrderBatchContainerCheckMenu.集装箱_结算税率校验, settleRateDataEmpty(orderCommonInfo))
    // 校验,进行错误返回
    return checkMap.filterValues { it.isNotEmpty() }
}

/**
 * Only hugeOrderInfo.requestSettleRate is tested, and both null and "" count as missing.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.settleRateDataEmpty(
    orderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
): String =
    if (hugeOrderInfo.requestSettleRate.isNullOrEmpty()) "您填写的地址运距计算异常，请修改或补充地址信息后重试！" else ""

/**
 * Produces the 集装箱_运费计算基准校验 entry when freightCalculationBase is null or empty.
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.checkFreightCalculationBase(): Map<AddOrderBatchContainerCheckMenu, String> {
    val checkMap = mutableMapOf<AddOrderBatchContainerCheckMenu, String>()
    // 运费计算基准
    checkMap.put(AddOrderBatchContainerCheckMenu.集装箱_运费计算基准校验, freightCalculationBaseEmpty())
    // 校验,进行错误返回
    return checkMap.filterValues { it.isNotEmpty() }
}

private fun Req36AddHugeContainerOrderForSeniorConsignor.freightCalculationBaseEmpty(): String =
    if (hugeOrderInfo.freightCalculationBase.isNullOrEmpty()) "请选择运费计算基准" else ""

/**
 * Passing false to the address checks means an address that is entirely absent raises nothing
 * here. An address that is partly filled still yields its "需要完善" message.
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.checkInit(): Map<AddOrderBatchContainerCheckMenu, String> {
    val checkMap = mutableMapOf<AddOrderBatchContainerCheckMenu, String>()
    // 发货地
    checkMap.put(AddOrderBatchContainerCheckMenu.批_从, checkStartAddress(false))
    // 收货地
    checkMap.put(AddOrderBatchContainerCheckMenu.批_到, checkEndAddress(false))
    return checkMap.filterValues { it.isNotEmpty() }
}

/**
 * Only the cargo details gate this check, and they are judged in non-draft mode.
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.checkEnableValidity(): Map<AddOrderBatchContainerCheckMenu, String> {
    val checkMap = mutableMapOf<AddOrderBatchContainerCheckMenu, String>()
    // 货物明细
    checkMap.put(AddOrderBatchContainerCheckMenu.批_货物明细, checkCargoList(false))
    return checkMap.filterValues { it.isNotEmpty() }
}

fun Req36AddHugeContainerOrderForSeniorConsignor.checkEnableTotalAmount(): Map<AddOrderBatchContainerCheckMenu, String> {
    val checkMap = mutableMapOf<AddOrderBatchContainerCheckMenu, String>()
    // 货物明细
    checkMap.put(AddOrderBatchContainerCheckMenu.批_货物明细, checkCargoList(false))
    return checkMap.filterValues { it.isNotEmpty() }
}

fun Req36AddHugeContainerOrderForSeniorConsignor.checkEnableCargoMoney(): Map<AddOrderBatchContainerCheckMenu, String> {
    val checkMap = mutableMapOf<AddOrderBatchContainerCheckMenu, String>()
    // 货物明细
    checkMap.put(AddOrderBatchContainerCheckMenu.批_货物明细, checkCargoList(false))
    return checkMap.filterValues { it.isNotEmpty() }
}

/**
 * Adds the unit cargo value and freight quote checks to the cargo details check, so every one of
 * the three must pass before the map comes back empty.
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.checkEnablePolicyFlag(): Map<AddOrderBatchContainerCheckMenu, String> {
    val checkMap = mutableMapOf<AddOrderBatchContainerCheckMenu, String>()
    // 货物明细
    checkMap.put(AddOrderBatchContainerCheckMenu.批_货物明细, checkCargoList(false))
    // 单位货值、运费报价
    checkMap.put(AddOrderBatchContainerCheckMenu.批_单位货值, checkCargoMoney())
    checkMap.put(AddOrderBatchContainerCheckMenu.批_运费报价, checkTotalAmount())
    return checkMap.filterValues { it.isNotEmpty() }
}

/**
 * Same as checkEnablePolicyFlag but without the unit cargo value check.
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.checkEnableOilFixedCredit(): Map<AddOrderBatchContainerCheckMenu, String> {
    val checkMap = mutableMapOf<AddOrderBatchContainerCheckMenu, String>()
    // 货物明细
    checkMap.put(AddOrderBatchContainerCheckMenu.批_货物明细, checkCargoList(false))
    // 运费报价
    checkMap.put(AddOrderBatchContainerCheckMenu.批_运费报价, checkTotalAmount())
    return checkMap.filterValues { it.isNotEmpty() }
}

/**
 * Runs the full validation for submitting the order. Each check writes under its own distinct menu
 * key, so no message overwrites another. Receipt-related checks and the high value warning depend
 * on flags in hugeOrderCommonInfo, so their outcome changes with the server's common info even for
 * identical input.
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.checkAll(
    hugeOrderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
): Map<AddOrderBatchContainerCheckMenu, String> {
    Log.e("checkAll", toJson(this))
    val checkMap = mutableMapOf<AddOrderBatchContainerCheckMenu, String>()
    // 发货地
    checkMap.put(AddOrderBatchContainerCheckMenu.批_从, checkStartAddress())
    // 收货地
    checkMap.put(AddOrderBatchContainerCheckMenu.批_到, checkEndAddress())
    // 货物信息
    checkMap.put(AddOrderBatchContainerCheckMenu.批_货物明细, checkCargoList(false))
    // 车长车型
    checkMap.put(AddOrderBatchContainerCheckMenu.批_车长车型, checkVehicleInfo(hugeOrderCommonInfo))
    // 装货时间
    checkMap.put(AddOrderBatchContainerCheckMenu.批_装货时间, checkDespatchTime())
    // 装货时间校验
    checkMap.put(AddOrderBatchContainerCheckMenu.批_装货时间_校验, checkDespatchTimeVerify())
    // 有效期
    checkMap.put(AddOrderBatchContainerCheckMenu.批_有效期, checkValidityTime())
    // 有效期校验
    checkMap.put(AddOrderBatchContainerCheckMenu.批_有效期_校验, checkValidityTimeVerify())
    // 定价方式
    checkMap.put(AddOrderBatchContainerCheckMenu.批_定价模式, checkOrderModel())
    // 运费计算方式
    checkMap.put(AddOrderBatchContainerCheckMenu.批_结算依据, checkSettleBasisType(hugeOrderCommonInfo))
    // 运费报价
    checkMap.put(AddOrderBatchContainerCheckMenu.批_运费报价, checkTotalAmount())
    // 货值
    checkMap.put(AddOrderBatchContainerCheckMenu.批_单位货值, checkCargoMoney())
    // 押回单
    checkMap.put(AddOrderBatchContainerCheckMenu.批_是否押回单, checkReceiptFlag(hugeOrderCommonInfo))
    // 回单押金
    checkMap.put(AddOrderBatchContainerCheckMenu.批_回单押金, checkReceiptMoney(hugeOrderCommonInfo))
    // 押回单收件地址
    checkMap.put(AddOrderBatchContainerCheckMenu.批_押回单收件地址, checkReceiptAddress(hugeOrderCommonInfo))
    // 高货值阈值判定
    checkMap.put(AddOrderBatchContainerCheckMenu.批_高货值阈值判定, checkHighValueThresholdDetermination(hugeOrderCommonInfo))
    // 校验,进行错误返回
    return checkMap.filterValues { it.isNotEmpty() }
}

/**
 * Validates a draft with a lighter set of checks: both addresses, where an entirely absent one is
 * reported, and the cargo details with isDraft set to true. Time, pricing and receipt fields are
 * not checked.
 */
fun Req36AddHugeContainerOrderForSeniorConsignor.checkDraft(
    hugeOrderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
): Map<AddOrderBatchContainerCheckMenu, String> {
    Log.e("checkAll", toJson(this))
    val checkMap = mutableMapOf<AddOrderBatchContainerCheckMenu, String>()
    // 发货地
    checkMap.put(AddOrderBatchContainerCheckMenu.批_从, checkStartAddress())
    // 收货地
    checkMap.put(AddOrderBatchContainerCheckMenu.批_到, checkEndAddress())
    // 货物信息
    checkMap.put(AddOrderBatchContainerCheckMenu.批_货物明细, checkCargoList(true))
    // 校验,进行错误返回
    return checkMap.filterValues { it.isNotEmpty() }
}

/**
 * When checkEmpty is false, an address with no despatch data counts as acceptable and returns "".
 * Otherwise the "请输入发货地" message is returned.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkStartAddress(checkEmpty: Boolean = true): String {
    val hugeOrderAddressInfo = this.hugeOrderAddressInfo
    return if (hugeOrderAddressInfo.isDespatchEmpty()) {
        if (checkEmpty) "请输入发货地" else ""
    } else {
        // A despatch address that is not empty must have all seven fields filled, from company
        // name through place. A single blank field yields the "需要完善" message rather than the
        // "please enter" one.
        if (hugeOrderAddressInfo.despatchCompanyName.isEmpty()
            || hugeOrderAddressInfo.despatchName.isEmpty()
            || hugeOrderAddressInfo.despatchMobile.isEmpty()
            || hugeOrderAddressInfo.despatchPro.isEmpty()
            || hugeOrderAddressInfo.despatchCity.isEmpty()
            || hugeOrderAddressInfo.despatchDis.isEmpty()
            || hugeOrderAddressInfo.despatchPlace.isEmpty()
        ) {
            "您的发货地需要完善,请重新编辑"
        } else ""
    }
}

/**
 * Mirrors checkStartAddress for the deliver side, using isDeliverEmpty and the seven deliver
 * fields.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkEndAddress(checkEmpty: Boolean = true): String {
    val hugeOrderAddressInfo = this.hugeOrderAddressInfo
    return if (hugeOrderAddressInfo.isDeliverEmpty()) {
        if (checkEmpty) "请输入收货地" else ""
    } else {
        if (hugeOrderAddressInfo.deliverCompanyName.isEmpty()
            || hugeOrderAddressInfo.deliverName.isEmpty()
            || hugeOrderAddressInfo.deliverMobile.isEmpty()
            || hugeOrderAddressInfo.deliverPro.isEmpty()
            || hugeOrderAddressInfo.deliverCity.isEmpty()
            || hugeOrderAddressInfo.deliverDis.isEmpty()
            || hugeOrderAddressInfo.deliverPlace.isEmpty()
        ) {
            "您的收货地需要完善,请重新编辑"
        } else ""
    }
}

/**
 * isDraft only affects the pack clause. Every other cargo field is required in both draft and full
 * checks.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkCargoList(isDraft: Boolean): String {
    // This writes the default into the request itself, so the value persists after validation. It
    // runs before hugeCargoInfo.isEmpty() and the field checks, so those checks already see the
    // filled pack.
    if (hugeCargoInfo.pack.isEmpty()) {
        hugeCargoInfo.pack = "无"
    }
    return if (hugeCargoInfo.isEmpty()) {
        "请输入货物明细"
    } else {
        if (hugeCargoInfo.cargoName.isEmpty()
            || hugeCargoInfo.cargoCategory.isEmpty()
            || hugeCargoInfo.weight.isEmpty()
            || hugeCargoInfo.unit.isEmpty()
            || (hugeCargoInfo.pack.isEmpty() && !isDraft)
        ) {
            "您的货物明细需要完善,请重新编辑"
        } else ""
    }
}

/**
 * Chooses between two messages. When both length and type are blank the user is asked to pick.
 * When only one is blank the selection is called incomplete. For example, length "9.6" with an
 * empty type gives "您的车型车长需要完善".
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkVehicleInfo(
    hugeOrderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
): String {
    return if (hugeOrderInfo.vehicleLength.isEmpty() && hugeOrderInfo.vehicleType.isEmpty()) {
        "请选择车长车型"
    } else if (hugeOrderInfo.vehicleLength.isEmpty() || hugeOrderInfo.vehicleType.isEmpty()) {
        "您的车型车长需要完善,请重新编辑"
    } else ""
}

private fun Req36AddHugeContainerOrderForSeniorConsignor.checkDespatchTime(): String =
    if (hugeOrderInfo.despatchStart.isEmpty()) "请选择装货时间" else ""

private fun Req36AddHugeContainerOrderForSeniorConsignor.checkValidityTime(): String =
    if (hugeOrderInfo.validityTime.isEmpty()) "请选择有效期" else ""

/**
 * Only orderModel "0" passes. Any other value, including null, yields "请选择定价模式".
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkOrderModel(): String =
    if (hugeOrderInfo.orderModel.equals("0")) "" else "请选择定价模式"

/**
 * Only settleBasisType "2" passes, and the common info argument is not read.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkSettleBasisType(
    hugeOrderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
): String =
    if (hugeOrderInfo.settleBasisType.equals("2"))
        ""
    else
        "请选择运费计算模式"

private fun Req36AddHugeContainerOrderForSeniorConsignor.checkTotalAmount(): String {
    val totalAmount = hugeOrderInfo.totalAmount.toDoubleRoundDown(4)
    // For any model other than "0" the quote is not validated at all.
    if (hugeOrderInfo.orderModel != "0") {
        return ""
    }
    // A quote of 0 or below produces the range message, which states that up to 7 integer digits
    // and 4 decimal places are allowed.
    return if (totalAmount <= 0.0)
        "运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位"
    else if (hugeOrderInfo.totalAmount.isEmpty())
        "请输入运费报价"
    else ""
}

private fun Req36AddHugeContainerOrderForSeniorConsignor.checkBaoChaJia(): String {
    return if (hugeOrderInfo.freightType == "0") {
        if (hugeOrderInfo.totalAmount.isNotEmpty()) "" else "请输入包车价"
    } else ""
}

private fun Req36AddHugeContainerOrderForSeniorConsignor.checkVehicleWeight(): String {
    return if (hugeOrderInfo.freightType == "0") {
        if (hugeOrderInfo.vehicleWeight?.isEmpty() == true) "请输入单车货物总量" else ""
    } else ""
}

/**
 * The label used in every message comes from hugeCargoInfo.cargoUnitMoneyStr(), so the wording
 * follows the cargo info.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkCargoMoney(): String {
    val cargoUnitMoney = this.hugeOrderInfo.cargoUnitMoney
    val cargoUnit = hugeCargoInfo.cargoUnitMoneyStr()
    return if (cargoUnitMoney.isEmpty()) {
        "请输入$cargoUnit"
    } else if (TextUtils.equals("0", cargoUnitMoney) || TextUtils.equals("0.0", cargoUnitMoney) || TextUtils.equals("0.00", cargoUnitMoney)) {
        "${cargoUnit}不能为0,请重新填写正确货值!"
    } else if (cargoUnitMoney.toDoubleOrNull() == null) {
        "请输入$cargoUnit"
    } else {
        // The bound 9999999999.99 is applied to the unit value itself, even though the message
        // speaks of the value multiplied by the total quantity.
        if (cargoUnitMoney.toDouble() > 9999999999.99) {
            "${cargoUnit}乘以货物总量超过最大值9999999999.99，请重新填写正确货值"
        } else {
            ""
        }
    }
}

/**
 * Derives the cargo value that is compared against the high value threshold. When freightType is
 * "0" the unit value is used alone, multiplied by 1.0. When freightType is "1" it is multiplied by
 * containerAllWeight. Both results go through DoubleUtil's two-place round-down helper. Any other
 * freight type, or a unit value that does not parse, gives null.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.containerCalculateVehicleValueForThreshold(): String? {
    val unitValue = hugeOrderInfo.cargoUnitMoney.toDoubleOrNull()
    var needMoney = if (unitValue != null) {
        when (hugeOrderInfo.freightType) {
            "0" -> {
                DoubleUtil.toDoubleRoundDownString(NumUtil.mulEgnorNull(unitValue, 1.0), 2)
            }
            "1" -> {
                // A containerAllWeight that does not parse also makes the result null, so the
                // threshold check then sees 0.0.
                hugeCargoInfo.containerAllWeight.toDoubleOrNull()?.let {
                    DoubleUtil.toDoubleRoundDownString(NumUtil.mulEgnorNull(unitValue, it), 2)
                }
            }
            else -> null
        }
    } else null
    return needMoney
}

/**
 * Warns about high value cargo. For example, with a unit value of 500, freightType "1" and a
 * weight of 20, the product 10000 exceeds a threshold of 8000, so the warning is returned. The
 * same input returns "" when the threshold is absent.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkHighValueThresholdDetermination(
    hugeOrderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
): String {
    // A missing or unparseable threshold becomes 0.0, and the thresholdValue > 0 guard then turns
    // the whole check off.
    val thresholdValue = hugeOrderCommonInfo.highValueThresholdJudgment?.toDoubleOrNull() ?: 0.0
    val freightValue = containerCalculateVehicleValueForThreshold()?.toDoubleOrNull() ?: 0.0
    return if (thresholdValue > 0 && freightValue > thresholdValue) {
        "高货值运输禁止多平台挂单，否则存在货物被盯梢诈骗的风险，请谨慎操作！"
    } else ""
}


private fun Req36AddHugeContainerOrderForSeniorConsignor.checkPolicyFlag(): String {
    return when (hugeOrderInfo.policyFlag) {
        null -> ""
        "" -> "请选择是否需要货物保障服务"
        else -> ""
    }
}

private fun Req36AddHugeContainerOrderForSeniorConsignor.checkPolicyFlagTiaoyue(): String {
    if (hugeOrderInfo.policyFlag == "0" && hugeOrderInfo.changePolicyToCarrier == "0" && !hugeOrderInfo.agreeChangePolicyToCarrier) {
        return "请阅读并勾选《远航物流平台交易规则一货物保障服务费》"
    }
    return ""
}

/**
 * Applies only when whetherShowBackOrderChoose is true. A null receiptFlag passes, while an empty
 * string means the user has not chosen yet.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkReceiptFlag(
    hugeOrderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
): String {
    if (!hugeOrderCommonInfo.whetherShowBackOrderChoose.isTrue()) {
        return ""
    }
    return when (hugeOrderInfo.receiptFlag) {
        null -> ""
        "" -> "请选择是否需要押回单"
        else -> ""
    }
}

/**
 * Checks the receipt deposit only when the receipt option is shown and receiptFlag is true.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkReceiptMoney(
    hugeOrderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
): String {
    if (!hugeOrderCommonInfo.whetherShowBackOrderChoose.isTrue()) {
        return ""
    }
    if (!hugeOrderInfo.receiptFlag.isTrue()) {
        return ""
    }
    return if (hugeOrderInfo.receiptFlag.isTrue() && hugeOrderReceiptInfo.receiptMoney.isEmpty()
        || hugeOrderInfo.receiptFlag.isTrue() && (hugeOrderReceiptInfo.receiptMoney.toDoubleOrNull() ?: 0.0) <= 0.0
    ) {
        "请输入正确的回单押金。"
    } else if (hugeOrderInfo.receiptFlag.isTrue() && !hugeOrderCommonInfo.whetherAllowReceiptMoneyBeyondThousand.isTrue()
        && hugeOrderReceiptInfo.receiptMoney.toDouble() > 1000.0
    ) {
        "回单押金超过1000元！"
    } else if (hugeOrderInfo.receiptFlag.isTrue() && hugeOrderCommonInfo.whetherAllowReceiptMoneyBeyondThousand.isTrue()
        && hugeOrderReceiptInfo.receiptMoney.toDouble() > 50000.0
    ) {
        "回单押金输入金额超过50000。"
    } else ""
}

/**
 * Uses the same gating as checkReceiptMoney. After that, a receipt address that is entirely absent
 * asks for input, and one that is partly filled must have all seven fields from label to place.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkReceiptAddress(
    hugeOrderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
): String {
    if (!hugeOrderCommonInfo.whetherShowBackOrderChoose.isTrue()) {
        return ""
    }
    if (!hugeOrderInfo.receiptFlag.isTrue()) {
        return ""
    }
    return if (hugeOrderReceiptInfo.isAddressEmpty()) {
        "请输入押回单地址"
    } else {
        if (hugeOrderReceiptInfo.receiptLabel.isEmpty()
            || hugeOrderReceiptInfo.receiptName.isEmpty()
            || hugeOrderReceiptInfo.receiptMobile.isEmpty()
            || hugeOrderReceiptInfo.receiptPro.isEmpty()
            || hugeOrderReceiptInfo.receiptCity.isEmpty()
            || hugeOrderReceiptInfo.receiptDis.isEmpty()
            || hugeOrderReceiptInfo.receiptPlace.isEmpty()
        ) {
            "您的押回单收件地址需要完善,请重新编辑"
        } else ""
    }
}

private fun Req36AddHugeContainerOrderForSeniorConsignor.checkContactName(): String =
    if (hugeOrderInfo.contactName.isEmpty()) "请输入紧急联系人" else ""

private fun Req36AddHugeContainerOrderForSeniorConsignor.checkContactPhone(): String =
    if (hugeOrderInfo.contactPhone.isEmpty()) "请输入紧急联系人手机" else ""


/**
 * 检查 装货时间
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkDespatchTimeVerify(): String {
    val minNow = Calendar.getInstance()
    // The base time is the cached server time, not the device clock.
    minNow.timeInMillis = CommServer.getCacheServer().systemTime
    val start = hugeOrderInfo.despatchStart.toCalendar("yyyy-MM-dd HH:mm")
        ?: return "装货开始时间错误"
    // Moving the base one hour ahead makes the check require a start strictly later than now plus
    // one hour. For example, if server time is 10:00, a start of 10:30 fails.
    minNow.add(Calendar.HOUR, 1)
    if (minNow.after(start)) return "装货开始时间需在当前时间1小时之后"
    return ""
}

/**
 * Unlike the despatch check, minNow here stays at the device's current time.
 */
private fun Req36AddHugeContainerOrderForSeniorConsignor.checkValidityTimeVerify(): String {
    val minNow = Calendar.getInstance()
    // The seconds are set to 59 and the milliseconds to 0, so a validity time of 10:05 remains
    // valid until 10:05:59.
    val max = hugeOrderInfo.validityTime.toCalendar("yyyy-MM-dd HH:mm")
        ?.apply {
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 0)
        }
        ?: return "有效期至时间错误"
    // Calendar.after is strict, so a validity end equal to the current instant still passes.
    if (minNow.after(max)) return "有效期至时间不能低于实际发布时间"
    return ""

}

private fun Req36AddHugeContainerOrderForSeniorConsignor.checkExpectTimeVerify(): String {
    if (!hugeOrderInfo.orderModel.equals("1")) return ""
    val minNow = Calendar.getInstance()
    minNow.timeInMillis = CommServer.getCacheServer().systemTime
    val max = hugeOrderInfo.expectTime.toCalendar("yyyy-MM-dd HH:mm")
        ?: return "报价结束时间错误"
    if (minNow.after(max)) return "报价结束时间不得早于当前时间"
    minNow.add(Calendar.HOUR, 1)
    if (minNow.after(max)) return "报价结束时间需在当前时间1小时之后"
    hugeOrderInfo.validityTime.toCalendar("yyyy-MM-dd HH:mm")
        ?.apply {
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 0)
        }
        ?.apply {
            max.add(Calendar.HOUR, 1)
            if (max.after(this)) return "报价结束时间需在有效期结束时间1小时之前"
        } ?: return "有效期至时间错误"
    return ""
}
