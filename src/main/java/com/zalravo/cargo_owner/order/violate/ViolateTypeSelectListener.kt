/*
 * Handles a chosen breach type. It stores the type on the activity and copies the type's id, value
 * and memo into addBreach, with memo as the breach money. It then shows the value in the type
 * field, reveals the reason-description block only for the "其他" or "其它" spellings, and sets the
 * amount hint by type.
 */
package com.zalravo.cargo_owner.order.violate

import android.text.TextUtils
import android.widget.LinearLayout
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.violate.req.EViolateType
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class ViolateTypeSelectListener(private val activity: OrderViolateAddActivity) :
    (EViolateType, Int) -> Unit {
    override fun invoke(eViolateType: EViolateType, integer: Int) {
        activity.selectViolateType = eViolateType
        activity.addBreach.breachTypeId = eViolateType.id
        activity.addBreach.breachTypeName = eViolateType.value
        activity.addBreach.breachMoney = eViolateType.memo
        activity.findViewById<InputViewClick>(R.id.view_type).setContent(eViolateType.value ?: "")
        val otherType =
            TextUtils.equals("其他", eViolateType.value) || TextUtils.equals("其它", eViolateType.value)
        ViewUtil.setVisible(activity.findViewById<LinearLayout>(R.id.ly_reasonDescription), otherType)
        // The "压车费" type gets the 1-2000 hint; every other type, including a null value, gets
        // 1-500.
        if (TextUtils.equals("压车费", eViolateType.value)) {
            activity.findViewById<EditTextCloseView>(R.id.input_money_v2).hint = "请输入1-2000整数"
        } else {
            activity.findViewById<EditTextCloseView>(R.id.input_money_v2).hint = "请输入1-500整数"
        }
    }

}
