/*
 * Builds a money-range search panel from two amount inputs and an embedded
 * WisdomBondFilterTimeView whose date controls are hidden, so only its clear and confirm buttons
 * take part. When the child reports a click, the widget may first empty the amounts, then checks
 * that the lower amount does not exceed the upper one. If it does, a toast is shown and nothing
 * else happens; otherwise a FilterData holding the two amounts goes to listenerV1. poorOfMonth is
 * a standalone helper that counts the calendar-month difference between two dates.
 */
package com.zalravo.plugin.wisdom.bond.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.showToast
import com.zalravo.plugin.wisdom.R
import java.util.Calendar

class WisdomBondSearchWidget : ConstraintLayout {

    private var reminderMessageV1 = ""
    public var listenerV1: Listener? = null
    private var reminderMessageV2 = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        init()
    }

    private fun init() {
        View.inflate(context, com.zalravo.plugin.wisdom.R.layout.wisdom_bond_search_layout, this)
        CommUtils.setEditTextInputType(findViewById<EditText>(com.zalravo.plugin.wisdom.R.id.etMoney1), 2)
        CommUtils.setEditTextInputType(findViewById<EditText>(com.zalravo.plugin.wisdom.R.id.etMoney2), 2)
        // Hides the child's date row, time area and picker container; the ?. calls skip any id
        // that the child's layout lacks.
        findViewById<WisdomBondFilterTimeView>(com.zalravo.plugin.wisdom.R.id.rftTime).findViewById<View>(com.zalravo.plugin.wisdom.R.id.deliverTime)?.visibility = View.GONE
        findViewById<WisdomBondFilterTimeView>(com.zalravo.plugin.wisdom.R.id.rftTime).findViewById<View>(com.zalravo.plugin.wisdom.R.id.clTime)?.visibility = View.GONE
        findViewById<WisdomBondFilterTimeView>(com.zalravo.plugin.wisdom.R.id.rftTime).findViewById<View>(com.zalravo.plugin.wisdom.R.id.fl_layout)?.visibility = View.GONE

        // Replaces any listener already set on the child; the start and end time strings it passes
        // are ignored here.
        findViewById<WisdomBondFilterTimeView>(com.zalravo.plugin.wisdom.R.id.rftTime).mTimeSelectlistener =
            object : WisdomBondFilterTimeView.Listener {
                override fun onClickTime(startTime: String, endTime: String, setEmptyValue: Boolean) {
                    // On clear, the amounts are emptied first, so the check below sees empty text
                    // and the listener receives empty amounts.
                    if (setEmptyValue) {
                        findViewById<EditText>(com.zalravo.plugin.wisdom.R.id.etMoney1).setText("")
                        findViewById<EditText>(com.zalravo.plugin.wisdom.R.id.etMoney2).setText("")
                    }
                    val money1 = findViewById<EditText>(com.zalravo.plugin.wisdom.R.id.etMoney1).text.toString().trim()
                    val money2 = findViewById<EditText>(com.zalravo.plugin.wisdom.R.id.etMoney2).text.toString().trim()
                    // Checked only when both amounts are present, and text that does not parse
                    // counts as 0.0. For example, 50 and 20 give 50.0 > 20.0 and block the save,
                    // while abc and 20 compare 0.0 with 20.0 and pass.
                    reminderMessageV1 = if (TextUtils.isEmpty(money1) || TextUtils.isEmpty(money2)) {
                        ""
                    } else {
                        val money1FLoat = money1.toDoubleOrNull() ?: 0.0
                        val money2FLoat = money2.toDoubleOrNull() ?: 0.0
                        if (money1FLoat > money2FLoat) {
                            "最低金额不得大于最高金额！"
                        } else {
                            ""
                        }
                    }
                    if (!TextUtils.isEmpty(reminderMessageV1)) {
                        this@WisdomBondSearchWidget.showToast(reminderMessageV1)
                        return
                    }

                    // Only the amounts are filled; orderId and the freeze dates keep their empty
                    // defaults.
                    val data = FilterData().apply {
                        startMoney = money1
                        endMoney = money2
                    }
                    listenerV1?.onSaveListener(data, this@WisdomBondSearchWidget, setEmptyValue)
                }
            }
    }

    interface Listener {
        fun onSaveListener(data: FilterData, view: View, setEmptyValue: Boolean)
    }

    /**
     * Filter values are kept as strings, with an empty string meaning unset.
     */
    class FilterData {
        var orderId = ""
        var startMoney = ""
        var endMoney = ""
        var freezeDateS = ""
        var freezeDateE = ""

        /**
         * orderId is not part of this check.
         */
        fun allEmpty(): Boolean {
            return TextUtils.isEmpty(startMoney) && TextUtils.isEmpty(endMoney) && TextUtils.isEmpty(freezeDateS) && TextUtils.isEmpty(freezeDateE)
        }
    }

    /**
     * Counts month boundaries while ignoring days, in either argument order, because the later
     * date is treated as the end. For example, 15 Jan 2023 and 1 Mar 2024 give (2024-2023)*12 +
     * (2-0) = 14, and the result is never negative.
     */
    fun poorOfMonth(startCalendar1: Calendar, endCalendar1: Calendar): Int {
        val startCalendar: Calendar
        val endCalendar: Calendar
        if (startCalendar1.after(endCalendar1)) {
            endCalendar = startCalendar1
            startCalendar = endCalendar1
        } else {
            endCalendar = endCalendar1
            startCalendar = startCalendar1
        }
        val sy = startCalendar.get(Calendar.YEAR)
        val ey = endCalendar.get(Calendar.YEAR)
        val sm = startCalendar.get(Calendar.MONTH)
        val em = endCalendar.get(Calendar.MONTH)
        val xM = (ey - sy) * 12 + (em - sm)
        return xM
    }
}
