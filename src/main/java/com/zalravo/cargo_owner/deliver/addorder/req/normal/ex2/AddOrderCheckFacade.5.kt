package com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor2
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.normalCalculateVehicleValue
import com.zalravo.comm.utils.ex.StringUtil

private fun checkPolicyFlag(
    request: ReqAddOrderForSeniorConsignor,
    mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    //notSupportReason 为 2 时不校验
    val notSupportReason = TextUtils.equals(mOrderCommonInfo.notSupportReason, "2")
    // Returns before any field of the request is read, so a notSupportReason of "2" passes even an
    // empty policy choice.
    if (notSupportReason){
        return ""
    }
    // A message is due only when modeType is not true and the policy flag is empty, or when it is
    // not true and changePolicyToCarrier is also empty.
    val policyFlag =
        !StringUtil.isTrue(request.orderInfo.modeType) && ((request.orderInfo.policyFlag.isEmpty()) || (!StringUtil.isTrue(
            request.orderInfo.policyFlag
        ) && request.orderInfo.changePolicyToCarrier.isEmpty()))
    return if (policyFlag) "请选择是否需要货物保障服务" else ""
}

//是否调约校验
private fun checkPolicyFlagTiaoyue(
    request: ReqAddOrderForSeniorConsignor,
    mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
): String {
    //notSupportReason 为 2 时不校验
    val notSupportReason = TextUtils.equals(mOrderCommonInfo.notSupportReason, "2")
    if (notSupportReason){
        return ""
    }
    // With policyFlag "0" and changePolicyToCarrier "0", the trading-rules agreement must be
    // ticked; the other two pairs below need the service agreement instead.
    return if (request.orderInfo.policyFlag == "0" && request.orderInfo.changePolicyToCarrier == "0" && !request.orderInfo.agreeChangePolicyToCarrier) {
        "请阅读并勾选《示例物流平台交易规则一货物保障服务费》"
    } else {
        // Any pair not listed here, or any ticked agreement, passes.
        if (request.orderInfo.policyFlag == "0" && request.orderInfo.changePolicyToCarrier == "1" && !request.orderInfo.agreeChangePolicyToCarrier
            || (request.orderInfo.policyFlag == "1" && request.orderInfo.changePolicyToCarrier == "0" && !request.orderInfo.agreeChangePolicyToCarrier)
        ) {
            "请阅读并勾选《货物保障服务协议》"
        } else {
            ""
        }
    }
}

//是否调约校验
private fun checkPolicyFlagTiaoyue(
    cargoOwnerDetailsBean: ReqAddOrderForSeniorConsignor2,
): String {
    // Only the "0"/"0" pair is checked here; the other pairs passed to this overload always return
    // empty.
    return if (cargoOwnerDetailsBean.orderInfo.policyFlag == "0" && cargoOwnerDetailsBean.orderInfo.changePolicyToCarrier == "0" && !cargoOwnerDetailsBean.orderInfo.agreeChangePolicyToCarrier) {
        "请阅读并勾选《示例物流平台交易规则一货物保障服务费》"
    } else ""
}

//投保校验
private fun checkCargoMoney(
    request: ReqAddOrderForSeniorConsignor,
    mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    val cargoMoney = request.orderInfo.cargoMoney
    val cargoMoneyError: String
    if (cargoMoney.isEmpty()) {
        cargoMoneyError = "请输入" + "整车货值"
    } else if ((cargoMoney.toDoubleOrNull() ?: 0.0) == 0.0) {
        cargoMoneyError = "整车货值" + "不能为0,请重新填写正确货值!"
    } else if (cargoMoney.toDouble() > 9.99999999999E9){
        cargoMoneyError = "整车货值" + "最高不得超过500万，请重新填写正确货值"
    } else {
        cargoMoneyError = ""
    }
    return cargoMoneyError
}

