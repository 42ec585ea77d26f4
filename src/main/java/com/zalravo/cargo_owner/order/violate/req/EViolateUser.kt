/*
 * Holds one party's breach type, deposit type and policy amounts as nullable strings, with two
 * helpers that turn the personal accident policy amount into a flag and into a display value.
 */
package com.zalravo.cargo_owner.order.violate.req

import android.text.TextUtils

class EViolateUser {
    /**
     * 责任申请人id
     */
    var breachUserId: String? = null


    /**
     * 保证金类型   1:冻结保证金 2:法人保证金
     */
    var depositType: String? = null

    /**
     * 失信国家限制结算(0:否 1:是)
     */
    var settleLimit: String? = null

    /**
     * 责任申请人姓名
     */
    var breachUserName: String? = null

    /**
     * 联系人手机号
     */
    var breachUserMobile: String? = null

    /**
     * 责任申请类型  1:货损承运人责任 2：货损托运人责任 3:未及时装货 4:未及时卸货
     */
    var breachType: String? = null

    /**
     * 网络货主保证金可用余额
     */
    var depositAmount: String? = null

    /**
     * 货损承运人 个人意外险保单责任金
     */
    var personalAccidentPolicyMoney: String? = null
    // 含未结算金额
    // 承运人保险保单责任金
    var carrierPolicyMoney: String? = null
    // 货损托运人
    // 托运人货损保险保单责金
    var freightLossPolicyMoney: String? = null
    // 无货损 仅未及时装货/卸货 未及时装货/卸货保险保单责
    var breachPolicyMoney: String? = null // 个人意外险开关
    fun isPersonalAccidentPolicy(): Boolean {
        // A null or non-numeric amount falls back to 0.0, so null or "abc" gives false and "12.5"
        // gives true. This local value does not update the personalAccidentPolicyMoneyFlag
        // property.
        val personalAccidentPolicyMoneyFlag =
            if (personalAccidentPolicyMoney?.toDoubleOrNull() ?: 0.0 > 0) true else false
        return personalAccidentPolicyMoneyFlag
    }

    /**
     * 货损承运人 个人意外险保单责任金
     */
    var personalAccidentPolicyMoneyFlag = false
    fun getPersonalAccidentPolicyMoneyNumber(): String {
        // A null or empty amount returns "0". Any other string, even one that is not a number, is
        // returned unchanged.
        return if (TextUtils.isEmpty(personalAccidentPolicyMoney)) "0" else (personalAccidentPolicyMoney
            ?: "0.00")
    }
}
