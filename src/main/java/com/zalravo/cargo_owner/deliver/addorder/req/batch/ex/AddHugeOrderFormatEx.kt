package com.zalravo.cargo_owner.deliver.addorder.req.batch.ex

import android.text.TextUtils

import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.cargo_owner.libcomm.utils.DoubleUtil
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil

import java.math.RoundingMode
import java.text.DecimalFormat

/** 拼接自定义备注与提示语，超过30个字符时只取前29个 */
fun ReqAddHugeOrderForSeniorConsignor.formatMoreInfo(): String {
    // The space goes in only when a self comment exists, so a bare prompt has no leading blank.
    val moreInfo = StringBuilder()
    if (hugeOrderInfo.selfComment.isNotEmpty()) {
        moreInfo.append(hugeOrderInfo.selfComment)
        moreInfo.append(" ")
    }
    moreInfo.append(hugeOrderInfo.prompt)

    // A 31-character result is cut to 29 characters, while one of exactly 30 is kept whole.
    return if (moreInfo.length > 30) {
        moreInfo.substring(0, 29)
    } else {
        moreInfo.toString()
    }
}

/**
 * 不含税运费：总运费（不含税）
 * */
fun ReqAddHugeOrderForSeniorConsignor.formatConsignorNoTaxMoney(): String {
    // In the pre-planned mode the stored no-tax money counts as the total already and is returned
    // unchanged.
    return if (hugeOrderInfo.orderModel == "1") {
        //预划
        hugeOrderInfo.consignorNoTaxMoney
    } else {
        if (StringUtil.isTrue(hugeOrderInfo.freightType)) {
            // Shared-vehicle freight is priced per unit of weight, so total = unit price × cargo
            // weight.
            val weight = StringUtil.toDoubleRoundDown(hugeCargoInfo.weight, 4)
            DoubleUtil.toDoubleRoundDownString(
                NumUtil.mulEgnorNull(
                    StringUtil.toDoubleRoundDown(
                        hugeOrderInfo.consignorNoTaxMoney,
                        4
                    ), weight
                ), 4
            )
        } else {
            // Whole-vehicle freight is priced per vehicle, so total = unit price × vehicleNum; for
            // example, 800 × 3 gives 2400.
            val num = StringUtil.toDoubleRoundDown(hugeOrderInfo.vehicleNum, 4)
            DoubleUtil.toDoubleRoundDownString(
                NumUtil.mulEgnorNull(
                    StringUtil.toDoubleRoundDown(
                        hugeOrderInfo.consignorNoTaxMoney,
                        4
                    ), num
                ), 4
            )
        }
    }
}

/**
 * 不含税运费：总运费（不含税），整车时直接取不含税运费
 * */
fun ReqAddHugeOrderForSeniorConsignor.formatConsignorNoTaxMoneyV1(): String {
    // Same as formatConsignorNoTaxMoney, except that the whole-vehicle branch returns
    // consignorNoTaxMoney unchanged instead of multiplying it by vehicleNum.
    return if (hugeOrderInfo.orderModel == "1") {
        //预划
        hugeOrderInfo.consignorNoTaxMoney
    } else {
        if (StringUtil.isTrue(hugeOrderInfo.freightType)) {
            //拼车
            val weight = StringUtil.toDoubleRoundDown(hugeCargoInfo.weight, 4)
            DoubleUtil.toDoubleRoundDownString(
                NumUtil.mulEgnorNull(
                    StringUtil.toDoubleRoundDown(
                        hugeOrderInfo.consignorNoTaxMoney,
                        4
                    ), weight
                ), 4
            )
        } else {
            //整车
            hugeOrderInfo.consignorNoTaxMoney
        }
    }
}

/**
 * 运费：总运费
 **/