private fun checkHighValueThresholdDetermination(
    request: ReqAddOrderForSeniorConsignor,
    mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
): String {
    //是否超过高值货金额
    val vehicleValue = mOrderCommonInfo.highValueThresholdJudgment?.toDoubleOrNull() ?: 0.0
    val calculateVehicleValue =
        normalCalculateVehicleValue(request)?.toDoubleOrNull() ?: 0.0
    getTotalMoney(request)
    // With a threshold of 100000 and a computed vehicle value of 100000.01 the warning shows; an
    // equal value does not.
    val overPriceFlg =
        vehicleValue > 0.0 && calculateVehicleValue > vehicleValue
    return if (overPriceFlg) {
        "高货值运输禁止多平台挂单，否则存在货物被盯梢诈骗的风险，请谨慎操作！"
    } else {
        ""
    }
}

private fun checkCargoMoneyV1(request: ReqAddOrderForSeniorConsignor): String {
    // Checks presence only; zero and range are left to the other cargo-money checks.
    return if (request.orderInfo.cargoMoney.isEmpty()) {
        "请填写整车货值，以便平台为您估算货物保障服务费的金额"
    } else {
        ""
    }
}

private fun checkCargoMoneyV1(request: ReqAddOrderForSeniorConsignor2): String {
    return if (request.orderInfo.cargoMoney.isEmpty()) {
        "请填写整车货值，以便平台为您估算货物保障服务费的金额"
    } else {
        ""
    }
}
private fun checkCargoMoneyV2(request: ReqAddOrderForSeniorConsignor): String {
    val cargoMoney = request.orderInfo.cargoMoney
    return if (cargoMoney.isEmpty()) {
        "请输入" + "整车货值"
    } else if (TextUtils.equals("0", cargoMoney) || TextUtils.equals(
            "0.0",
            cargoMoney
        ) || TextUtils.equals("0.00", cargoMoney)
    ) {
        "整车货值" + "不能为0,请重新填写正确货值!"
    } else if (cargoMoney.toDouble() > 9.99999999999E9) {
        "整车货值" + "最高不得超过500万，请重新填写正确货值"
    } else {
        ""
    }
}

//投保校验
private fun checkCargoMoneyV2(cargoOwnerDetailsBean: ReqAddOrderForSeniorConsignor2): String {
    val cargoMoney = cargoOwnerDetailsBean.orderInfo.cargoMoney
    return if (cargoMoney.isEmpty()) {
        "请输入" + "整车货值"
    } else if (TextUtils.equals("0", cargoMoney) || TextUtils.equals("0.0",cargoMoney) || TextUtils.equals("0.00", cargoMoney)) {
        "整车货值" + "不能为0,请重新填写正确货值!"
    } else if (cargoMoney.toDouble() > (9999999999.0 - 1)) {
        "整车货值" + "最高不得超过500万，请重新填写正确货值"
    } else {
        ""
    }
}

private fun checkExpectTime(request: ReqAddOrderForSeniorConsignor2): String {
    // The quote end time is required only for orderModel "1".
    return if (request.orderInfo.orderModel == "1") {
        if (request.orderInfo.expectTime.isEmpty()) {
            "请选择报价结束时间"
        } else {
            ""
        }
    } else {
        ""
    }
}

private fun checkExpectTime(request: ReqAddOrderForSeniorConsignor): String {
    return if (request.orderInfo.orderModel == "1") {
        if (request.orderInfo.expectTime.isEmpty()) {
            "请选择报价结束时间"
        } else {
            ""
        }
    } else {
        ""
    }
}

private fun checkConsignorNoTaxMoney(
    request: ReqAddOrderForSeniorConsignor,
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    //货主不含税运费
    val consignorNoTaxMoney = StringUtil.toDoubleRoundDown(request.orderInfo.consignorNoTaxMoney, 4)

    val isSupportQuotation = request.orderInfo.orderModel == "0"
    // Applies only for orderModel "0" and when the common info marks the no-tax freight as
    // supported; otherwise any value passes.
    return if (isSupportQuotation && StringUtil.isTrue(orderCommonInfo.supportConsignorNoTaxMoneyFlag)) {
        if (consignorNoTaxMoney <= 0.0) {
            "货主不含税运费必须为大于0的数字，小数点前最多7位，小数点后最多4位"
        } else if (request.orderInfo.totalAmount.isEmpty()) {
            "请输入货主不含税运费"
        } else {
            ""
        }
    } else {
        ""
    }
}

