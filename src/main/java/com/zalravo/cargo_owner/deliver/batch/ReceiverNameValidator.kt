/*
 * Checks a receiver name and sets the warning on the given edit view: a null or empty name gets
 * the required message, a name failing isValidChineseEnglishName gets the allowed-characters
 * message, and a valid name clears it.
 */
package com.zalravo.cargo_owner.deliver.batch

import com.zalravo.cargo_owner.deliver.batch.widget.BatchOrderEditView
import com.zalravo.cargo_owner.libcomm.utils.StringUtils

internal object ReceiverNameValidator : (String?, BatchOrderEditView) -> Unit {
    override fun invoke(t: String?, bView: BatchOrderEditView) {
        if (t == null || t.isEmpty()) {
            bView.setWarning("收货人必填，请重新填写")
        } else if (!StringUtils.isValidChineseEnglishName(t)) {
            bView.setWarning("收货人姓名仅支持输入中文、英文、“·”")
        } else {
            bView.setWarning()
        }
    }
}
