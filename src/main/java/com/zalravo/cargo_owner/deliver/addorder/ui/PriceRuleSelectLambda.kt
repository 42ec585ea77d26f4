/*
 * Applies a chosen ReadJustPriceRuleVos entry to the batch order form. Picking the entry named
 * 清空规则 unlocks the loss, deductions and wipe-money widgets, turns them white, and empties both
 * their text and the matching mData fields. Any other rule copies its ton rule, deduction list and
 * small-change settings into mData, greys and disables those widgets, and shows the rule's name.
 * Both branches set the small-change fields before calling refreshWipeMoneyView.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.graphics.Color
import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.ReadJustPriceRuleVos
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class PriceRuleSelectLambda(private val fragment: DeliverAddOrderBatchFragmentV2) :
    Function2<ReadJustPriceRuleVos, Int, Unit> {
    override fun invoke(item: ReadJustPriceRuleVos, pos: Int) {
        // Inside apply, view, mData and the refresh methods resolve on the fragment, and each
        // view!! throws if the fragment has no view; the name match uses TextUtils.equals, so a
        // null or different name takes the else branch.
        fragment.apply {

            // "清空规则" resets the fields and makes them editable again
            if (TextUtils.equals("清空规则", item.readJustPriceRuleName)) {
                view!!.findViewById<InputViewClick>(R.id.input_order_loss).isEnabled = true
                view!!.findViewById<InputViewClick>(R.id.input_order_loss)
                    .setBackgroundColor(Color.parseColor("#ffffff"))
                view!!.findViewById<InputViewClick>(R.id.input_order_loss).setContent("")
                // An empty string marks no ton rule, which is the same value the else branch
                // stores for a missing id.
                mData.hugeOrderInfo.tonRuleId = ""

                view!!.findViewById<InputViewClick>(R.id.input_add_deductions).isEnabled = true
                view!!.findViewById<InputViewClick>(R.id.input_add_deductions)
                    .setBackgroundColor(Color.parseColor("#ffffff"))
                view!!.findViewById<InputViewClick>(R.id.input_add_deductions).setContent("")
                // Clearing sets the whole deduction list to null.
                mData.hugeOrderDeductionDtos = null

                view!!.findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal).setEnable(true)
                // Both small-change fields go back to null, so no wipe-money choice remains when
                // the view is redrawn.
                mData.hugeOrderInfo.ignoreSmallChangeType = null
                mData.hugeOrderInfo.ignoreSmallChangeFlag = null
                refreshWipeMoneyView()

                // The rule id is emptied together with the rule name shown in modify_price_loss.
                mData.hugeOrderInfo.readJustPriceRuleId = ""
                view!!.findViewById<InputViewClick>(R.id.modify_price_loss).setContent("")
            } else {
                // The selected rule dictates these values, so the fields are locked
                view!!.findViewById<InputViewClick>(R.id.input_order_loss).isEnabled = false
                view!!.findViewById<InputViewClick>(R.id.input_order_loss)
                    .setBackgroundColor(Color.parseColor("#eeeeee"))
                // A null ton rule id or name from the rule becomes an empty string.
                mData.hugeOrderInfo.tonRuleId = item.tonRuleId ?: ""
                view!!.findViewById<InputViewClick>(R.id.input_order_loss).setContent(item.tonRuleName ?: "")

                view!!.findViewById<InputViewClick>(R.id.input_add_deductions).isEnabled = false
                view!!.findViewById<InputViewClick>(R.id.input_add_deductions)
                    .setBackgroundColor(Color.parseColor("#eeeeee"))
                // The rule's list is assigned as is, and refreshDeductionView then redraws the
                // deductions from it.
                mData.hugeOrderDeductionDtos = item.deductionVoList
                refreshDeductionView()

                view!!.findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal).setEnable(false)
                mData.hugeOrderInfo.ignoreSmallChangeType = item.ignoreSmallChangeType
                // The flag follows the type: type "0" gives flag "0", and any other value,
                // including null, gives "1"; for example, type "2" stores "1".
                mData.hugeOrderInfo.ignoreSmallChangeFlag =
                    if (item.ignoreSmallChangeType == "0") "0" else "1"
                refreshWipeMoneyView()

                // A null id or name is stored and shown as an empty string, as in the clearing
                // branch.
                mData.hugeOrderInfo.readJustPriceRuleId = item.readJustPriceRuleId ?: ""
                view!!.findViewById<InputViewClick>(R.id.modify_price_loss).setContent(item.readJustPriceRuleName ?: "")
            }
        }
    }
}