fun ReqAddHugeOrderForSeniorConsignor.formatRealTotalMoney(): String {
    return if (hugeOrderInfo.orderModel == "1") {
        //预划
        if (StringUtil.isTrue(hugeOrderInfo.freightType)) {
            //拼车
            val weight = StringUtil.toDoubleRoundDown(hugeCargoInfo.weight, 4)
            // In the pre-planned mode the unit price comes from blockMoney, not totalAmount.
            val money =
                StringUtil.toDoubleRoundDown(hugeOrderInfo.blockMoney, 4)

            DoubleUtil.toDoubleRoundDownString(NumUtil.mulEgnorNull(weight, money), 4)
        } else {
            //整车
            val weight = StringUtil.toDoubleRoundDown(hugeCargoInfo.weight, 4)
            val money =
                StringUtil.toDoubleRoundDown(hugeOrderInfo.blockMoney, 4)
            val num = StringUtil.toDoubleRoundDown(hugeOrderInfo.vehicleWeight, 4)
            // Returning an empty string skips the division; getTotalMoney then reads this as 0.0.
            if (num == 0.0) {
                //避免除0出现异常
                ""
            } else {
                // For example, blockMoney 500, vehicleWeight 25 and weight 100 give 500 / 25 = 20
                // per unit of weight, then 20 × 100 = 2000.
                DoubleUtil.toDoubleRoundDownString(//总运费=货物总重/载重*货物单价
                    NumUtil.mulEgnorNull(
                        NumUtil.divEgnorNull(
                            money,
                            num,
                            4
                        ), weight
                    ), 4
                )
            }
        }
    } else {
        if (StringUtil.isTrue(hugeOrderInfo.freightType)) {
            //拼车
            val weight = StringUtil.toDoubleRoundDown(hugeCargoInfo.weight, 4)
            // Outside the pre-planned mode the unit price is totalAmount.
            val money = StringUtil.toDoubleRoundDown(hugeOrderInfo.totalAmount, 4)
            DoubleUtil.toDoubleRoundDownString(NumUtil.mulEgnorNull(weight, money), 4)
        } else {
            //整车
            val money =
                StringUtil.toDoubleRoundDown(hugeOrderInfo.totalAmount, 4)
            // Here the whole-vehicle total is per-vehicle price × vehicleNum, not a division by
            // vehicle weight.
            val num = StringUtil.toDoubleRoundDown(hugeOrderInfo.vehicleNum, 4)
            DoubleUtil.toDoubleRoundDownString(
                NumUtil.mulEgnorNull(
                    money, num
                ), 4
            )
        }
    }
}

/**
 * 运费：总运费，非预划整车时直接取总金额
 **/
fun ReqAddHugeOrderForSeniorConsignor.formatRealTotalMoneyV1(): String {
    // Differs from formatRealTotalMoney only outside the pre-planned mode, where whole-vehicle
    // freight returns totalAmount as it is.
    return if (hugeOrderInfo.orderModel == "1") {
        //预划
        if (StringUtil.isTrue(hugeOrderInfo.freightType)) {
            //拼车
            val weight = StringUtil.toDoubleRoundDown(hugeCargoInfo.weight, 4)
            val money =
                StringUtil.toDoubleRoundDown(hugeOrderInfo.blockMoney, 4)

            DoubleUtil.toDoubleRoundDownString(NumUtil.mulEgnorNull(weight, money), 4)
        } else {
            //整车
            val weight = StringUtil.toDoubleRoundDown(hugeCargoInfo.weight, 4)
            val money =
                StringUtil.toDoubleRoundDown(hugeOrderInfo.blockMoney, 4)
            val num = StringUtil.toDoubleRoundDown(hugeOrderInfo.vehicleWeight, 4)
            if (num == 0.0) {
                //避免除0出现异常
                ""
            } else {
                DoubleUtil.toDoubleRoundDownString(//总运费=货物总重/载重*货物单价
                    NumUtil.mulEgnorNull(
                        NumUtil.divEgnorNull(
                            money,
                            num,
                            4
                        ), weight
                    ), 4
                )
            }
        }
    } else {
        if (StringUtil.isTrue(hugeOrderInfo.freightType)) {
            //拼车
            val weight = StringUtil.toDoubleRoundDown(hugeCargoInfo.weight, 4)
            val money = StringUtil.toDoubleRoundDown(hugeOrderInfo.totalAmount, 4)
            DoubleUtil.toDoubleRoundDownString(NumUtil.mulEgnorNull(weight, money), 4)
        } else {
            //整车
            hugeOrderInfo.totalAmount
        }
    }
}

val ReqAddHugeOrderForSeniorConsignor.totalMoney: Double
    @JvmName("totalMoneyValue") get() = getTotalMoney()

fun ReqAddHugeOrderForSeniorConsignor.getTotalMoney(): Double {
    // An empty or unparsable result, such as the "" from a zero vehicle weight, becomes 0.0.
    return formatRealTotalMoney().toDoubleOrNull()
        ?: 0.0
}

/** 司机运费：计算司机不含税运费 */
fun ReqAddHugeOrderForSeniorConsignor.formatDriverMoney(settleRate: String): String {
    // "#.####" keeps at most four decimals, rounded half up, and drops trailing zeros.
    val decimalFormat = DecimalFormat("#.####")
    decimalFormat.roundingMode = RoundingMode.HALF_UP
    // Both freight types use the same formula here.
    return if (hugeOrderInfo.freightType == "1") {
        //拼车
        val rate = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
        NumberUtils.subZeroAndDot(
            decimalFormat.format(NumUtil.divEgnorNull(
                hugeOrderInfo.totalAmount.toDoubleOrNull(), rate, 4
            )).toString()
        )
    } else {
        //整车
        val rate = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
        NumberUtils.subZeroAndDot(
            decimalFormat.format(NumUtil.divEgnorNull(
                hugeOrderInfo.totalAmount.toDoubleOrNull(), rate, 4
            )).toString()
        )
    }
}

