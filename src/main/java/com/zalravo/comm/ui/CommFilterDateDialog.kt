/*
 * A bottom sheet with two tabs, each backed by a TimePicker embedded in the layout. The day tab
 * picks year, month and day; the month tab picks year and month. Both pickers are limited to the
 * last ten years. The day tab edits one end of the span at a time, and editingEnd says which one.
 * The picker's value is copied into dayStart or dayEnd before switching ends or confirming. The
 * setters called before showing decide the opening tab and values. bindView fills missing days
 * with three months ago through today. Confirm calls one listener method, then dismisses.
 */
package com.zalravo.comm.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.cargo_owner.libcomm.databinding.CommFilterDateDialogBinding
import com.zalravo.comm.utils.ex.CalendarUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import java.util.Calendar
import java.util.Date

/**
 * Bottom filter for lists by date: either a span of days ("按日", yyyy-MM-dd) or one month
 * ("按月", yyyy-MM). Confirm reports the tab's choice, clear reports that the filter is gone.
 */
class CommFilterDateDialog : BaseDialog() {

    interface OnCommFilterDateListener {
        fun onConfirmMonth(yearMonth: String)

        fun onConfirmDayRange(start: String, end: String)

        fun onClear()
    }

    companion object {
        private const val DAY = "yyyy-MM-dd"
        private const val MONTH = "yyyy-MM"

        @JvmStatic
        fun instance() = CommFilterDateDialog()

        /** the default start of a day span: three months before today */
        @JvmStatic
        fun defaultStartYmd(): String =
            CalendarUtil.getDefTime(Calendar.getInstance().apply { add(Calendar.MONTH, -3) }, DAY)
    }

    private var listener: OnCommFilterDateListener? = null
    /**
     * Set by whichever initial setter ran last and by the tab clicks; decides which listener
     * method confirm calls.
     */
    private var monthMode = false
    private var month: String? = null
    private var dayStart: String? = null
    private var dayEnd: String? = null
    /**
     * False: the day picker shows and edits dayStart; true: it shows and edits dayEnd.
     */
    private var editingEnd = false
    private var binding: CommFilterDateDialogBinding? = null
    private var dayPicker: TimePicker? = null
    private var monthPicker: TimePicker? = null

    fun setListener(listener: OnCommFilterDateListener): CommFilterDateDialog {
        this.listener = listener
        return this
    }

    fun setInitialMonth(yearMonth: String?): CommFilterDateDialog {
        month = yearMonth
        monthMode = true
        return this
    }

    fun setInitialDayRange(start: String?, end: String?): CommFilterDateDialog {
        dayStart = start
        dayEnd = end
        monthMode = false
        return this
    }

    override fun getDialogLayout(): Int = R.layout.comm_filter_date_dialog

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun getDialogTag(): String = "CommFilterDateDialog"

    /**
     * Text in the given format to epoch millis; null or unparsable text falls back to now, so a
     * missing month opens the picker on the current month.
     */
    private fun millis(text: String?, format: String): Long =
        StringUtil.toCalendar(text, format)?.timeInMillis ?: System.currentTimeMillis()

    private fun embed(container: FrameLayout, type: Int, selected: Long): TimePicker {
        // The picker's own selection callback is left empty; values are read from selectedDates
        // when needed.
        val picker = TimePicker.Builder(container.context, type) { _, _ -> }
            .setRangDate(Calendar.getInstance().apply { add(Calendar.YEAR, -10) }.timeInMillis, System.currentTimeMillis())
            .setSelectedDate(selected)
            .create()
        (picker.rootLayout.parent as? ViewGroup)?.removeView(picker.rootLayout)
        // The builder's root view is first detached from any parent it had, since a view can have
        // only one parent.
        container.addView(picker.rootLayout)
        return picker
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val b = CommFilterDateDialogBinding.bind(view)
        binding = b
        // Defaults are applied here, not in the setters, so a null or empty value from
        // setInitialDayRange gets them too.
        if (dayStart.isNullOrEmpty()) dayStart = defaultStartYmd()
        if (dayEnd.isNullOrEmpty()) dayEnd = DateUtil.getFormatTime(Date(), DAY)
        // The day picker opens on dayStart because editingEnd starts false.
        dayPicker = embed(b.flPickerDay, TimePicker.TYPE_YEAR or TimePicker.TYPE_MONTH or TimePicker.TYPE_DAY, millis(dayStart, DAY))
        monthPicker = embed(b.flPickerMonth, TimePicker.TYPE_YEAR or TimePicker.TYPE_MONTH, millis(month, MONTH))
        b.viewDimTop.setOnClickListener { dismiss() }
        b.ivClose.setOnClickListener { dismiss() }
        b.tabDayContainer.setOnClickListener { monthMode = false; refreshView() }
        b.tabMonthContainer.setOnClickListener { monthMode = true; refreshView() }
        b.tvDayStart.setOnClickListener { switchDayEnd(false) }
        b.tvDayEnd.setOnClickListener { switchDayEnd(true) }
        b.btnClear.setOnClickListener {
            listener?.onClear()
            dismiss()
        }
        b.btnConfirm.setOnClickListener {
            if (monthMode) {
                listener?.onConfirmMonth(DateUtil.getFormatTime(monthPicker?.selectedDates, MONTH))
            } else {
                // Picks up the value still in the picker for the end being edited.
                keepDay()
                var start = dayStart ?: ""
                var end = dayEnd ?: ""
                // Swaps so start is never after end; zero-padded yyyy-MM-dd text sorts as text in
                // date order.
                if (start > end) start = end.also { end = start }
                listener?.onConfirmDayRange(start, end)
            }
            dismiss()
        }
        refreshView()
    }

    private fun keepDay() {
        val day = DateUtil.getFormatTime(dayPicker?.selectedDates, DAY)
        if (editingEnd) dayEnd = day else dayStart = day
    }

    private fun switchDayEnd(end: Boolean) {
        // Tapping the end already being edited does nothing, so the picker keeps its value.
        if (end == editingEnd) return
        // Saves the current end before the picker is loaded with the other one.
        keepDay()
        editingEnd = end
        dayPicker?.setSelectedDate(millis(if (end) dayEnd else dayStart, DAY))
        refreshView()
    }

    private fun refreshView() {
        // There is nothing to draw before bindView has set the binding.
        val b = binding ?: return
        b.llDayContent.visibility = if (monthMode) View.GONE else View.VISIBLE
        b.flPickerMonth.visibility = if (monthMode) View.VISIBLE else View.GONE
        b.vIndicatorDay.visibility = if (monthMode) View.INVISIBLE else View.VISIBLE
        b.vIndicatorMonth.visibility = if (monthMode) View.VISIBLE else View.INVISIBLE
        b.tvTabDay.isSelected = !monthMode
        b.tvTabMonth.isSelected = monthMode
        b.tvDayStart.text = dayStart
        b.tvDayEnd.text = dayEnd
        b.tvDayStart.isSelected = !editingEnd
        b.tvDayEnd.isSelected = editingEnd
    }
}
