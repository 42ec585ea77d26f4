/*
 * Receives the tonnage rule chosen in the goods-loss dialog and stores it on the activity, even
 * when it is null. The input then shows the rule's name, empty text for a null name, or the 请选择
 * placeholder when nothing was chosen.
 */
package com.zalravo.cargo_owner.deliver.batch

import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialogV1
import com.zalravo.cargo_owner.deliver.batch.req.RspRuleList
import com.zalravo.comm.widget.inputv2.InputViewClick

class TonRuleSelectListener(val activity: DeliverBatchEditActivity, val click: InputViewClick) : DeliverNewGoodsLossDialogV1.OnSelectTonRuleListener {
    override fun onSelectTonRule(data: RspRuleList?) {
        activity!!.mRspRuleList = data
        if (data != null) {
            click.setContent(data.ruleName ?: "")
        } else {
            click.setContent("请选择")
        }
    }
}
