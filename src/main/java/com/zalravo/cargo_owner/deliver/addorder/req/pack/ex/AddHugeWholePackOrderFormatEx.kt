package com.zalravo.cargo_owner.deliver.addorder.req.pack.ex

import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.ReqAddHugeWholePackOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.cargo_owner.libcomm.utils.toDoubleRoundDownString
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toDoubleRoundDown
import com.zalravo.comm.utils.ex.toDoubleRoundDownString
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 拼接自定义备注与提示文案，超过30个字符时截取前29个字符
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.formatMoreInfo(): String {
    // The space goes in only when selfComment is non-empty. A 30-character result is kept whole,
    // but a 31-character one is cut to 29.
    val stringBuilder = StringBuilder()
    if (this.hugeOrderInfo.selfComment.isNotEmpty()) {
        stringBuilder.append(this.hugeOrderInfo.selfComment)
        stringBuilder.append(" ")
    }
    stringBuilder.append(hugeOrderInfo.prompt)
    return if (stringBuilder.length > 30) {
        stringBuilder.substring(0, 29)
    } else stringBuilder.toString()
}

/**
 * 实际付款金额
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.formatRealTotalMoney(): String {
    // When orderModel is "1" the base amount is blockMoney; any other value uses totalAmount.
    if (hugeOrderInfo.orderModel == "1") {
        // This is weight times blockMoney, so weight 2.5 and blockMoney 100 give 250.
        if (hugeOrderInfo.freightType.isTrue()) {
            return NumUtil.mulEgnorNull(
                hugeCargoInfo.weight.toDoubleRoundDown(4),
                hugeOrderInfo.blockMoney.toDoubleRoundDown(4)
            ).toDoubleRoundDownString(4)
        }
        // A zero vehicleWeight returns an empty string instead of dividing. Otherwise blockMoney /
        // vehicleWeight is taken to 4 places first, so 1000 / 30 becomes 33.3333, and weight 15
        // then gives 499.9995.
        return if (hugeOrderInfo.vehicleWeight.toDoubleRoundDown(4) == 0.0) "" else NumUtil.mulEgnorNull(
            NumUtil.divEgnorNull(hugeOrderInfo.blockMoney.toDoubleRoundDown(4), hugeOrderInfo.vehicleWeight.toDoubleRoundDown(4), 4),
            hugeCargoInfo.weight.toDoubleRoundDown(4)
        ).toDoubleRoundDownString(4)
    } else {
        // This mirrors the blockMoney branch, using totalAmount.
        if (hugeOrderInfo.freightType.isTrue()) {
            return NumUtil.mulEgnorNull(
                hugeCargoInfo.weight.toDoubleRoundDown(4),
                hugeOrderInfo.totalAmount.toDoubleRoundDown(4)
            ).toDoubleRoundDownString(4)
        }
        return if (hugeOrderInfo.vehicleWeight.toDoubleRoundDown(4) == 0.0) "" else NumUtil.mulEgnorNull(
            NumUtil.divEgnorNull(hugeOrderInfo.totalAmount.toDoubleRoundDown(4), hugeOrderInfo.vehicleWeight.toDoubleRoundDown(4), 4),
            hugeCargoInfo.weight.toDoubleRoundDown(4)
        ).toDoubleRoundDownString(4)
    }
}

fun ReqAddHugeWholePackOrderForSeniorConsignor.formatConsignorNoTaxMoney(): String {
    // For orderModel "1" the stored string is returned as entered, without parsing or rounding.
    if (hugeOrderInfo.orderModel == "1") {
        return hugeOrderInfo.consignorNoTaxMoney
    } else {
        if (hugeOrderInfo.freightType.isTrue()) {
            return NumUtil.mulEgnorNull(
                hugeOrderInfo.consignorNoTaxMoney.toDoubleRoundDown(4),
                hugeCargoInfo.weight.toDoubleRoundDown(4)
            ).toDoubleRoundDownString(4)
        }
        // When freightType is not set, the amount scales by vehicleNum instead of cargo weight.
        return NumUtil.mulEgnorNull(
            hugeOrderInfo.consignorNoTaxMoney.toDoubleRoundDown(4),
                hugeOrderInfo.vehicleNum.toDoubleRoundDown(4)
        ).toDoubleRoundDownString(4)
    }
}

fun ReqAddHugeWholePackOrderForSeniorConsignor.formatRealBlockMoney(): String {
    return if (hugeOrderInfo.freightType == "1") {
        // The product is turned into a String and parsed again so that it is cut to 4 places.
        NumUtil.mulEgnorNull(
            hugeCargoInfo.weight.toDoubleRoundDown(4),
            hugeOrderInfo.blockMoney.toDoubleRoundDown(4)
        ).toString().toDoubleRoundDownString(4)
    } else {
         // If any of the three values is zero, the literal "0.0" is returned, so vehicleWeight is
         // never a divisor here.
         if (hugeCargoInfo.weight.toDoubleRoundDown(4) == 0.0 ||
                hugeOrderInfo.vehicleWeight.toDoubleRoundDown(4) == 0.0 ||
                    hugeOrderInfo.blockMoney.toDoubleRoundDown(4) == 0.0) {
             "0.0"
         } else {
             // Plain double arithmetic is used, with no 4-place cut of the quotient. Values 1000,
             // 30 and 15 come out near 500 rather than 499.9995, and setScale(10, HALF_UP) only
             // trims the trailing noise of the double.
             BigDecimal.valueOf(hugeOrderInfo.blockMoney.toDoubleRoundDown(4) / hugeOrderInfo.vehicleWeight.toDoubleRoundDown(4) * hugeCargoInfo.weight.toDoubleRoundDown(4))
                 .setScale(10, BigDecimal.ROUND_HALF_UP)
                 .toDouble().toString()
         }
    }
}

/**
 * 根据结算税率由总运费计算承运方运费
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.formatDriverMoney(settleRate: String): String =
    DecimalFormat("#.####").apply { roundingMode = RoundingMode.HALF_UP }
        .run {
            if (hugeOrderInfo.freightType == "1") {
                // totalAmount / (1 + settleRate / 100): 109 at rate 9 gives 100. The output is
                // formatted to at most 4 decimals (HALF_UP) and then passed to subZeroAndDot.
                NumberUtils.subZeroAndDot(format(NumUtil.divEgnorNull(hugeOrderInfo.totalAmount.toDoubleOrNull()
                        , (NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.toDouble(), 8) + 1), 4)).toString())
            } else {
                NumberUtils.subZeroAndDot(format(
                    NumUtil.divEgnorNull(
                        hugeOrderInfo.totalAmount.toDoubleOrNull(),1.toDouble() + NumUtil.divEgnorNull(
                            settleRate.toDoubleOrNull(),
                            100.00,
                            8
                        ),4
                    )
                ).toString())
            }
        }


/**
 * 根据结算税率由货主不含税运费计算货主含税运费
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.formatOwnerMoney(settleRate: String): String =
    DecimalFormat("#.####").apply { roundingMode = RoundingMode.HALF_UP }
        .run {
            // consignorNoTaxMoney × (1 + settleRate / 100): 100 at rate 9 gives 109, formatted
            // like formatDriverMoney.
            if (hugeOrderInfo.freightType == "1") {
                NumberUtils.subZeroAndDot(format(NumUtil.mulEgnorNull(hugeOrderInfo.consignorNoTaxMoney.toDoubleOrNull()
                        , (NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.toDouble(), 8) + 1))).toString())
            } else {
                NumberUtils.subZeroAndDot(format(
                    NumUtil.mulEgnorNull(
                        hugeOrderInfo.consignorNoTaxMoney.toDoubleOrNull(),1.toDouble() + NumUtil.divEgnorNull(
                            settleRate.toDoubleOrNull(),
                            100.toDouble(),
                            8
                        ))
                ).toString())
            }
        }

/**
 * 计算实际单价
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.formatRealUnitMoney(): Double {
    // With freightType "1", totalAmount is already the unit price. Otherwise it is divided by
    // vehicleWeight to 8 places, so 900 over 30 gives 30.
    return if (hugeOrderInfo.freightType == "1") {
        hugeOrderInfo.totalAmount.toDoubleRoundDown(4)
    } else NumUtil.div(hugeOrderInfo.totalAmount.toDoubleRoundDown(4), hugeOrderInfo.vehicleWeight.toDoubleRoundDown(4), 8)
}

/**
 * 货值
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.formatCargoMoney(): String {
    // Both factors are cut to 8 places, not 4.
    return NumUtil.mulEgnorNull(
        hugeCargoInfo.weight.toDoubleRoundDown(8),
        hugeOrderInfo.cargoUnitMoney.toDoubleRoundDown(8)
    ).toString().toDoubleRoundDownString(8)
}

/**
 * 计算政策类型
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.getPolicyType(): String {
    // changePolicyToCarrier "1" wins and gives "5" whatever policyFlag holds. Otherwise policyFlag
    // "1" gives "1", and any other value, including empty, gives "0".
    return if (hugeOrderInfo.changePolicyToCarrier == "1") "5" else {
        if (hugeOrderInfo.policyFlag == "1") "1" else "0"
    }
}
