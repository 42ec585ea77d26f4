/*
 * On a true result with scrolling enabled, scrolls the owner's scroll view to the given view,
 * shows the message in a dialog with a single OK button and reports it through OnEventUtil. The
 * optional block runs only after the user presses OK, and the function returns false in every
 * case.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.view.View
import androidx.core.widget.NestedScrollView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil

internal class HandleCheckResultScrollV4(
    private val needScroll: Boolean,
    private val owner: DeliverAddOrderBatchView,
    private val block: (() -> Unit)?,
) : ((Boolean, View, String) -> Boolean) {
    override fun invoke(result: Boolean, view: View, msg: String): Boolean {
        if (result && needScroll) {
            owner.view!!.findViewById<NestedScrollView>(R.id.scroll_view)
                .scrollTo(0, view.top)
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setHideCancel(true)
            builder.setMessage(msg)
            builder.setOKText("我知道了")
            val getBlock = block
            builder.setOkListener { d, _ ->
                d.dismiss()
                // With a null block, pressing OK only dismisses the dialog.
                getBlock?.invoke()
            }
            owner.showDialog(builder)
            OnEventUtil.showDialogEvent(msg)
        }
        return false
    }
}
