/*
 * Checks the settlement contact number: blank input is accepted and clears the warning, a value
 * failing StringUtils.checkContact gets the format message, and a valid one clears it.
 */
package com.zalravo.cargo_owner.deliver.batch

import com.zalravo.cargo_owner.deliver.batch.widget.BatchOrderEditView
import com.zalravo.cargo_owner.libcomm.utils.StringUtils

internal object SettlementContactValidator : (String?, BatchOrderEditView) -> Unit {
    override fun invoke(t: String?, bView: BatchOrderEditView) {
        if (t == null || t.isEmpty()) {
            bView.setWarning()
        } else if (!StringUtils.checkContact(t)) {
            bView.setWarning("结算咨询电话格式不对,为11位手机号(数字)或者固话格式，请重新填写")
        } else {
            bView.setWarning()
        }
    }
}
