/*
 * Sets the required-field warning on the view when the sender unit is null or empty, and clears
 * the warning for any other text.
 */
package com.zalravo.cargo_owner.deliver.batch

import com.zalravo.cargo_owner.deliver.batch.widget.BatchOrderEditView

internal object SenderUnitValidator : (String?, BatchOrderEditView) -> Unit {
    override fun invoke(t: String?, bView: BatchOrderEditView) {
        if (t == null || t.isEmpty()) {
            bView.setWarning("发货单位必填，请重新填写")
        } else {
            bView.setWarning()
        }
    }
}
