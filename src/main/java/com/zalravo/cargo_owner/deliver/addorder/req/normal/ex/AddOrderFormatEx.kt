package com.zalravo.cargo_owner.deliver.addorder.req.normal.ex

import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddTenderOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 计算普通大客户车辆计算值
 */
fun ReqAddOrderForSeniorConsignor.normalCalculateVehicleValue(): String? {
    // Both orderModel branches choose the same way, so the result depends only on freightType. "0"
    // returns cargoMoney unchanged, "1" returns weight times cargoMoney, and any other value
    // returns null.
    return when {
        orderInfo.orderModel == "1" -> {
            when (orderInfo.freightType) {
                "0" -> {
                    orderInfo.cargoMoney
                }
                "1" -> {
                    NumUtil.mulEgnorNull(StringUtil.toDoubleRoundDown(cargoList.allWeight,4),
                        StringUtil.toDoubleRoundDown(orderInfo.cargoMoney,4)).toString().let {
                        StringUtil.toDoubleRoundDownString(it, 4)
                    }
                }
                else -> {
                    null
                }
            }
        }
        else -> {
            when (orderInfo.freightType) {
                "0" -> {
                    orderInfo.cargoMoney
                }
                "1" -> {
                    NumUtil.mulEgnorNull(StringUtil.toDoubleRoundDown(cargoList.allWeight,4),
                        StringUtil.toDoubleRoundDown(orderInfo.cargoMoney,4)).toString().let {
                        StringUtil.toDoubleRoundDownString(it, 4)
                    }
                }
                else -> {
                    null
                }
            }
        }
    }

}

/**
 * 格式化普通订单金额
 * 1.当需要后台进行价格计算是 计算公式 吨价*吨数
 * 2.当不需要后台进行价格计算是直接使用输入框输入的数值
 */
fun ReqAddOrderForSeniorConsignor.formatRealTotalMoney(): String {
    // The empty start value is what is returned when freightType is neither "0" nor "1".
    // getTotalMoney then reads that as 0.0.
    var totalText = ""
    when {
        // Model "1" prices from blockMoney. Every other model prices from totalAmount.
        orderInfo.orderModel == "1" -> {
            when (orderInfo.freightType) {
                "0" -> {
                    totalText = orderInfo.blockMoney
                }
                "1" -> {
                    totalText = NumUtil.mulEgnorNull(StringUtil.toDoubleRoundDown(cargoList.allWeight,4),
                        StringUtil.toDoubleRoundDown(orderInfo.blockMoney,4)).toString().let {
                        StringUtil.toDoubleRoundDownString(it, 4)
                    }
                }
            }
        }
        else -> {
            when (orderInfo.freightType) {
                "0" -> {
                    totalText = orderInfo.totalAmount
                }
                "1" -> {
                    totalText = NumUtil.mulEgnorNull(StringUtil.toDoubleRoundDown(cargoList.allWeight,4),
                        StringUtil.toDoubleRoundDown(orderInfo.totalAmount,4)).toString().let {
                        StringUtil.toDoubleRoundDownString(it, 4)
                    }
                }
            }
        }
    }
    return totalText
}

/**
 * The getter needs its own JVM name because its default name, getTotalMoney, would clash with the
 * extension function of the same name below.
 */
val ReqAddOrderForSeniorConsignor.totalMoney: Double
    @JvmName("totalMoneyValue") get() = getTotalMoney()

fun ReqAddOrderForSeniorConsignor.getTotalMoney(): Double {
    // An empty or non-numeric total, including the "" fallback, becomes 0.0 instead of throwing.
    return formatRealTotalMoney().toDoubleOrNull()?:0.0
}

/**
 * changePolicyToCarrier is checked first, so it wins when both flags are "1". The result is always
 * one of "5", "1" or "0" and is never null.
 */
fun ReqAddOrderForSeniorConsignor.getPolicyType(): String? {
    return when {
        orderInfo. changePolicyToCarrier == "1" -> {
            "5"
        }
        orderInfo.policyFlag== "1" -> {
            "1"
        }
        else -> {
            "0"
        }
    }

}

/**
 * This is the tender-order counterpart of the normal-order total. Model "1" has the same
 * blockMoney rules, including the empty result for an unknown freightType.
 */
fun ReqAddTenderOrderForSeniorConsignor.formatRealTotalMoney(): String {
    var totalText = ""
    when {
        orderInfo.orderModel == "1" -> {
            when (orderInfo.freightType) {
                "0" -> {
                    totalText = orderInfo.blockMoney
                }
                "1" -> {
                    totalText = NumUtil.mulEgnorNull(StringUtil.toDoubleRoundDown(cargoList.allWeight,4),
                        StringUtil.toDoubleRoundDown(orderInfo.blockMoney,4)).toString().let {
                        StringUtil.toDoubleRoundDownString(it, 4)
                    }
                }
            }
        }
        else -> {
            // Other models test StringUtil.isTrue(freightType) instead of matching "0" and "1".
            // When that test fails, totalAmount is returned as entered, so this branch never falls
            // back to the empty start value.
            totalText =  if(StringUtil.isTrue(orderInfo.freightType)) NumUtil.mulEgnorNull(StringUtil.toDoubleRoundDown(cargoList.allWeight,4),
                StringUtil.toDoubleRoundDown(orderInfo.totalAmount,4)).toString().let {
                StringUtil.toDoubleRoundDownString(it, 4)
            }else orderInfo.totalAmount

        }
    }
    return totalText
}



/**
 * Model "1" returns consignorNoTaxMoney as entered and never multiplies it by weight.
 */
