/*
 * Reacts to a check result. When the result is true and scrolling was requested, it scrolls the
 * owner's scroll view to the given view, shows the message in a dialog and reports it through
 * OnEventUtil. It returns false either way.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.view.View
import androidx.core.widget.NestedScrollView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil

internal class HandleCheckResultScroll(
    private val needScroll: Boolean,
    private val owner: DeliverAddOrderBatchView
) : ((Boolean, View, String) -> Boolean) {
    override fun invoke(result: Boolean, view: View, msg: String): Boolean {
        if (result && needScroll) {
            // The !! throws if the owner's view is null; view.top is measured within the field's
            // direct parent.
            owner.view!!.findViewById<NestedScrollView>(R.id.scroll_view)
                .scrollTo(0, view.top)
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setHideCancel(true)
            builder.setMessage(msg)
            owner.showDialog(builder)
            OnEventUtil.showDialogEvent(msg)
        }
        return false
    }
}
