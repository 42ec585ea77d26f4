/*
 * A screen with no content view of its own. It opens the shared date filter dialog on create and
 * finishes as soon as the user confirms or clears. Each dialog callback builds a RxDateSelect and
 * hands it to finishWith, which sets the result and closes the screen.
 */
package com.zalravo.plugin.wisdom.date

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zalravo.comm.ui.CommFilterDateDialog

/**
 * Picks the period of a wallet list: shows the month / day-range date filter and returns the
 * choice as a RxDateSelect in the extra "selectDate" (RESULT_OK); clearing returns an empty one.
 */
class WisdomSelectDateActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommFilterDateDialog.instance().setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
            override fun onConfirmMonth(yearMonth: String) {
                finishWith(RxDateSelect().apply { selectMonth = yearMonth })
            }

            override fun onConfirmDayRange(start: String, end: String) {
                finishWith(RxDateSelect().apply {
                    selectDayStart = start
                    selectDayEnd = end
                })
            }

            override fun onClear() {
                // Clearing still reports RESULT_OK with all three fields null, so callers must
                // check the fields rather than the result code.
                finishWith(RxDateSelect())
            }
        }).show(this)
    }

    private fun finishWith(date: RxDateSelect) {
        setResult(Activity.RESULT_OK, Intent().putExtra("selectDate", date))
        finish()
    }
}
