/*
 * Renders a single-choice list of deficit-ton rules and records the chosen item. convert checks
 * the row whose ruleId equals tonRuleId. When tonRuleId is empty, it instead checks the row
 * flagged as default, unless a cancel has happened. setTonRuleId toggles the choice and then
 * rebinds every row, so checkedData and the check marks are refreshed together.
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.model.RspConsignorSmartDeficitTonDefaultRuleList
import com.zalravo.comm.utils.ex.StringUtil

class OrderDeductionDeployAdapters(rspDeductionDeploy: RspConsignorSmartDeficitTonDefaultRuleList) :
    BaseQuickAdapter<RspConsignorSmartDeficitTonDefaultRuleList, BaseViewHolder>(R.layout.order_deduction_deploy_item) {

    /**
     * Starts from the constructor item's ruleId, with null turned into "". An empty value means no
     * explicit choice, so convert falls back to the default flag.
     */
    private var tonRuleId:String? = rspDeductionDeploy.ruleId ?: ""
    /**
     * Assigned only inside convert, when a row matches. It therefore names the chosen item only
     * after that row has been bound. setTonRuleId is the only place that clears it.
     */
    var checkedData:RspConsignorSmartDeficitTonDefaultRuleList? = null
        private set
    /**
     * Set to true by setTonRuleId when the current choice is cancelled. No shown code resets it,
     * so from then on the default-flagged row binds unchecked while tonRuleId is empty.
     */
    private var cancelChceked: Boolean = false

    override fun convert(helper: BaseViewHolder?, item: RspConsignorSmartDeficitTonDefaultRuleList?) {
        if (helper != null && item != null) {
            helper.addOnClickListener(R.id.view_check_1)
            helper.addOnClickListener(R.id.tv_detail)
            helper.setText(R.id.tv_name, item.ruleName)
            if(TextUtils.isEmpty(tonRuleId)){
                if(StringUtil.isTrue(item.tonRuleDefaultFlag)){
                    if(!cancelChceked){
                        checkedData = item
                        helper.getView<ImageView>(R.id.view_check_1).isSelected = true
                    }else{
                        helper.getView<ImageView>(R.id.view_check_1).isSelected = false
                    }
                }else{
                    helper.getView<ImageView>(R.id.view_check_1).isSelected = false
                }
            }else{
                if(item.ruleId == tonRuleId){
                    checkedData = item
                    helper.getView<ImageView>(R.id.view_check_1).isSelected = true
                }else{
                    helper.getView<ImageView>(R.id.view_check_1).isSelected = false
                }
            }
        }
    }

    fun setTonRuleId(tonRuleId: String?){
        // A call with the checked item's ruleId acts as a cancel. For example, with "A" checked,
        // setTonRuleId("A") clears the choice. With nothing checked, checkedData is null and "" is
        // compared. An empty tonRuleId then also cancels, but a null one does not, because
        // TextUtils.equals(null, "") is false.
        if(TextUtils.equals(tonRuleId, checkedData?.ruleId ?: "")){
            this.tonRuleId = ""
            this.checkedData = null
            this.cancelChceked = true
        }else{
            this.tonRuleId = tonRuleId
        }
        notifyDataSetChanged()
    }
}
