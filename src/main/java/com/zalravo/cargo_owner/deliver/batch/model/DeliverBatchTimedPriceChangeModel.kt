/*
 * Reads and saves the timed automatic price-change settings of a batch order. A save can come back
 * asking for confirmation, and the save is then repeated with the check turned off.
 */
package com.zalravo.cargo_owner.deliver.batch.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.batch.req.ReqEditHugeAutoPriceEffect
import com.zalravo.cargo_owner.deliver.batch.req.ReqQueryHugeAutoPriceEffect

class DeliverBatchTimedPriceChangeModel : BaseViewModel() {

    fun queryHugeAutoPriceEffect(req: ReqQueryHugeAutoPriceEffect) {
        execute(req) {
            if (it.success()) {
                // Publishes only the nested businessData. This is null when the response has no
                // data.
                setValue("onQueryHugeAutoPriceEffectSuccess", it.data?.businessData)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun editHugeAutoPriceEffect(req: ReqEditHugeAutoPriceEffect) {
        execute(req) {
            when {
                it.success() -> {
                    setValue("onEditHugeAutoPriceEffectSuccess")
                }

                // resultCode is read from the body even though success() is false. When the user
                // presses "继续操作", the same request object is changed and sent again.
                it.data?.resultCode == "1105" -> {
                    showDialog(DialogBuilder().also { builder ->
                        builder.setTitle("温馨提示")
                        builder.setMessage(it.data?.resultMsg ?: "")
                        builder.setOKText("继续操作")
                        builder.setOkListener { di, i ->
                            di.dismiss()
                            // The flag stays false on req after this, so any later reuse of the
                            // same request also skips the pre-record check.
                            req.checkPreRecordFlag = false
                            editHugeAutoPriceEffect(req)
                        }
                    })
                }

                else -> {
                    showDialogToast(it.msg)
                }
            }
        }
    }


}
