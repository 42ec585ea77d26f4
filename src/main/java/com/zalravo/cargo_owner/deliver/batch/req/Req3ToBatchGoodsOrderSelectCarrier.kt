/*
 * A paged request for the carrier records generated for a huge order, plus formatters for those
 * records. The request starts at page 1 with 10 items per page. Each formatter reads fields of one
 * RspToBatchGoodsOrderSelectCarrierItem and returns either display text, a colour span or an
 * R.drawable id. They share no state and can be called in any order.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.zalravo.cargo_owner.deliver.R

/**
 * 根据条件查询生成的record
 */
data class Req3ToBatchGoodsOrderSelectCarrier(
    var hugeOrderId:String = "",
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<RspToBatchGoodsOrderSelectCarrier>>("oms-consignor-app/hugeOrder/consignor/toBatchGoodsOrderSelectCarrier")

/**
 * Labels the quoting carrier with its mobile number exactly as it arrives in the item.
 */
internal fun RspToBatchGoodsOrderSelectCarrierItem.formatExpectNum(): CharSequence {
    return "报价人：${carrierUserMobile}"
}

internal fun RspToBatchGoodsOrderSelectCarrierItem.formatExpectNumEncode(): CharSequence {
    return "报价人：${carrierUserMobile}"
}

internal fun RspToBatchGoodsOrderSelectCarrierItem.formatCarrierPlateNum(): CharSequence {
    return "车牌号：${carrierPlateNum}"
}

/**
 * An empty creditScore is shown as "--", so an item with score "" renders the label with "--分".
 */
internal fun RspToBatchGoodsOrderSelectCarrierItem.formatCreditScore(): CharSequence {
    val score = creditScore?.let { if (it.isEmpty()) "--" else it }
    return "核桃信用：$score" + "分"
}

/**
    信用等级一般：credit_score_1_1
    信用良好：credit_score_2_1
    信用优秀：credit_score_3_1
    信用极好：credit_score_4_1
    其他：credit_score_1_1
 */
internal fun RspToBatchGoodsOrderSelectCarrierItem.formatCreditScoreImg(): Int {
    // Maps the Chinese grade text to one of four badge drawables. Any unmatched grade, including
    // null, falls back to the same badge as the lowest grade.
    return when (creditGrade) {
        "信用一般" -> R.drawable.credit_score_1_1
        "信用良好" -> R.drawable.credit_score_2_1
        "信用优秀" -> R.drawable.credit_score_3_1
        "信用极好" -> R.drawable.credit_score_4_1
        else -> R.drawable.credit_score_1_1
    }
}

/**
 * 只有这俩字段都存在，才展示
 */
internal fun RspToBatchGoodsOrderSelectCarrierItem.showCredit() = !creditScore.isNullOrEmpty() && !creditGrade.isNullOrEmpty()

/**
 * Maps carrierUserType codes to icons. Codes "15" and "16" share one icon, and any other value,
 * including null, gets ic_log_1.
 */
internal fun RspToBatchGoodsOrderSelectCarrierItem.formatCarrierUserTypeIcon(): Int {
    return when (carrierUserType) {
        "2" -> R.drawable.order_carrier_ic_log_2
        "3" -> R.drawable.order_carrier_ic_log_3
        "10" -> R.drawable.order_carrier_ic_log_4
        "15", "16" -> R.drawable.order_carrier_ic_log_5
        "30" -> R.drawable.order_carrier_ic_log_7
        else -> R.drawable.order_carrier_ic_log_1
    }
}

internal fun RspToBatchGoodsOrderSelectCarrierItem.formatMoney(): CharSequence {
    // Category "1" prices per ton (吨); every other category, including null, prices per cubic
    // metre (方).
    val pUnit = if (cargoCategory == "1") "吨" else "方"
    return SpannableStringBuilder("报").apply {
        // 设置字体颜色
        val hideStr = "报"
        // The second "报" is fully transparent. It takes up one character's width without being
        // seen, so the label reads as 报价 while matching the width of four-character labels such as
        // 承载重量.
        append(SpannableString(hideStr).apply {
            this.setSpan(ForegroundColorSpan(Color.parseColor("#00000000")), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        append("价：")
        // The price is coloured orange. Money "120" with category "1" gives "120元/吨".
        append(SpannableString("${consignorUnitMoney}元/${pUnit}").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FFFF602E")), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })
    }
}

internal fun RspToBatchGoodsOrderSelectCarrierItem.formatMoneyImg(): Int {
    return R.drawable.danjia
}
/**
 * 判断是否通过
 */
internal fun RspToBatchGoodsOrderSelectCarrierItem.formatPassImg(): Int {
    // Only alreadyDelist == "1" yields the pass icon. Every other combination, expired or not,
    // yields the fail icon.
    return when {
        alreadyDelist == "1" -> R.drawable.deliver_choose_pass
        expiry == "1" -> R.drawable.deliver_choose_fail
        else -> R.drawable.deliver_choose_fail
    }
}

/**
 * The weight value plus 吨 is appended after a plain label and coloured in the same orange as the
 * price.
 */
internal fun RspToBatchGoodsOrderSelectCarrierItem.formatWeight(): CharSequence {
    return SpannableStringBuilder("承载重量：").apply {
        // 设置字体颜色
        append(SpannableString("$expectWeight" + "吨").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FFFF602E")), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })
    }
}
