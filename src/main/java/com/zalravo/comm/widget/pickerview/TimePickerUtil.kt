/*
 * Shows bottom time pickers that share one look and passes the chosen value to a caller's
 * callback. Each entry point first writes the same static style fields on PickerView, BasePicker
 * and DefaultCenterDecoration. Because those fields are static, they change the shared defaults
 * and not only the picker being built. It then builds a TimePicker through its Builder, using the
 * current time when no date is given. Finally it puts a top bar on the picker's root layout and
 * shows it. showComm and showMonth report through the builder's select listener. showStartEnd
 * instead runs a two-tap flow on its top bar button that captures a start date and then an end
 * date.
 */
package com.zalravo.comm.widget.pickerview

import android.content.Context
import android.graphics.Color
import android.util.Log
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView
import java.util.Calendar
import java.util.Date

object TimePickerUtil {
    fun showComm(
        context: Context,
        title: String,
        selectedDate: Long?,
        onTimeSelect: (date: Date?) -> Unit
    ) {
        // These assignments write static fields, so they also affect any picker created later in
        // the process, including ones made outside this object.
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        // A null selectedDate falls back to the current moment in epoch milliseconds, so the wheel
        // opens on now.
        val selectedDate1 = selectedDate ?: Calendar.getInstance().timeInMillis
        val picker = TimePicker.Builder(
            context,
            56,
            object : TimePicker.OnTimeSelectListener {
                override fun onTimeSelect(picker: TimePicker?, date: Date?) {
                    Log.e("XXXX", JsonUtil.toJson(date))
                    onTimeSelect.invoke(date)
                }
            }).setRangDate(1526361240000, 1893563460000)
            .setSelectedDate(selectedDate1)
            .setFormatter(object : TimePicker.DefaultFormatter() {
                override fun format(
                    picker: TimePicker,
                    unit: Int,
                    index: Int,
                    value: Long
                ): CharSequence {
                    // Items of unit 0x20 are rebuilt from their millisecond value into yyyy-MM-dd
                    // text. Every other unit keeps the text from DefaultFormatter.
                    if (unit == 0x20) {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = value
                        return DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd")
                    }
                    return super.format(picker, unit, index, value)
                }
            })
            .create()
        // The top bar is built on picker.rootLayout, so it can only be made after create() has
        // returned the picker.
        val topBar = CustomTopBar(picker.rootLayout)
        topBar.titleView.text = title
        topBar.setDividerHeight(0f).setDividerColor(Color.parseColor("#eeeeee"))
        picker.setTopBar(topBar)
        picker.show()
    }

    fun showMonth(
        context: Context,
        title: String,
        selectedDate: Long?,
        onTimeSelect: (year: Int, month: Int) -> Unit
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        val selectedDate1 = selectedDate ?: Calendar.getInstance().timeInMillis
        // The range runs from 11 months before now up to now. Counting the current month, the
        // picker offers twelve months.
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.MONTH, -11)
        val endDate = Calendar.getInstance()
        val picker = TimePicker.Builder(
            context,
            3,
            object : TimePicker.OnTimeSelectListener {
                override fun onTimeSelect(picker: TimePicker?, date: Date) {
                    val calendar = DateUtil.toCalendar(date)
                    // Calendar.MONTH is zero-based, so 1 is added before reporting. January
                    // arrives as month 1 and December as 12.
                    onTimeSelect.invoke(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
                }
            }).setRangDate(startDate.timeInMillis, endDate.timeInMillis)
            .setSelectedDate(selectedDate1)
            .create()
        val topBar = CustomTopBar(picker.rootLayout)
        topBar.titleView.text = title
        topBar.setDividerHeight(0.5f).setDividerColor(Color.parseColor("#eeeeee"))
        picker.setTopBar(topBar)
        picker.show()
    }

    fun showStartEnd(context: Context, selectedDate: Long?, onTimeSelect: (start: Date?,end: Date?) -> Unit) {
        PickerView.sOutTextSize = 17

        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        val selectedDate1 = selectedDate ?: Calendar.getInstance().timeInMillis
        val picker = TimePicker.Builder(
            context,
            56,
            object : TimePicker.OnTimeSelectListener {
                // Selection is handled by the top bar's next button
                override fun onTimeSelect(picker: TimePicker?, date: Date?) {
                }
            }
        )
            .setSelectedDate(selectedDate1)
            .setFormatter(object : TimePicker.DefaultFormatter() {
                override fun format(
                    picker: TimePicker,
                    unit: Int,
                    index: Int,
                    value: Long
                ): CharSequence {
                    if (unit == 0x20) {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = value
                        return DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd")
                    }
                    return super.format(picker, unit, index, value)
                }
            })
            .create()
        // The click lambda captures start and end. They keep their values between the first tap
        // and the second.
        var start: Date? = null
        var end: Date? = null
        val topBar = StartEndTopBar(picker.rootLayout)
        topBar.setDividerHeight(0f).setDividerColor(Color.parseColor("#eeeeee"))
        // The same button drives both steps, and btnStart's selected state decides which step
        // runs.
        topBar.btnNext.setOnClickListener {
            if (topBar.btnStart.isSelected) {
                topBar.btnNext.text = "确定"
                topBar.btnStart.isSelected = false
                topBar.btnEnd.isSelected = true
                // First tap: the wheel's current date becomes start, the highlight moves to
                // btnEnd, and the button is relabelled for confirming.
                start = picker.selectedDates
                val calendar = start?.let { DateUtil.toCalendar(it) } ?: Calendar.getInstance()
                // The wheel is moved 5 hours past start, or past now if start is null, as a
                // suggested end. For example, a start of 09:00 puts the wheel on 14:00.
                calendar.add(Calendar.HOUR,5)
                picker.setSelectedDate(calendar.timeInMillis);
                var endCalendar =Calendar.getInstance()
                endCalendar.add(Calendar.HOUR,1)
            } else {
                // Second tap: the wheel's date becomes end, and both dates are reported. start may
                // still be null here if the first step never ran.
                end = picker.selectedDates
                onTimeSelect.invoke(start,end)
                // onCancel closes the picker after the dates are delivered, so confirming goes
                // through the top bar and not through the picker's own confirm path.
                picker.onCancel()
            }
        }
        picker.setTopBar(topBar)
        picker.setOnPickerChooseListener(object : BasePicker.OnPickerChooseListener {
            override fun onConfirm(): Boolean {
                return true
            }

            override fun onCancel() {
            }
        })
        picker.show()
    }
}
