/*
 * Holds a start-date field and an end-date field that share one embedded wheel date picker, and
 * reports the chosen range to a Listener. Tapping a field sets clickStart and shows the picker,
 * which opens on that field's date when the field has text. Each wheel change then writes the
 * formatted date straight into the field that clickStart names and highlights that field. The
 * clear button empties both fields, resets the highlighting, hides the picker and reports with
 * setEmptyValue true, while the confirm button reports the current text with false. The picker is
 * built only after the layout is inflated, because it attaches to the fl_layout container inside
 * that layout.
 */
package com.zalravo.plugin.wisdom.bond.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.util.WisdomDateUtils
import com.zalravo.plugin.wisdom.util.WisdomUtils
import java.util.Calendar

class WisdomBondFilterTimeView : LinearLayout {

    /**
     * Built once in initView and reused for both fields, so its wheels keep the last position
     * between taps.
     */
    var pickerTime: TimePickerView? = null
    /**
     * Chooses the field the picker writes to: true for start, false for end. selectTimeField sets
     * it before showing the picker, and the change listener reads it on every wheel movement.
     */
    var clickStart = true
    /**
     * Gets both trimmed field texts on clear or confirm; when it is unset, clicks are silently
     * dropped.
     */
    var mTimeSelectlistener: Listener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        init()
    }

    /**
     * Inflation must come first, so the lookups in initView and the picker's decor view container
     * resolve inside this view.
     */
    private fun init() {
        inflate(context, com.zalravo.plugin.wisdom.R.layout.wisdom_returned_confirm_filter_time_layout, this)
        initView()
    }

    private fun initView() {
        pickerTime = pickerTime()
        // Both fields start unselected and grey until one is tapped.
        resetTimeSelectState()
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime).setOnClickListener { selectTimeField(true) }
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime).setOnClickListener { selectTimeField(false) }
        // Clears both fields before reporting, so the listener always receives two empty strings
        // with setEmptyValue true.
        findViewById<TextView>(R.id.tv_clear_condition).setOnClickListener {
            findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime).text = ""
            findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime).text = ""
            resetTimeSelectState()
            pickerTime?.dismiss()

            mTimeSelectlistener?.onClickTime(
                findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime).text.toString().trim(),
                findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime).text.toString().trim(),
                true)
        }
        // Reports whatever the fields hold, which may be empty when no date was ever picked.
        findViewById<TextView>(R.id.tv_sure_filter).setOnClickListener {
            mTimeSelectlistener?.onClickTime(
                findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime).text.toString().trim(),
                findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime).text.toString().trim(),
                false)
        }
    }

    /**
     * Fills the fields only when both values are non-empty; if either is empty, both are cleared,
     * so a half-filled range is never shown.
     */
    fun setTime(startTime: String, endTime: String) {
        if (startTime.isEmpty() || endTime.isEmpty()) {
            findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime).text = ""
            findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime).text = ""
            return
        }
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime).text = startTime
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime).text = endTime
    }

    /**
     * 选择时间
     */
    private fun pickerTime(): TimePickerView {
        // The wheels open on today unless selectTimeField later seeds them from a field's text.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so 1 here is February. Together with the end date, this
        // bounds how far the wheels can scroll.
        startDate.set(2014, 1, 23)
        val endDate = Calendar.getInstance()
        endDate.set(2027, 2, 28)
        //时间选择器 ，自定义布局
        val pvCustomTime = TimePickerBuilder(context) { date, v ->
            Log.e("song1", date.time.toString())
        }
            .setLayoutRes(com.zalravo.plugin.wisdom.R.layout.wisdom_select_date_layout) { v ->
                Log.e("song3", "")
            }
            .setDividerColor(Color.parseColor("#999999"))
            .setDividerType(WheelView.DividerType.FILL)
            .setTimeSelectChangeListener {
                // Fires on every wheel movement rather than on a confirm, so the field text
                // follows the wheels live; the builder's own select callback only logs.
                Log.e("song2", it.time.toString())
                it?.run {
                    if (clickStart) {
                        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime).text = WisdomUtils.getDayTime(it)
                        updateTimeSelectState(true)
                    } else {
                        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime).text = WisdomUtils.getDayTime(it)
                        updateTimeSelectState(false)
                    }
                }
            }
            .isCyclic(true)
            .setContentTextSize(17)
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .setTextColorCenter(Color.parseColor("#333333"))
            .isCenterLabel(true)
            .setLineSpacingMultiplier(1.5f)
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .isDialog(false)
            .setDecorView(findViewById<FrameLayout>(com.zalravo.plugin.wisdom.R.id.fl_layout))
            .setOutSideColor(Color.parseColor("#5d000000"))
            .setOutSideCancelable(false)
            .setLabel("年 ", "月   ", "日   ", "", "", "")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
        return pvCustomTime
    }

    /**
     * Seeds the picker from the tapped field through WisdomDateUtils.getCalendar only when the
     * field has text; an empty field leaves the wheels on their previous date. Highlighting is
     * updated before show, so the tapped field is marked even if the wheels never move.
     */
    private fun selectTimeField(state: Boolean) {
        clickStart = state

        val time = if (state) {
            findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime).text.toString()
        } else {
            findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime).text.toString()
        }

        if (!TextUtils.isEmpty(time)) {
            pickerTime?.setDate(WisdomDateUtils.getCalendar(time))
        }

        updateTimeSelectState(state)
        pickerTime?.show()
    }

    /**
     * Unlike updateTimeSelectState, this leaves neither field selected.
     */
    private fun resetTimeSelectState() {
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime).isSelected = false
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime).isSelected = false
        val textColor = ContextCompat.getColor(context, R.color.color_666666)
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime).setTextColor(textColor)
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime).setTextColor(textColor)
    }

    /**
     * Exactly one field ends up selected and blue. For example, false leaves start grey and
     * unselected while end becomes blue and selected.
     */
    private fun updateTimeSelectState(state: Boolean) {
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime).isSelected = state
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime).isSelected = state.not()
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvStartTime)
            .setTextColor(if (state) ContextCompat.getColor(context, R.color.text_blue) else ContextCompat.getColor(context, R.color.color_666666))
        findViewById<TextView>(com.zalravo.plugin.wisdom.R.id.tvEndTime)
            .setTextColor(if (state) ContextCompat.getColor(context, R.color.color_666666) else ContextCompat.getColor(context, R.color.text_blue))
    }


    /**
     * Implemented by the host; setEmptyValue is true only when the clear button is tapped.
     */
    interface Listener {
      fun onClickTime(startTime: String, endTime: String, setEmptyValue: Boolean)
    }
}
