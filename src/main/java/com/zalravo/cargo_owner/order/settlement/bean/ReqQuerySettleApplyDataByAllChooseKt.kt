/*
 * Top-level helpers for settlement screens: a fixed flag for the return-money time, and a builder
 * for a two-colour note text.
 */
@file:JvmName("ReqQuerySettleApplyDataByAllChooseKt")

package com.zalravo.cargo_owner.order.settlement.bean

import android.text.SpannableStringBuilder

import com.zalravo.comm.SpannableHepler

fun showReturnMoneyTime(): Boolean = false

/**
 * Appends the two coloured segments in order, and builder() joins them into one spannable text.
 */
fun showBottomInfoStrSettle(): SpannableStringBuilder {
    var hepler = SpannableHepler()
    hepler.append(SpannableHepler.Txt("包含奖励和货物保障服务费，", "#FF602E"))
    hepler.append(SpannableHepler.Txt("该数据为预计金额，可能受后期结算调整影响，实际金额以结算后为准", "#666666"))
    return hepler.builder()
}
