/*
 * Takes a yes/no answer about whether a batch order has a dealt child order and opens the matching
 * dialog on the owning SearchBatchActivity. It reads the order from activity.item and acts only
 * through the activity's dialog, completion and view model members. It must therefore be built
 * with the activity that holds the order being cancelled.
 */
package com.zalravo.cargo_owner.deliver.batch

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils

internal class SearchBatchCancelCallback(private val activity: SearchBatchActivity) : (Boolean) -> Unit{
    override fun invoke(hasDealtChild: Boolean) {
        // The callback may arrive off the main thread, so the dialogs are built and shown on the
        // UI thread.
        activity.runOnUiThread {
            // A dealt child order blocks cancelling, so the dialog offers only marking the batch
            // complete.
            if (hasDealtChild) {
                //有子单已经成交
                DialogBuilder().apply {
                    setTitle("提示")
                    setMessage("您发布的批量货中有成交的子单，无法直接取消。如已完成请直接点击[批量货已完成]")
                    setOKText("批量货已完成")
                    setOkListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                        // The completion prompt opens only after this dialog is dismissed, and it
                        // is for the same item.
                        activity.batchCompleteAlertDialog(activity.item)
                    }
                }.run { activity.showDialog(this) }
            } else {
                //没有子单已成交,可以取消
                val childPermission =
                    StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder)
                // A non-empty message means the sub-user lacks the batch-order permission; it is
                // shown instead of the cancel confirmation.
                if (childPermission.isNotEmpty()){
                    // The flow stops at this message; no cancel confirmation is offered.
                    activity.showDialogToast(childPermission)
                }else{
                    DialogBuilder().setMessage("请确认是否取消该运单？").setOkListener { di, _ ->
                        di.dismiss()
                        // viewModel may be null, in which case confirming dismisses the dialog and
                        // nothing is cancelled.
                        activity.viewModel?.cancel(activity.item.hugeOrderId)
                    }.run { activity.showDialog(this) }
                }

            }
        }
    }
}
