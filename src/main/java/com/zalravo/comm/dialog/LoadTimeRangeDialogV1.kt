/*
 * Reuses the base load-time dialog with its own layout and tag, and wires that layout's clear
 * button to report an empty choice.
 */
package com.zalravo.comm.dialog

import android.os.Bundle
import android.view.View
import com.zalravo.cargo_owner.libcomm.R

/**
 * The load-time dialog in its newer layout, which adds "清空" (confirming no time) and takes the
 * least gap between start and end from the caller.
 */
class LoadTimeRangeDialogV1 : LoadTimeRangeDialog() {

    override fun getDialogLayout(): Int = R.layout.deliver_load_time_range_dialog_v1

    override fun getDialogTag(): String = "LoadTimeRangeDialogV1"

    /** the least hours between start and end */
    fun setMinEndGapHour(hour: Int): LoadTimeRangeDialogV1 {
        setEndRangeHour(hour)
        return this
    }

    override fun bindView(view: View, bundle: Bundle?) {
        super.bindView(view, bundle)
        view.findViewById<View>(R.id.tv_clear)?.setOnClickListener {
            // A null start and end is how the callback hears that the time was cleared; with no
            // callback set, the button only closes the dialog.
            onTimeSelected?.invoke(null, null)
            dismiss()
        }
    }
}