private fun checkConsignorNoTaxMoney(
    request: ReqAddOrderForSeniorConsignor2,
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    //货主不含税运费
    val consignorNoTaxMoney = StringUtil.toDoubleRoundDown(request.orderInfo.consignorNoTaxMoney, 4)

    val isSupportQuotation = request.orderInfo.orderModel == "0"
    return if (isSupportQuotation && StringUtil.isTrue(orderCommonInfo.supportConsignorNoTaxMoneyFlag)) {
        if (consignorNoTaxMoney <= 0.0) {
            "货主不含税运费必须为大于0的数字，小数点前最多7位，小数点后最多4位"
        } else if (request.orderInfo.totalAmount.isEmpty()) {
            "请输入货主不含税运费"
        } else {
            ""
        }
    } else {
        ""
    }
}

private fun checkTotalAmount(request: ReqAddOrderForSeniorConsignor2): String {
    val totalMoney = StringUtil.toDoubleRoundDown(request.orderInfo.totalAmount, 4)
    val isSupportQuotation = request.orderInfo.orderModel == "0"
    // Quoted freight is checked only for orderModel "0"; every other model passes.
    return if (!isSupportQuotation) {
        ""
    } else {
        // An empty amount is expected to round down to 0 and hit this branch first, so the
        // empty-input message below comes second.
        if (totalMoney <= 0.0) {
            //运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位
            "运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位"
        } else if (request.orderInfo.totalAmount.isEmpty()) {
            "请输入运费报价"
        } else {
            ""
        }
    }
}

private fun checkTotalAmount(request: ReqAddOrderForSeniorConsignor): String {
    val totalMoney = StringUtil.toDoubleRoundDown(request.orderInfo.totalAmount, 4)
    val isSupportQuotation = request.orderInfo.orderModel == "0"
    return if (!isSupportQuotation) {
        ""
    } else {
        if (totalMoney <= 0.0) {
            //运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位
            "运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位"
        } else if (request.orderInfo.totalAmount.isEmpty()) {
            "请输入运费报价"
        } else {
            ""
        }
    }
}

private fun checkTotalAmountV1(request: ReqAddOrderForSeniorConsignor2): String {
    val isSupportQuotation = request.orderInfo.orderModel == "0"
    return if (!isSupportQuotation) {
        ""
    } else {
        // Presence only, for orderModel "0"; the value itself is not range checked.
        if (request.orderInfo.totalAmount.isEmpty()) {
            "请填写运费报价，以便平台为您估算货物保障服务费的金额"
        } else {
            ""
        }
    }
}

private fun checkTotalAmountV1(request: ReqAddOrderForSeniorConsignor): String {
    val isSupportQuotation = request.orderInfo.orderModel == "0"
    return if (!isSupportQuotation) {
        ""
    } else {
        if (request.orderInfo.totalAmount.isEmpty()) {
            "请填写运费报价，以便平台为您估算货物保障服务费的金额"
        } else {
            ""
        }
    }
}

private fun checkSettleBasisType(request: ReqAddOrderForSeniorConsignor2, orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // Only "1" to "4" are accepted; empty or any other text asks the user to choose.
    return when (request.orderInfo.settleBasisType) {
        "1", "2", "3", "4" -> ""
        else -> {
            "请选择结算依据"
        }
    }
}

private fun checkSettleBasisType(
    request: ReqAddOrderForSeniorConsignor,
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    return when (request.orderInfo.settleBasisType) {
        "1", "2", "3", "4" -> ""
        else -> {
            "请选择结算依据"
        }
    }
}

