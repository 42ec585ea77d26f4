/*
 * Extension functions that turn a RspQueryOrderPremiumItem quote into label text, colored spans,
 * drawable ids and visibility flags. Most branch on string codes: freightType "0" picks the
 * whole-vehicle price consignorMoney, and any other value picks the unit price consignorUnitMoney
 * with a ton or cubic-metre suffix. The functions only read the item's fields and share no state,
 * so they can be called in any order. The confirm messages and formatWeight reuse
 * formatCargoCategory for their unit suffix.
 */
package com.zalravo.cargo_owner.deliver.main.req

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.utils.ex.toDoubleRoundDownString

fun RspQueryOrderPremiumItem.formatArriveTime(): CharSequence {
    // An empty arrivalTimeNumber yields empty text, so no label appears without a number of hours.
    if (arrivalTimeNumber.isEmpty()) return ""
    return "预计到场时长：${arrivalTimeNumber}小时"
}

/**
 * An unknown cargoCategory code falls back to tons.
 */
fun RspQueryOrderPremiumItem.formatCargoCategory(): CharSequence {
    //1-吨 2-方
    return when (cargoCategory) {
        "1" -> "吨"
        "2" -> "方"
        else -> "吨"
    }
}

fun RspQueryOrderPremiumItem.formatMoney(): CharSequence {
    // Here any cargoCategory other than "1" gives cubic metres. For example, freightType "1" with
    // cargoCategory "2" yields the rounded-down unit price followed by 元/方, in #FF602E after a
    // plain 报价： label.
    val cargoCategory = if (cargoCategory == "1") "吨" else "方"
    val money = if (freightType == "0") {
        consignorMoney.toDoubleRoundDownString()
    } else {
        consignorUnitMoney.toDoubleRoundDownString()
    }

    val moneyString = if (freightType == "0") {
        "$money" + "元"
    } else {
        "$money" + "元" + "/" + cargoCategory
    }
    val spannableHepler = SpannableHepler()
    spannableHepler.append("报价：")
    spannableHepler.append(SpannableHepler.Txt(moneyString, "#FF602E"))
    return spannableHepler.builder()
}

fun RspQueryOrderPremiumItem.formatMoneyImg(): Int {
    // Uses the same freightType test as formatMoney, so the badge matches the kind of price shown.
    return if (freightType == "0") {
        R.drawable.baochejia
    } else {
        R.drawable.danjia
    }
}


fun RspQueryOrderPremiumItem.formatSelectCarrierConfirmMessageNormal(): String {
    // Takes the raw price string, not the rounded-down form, so the dialog shows the price as
    // stored.
    var money: String ? = if (freightType == "0") {
        consignorMoney
    } else {
        consignorUnitMoney
    }
    return if (TextUtils.equals("0", freightType)) {
        "您好！您选择的运输价格为$money 元，确定将该报价方设为承运方吗？"
    } else {
        "您好！您选择的运输价格为$money 元 / " + formatCargoCategory() + "，确定将该报价方设为承运方吗？"
    }
}

fun RspQueryOrderPremiumItem.formatSelectCarrierConfirmMessageBatch(): String {
    // Uses the same price choice as the normal message, but repeats the price as the one the batch
    // parent order will take after confirmation.
    var money: String ? = if (freightType == "0") {
        consignorMoney
    } else {
        consignorUnitMoney
    }
    return if (TextUtils.equals("0", freightType)) {
        "您好！您选择的运输价格为$money 元，确定将该报价方设为承运方吗，确认后，该批量货母单运输价格将统一调整为$money 元？"
    } else {
        "您好！您选择的运输价格为$money 元 / " + formatCargoCategory() + "，确定将该报价方设为承运方吗,确认后，该批量货母单运输价格将统一调整为 $money 元 / " + formatCargoCategory() + "？"
    }
}

fun RspQueryOrderPremiumItem.formatPassImgPremiumItemShow(): Boolean {
    // Only states "1", "2" and "3" show the image, and formatPassImgPremiumItem supplies it: pass
    // for "1", fail for "2" or "3".
    return when (premiumState) {
        "1" -> true
        "2" -> true
        "3" -> true
        else -> false
    }
}

fun RspQueryOrderPremiumItem.formatPassImgPremiumItem(): Int {
    return when (premiumState) {
        "1" -> R.drawable.deliver_choose_pass
        "2" -> R.drawable.deliver_choose_fail
        "3" -> R.drawable.deliver_choose_fail
        else -> R.drawable.deliver_choose_pass
    }
}

fun RspQueryOrderPremiumItem.formatVehicleType(): CharSequence {
    return if (vehicleType.isEmpty()) {
        "车型："
    } else {
        "车型：" + vehicleType
    }
}

fun RspQueryOrderPremiumItem.formatVehicleLength(): CharSequence {
    return if (vehicleLength.isEmpty()) {
        "车长："
    } else {
        "车长：" + vehicleLength + "m"
    }
}

/**
 * Both creditScore and creditGrade must be non-null and non-empty.
 */
fun RspQueryOrderPremiumItem.showCredit(): Boolean {
    return if (creditScore.isNullOrEmpty() || creditGrade.isNullOrEmpty()) {
        false
    } else {
        true
    }
}

fun RspQueryOrderPremiumItem.formatCreditScore(): CharSequence {
    // An empty score renders as "--" before the 分 suffix.
    return "核桃信用：" + creditScore?.ifEmpty { "--" } + "分"
}

fun RspQueryOrderPremiumItem.formatCreditScoreImg(): Int {
    // An unrecognised grade gets the lowest badge.
    return when (this.creditGrade) {
        "信用一般" -> R.drawable.credit_score_1_1
        "信用优秀" -> R.drawable.credit_score_3_1
        "信用极好" -> R.drawable.credit_score_4_1
        "信用良好" -> R.drawable.credit_score_2_1
        else -> R.drawable.credit_score_1_1
    }
}

fun RspQueryOrderPremiumItem.formatCarrierUserTypeIcon(): Int {
    // Codes "15" and "16" share an icon; any other code gets the default icon.
    return when (carrierUserType) {
        "2" -> R.drawable.order_carrier_ic_log_2
        "3" -> R.drawable.order_carrier_ic_log_3
        "10" -> R.drawable.order_carrier_ic_log_4
        "15" -> R.drawable.order_carrier_ic_log_5
        "16" -> R.drawable.order_carrier_ic_log_5
        "30" -> R.drawable.order_carrier_ic_log_7
        else -> R.drawable.order_carrier_ic_log_1
    }
}

fun RspQueryOrderPremiumItem.formatWeight(): CharSequence {
    val spannableHepler = SpannableHepler()
    spannableHepler.append(SpannableHepler.Txt("承载重量："))
    spannableHepler.append(SpannableHepler.Txt(expectWeight + formatCargoCategory(), "#FF602E"))
    return spannableHepler.builder()
}
