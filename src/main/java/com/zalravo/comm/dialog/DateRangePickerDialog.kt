/*
 * Keeps both ends as fields and shares one date wheel between them. editingEnd picks which end the
 * wheel shows, and keepWheel copies the wheel back into that end before each switch and on
 * confirm. The builder-style setters must be called before the view is bound, where missing ends
 * get defaults. Only confirm calls onTimeSelected; clear calls onCleared instead, and close calls
 * neither.
 */
package com.zalravo.comm.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.cargo_owner.libcomm.databinding.CommDateRangePickerDialogBinding
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import java.util.Calendar
import java.util.Date

/**
 * Bottom dialog for a span of days: the start and end boxes choose which end the date wheels set;
 * the end can never come before the start. Confirm hands (start, end) on, clear empties both.
 */
class DateRangePickerDialog : BaseDialog() {

    private var startDate: Date? = null
    private var endDate: Date? = null
    private var editingEnd = false
    private var tip: CharSequence? = null
    private var tipVisible = false
    /**
     * Defaults to a no-op so confirm can always call it. The other callbacks are nullable and are
     * skipped when unset.
     */
    private var onTimeSelected: (Date?, Date?) -> Unit = { _, _ -> }
    private var onCleared: (() -> Unit)? = null
    private var onEditingChanged: ((Boolean) -> Unit)? = null
    /**
     * Null until bindView runs, so keepWheel and showEditing do nothing before then.
     */
    private var picker: TimePicker? = null
    private var binding: CommDateRangePickerDialogBinding? = null

    fun setInitialTime(start: Date?, end: Date?): DateRangePickerDialog {
        startDate = start
        endDate = end
        return this
    }

    fun setInitialEditingEnd(editingEnd: Boolean): DateRangePickerDialog {
        this.editingEnd = editingEnd
        return this
    }

    fun setTip(tip: CharSequence?): DateRangePickerDialog {
        this.tip = tip
        return this
    }

    fun setTipVisible(visible: Boolean): DateRangePickerDialog {
        tipVisible = visible
        return this
    }

    fun setOnTimeSelected(callback: (Date?, Date?) -> Unit): DateRangePickerDialog {
        onTimeSelected = callback
        return this
    }

    /**
     * Alias of setOnTimeSelected. Both replace the one stored callback, so the last call wins.
     */
    fun setOnTimeSelected_2(callback: (Date?, Date?) -> Unit): DateRangePickerDialog = setOnTimeSelected(callback)

    fun setOnCleared_2(callback: () -> Unit): DateRangePickerDialog {
        onCleared = callback
        return this
    }

    fun setOnEditingChanged(callback: (Boolean) -> Unit): DateRangePickerDialog {
        onEditingChanged = callback
        return this
    }

    override fun getDialogLayout(): Int = R.layout.comm_date_range_picker_dialog

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun getDialogTag(): String = "DateRangePickerDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val b = CommDateRangePickerDialogBinding.bind(view)
        binding = b
        val today = Calendar.getInstance().time
        // A missing start becomes today, and the end is pulled up to the start: an end two days
        // before the start opens equal to the start.
        if (startDate == null) startDate = today
        if (endDate == null || endDate!!.before(startDate)) endDate = startDate
        b.tvTip.visibility = if (tipVisible) View.VISIBLE else View.GONE
        b.tvTip.text = tip
        b.ivClose.setOnClickListener { dismiss() }
        b.tvStartDate.setOnClickListener { edit(false) }
        b.tvEndDate.setOnClickListener { edit(true) }
        // Both ends are nulled before onCleared runs, and onTimeSelected is never called on this
        // path.
        b.btnClear.setOnClickListener {
            startDate = null
            endDate = null
            onCleared?.invoke()
            dismiss()
        }
        b.btnConfirm.setOnClickListener {
            // The wheel is read first, so a date scrolled to without switching boxes still counts.
            keepWheel()
            onTimeSelected(startDate, endDate)
            dismiss()
        }
        // The wheel has year, month and day columns only. The builder's callback is empty because
        // values are read through selectedDates instead.
        val p = TimePicker.Builder(view.context, TimePicker.TYPE_YEAR or TimePicker.TYPE_MONTH or TimePicker.TYPE_DAY) { _, _ -> }
            .create()
        // Kept for keepWheel and showEditing. Its root view is then taken from any parent it was
        // created in before going into pickerContainer, since a view can have only one parent.
        picker = p
        (p.rootLayout.parent as? ViewGroup)?.removeView(p.rootLayout)
        b.pickerContainer.addView(p.rootLayout, FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // Sets the range, the wheel position and the labels for whichever end editingEnd starts
        // on.
        showEditing()
    }

    /** keeps the wheel's date as the end being edited */
    private fun keepWheel() {
        // With no picker or no selected date, neither end changes.
        val date = picker?.selectedDates ?: return
        if (editingEnd) {
            // There is no check against the start here: while the end is edited, showEditing keeps
            // the wheel from going before the start.
            endDate = date
        } else {
            startDate = date
            // A start moved past the end pulls the end along. With the end on day 5 and a new
            // start on day 8, the end becomes day 8, so the end never comes before the start.
            if (endDate != null && endDate!!.before(date)) endDate = date
        }
    }

    private fun edit(end: Boolean) {
        // Tapping the box already being edited does nothing, so the wheel keeps its position.
        if (end == editingEnd) return
        // The current end is saved before switching; otherwise the wheel's value would be lost
        // when showEditing moves it.
        keepWheel()
        editingEnd = end
        onEditingChanged?.invoke(end)
        showEditing()
    }

    private fun showEditing() {
        val b = binding ?: return
        val p = picker ?: return
        // The wheel's bounds reach twenty years on each side of now and are worked out again on
        // every switch.
        val past = Calendar.getInstance().apply { add(Calendar.YEAR, -20) }.timeInMillis
        val future = Calendar.getInstance().apply { add(Calendar.YEAR, 20) }.timeInMillis
        if (editingEnd) {
            // While the end is edited, the range begins at the start, so earlier days cannot be
            // picked. The wheel opens on the end, else the start, else now.
            p.setRangDate(startDate?.time ?: past, future)
            p.setSelectedDate((endDate ?: startDate)?.time ?: System.currentTimeMillis())
        } else {
            p.setRangDate(past, future)
            p.setSelectedDate(startDate?.time ?: System.currentTimeMillis())
        }
        // A null end shows placeholder text instead of a yyyy-MM-dd date.
        b.tvStartDate.text = startDate?.let { DateUtil.getFormatTime(it, "yyyy-MM-dd") } ?: "开始日期"
        b.tvEndDate.text = endDate?.let { DateUtil.getFormatTime(it, "yyyy-MM-dd") } ?: "结束日期"
        // Exactly one box is selected at a time, marking which end the wheel sets.
        b.tvStartDate.isSelected = !editingEnd
        b.tvEndDate.isSelected = editingEnd
    }
}