private fun checkFreightType(request: ReqAddOrderForSeniorConsignor2): String {
    // Only "0" and "1" are accepted as the freight calculation mode.
    return when (request.orderInfo.freightType) {
         "0", "1" -> ""

        else -> {
            "请选择运费计算模式"
        }
    }
}

private fun checkFreightType(request: ReqAddOrderForSeniorConsignor): String {
    return when (request.orderInfo.freightType) {
         "0", "1" -> ""
        else -> {
            "请选择运费计算模式"
        }
    }
}

private fun checkLabiaojia(request: ReqAddOrderForSeniorConsignor2): String {
    //议价模式下校验拦标价
    val blockMoney = StringUtil.toDoubleRoundDown(request.orderInfo.blockMoney, 4)
    // The bid cap is checked only for orderModel "1".
    return if (request.orderInfo.orderModel == "1") {
        // The upper bound 9.9999999999E6 keeps at most 7 digits before the decimal point, as the
        // message states.
        if (blockMoney <= 0.0 || blockMoney > 9.9999999999E6) {
            "拦标价必须是大于0的数字，小数点前最多7位，小数点后最多4位"
        } else {
            ""
        }
    } else {
        ""
    }
}

private fun checkBidRule(
    request: ReqAddOrderForSeniorConsignor,
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    // Needs all three: bargaining support on, orderModel "1" and no rule chosen.
    return if (StringUtil.isTrue(orderCommonInfo.bargainBidSupportFlag)
        && TextUtils.equals(request.orderInfo.orderModel,"1") && request.orderInfo.ruleId.isEmpty()
    ) "请选择议价规则！" else ""
}

/**
 * Every check returns an empty string when it passes and a message when it fails; the order of
 * this list sets which message comes first when several apply.
 */
val AddOrderChecks = listOf<(ReqAddOrderForSeniorConsignor,Rsp23QueryMobileOrderCommonInfo)->String?>(
        ::checkHighValueThresholdDetermination,
        ::checkPolicyFlagTiaoyue,
        ::checkPolicyFlag,
        ::checkCargoMoney,
)

/**
 * Keys pick a check list per step; the same step runs its checks in list order, so the earliest
 * message in a list comes first.
 */
val AddOrderCheckList = mapOf<Int, List<(ReqAddOrderForSeniorConsignor,Rsp23QueryMobileOrderCommonInfo)->String?>>(
    2 to listOf(
        { request, _ -> checkTotalAmount(request) },
        ::checkConsignorNoTaxMoney,
        { request, _ -> checkExpectTime(request) },
        { request, _ -> checkCargoMoneyV1(request) },
        ::checkSettleBasisType,
        { request, _ -> checkFreightType(request) },
        ::checkBidRule,
        ),
    1 to listOf(
        ::checkLabiaojia,
        ),
    3 to listOf(
        ::checkBidRule,
        ::checkLabiaojia,
        ),
    4 to listOf(
        ::checkBidRule
        ),
)

/**
 * Holds only the one-argument check, which never reads the common info.
 */
val AddOrderCheckList2 = listOf<(ReqAddOrderForSeniorConsignor2)->String?>({ request -> checkPolicyFlagTiaoyue(request) })
/**
 * Same shape as AddOrderCheckList for ReqAddOrderForSeniorConsignor2, with entries only for keys 1
 * and 2.
 */
val AddOrderCheckList3 = mapOf<Int, List<(ReqAddOrderForSeniorConsignor2,Rsp23QueryMobileOrderCommonInfo)->String?>>(
    1 to listOf({ request, _ -> checkLabiaojia(request) }),
    2 to listOf({ request, _ -> checkTotalAmount(request) },::checkConsignorNoTaxMoney,{ request, _ -> checkExpectTime(request) },{ request, _ -> checkCargoMoneyV1(request) },::checkSettleBasisType,{ request, _ -> checkFreightType(request) })
)
