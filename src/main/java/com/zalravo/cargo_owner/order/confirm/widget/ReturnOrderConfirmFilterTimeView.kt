/*
 * Renders a white filter row with a title and a start and end time, and lets the user pick a new
 * range. Tapping anywhere on the row opens a two-step time picker seeded from the shown start
 * time; the chosen pair is formatted as yyyy-MM-dd HH:mm and passed to listener. The row does not
 * change its own time text on selection, so the listener has to call setTime to show the result.
 * The getters read back the trimmed displayed text.
 */
package com.zalravo.cargo_owner.order.confirm.widget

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

class ReturnOrderConfirmFilterTimeView : ConstraintLayout {

    /**
     * Unlike the other two, this constructor has no attrs, so no timeTitle attribute is applied.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context)
            .inflate(R.layout.order_returned_confirm_filter_time_layout, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context)
            .inflate(R.layout.order_returned_confirm_filter_time_layout, this)
        initView()
        initAttributes(attrs)
    }


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context)
            .inflate(R.layout.order_returned_confirm_filter_time_layout, this)
        initView()
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // A missing or empty timeTitle keeps the layout's own title.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ReturnOrderConfirmFilterTimeView)
            try {
                val timeTitle = typedArray.getString(R.styleable.ReturnOrderConfirmFilterTimeView_timeTitle)
                if (!timeTitle.isNullOrEmpty()) {
                    // Applied inside post, so it lands after construction ends and overrides a
                    // setTimeTitle call made right after the view is created.
                    post { findViewById<TextView>(R.id.deliverTime).text = timeTitle }
                }
            } finally {
                // recycle runs in finally so the TypedArray is released even if reading the
                // attribute throws.
                typedArray.recycle()
            }
        }

    }

    /**
     * Receives the formatted start and end strings after the second picker step; while it is null,
     * selections are dropped.
     */
    var listener: Listener? = null

    private fun initView() {
        setOnClickListener {
            var startData = 0L
            // The start text is parsed with the same pattern onClickTime emits; empty or
            // unparsable text falls back to now plus 1 hour 30 minutes, e.g. at 10:00 the picker
            // opens at 11:30.
            var time =
                StringUtil.toCalendar(findViewById<TextView>(R.id.tvStartTime).text.toString(),"yyyy-MM-dd HH:mm")
            if (time != null) {
                startData = time.timeInMillis
            } else {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.HOUR, 1)
                calendar.add(Calendar.MINUTE, 30)
                startData = calendar.timeInMillis
            }
            showStartEnd(context, startData, onTimeSelect = { startDate, endDate ->
                listener?.let {
                    it.onClickTime(
                        DateUtil.getFormatTime(startDate, "yyyy-MM-dd HH:mm"),
                        DateUtil.getFormatTime(endDate, "yyyy-MM-dd HH:mm")
                    )
                }
            })
        }
    }

    fun setTime(startTime: String, endTime: String) {
        // If either value is empty both fields are cleared, so a half-filled range is never shown
        // and the next tap falls back to the default start.
        if (startTime.isEmpty() || endTime.isEmpty()) {
            findViewById<TextView>(R.id.tvStartTime).text = ""
            findViewById<TextView>(R.id.tvEndTime).text = ""
        } else {
            findViewById<TextView>(R.id.tvStartTime).text = startTime
            findViewById<TextView>(R.id.tvEndTime).text = endTime
        }
    }

    fun getStartTime() = findViewById<TextView>(R.id.tvStartTime).text.toString().trim()
    fun getEndTime() = findViewById<TextView>(R.id.tvEndTime).text.toString().trim()

    fun getTimeRange() = Pair(getStartTime(),getEndTime())

    @Deprecated("Use setTimeTitle instead", ReplaceWith("setTimeTitle(name)"))
    fun setDeliverTimeName(name: String) {
        setTimeTitle(name)
    }

    fun setTimeTitle(name: String) {
        findViewById<TextView>(R.id.deliverTime).text = name
    }

    /**
     * Switches the whole row's background between the red_warning and white colour resources,
     * replacing the white set in the constructors.
     */
    fun setWarning(warning: Boolean) {
        if (warning) {
            setBackgroundResource(R.color.red_warning)
        } else {
            setBackgroundResource(R.color.white)
        }
    }

    interface Listener {
        fun onClickTime(startTime: String, endTime: String)
    }

    fun showStartEnd(
        context: Context,
        selectedDate: Long?,
        onTimeSelect: (startDate: Date?, endDate: Date?) -> Unit
    ) {
        // These are static picker settings, so they also apply to any other PickerView or picker
        // created after this call in the process.
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        // The builder's own callback only logs the date as JSON; the selection reaches the caller
        // through the top bar's next button instead.
        val builder = TimePicker.Builder(context, 56) { picker: TimePicker, date: Date? ->
            val json = JsonUtil.toJson(date)
            Log.e("XXXX", json)
        }
        // A null selectedDate opens the picker at the current time; initView never passes null.
        var timeSelectStart = selectedDate?:Calendar.getInstance().timeInMillis
        val picker = builder.setSelectedDate(timeSelectStart)
            .setFormatter(object : TimePicker.DefaultFormatter() {
                override fun format(
                    picker: TimePicker,
                    type: Int,
                    position: Int,
                    num: Long
                ): CharSequence {
                    // date column shows the full date
                    if (type == 32) {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = num
                        return DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd")
                    }
                    return super.format(picker, type, position, num)!!
                }
            }).create()

        val bar = StartEndTopBar(picker.rootLayout)
        bar.setDividerHeight(0f).setDividerColor(Color.parseColor("#eeeeee"))
        var start: Date? = null
        var end: Date? = null
        // first press takes the start time and moves on to the end time, second press confirms
        bar.btnNext.setOnClickListener {
            if (bar.btnStart.isSelected) {
                bar.btnNext.text = "确定"
                bar.btnStart.isSelected = false
                bar.btnEnd.isSelected = true
                start = picker.selectedDates
                // The end step is preset three hours after the chosen start, e.g. a start of 11:30
                // moves the wheels to 14:30; a null start counts from now.
                val timeInMillis = (start?.let { DateUtil.toCalendar(it) }
                    ?: Calendar.getInstance()).also {
                    it.add(Calendar.HOUR, 3)
                }.timeInMillis
                picker.setSelectedDate(
                    timeInMillis
                )
            } else {
                // Either date may be null if the picker reports none; onTimeSelect receives them
                // as they are, and then picker.onCancel is called.
                end = picker.selectedDates
                onTimeSelect(start, end)
                picker.onCancel()
            }
        }
        picker.setTopBar(bar)
        // onConfirm returns false and onCancel does nothing, so only the second press of the next
        // button delivers a result.
        picker.setOnPickerChooseListener(object : BasePicker.OnPickerChooseListener {
            override fun onConfirm(): Boolean {
                return false
            }

            override fun onCancel() {

            }
        })
        picker.show()
    }

}
