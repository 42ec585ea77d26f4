/*
 * On a true result with scrolling enabled, scrolls to the given view, shows a non-cancelable
 * two-button dialog with the message and reports it through OnEventUtil. Only the OK button runs
 * block, after dismissing, while cancel just dismisses. It returns false in every case.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.view.View
import androidx.core.widget.NestedScrollView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil

internal class HandleCheckResultScrollV5(
    private val needScroll: Boolean,
    private val owner: DeliverAddOrderBatchView,
    private val block: () -> Unit
) : ((Boolean, View, String) -> Boolean) {
    override fun invoke(result: Boolean, view: View, msg: String): Boolean {
        if (result && needScroll) {
            // The !! throws when the owner's view is null, so this needs the owner's view to
            // exist.
            owner.view!!.findViewById<NestedScrollView>(R.id.scroll_view)
                .scrollTo(0, view.top)
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setCancelable(false)
            builder.setMessage(msg)
            builder.setOKText("继续发布")
            builder.setCancelText("取消")
            builder.setCancelListener { d, _ -> d.dismiss() }
            builder.setOkListener { d, _ ->
                d.dismiss()
                block()
            }
            owner.showDialog(builder)
            OnEventUtil.showDialogEvent(msg)
        }
        return false
    }
}
