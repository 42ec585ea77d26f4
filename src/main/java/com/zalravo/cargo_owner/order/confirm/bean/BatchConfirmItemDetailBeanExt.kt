/*
 * Extension helpers on BatchConfirmItemDetailBean that decide which money fields the batch confirm
 * screen shows, and helpers that turn raw bean fields into display values. Each money getter
 * returns the stored string only when its gate holds: a small-change type of "1" or "2", the
 * deduction flag, or a non-empty overLossRuleId; otherwise it returns null. Other helpers build
 * the unit label, parse settleRate and join deduction details into text. The string predicates
 * also have plain-argument forms for Java callers, and the JvmName gives those callers the facade
 * class BatchConfirmItemDetailBeanKt.
 */
@file:JvmName("BatchConfirmItemDetailBeanKt")

package com.zalravo.cargo_owner.order.confirm.bean

import android.text.TextUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.confirm.widget.computeMoney2
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.getReasonValue
import com.zalravo.comm.data.getTypeValue
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil

// 回单集装箱数量，无集装箱数据时按 1 计
fun BatchConfirmItemDetailBean.showContainerNum(): Double =
    (containerDataObj?.receiptContainerDataObj?.containerNoJsonArray?.size ?: 1).toDouble()



/**
 * 忽略小额
 */
// 获取不含税的忽略小额 1 2 0
fun BatchConfirmItemDetailBean.getIgnoreSmallChangeNoRateMoney(ignoreSmallChangeType: String?): String? = with(orderIgnoreSmallObj) {
    // The parameter shadows the receiver's field of the same name, so the argument is checked
    // first and the object's own type is the fallback. Both "1" and "2" yield the same field. For
    // example, argument "0" with object type "2" returns ignoreSmallChangeNoRateMoney, and "0"
    // with "0" returns null.
    val value = when {
        ignoreSmallChangeType == "1" -> {
            ignoreSmallChangeNoRateMoney
        }
        ignoreSmallChangeType == "2" -> {
            ignoreSmallChangeNoRateMoney
        }
        else -> {
            when {
                orderIgnoreSmallObj.ignoreSmallChangeType == "1" -> {
                    ignoreSmallChangeNoRateMoney
                }
                orderIgnoreSmallObj.ignoreSmallChangeType == "2" -> {
                    ignoreSmallChangeNoRateMoney
                }
                else -> {
                    null
                }
            }
        }
    }
    value
}

// 获取含税的忽略小额 1 2 0
fun BatchConfirmItemDetailBean.getIgnoreSmallChangeRateMoney(ignoreSmallChangeType: String?): String? = with(orderIgnoreSmallObj) {
    // Same selection as the tax-free getter above, returning ignoreSmallChangeRateMoney instead.
    val value = when {
        ignoreSmallChangeType == "1" -> {
            ignoreSmallChangeRateMoney
        }
        ignoreSmallChangeType == "2" -> {
            ignoreSmallChangeRateMoney
        }
        else -> {
            when {
                orderIgnoreSmallObj.ignoreSmallChangeType == "1" -> {
                    ignoreSmallChangeRateMoney
                }
                orderIgnoreSmallObj.ignoreSmallChangeType == "2" -> {
                    ignoreSmallChangeRateMoney
                }
                else -> {
                    null
                }
            }
        }
    }
    value
}

//获取扣减含税金额
fun BatchConfirmItemDetailBean.getDeductionRateMoney(): String? =
    if(StringUtil.isTrue(consignorUseDeductionFlag)) deductionRateMoney else null

//获取扣减不含税金额
fun BatchConfirmItemDetailBean.getDeductionNoRateMoney(): String? =
    if(StringUtil.isTrue(consignorUseDeductionFlag)) deductionNoRateMoney else null


/**
 * 超亏计算
 */
// 显示 超亏含税金额
fun BatchConfirmItemDetailBean.getLossRiseConsignorRateMoney(): String? =
    if (overLossRuleId.isNotNullOrNotEmpty()) lossRiseConsignorRateMoney else null

