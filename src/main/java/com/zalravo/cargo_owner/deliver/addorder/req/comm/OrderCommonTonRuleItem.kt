/*
 * Parcelable ton-rule record (id, name, default flag and two optional string lists), so it can
 * travel in Android bundles.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCommonTonRuleItem(
    var tonRuleId: String = "",
    var tonRuleName: String = "",
    var tonRuleDefaultFlag: String = "",
    var tonRuleSuperList: ArrayList<String>? = null,
    var tonRuleDeficitList: ArrayList<String>? = null,
) : Parcelable