fun ReqAddTenderOrderForSeniorConsignor.formatConsignorNoTaxMoney(): String {
    return when {
        orderInfo.orderModel == "1" -> {
            orderInfo.consignorNoTaxMoney
        }
        else -> {
            when {
                StringUtil.isTrue(orderInfo.freightType) -> {
                    NumUtil.mulEgnorNull(StringUtil.toDoubleRoundDown(cargoList.allWeight,4),
                        StringUtil.toDoubleRoundDown(orderInfo.consignorNoTaxMoney,4)).toString().let {
                        StringUtil.toDoubleRoundDownString(it, 4)
                    }
                }
                else -> orderInfo.consignorNoTaxMoney
            }
        }
    }
}
/**
 * 普运订单 合同金额（完税价）
 */
fun ReqAddOrderForSeniorConsignor.formatConsignorNoTaxMoney(): String {
    return when {
        orderInfo.orderModel == "1" -> {
            orderInfo.consignorNoTaxMoney
        }
        else -> {
            when {
                StringUtil.isTrue(orderInfo.freightType) -> {
                    NumUtil.mulEgnorNull(StringUtil.toDoubleRoundDown(cargoList.allWeight,4),
                        StringUtil.toDoubleRoundDown(orderInfo.consignorNoTaxMoney,4)).toString().let {
                        StringUtil.toDoubleRoundDownString(it, 4)
                    }
                }
                else -> orderInfo.consignorNoTaxMoney
            }
        }
    }
}

fun ReqAddOrderForSeniorConsignor.formatDriverMoney(settleRate:String):String{
    return  when {
        orderInfo.freightType=="1" -> { //计重模式
            // A settleRate that does not parse reaches divEgnorNull as null.
            val factor = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
            val rs = NumUtil.divEgnorNull(orderInfo.totalAmount.toDoubleOrNull(), factor, 4)
            StringUtil.toDoubleRoundDownString(rs.toString(),4)
        }
        else -> {
            val factor = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
            val rs = NumUtil.divEgnorNull(orderInfo.totalAmount.toDoubleOrNull(), factor, 4)
            NumberUtils.subZeroAndDot(rs.toString())
        }
    }
}

/**
 * Same division as the normal-order version.
 */
fun ReqAddTenderOrderForSeniorConsignor.formatDriverMoney(settleRate:String):String{
    return  when {
        orderInfo.freightType=="1" -> { //计重模式
            val factor = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
            val rs = NumUtil.divEgnorNull(orderInfo.totalAmount.toDoubleOrNull(), factor, 4)
            // Weight mode here returns the raw Double text, such as "1000.0", with no further
            // formatting.
            return  rs.toString()
        }
        else -> {
            val factor = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
            val rs = NumUtil.divEgnorNull(orderInfo.totalAmount.toDoubleOrNull(), factor, 4)
            NumberUtils.subZeroAndDot(rs.toString())
        }
    }
}

/**
 * The inverse of formatDriverMoney: consignorNoTaxMoney is multiplied by 1 + settleRate/100. For
 * example, 1000 with a rate of "6" gives 1060. Both branches compute and format the same way.
 */
fun ReqAddOrderForSeniorConsignor.formatOwnerMoney(settleRate:String):String{
    // "#.####" keeps at most four decimals and drops trailing zeros. With HALF_UP, 0.03125 becomes
    // "0.0313" and 1060.0 becomes "1060".
    val decimalFormat = DecimalFormat("#.####").apply {
        roundingMode = RoundingMode.HALF_UP
    }
    return  when {
        orderInfo.freightType=="1" -> { //计重模式
            val factor = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
            val rs= NumUtil.mulEgnorNull(orderInfo.consignorNoTaxMoney.toDoubleOrNull(),factor)
            NumberUtils.subZeroAndDot(decimalFormat.format(rs).toString())
        }
        else -> {
            val factor = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
            val rs=NumUtil.mulEgnorNull(orderInfo.consignorNoTaxMoney.toDoubleOrNull(),factor)
            NumberUtils.subZeroAndDot(decimalFormat.format(rs).toString())
        }
    }
}

/**
 * A null numerator counts as "0.00" and a null divisor as "1". The quotient is kept to 4 decimals
 * with HALF_UP before it becomes a Double. A non-numeric string makes the BigDecimal constructor
 * throw NumberFormatException, and a zero divisor makes divide throw ArithmeticException.
 */
fun divEgnorNull(d1: String?, d2: String?): Double {
    return BigDecimal(d1?:"0.00").divide((BigDecimal(d2?:"1")), 4, RoundingMode.HALF_UP).toDouble()
}

fun ReqAddTenderOrderForSeniorConsignor.formatOwnerMoney(settleRate:String):String{
    val decimalFormat = DecimalFormat("#.####").apply {
        roundingMode = RoundingMode.HALF_UP
    }
    return  when {
        orderInfo.freightType=="1" -> { //计重模式
            // Because of toBigDecimalOrNull, an unparseable rate arrives as null, counts as 0 and
            // gives a factor of 1.0. The rate over 100 is rounded to 4 places, so "6.125" gives
            // 0.0613 and a factor of 1.0613.
            val factor = divEgnorNull(settleRate.toBigDecimalOrNull()?.toString(), "100.0") + 1
            val rs= NumUtil.mulEgnorNull(orderInfo.consignorNoTaxMoney.toDoubleOrNull(),factor)
            NumberUtils.subZeroAndDot(decimalFormat.format(rs).toString())
        }
        else -> {
            val factor = divEgnorNull(settleRate.toBigDecimalOrNull()?.toString(), "100.0") + 1
            // Same factor and formatting as the weight branch, so the result does not depend on
            // freightType.
            val rs=NumUtil.mulEgnorNull(orderInfo.consignorNoTaxMoney.toDoubleOrNull(),factor)
            NumberUtils.subZeroAndDot(decimalFormat.format(rs).toString())
        }
    }
}