// 显示 超亏不含税金额
fun BatchConfirmItemDetailBean.getLossRiseConsignorNoRateMoney(): String? =
    if (overLossRuleId.isNotNullOrNotEmpty()) lossRiseConsignorNoRateMoney else null


// 显示释放超亏费用
fun BatchConfirmItemDetailBean.getReleaseLossTonActSubMoney(): String? =
    if (overLossRuleId.isNotNullOrNotEmpty()) releaseLossTonActSubMoney else null

/**
 * A null receiver or a null type reaches showWipeTypeV1 as an empty string.
 */
fun RspOrderIgnoreSmall?.showIgnoreSmallType(): String? {
    return StringUtils.showWipeTypeV1(this?.ignoreSmallChangeType.orEmpty())
}

/**
 * Mutates the bean by overwriting consignorNoRateUnitShowMoney with the result derived from
 * consignorRateMoney and slipLoad.
 */
fun BatchConfirmItemDetailBean.computeMoneyV1() {
    this.consignorNoRateUnitShowMoney = computeMoney2(
        this.consignorRateMoney, this.slipLoad
    )
}

/**
 * 货物单位：2 为方，否则为吨
 */
fun BatchConfirmItemDetailBean.getCargoCategory(): String {
    // Any value other than "2", null included, falls back to the ton label.
    return if (this.cargoCategory == "2") {
        "方"
    } else {
        "吨"
    }
}

/**
 * Falls back to 0.00 when the bean is null, settleRate is null or empty, or the text is not
 * numeric. For example, "0.09" gives 0.09 and "abc" gives 0.00.
 */
fun BatchConfirmItemDetailBean?.getSettleRate(): Double {
        if (AnyUtil.isNull(this)) return 0.00
        if (this?.settleRate.isNullOrEmpty()) return 0.00
        return this?.settleRate?.toDoubleOrNull() ?: 0.00
    }

/**
 * 查看扣减详情  名目,含税/不含税,金额
 */
fun BatchConfirmItemDetailBean.showJiaKouRule(): String = SpannableHepler().let { sb ->
    val list = consignorDeductionObj?.deductionDetailArray ?: java.util.ArrayList()

    // Each detail becomes "reason，type，money". With two or more entries, every entry, the last one
    // included, ends in a newline. An empty or missing array yields an empty string.
    list.forEachIndexed { index, it ->
        with(sb) {
            append(SpannableHepler.Txt(it.getReasonValue()))
            append(SpannableHepler.Txt("，"))
            append(SpannableHepler.Txt(it.getTypeValue()))
            append(SpannableHepler.Txt("，"))
            append(SpannableHepler.Txt(it.money))
            // 只有1个不换行
            if (list.size > 1) {
                append(SpannableHepler.Txt("\n"))
            }
        }

    }

    val toString: String = sb.builder().toString()
    toString
}

/**
 * Whitespace such as " " counts as non-empty, because only null and zero length are rejected.
 */
fun String?.isNotNullOrNotEmpty(): Boolean {
    return !AnyUtil.isNull(this) && !TextUtils.isEmpty(this)
}

/**
 * True only for text that parses to a number above zero. Non-numeric text becomes 0.00, so "abc",
 * "0" and "-3" give false, while "0.5" gives true.
 */
fun String?.isNotNullOrNotEmptyAddBigZero(): Boolean {
    if (AnyUtil.isNull(this)) {
        return false
    } else {
        val doubleValue = this?.toDoubleOrNull() ?: 0.00
        if (doubleValue <= 0) {
            return false
        } else {
            return true
        }
    }
}

/**
 * Without a distinct JVM name, this would clash with the extension above, since both compile to a
 * static method taking one String.
 */
@JvmName("isNotNullOrNotEmptyValue")
fun isNotNullOrNotEmpty(value: String?): Boolean = value.isNotNullOrNotEmpty()

@JvmName("isNotNullOrNotEmptyAddBigZeroValue")
fun isNotNullOrNotEmptyAddBigZero(value: String?): Boolean = value.isNotNullOrNotEmptyAddBigZero()
