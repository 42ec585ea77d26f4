/*
 * Mutable holder for one user coupon's attributes, each stored as a non-null String that defaults
 * to an empty string. Amounts, ratios, times and flags such as haveUsed or isDefault therefore
 * reach callers as text, and any caller needing numbers or booleans must parse them.
 */
package com.zalravo.cargo_owner.order.settlement.bean

/**
 * All 26 properties are var, so fields can be changed after construction. As a plain class rather
 * than a data class, equality is by reference, not by field values.
 */
class RspUserCouponV1(
        var userCouponId         : String = "",
        var couponTypeName       : String = "",
        var couponId             : String = "",
        var haveUsed             : String = "",
        var couponCode           : String = "",
        var haveAllowRepeat      : String = "",
        var couponUnitMoney      : String = "",
        var discountType         : String = "",
        var minMoney             : String = "",
        var couponName           : String = "",
        var validityTime         : String = "",
        var haveExpire           : String = "",
        var couponRecordCode     : String = "",
        var orderMoney           : String = "",
        var couponType           : String = "",
        var isUse                : String = "",
        var couponTypeId         : String = "",
        var discountRatio        : String = "",
        var discountRatioStr     : String = "",
        var validityEndTime      : String = "",
        var redemptionCode       : String = "",
        var isDefault            : String = "",
        var discountMoneyTop     : String = "",
        var defaultFlag          : String = "",
        var dyqCouponName        : String = "",
        var instructions         : String = ""
)
