/*
 * Holds one user coupon, with every field a string that defaults to empty, and turns those fields
 * into display text. formatDiscountRatio hands discountType "1" to formatCouponMoney. The money
 * formatter and the minimum formatter write "0" back into an empty field, so calling them changes
 * the object's state.
 */
package com.zalravo.cargo_owner.user.coupon.req

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan

import com.zalravo.comm.utils.ex.StringUtil

data class RspUserCoupon(var userCouponId: String = "",
                         var couponTypeName: String = "",
                         var couponId: String = "",
                         var haveUsed: String = "",
                         var couponCode: String = "",
                         var haveAllowRepeat: String = "",
                         var couponUnitMoney: String = "",
                         var discountType: String = "",
                         var minMoney: String = "",
                         var couponName: String = "",
                         var validityTime: String = "",
                         var haveExpire: String = "",
                         var couponRecordCode: String = "",
                         var orderMoney: String = "",
                         var couponType: String = "",
                         var isUse: String = "",
                         var couponTypeId: String = "",
                         var discountRatio: String = "",
                         var discountRatioStr: String = "",
                         var validityEndTime: String = "",
                         var redemptionCode: String = "",
                         var isDefault: String = "",
                         var defaultFlag: String = "",
                         var discountMoneyTopName: String = "",
                         var discountMoneyTop: String = "",//最高抵扣
                         var dyqCouponName: String="",
                         var instructions: String=""
) {

    /**
     * 格式化优惠券金额
     */
    fun formatCouponMoney(): CharSequence {
        // Writing "0" back into the field means later reads of couponUnitMoney see "0" instead of
        // an empty string.
        couponUnitMoney = if (couponUnitMoney.isEmpty()) {
            "0"
        } else {
            couponUnitMoney
        }
        StringUtil.toDoubleRoundDownString(couponUnitMoney, 2)
        val resultMoneySpannable = SpannableStringBuilder()
        val symbolSpannString = SpannableString("¥ ")
        // Only the "¥ " prefix gets the 14dp size span (true selects dip units). The amount
        // appended after it keeps the view's own text size, so "12.5" shows as a small "¥ "
        // followed by "12.5".
        symbolSpannString.setSpan(AbsoluteSizeSpan(14, true), 0, symbolSpannString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        resultMoneySpannable.append(symbolSpannString)
        resultMoneySpannable.append(couponUnitMoney)
        return resultMoneySpannable
    }

    /**
     * 格式化优惠券折扣率
     */
    fun formatDiscountRatio(): CharSequence {
        // Type "1" is shown as a money amount, and any other type is shown as a ratio.
        return if (discountType == "1") {
            formatCouponMoney()
        } else {
            // An empty or unparseable discountRatio counts as 0, so it falls through to the ratio
            // text below.
            val discountRatioF = discountRatio.toFloatOrNull() ?: 0f
            // Exactly 100 returns the plain text "全额". Otherwise the digits come from
            // discountRatioStr, not discountRatio, so "8.5" becomes "8.5折" with 折 at 14dp.
            if (discountRatioF == 100f) {
                return "全额"
            }
            val discountRatioString = SpannableStringBuilder(discountRatioStr)
            val symbolSpannString = SpannableString("折")
            symbolSpannString.setSpan(AbsoluteSizeSpan(14, true), 0, symbolSpannString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            discountRatioString.append(symbolSpannString)
            discountRatioString
        }
    }

    /**
     * 格式化最小金额
     */
    fun formatMinMoney(): CharSequence {
        minMoney = if (minMoney.isEmpty()) {
            "0"
        } else {
            minMoney
        }
        // A zero or negative minimum means any amount qualifies. For example, "50" gives "满50元可用".
        return if (minMoney.toDouble() <= 0) {
            "任意金额可用"
        } else {
            String.format("满%s元可用", minMoney)
        }
    }

    /**
     * 格式化任务类型
     */
    fun formatCouponTypeName(): String {
        // Only the first occurrence of the prefix is removed, and names without it are returned
        // unchanged.
        return couponTypeName.replaceFirst("任务类型-", "")
    }
}
