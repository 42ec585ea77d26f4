/*
 * Turns a has-transacted flag into a dialog shown by the fragment, posted to the UI thread and
 * skipped when the fragment has no activity. Both branches yield a DialogBuilder that goes to
 * showDialog.
 */
package com.zalravo.cargo_owner.deliver.batch

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.ui.dialog.DialogBuilder.DialogInterface

internal class BatchCancelCallback(private val fragment: DeliverBatchFragment) :
    (Boolean) -> Unit {

    override fun invoke(hasTransacted: Boolean) {
        fragment
            .activity
            ?.apply {
                runOnUiThread {
                    // If there are transacted sub-orders, the user cannot cancel and is offered
                    // the batch-complete flow instead.
                    if (hasTransacted) {
                        DialogBuilder().apply {
                            setTitle("提示")
                            setMessage("您发布的批量货中有成交的子单，无法直接取消。如已完成请直接点击[批量货已完成]")
                            setOKText("批量货已完成")
                            setOkListener { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                // Dismiss first so the completion alert does not stack over this
                                // dialog.
                                fragment.batchCompleteAlertDialog()
                            }
                        }
                    } else {
                        DialogBuilder()
                            .setMessage("请确认是否取消该运单？")
                            .setOkListener { dialogInterface, which ->
                                dialogInterface.dismiss()
                                // If viewModel is null, the dialog closes and no cancel request is
                                // sent.
                                fragment.viewModel?.cancel(fragment.item.hugeOrderId)
                            }
                    }.let(fragment::showDialog)
                }
            }
    }

}
