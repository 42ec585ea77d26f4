/*
 * Holds the user's coupon counts per state as text and turns each count into a display label. The
 * count is shown in parentheses only when it is not a zero value.
 */
package com.zalravo.cargo_owner.user.coupon.req

import com.zalravo.comm.http.entity.ResultData

data class RspUserCouponNum(var expiredCoupon: String = "",
                            var unusedCoupon: String = "",
                            var usedCoupon: String = "") : ResultData() {
    val expiredCouponTxt: String
        get() {
            // A zero count may arrive as "0", "0.0" or "0.00", and all three give the bare label.
            // Any other text, such as "3", gives "已过期(3)".
            return when (expiredCoupon) {
                "0","0.0","0.00" -> {
                    "已过期"
                }
                else -> {
                    "已过期(%s)".format(expiredCoupon)
                }
            }
        }
    val unusedCouponTxt: String
        get() {
            // Uses the same zero rule, so "2" gives "未使用(2)".
            return when (unusedCoupon) {
                "0","0.0","0.00" -> {
                    "未使用"
                }
                else -> {
                    "未使用(%s)".format(unusedCoupon)
                }
            }
        }
    val usedCouponTxt: String
        get() {
            // Uses the same zero rule, so "0.00" gives "已使用".
            return when (usedCoupon) {
                "0","0.0","0.00" -> {
                    "已使用"
                }
                else -> {
                    "已使用(%s)".format(usedCoupon)
                }
            }
        }
}
