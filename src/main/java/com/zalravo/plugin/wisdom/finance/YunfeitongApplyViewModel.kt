/*
 * Sends the application request. On success it posts the tag the activity listens for and toasts
 * the message; on failure it shows the message in a dialog.
 */
package com.zalravo.plugin.wisdom.finance

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.req.ReqYunfeitongApply

class YunfeitongApplyViewModel : BaseViewModel() {

    fun submitYunfeitongApply(name: String, phone: String, position: String) {
        // The constructor takes position before phone.
        val request = ReqYunfeitongApply(name, position, phone, 4)
        execute(
            true,
            request
        ) { baseRsp ->
            if (baseRsp.success()) {
                setValue("submitYunfeitongApplySuccess")
                showToast(baseRsp.msg)
            } else {
                showDialogToast(baseRsp.msg)
            }
        }
    }
}
