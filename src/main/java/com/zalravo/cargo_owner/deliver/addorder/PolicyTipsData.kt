/*
 * Mutable holder of policy tip settings: one boolean defaulting false, three strings defaulting
 * "0", the rest empty.
 */
package com.zalravo.cargo_owner.deliver.addorder

class PolicyTipsData(
    var policyTipsFlagByCargoName: Boolean = false,
    var policyTipsFlag: String = "",
    var autoBuyFlag: String = "",
    var openMonthlyServiceFlag: String = "0",
    var monthlyServiceMsg: String = "0",
    var monthlyPolicyMode: String = "0",
    var policyMode: String = "",
    var notSupportReason: String = ""
)
