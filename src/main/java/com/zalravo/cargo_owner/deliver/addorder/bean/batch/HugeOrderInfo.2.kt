package com.zalravo.cargo_owner.deliver.addorder.bean.batch

import android.text.TextUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Flag "1" selects the ratio and "2" the fixed money; any other flag, including null, yields null
 * from all four getters.
 */
fun HugeOrderInfo.newElectricityPercent(): String? = if ("1" == pbElectricityFlag) pbElectricityRatio else null

fun HugeOrderInfo.newElectricityFixed(): String? = if ("2" == pbElectricityFlag) pbElectricityMoney else null

fun HugeOrderInfo.newEnergyPercent(): String? = if ("1" == pbNewEnergyFlag) pbNewEnergyRatio else null

fun HugeOrderInfo.newEnergyFixed(): String? = if ("2" == pbNewEnergyFlag) pbNewEnergyMoney else null

fun HugeOrderInfo.grabOrderModel(): Boolean = TextUtils.equals("0",orderModel)

fun HugeOrderInfo.showLatestSettleBasisType(): String {
    // Unknown or empty codes map to an empty label rather than failing.
    return when (settleBasisType) {
        "1" -> "按发货磅单结算"
        "2" -> "按收货磅单结算"
        "3" -> "按收发货磅单中较小吨位值结算"
        "4" -> "按理计重量结算"
        else -> ""
    }
}

/**
 * True only when all four oil and gas fields are empty strings, as resetOilData leaves them.
 */
fun HugeOrderInfo.oilGesEmpty(): Boolean = oilPercent.length == 0 && gasPercent.length == 0
        && oilFixedCredit.length == 0 && gasFixedCredit.length == 0

fun HugeOrderInfo.policyTimesValue() {
    if (StringUtil.isTrue(autoBuyFlag)) {
        policyTimes = "1"
    }
}

fun HugeOrderInfo.resetOilData(): HugeOrderInfo {
    supportSdOilCardFlag = "0"
    oilCalculateType = "0"
    oilPercent = ""
    gasPercent = ""
    oilFixedCredit = ""
    gasFixedCredit = ""
    return this
}

fun HugeOrderInfo.resetNewEnergy():HugeOrderInfo{
    pbNewEnergyType = null
    pbNewEnergyFlag = null
    pbNewEnergyMoney = null
    pbNewEnergyRatio = null
    return this
}

fun HugeOrderInfo.resetElectricity():HugeOrderInfo{
    pbElectricityType = null
    pbElectricityFlag = null
    pbElectricityMoney = null
    pbElectricityRatio = null
    return this
}
fun HugeOrderInfo.resetPolicyFlag():HugeOrderInfo{
    // Only reason "2" forces the policy fields; for any other reason the object is returned
    // unchanged.
    if (TextUtils.equals("2",notSupportReason)){
        policyFlag = "0"
        changePolicyToCarrier = "0"
        agreeChangePolicyToCarrier = true
        policyTimes = "1"
    }
    return this
}
/**
 * 电费/新能源类型为0时清空对应字段
 */
fun HugeOrderInfo.resetElectricityNewEnergy():HugeOrderInfo{
    if (StringUtils.isZero(pbElectricityType)){
        pbElectricityFlag = null
        pbElectricityRatio = null
        pbElectricityMoney = null
    }
    if (StringUtils.isZero(pbNewEnergyType)){
        pbNewEnergyFlag = null
        pbNewEnergyRatio = null
        pbNewEnergyMoney = null
    }
    // Runs after the zero-type checks, so the fixed money amounts are cleared even when a type is
    // non-zero and a percent ratio is kept.
    if (StringUtil.isTrue(orderModel)){
        pbElectricityMoney = null
        pbNewEnergyMoney = null
    }
    return this
}
