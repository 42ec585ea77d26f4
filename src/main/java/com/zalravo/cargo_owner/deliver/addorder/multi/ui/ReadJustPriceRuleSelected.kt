/*
 * Applies or clears a price-adjustment rule picked from a list, keeping the loss input, the
 * deductions input and the wipe-money view in step with it. Picking the 清空规则 entry re-enables
 * these on a white background and empties their values. Any other item disables them on a grey
 * background and fills them from the item. Each branch writes the order data before calling the
 * matching fragment refresh. The Int argument is not read.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.graphics.Color
import android.text.TextUtils

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.ReadJustPriceRuleVos
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class ReadJustPriceRuleSelected(private val fragment: DeliverAddOrderMultiFragment) :
    (ReadJustPriceRuleVos, Int) -> Unit {
    override fun invoke(item: ReadJustPriceRuleVos, p1: Int) {
        // Matching is by name only, so an item with this name takes the clearing branch whatever
        // ids it carries.
        if (TextUtils.equals("清空规则", item.readJustPriceRuleName)) {
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                .isEnabled = true
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                .setBackgroundColor(
                    Color.parseColor("#ffffff")
                )
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss).content = ""

            // Both the shown text and the stored tonRuleId are reset, so the order does not keep
            // the old rule's id behind an empty field.
            fragment.mData.orderInfo.tonRuleId = ""

            fragment.requireView().findViewById<InputViewClick>(R.id.input_add_deductions)
                .isEnabled = true
            fragment.requireView().findViewById<InputViewClick>(R.id.input_add_deductions)
                .setBackgroundColor(
                    Color.parseColor("#ffffff")
                )
            fragment.requireView().findViewById<InputViewClick>(R.id.input_add_deductions).content =
                ""
            // Null removes any deduction list that a previous rule had set.
            fragment.mData.orderDeductionDtos = null


            fragment.requireView().findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal)
                .setEnable(true)
            // Both wipe-money fields go back to null, and refreshWipeMoneyView then redraws the
            // re-enabled view from them.
            fragment.mData.orderInfo.ignoreSmallChangeType = null

            fragment.mData.orderInfo.ignoreSmallChangeFlag = null
            fragment.refreshWipeMoneyView()

            //修改系统定价
            fragment.mData.orderInfo.readJustPriceRuleId = ""
            // The modify_price_loss text is emptied to match the blank readJustPriceRuleId.
            fragment.requireView().findViewById<InputViewClick>(R.id.modify_price_loss).content = ""

        } else {

            // The fields filled from a rule are disabled and greyed, so they cannot be edited
            // while the rule applies.
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                .isEnabled = false
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                .setBackgroundColor(
                    Color.parseColor("#eeeeee")
                )
            // Null ids and names from the item become empty strings, the same values the clearing
            // branch writes.
            fragment.mData.orderInfo.tonRuleId = item.tonRuleId ?: ""
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss).content =
                item.tonRuleName ?: ""

            fragment.requireView().findViewById<InputViewClick>(R.id.input_add_deductions)
                .isEnabled = false
            fragment.requireView().findViewById<InputViewClick>(R.id.input_add_deductions)
                .setBackgroundColor(
                    Color.parseColor("#eeeeee")
                )
            // The rule's deduction list replaces the order's list and is redrawn at once.
            fragment.mData.orderDeductionDtos = item.deductionVoList
            fragment.refreshDeductionView()

            fragment.requireView().findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal)
                .setEnable(false)
            fragment.mData.orderInfo.ignoreSmallChangeType = item.ignoreSmallChangeType
            // The flag is derived from the type. Type "0" gives flag "0", and any other value,
            // null included, gives "1"; for example, type "2" gives flag "1".
            fragment.mData.orderInfo.ignoreSmallChangeFlag =
                if (TextUtils.equals("0", item.ignoreSmallChangeType)) "0" else "1"
            fragment.refreshWipeMoneyView()

            //修改系统定价
            fragment.mData.orderInfo.readJustPriceRuleId = item.readJustPriceRuleId ?: ""
            // Shows the rule's own name in the modify-price field, or a blank when the name is
            // null.
            fragment.requireView().findViewById<InputViewClick>(R.id.modify_price_loss).content =
                item.readJustPriceRuleName ?: ""

        }

    }
}
