/*
 * Applies a chosen price-adjustment rule to the order form, or undoes one. The reset item unlocks
 * the loss, deduction and small-change fields on a white background and empties their data; any
 * other item locks them on grey and fills them from the rule. Every lookup uses fragment.view!!,
 * so this must run while the fragment's view exists.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.ReadJustPriceRuleVos
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class PriceRuleSelectListener(private val fragment: DeliverAddOrderNormalFragmentV2) : (
    ReadJustPriceRuleVos,
    Int
) -> Unit {
    override fun invoke(
        item: ReadJustPriceRuleVos,
        index: Int
    ) {
        // Matching uses TextUtils.equals on the exact name, so only that literal takes the reset
        // path; any other name, null included, applies the rule.
        if (TextUtils.equals("清空规则", item.readJustPriceRuleName)) {
            (fragment.view!!.findViewById<View>(R.id.input_order_loss) as InputViewClick).isEnabled =
                true
            (fragment.view!!
                .findViewById<View>(R.id.input_order_loss) as InputViewClick).setBackgroundColor(
                Color.parseColor("#ffffff")
            )
            (fragment.view!!
                .findViewById<View>(R.id.input_order_loss) as InputViewClick).setContent("")
            // The order loss is emptied both on screen and in tonRuleId, keeping view and order
            // data in step.
            fragment.mData.orderInfo.tonRuleId = ""

            (fragment.view!!
                .findViewById<View>(R.id.input_add_deductions) as InputViewClick).setEnabled(true)
            (fragment.view!!
                .findViewById<View>(R.id.input_add_deductions) as InputViewClick).setBackgroundColor(
                Color.parseColor("#ffffff")
            )
            (fragment.view!!
                .findViewById<View>(R.id.input_add_deductions) as InputViewClick).setContent("")
            // Deductions are dropped as null rather than as an empty list.
            fragment.mData.orderDeductionDtos = null

            (fragment.view!!
                .findViewById<View>(R.id.addOrderWipeMoneyViewNormal) as AddOrderWipeMoneyView).setEnable(
                true
            )
            // Both small-change fields go back to null before the refresh draws the unlocked
            // wipe-money view.
            fragment.mData.orderInfo.ignoreSmallChangeType = null
            fragment.mData.orderInfo.ignoreSmallChangeFlag = null
            fragment.refreshWipeMoneyView()

            fragment.mData.orderInfo.readJustPriceRuleId = ""
            (fragment.view!!
                .findViewById<View>(R.id.modify_price_loss) as InputViewClick).setContent("")
        } else {
            (fragment.view!!
                .findViewById<View>(R.id.input_order_loss) as InputViewClick).isEnabled =
                false
            (fragment.view!!
                .findViewById<View>(R.id.input_order_loss) as InputViewClick).setBackgroundColor(
                Color.parseColor("#eeeeee")
            )
            // In this branch a null tonRuleId or name is stored and shown as an empty string.
            fragment.mData.orderInfo.tonRuleId = item.tonRuleId ?: ""
            (fragment.view!!
                .findViewById<View>(R.id.input_order_loss) as InputViewClick).setContent(
                item.tonRuleName ?: ""
            )

            (fragment.view!!
                .findViewById<View>(R.id.input_add_deductions) as InputViewClick).setEnabled(false)
            (fragment.view!!
                .findViewById<View>(R.id.input_add_deductions) as InputViewClick).setBackgroundColor(
                Color.parseColor("#eeeeee")
            )
            // The rule's deduction list replaces the order's deductions and is redrawn at once.
            fragment.mData.orderDeductionDtos = item.deductionVoList
            fragment.refreshDeductionView()

            (fragment.view!!
                .findViewById<View>(R.id.addOrderWipeMoneyViewNormal) as AddOrderWipeMoneyView).setEnable(
                false
            )
            fragment.mData.orderInfo
                .ignoreSmallChangeType = item.ignoreSmallChangeType
            // The flag is "0" only when the type is exactly "0"; type "2" or null gives "1", since
            // "0" != null is true.
            fragment.mData.orderInfo
                .ignoreSmallChangeFlag = if ("0" != item.ignoreSmallChangeType) "1" else "0"
            fragment.refreshWipeMoneyView()

            // Records which rule locked these fields, with null id or name falling back to empty.
            fragment.mData.orderInfo.readJustPriceRuleId = item.readJustPriceRuleId ?: ""
            (fragment.view!!
                .findViewById<View>(R.id.modify_price_loss) as InputViewClick).setContent(
                item.readJustPriceRuleName ?: ""
            )
        }
    }
}