/** 货主运费：由不含税运费计算货主含税运费 */
fun ReqAddHugeOrderForSeniorConsignor.formatOwnerMoney(settleRate: String): String {
    val decimalFormat = DecimalFormat("#.####")
    decimalFormat.roundingMode = RoundingMode.HALF_UP
    // Both freight types use the same formula here.
    return if (hugeOrderInfo.freightType == "1") {
        //拼车
        val rate = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
        NumberUtils.subZeroAndDot(
            decimalFormat.format(NumUtil.mulEgnorNull(
                hugeOrderInfo.consignorNoTaxMoney.toDoubleOrNull(),
                rate
            )).toString()
        )
    } else {
        //整车
        val rate = NumUtil.divEgnorNull(settleRate.toDoubleOrNull(), 100.0, 10) + 1
        NumberUtils.subZeroAndDot(
            decimalFormat.format(NumUtil.mulEgnorNull(
                hugeOrderInfo.consignorNoTaxMoney.toDoubleOrNull(),
                rate
            )).toString()
        )
    }
}

/**实际运费: 总运费（若为整车则要除以车辆载重）*/
fun ReqAddHugeOrderForSeniorConsignor.formatRealUnitMoney(): Double {
    // Unlike most functions here, the freight type is tested with a literal "1" rather than
    // StringUtil.isTrue.
    return if (hugeOrderInfo.freightType == "1") {
        //拼车
        StringUtil.toDoubleRoundDown(hugeOrderInfo.totalAmount, 4)
    } else {
        //整车
        val num = StringUtil.toDoubleRoundDown(hugeOrderInfo.vehicleWeight, 4)
        // Divides the whole-vehicle amount by vehicle weight at scale 10; for example, 2000 / 25 =
        // 80.
        NumUtil.div(
            StringUtil.toDoubleRoundDown(hugeOrderInfo.totalAmount, 4),
            num, 10
        )
    }
}

/**
 *限货值： 单票货值(元)
 **/
fun ReqAddHugeOrderForSeniorConsignor.formatCargoMoney(): String {
    // Only an exact "0" takes the stored value, so any other freightType, including null, takes
    // the multiplication path.
    return if (TextUtils.equals("0", hugeOrderInfo.freightType)) {
        hugeOrderInfo.cargoMoney
    } else {
        // The cargo value is weight × cargoUnitMoney, at scale 10 instead of the 4 used for
        // freight.
        val weight =
            StringUtil.toDoubleRoundDown(hugeCargoInfo.weight, 10)
        val cargoUnitMoney =
            StringUtil.toDoubleRoundDown(hugeOrderInfo.cargoUnitMoney, 10)
        DoubleUtil.toDoubleRoundDownString(NumUtil.mulEgnorNull(weight, cargoUnitMoney), 10)
    }
}


/**
 * 保险：获取保险类型（"5"、"1" 或 "0"）
 * */
fun ReqAddHugeOrderForSeniorConsignor.getPolicyType(): String {
    // The order of the cases sets the precedence: when both changePolicyToCarrier and policyFlag
    // are "1", the result is "5".
    return when {
        hugeOrderInfo.changePolicyToCarrier == "1" -> {
            "5"
        }
        hugeOrderInfo.policyFlag == "1" -> {
            "1"
        }
        else -> {
            "0"
        }
    }
}


/**
 * 货值： 填写用车需求-- 如果是拼车：（单票货值）元=货物重量*货物单价
 * 填写用车需求-- 如果是整车：（单票货值）元=货物单价*车辆数量
 * */
fun ReqAddHugeOrderForSeniorConsignor.hugeCalculateVehicleValueForThreshold(): String? {
    // Stays null when freightType is neither "0" nor "1", or when either operand is missing or
    // does not parse as a number.
    var vehicleValueForThreshold: String? = null
    when (hugeOrderInfo.freightType) {
        "0" -> {
            // For whole-vehicle orders, cargoMoney is multiplied by vehicleNum; for example, 300 ×
            // 4 gives 1200, rounded down to two decimals.
            vehicleValueForThreshold = hugeOrderInfo.cargoMoney.toDoubleOrNull()?.let { cargoM ->
                hugeOrderInfo.vehicleNum?.toDoubleOrNull()?.let { vehicleN ->
                    DoubleUtil.toDoubleRoundDownString(NumUtil.mulEgnorNull(cargoM, vehicleN), 2)
                }
            }
        }
        "1" -> {
            // For shared-vehicle orders, the cargo weight is multiplied by cargoMoney, so here
            // cargoMoney is used as a per-weight price.
            vehicleValueForThreshold = hugeCargoInfo.weight?.toDoubleOrNull()?.let { weight ->
                hugeOrderInfo.cargoMoney.toDoubleOrNull()?.let { cargoM ->
                    DoubleUtil.toDoubleRoundDownString(NumUtil.mulEgnorNull(weight, cargoM), 2)
                }
            }
        }
    }
    return vehicleValueForThreshold
}
