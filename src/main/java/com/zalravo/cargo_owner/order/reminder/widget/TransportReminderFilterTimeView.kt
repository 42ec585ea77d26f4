/*
 * A white filter row that shows a start and end time and, when tapped, opens a two-step wheel
 * picker to choose a new range. A tap reads the shown start text to decide where the picker opens.
 * The picker's top bar takes the start time on its first button press and the end time on its
 * second, then hands both as Date values to showStartEnd's callback. That callback formats them
 * and passes them to the registered Listener. The view never writes the picked times into its own
 * text fields; the owner does that through setTime.
 */
package com.zalravo.cargo_owner.order.reminder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pickerview.StartEndTopBar
import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView

import java.util.Calendar
import java.util.Date

class TransportReminderFilterTimeView : ConstraintLayout {
    private var listener: Listener? = null

    /**
     * The listener may be null, and then a completed pick is simply dropped.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.transport_reminder_filter_time_layout, this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.transport_reminder_filter_time_layout, this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.transport_reminder_filter_time_layout, this, true)
        initView()
    }

    /**
     * All three constructors call this after the layout is inflated, so tvStartTime exists when
     * the click handler looks it up.
     */
    private fun initView() {
        setOnClickListener {
            // The text is parsed with the same "yyyy-MM-dd HH:mm" pattern the listener later
            // receives, so a range written back through setTime opens the picker at the shown
            // start.
            val endCalendar = StringUtil.toCalendar(findViewById<TextView>(R.id.tvStartTime).text.toString(), "yyyy-MM-dd HH:mm")
            val endData: Long
            if (endCalendar != null) {
                endData = endCalendar.timeInMillis
            } else {
                // When the field is empty or unparsable, the wheel opens 90 minutes ahead: a tap
                // at 10:00 preselects 11:30.
                val startCalendar = Calendar.getInstance()
                startCalendar.add(Calendar.HOUR, 1)
                startCalendar.add(Calendar.MINUTE, 30)
                endData = startCalendar.timeInMillis
            }
            showStartEnd(getContext(), endData) { startTime: Date?, endTime: Date? ->
                listener?.onClickTime(DateUtil.getFormatTime(startTime, "yyyy-MM-dd HH:mm"), DateUtil.getFormatTime(endTime, "yyyy-MM-dd HH:mm"))
            }
        }
    }

    fun setTime(startTime: String, endTime: String) {
        // Both times must be non-empty to be shown; if either is empty, both fields are cleared,
        // so a half-filled range never appears.
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            findViewById<TextView>(R.id.tvStartTime).text = startTime
            findViewById<TextView>(R.id.tvEndTime).text = endTime
        } else {
            findViewById<TextView>(R.id.tvStartTime).text = ""
            findViewById<TextView>(R.id.tvEndTime).text = ""
        }
    }

    fun setWarning(warning: Boolean) {
        // This replaces the plain white background set in the constructors.
        if (warning) setBackgroundResource(R.color.red_warning) else setBackgroundResource(R.color.white)
    }

    /**
     * Shows a two-step picker: the first confirm takes the start time and moves on to the end time,
     * the second confirm hands both dates to [onTimeSelect].
     */
    fun showStartEnd(context: Context, selectedDate: Long?, onTimeSelect: (Date?, Date?) -> Unit) {
        // These are static fields on the picker classes, so the styling also applies to any picker
        // built afterwards.
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = 0
        // With a null selectedDate the wheel opens at the current time.
        val selected = selectedDate ?: Calendar.getInstance().timeInMillis
        // 56: picker type mask (mixed date column plus hour and minute columns)
        val timePicker = TimePicker.Builder(context, 56) { _, date ->
            Log.e("XXXX", JsonUtil.toJson(date))
        }
            .setSelectedDate(selected)
            .setFormatter(object : TimePicker.DefaultFormatter() {
                // Only the date column is reformatted; the hour and minute columns keep the
                // default formatter's text.
                override fun format(picker: TimePicker, type: Int, position: Int, num: Long): CharSequence {
                    val formatTime: CharSequence
                    // 32: the mixed date column, shown as a full date
                    if (type == 32) {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = num
                        formatTime = DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd")
                    } else {
                        formatTime = super.format(picker, type, position, num)
                    }
                    return formatTime
                }
            })
            .create()
        // These locals are captured by the button handler and keep the start date between the
        // first and second presses.
        var start: Date? = null
        var end: Date? = null
        val topBar = StartEndTopBar(timePicker.rootLayout)
        topBar.setDividerHeight(0f).setDividerColor(Color.parseColor("#eeeeee"))
        topBar.btnNext.setOnClickListener {
            // The first press, made while the start tab is selected, records the start and
            // switches the bar to the end tab.
            if (topBar.btnStart.isSelected) {
                topBar.btnNext.text = "\u786e\u5b9a"
                topBar.btnStart.isSelected = false
                topBar.btnEnd.isSelected = true
                start = timePicker.selectedDates
                // The end wheel is moved three hours past the chosen start, so a start of 09:15
                // opens the end at 12:15, and Calendar rolls the date over late in the day.
                val calendar = start?.let { DateUtil.toCalendar(it) } ?: Calendar.getInstance()
                calendar.add(Calendar.HOUR, 3)
                timePicker.setSelectedDate(calendar.timeInMillis)
            } else {
                // On the second press the end is read and both dates are passed on before onCancel
                // runs, so the callback gets them first.
                end = timePicker.selectedDates
                onTimeSelect(start, end)
                timePicker.onCancel()
            }
        }
        timePicker.setTopBar(topBar)
        timePicker.setOnPickerChooseListener(object : BasePicker.OnPickerChooseListener {
            override fun onConfirm(): Boolean {
                return false
            }

            override fun onCancel() {
            }
        })
        timePicker.show()
    }

    interface Listener {
        fun onClickTime(startTime: String, endTime: String)
    }
}
