/*
 * Applies a chosen price-adjustment rule to the batch edit activity, or undoes it when the clear
 * entry is picked. Both branches set the same state in the same order: the tonnage input and its
 * rule, the deduction list, the small-change type and flag, then the rule id and its displayed
 * name. Each branch calls refreshDeductionView and refreshWipeMoney only after setting the fields
 * those refreshes use. A chosen rule locks inputView3, inputView4 and the wipe-money view and
 * greys them, and clearing unlocks them with a white background.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.graphics.Color
import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.model.ReadJustPriceRuleVos
import com.zalravo.cargo_owner.deliver.batch.req.RspRuleList

internal class ReadJustPriceRuleSelector(val activity: DeliverBatchEditActivity) : (ReadJustPriceRuleVos,Int) -> Unit {
    override fun invoke(p1: ReadJustPriceRuleVos, p2: Int) {
        // Picking the entry named 清空规则 resets every field the other branch sets, so the user can
        // edit the tonnage, deductions and small change by hand again.
        if (TextUtils.equals("清空规则", p1!!.readJustPriceRuleName)) {
            activity!!.binding.inputView3.isEnabled = true
            activity.binding.inputView3.setBackgroundColor(Color.parseColor("#ffffff"))
            activity.mRspRuleList = null
            activity.binding.inputView3.setContent("")
            activity.binding.inputView4.isEnabled = true
            activity.binding.inputView4.setBackgroundColor(Color.parseColor("#ffffff"))
            activity!!.mOrderDeductionList = null
            activity.refreshDeductionView()
            activity.binding.addOrderWipeMoneyViewNormal.setEnable(true)
            activity.ignoreSmallChangeType = null
            activity.ignoreSmallChangeFlag = null
            activity.refreshWipeMoney()
            activity.readJustPriceRuleId = ""
            activity.binding.modifyPriceLoss.setContent("")
        } else {
            activity.binding.inputView3.isEnabled = false
            activity.binding.inputView3.setBackgroundColor(Color.parseColor("#eeeeee"))
            // The rule's ton rule name and id are wrapped in a new RspRuleList, so the locked
            // tonnage field and the stored rule come from the same rule.
            activity.mRspRuleList = RspRuleList(p1 .tonRuleName, p1 .tonRuleId)
            activity.binding.inputView3.setContent(p1 .tonRuleName ?: "")
            activity.binding.inputView4.isEnabled = false
            activity.binding.inputView4.setBackgroundColor(Color.parseColor("#eeeeee"))
            activity.mOrderDeductionList = p1 .deductionVoList
            activity.refreshDeductionView()
            activity.binding.addOrderWipeMoneyViewNormal.setEnable(false)
            activity.ignoreSmallChangeType = p1 .ignoreSmallChangeType
            // The flag is "0" only when the type is exactly "0"; any other value, including null,
            // gives "1". For example, type "2" gives flag "1".
            activity.ignoreSmallChangeFlag = if (p1 .ignoreSmallChangeType == "0") "0" else "1"
            activity.refreshWipeMoney()
            activity.readJustPriceRuleId = p1 .readJustPriceRuleId
            activity.binding.modifyPriceLoss.setContent(p1 .readJustPriceRuleName ?: "")
        }
    }
}
