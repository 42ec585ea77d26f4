/*
 * On a true result with scrolling enabled, scrolls to the given view and shows a non-cancelable
 * two-button dialog with the message. The OK button only dismisses, while the cancel button
 * dismisses and then runs block. It always returns false, and nothing is reported to OnEventUtil
 * here.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.view.View
import androidx.core.widget.NestedScrollView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R

internal class HandleCheckResultScrollV1(
    private val needScroll: Boolean,
    private val owner: DeliverAddOrderBatchView,
    private val block: () -> Unit
) : ((Boolean, View, String) -> Boolean) {
    override fun invoke(result: Boolean, view: View, msg: String): Boolean {
        if (result && needScroll) {
            owner.view!!.findViewById<NestedScrollView>(R.id.scroll_view)
                .scrollTo(0, view.top)
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setCancelable(false)
            builder.setMessage(msg)
            builder.setOKText("返回修改")
            builder.setCancelText("确认正确")
            // block runs only from this cancel button, after the dialog is dismissed.
            builder.setCancelListener { d, _ ->
                d.dismiss()
                block()
            }
            builder.setOkListener { d, _ ->
                d.dismiss()
            }
            owner.showDialog(builder)
        }
        return false
    }
}
