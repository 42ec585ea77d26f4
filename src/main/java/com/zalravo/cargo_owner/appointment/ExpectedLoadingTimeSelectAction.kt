/*
 * Callback for a chosen loading time.
 */
package com.zalravo.cargo_owner.appointment

import com.zalravo.cargo_owner.R
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class ExpectedLoadingTimeSelectAction(private val activity: AppointmentGuideAddActivity): (String) -> Unit {
    override fun invoke(selectedTime: String) {
        // The stored value gets ":00" appended, so "08:30" is saved as "08:30:00", while the input
        // shows "08:30".
        activity.mData.expectedLoadingTime = "$selectedTime:00"
        activity.findViewById<InputViewClick>(R.id.input_expected_loading_time)
            .setContent(selectedTime)
    }
}
