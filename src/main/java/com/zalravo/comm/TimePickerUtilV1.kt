/*
 * Opens wheel-style date and time pickers and date-range dialogs, then passes the chosen value to
 * a caller lambda. Each picker method first writes static style fields on PickerView, BasePicker
 * and DefaultCenterDecoration. It then works out a start, an end and an initially selected
 * millisecond value and feeds them to TimePicker.Builder. Finally it installs a top bar on the
 * built picker's root layout and shows it. Because the style fields are static, each call
 * overwrites what the previous call wrote. The range methods instead configure
 * DateRangePickerDialog or LoadTimeRangeDialog through chained setters and show them on a Fragment
 * or FragmentManager.
 */
package com.zalravo.comm

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalravo.comm.dialog.DateRangePickerDialog
import com.zalravo.comm.dialog.LoadTimeRangeDialog
import com.zalravo.comm.topbar.AddOrderTimeTopBar
import com.zalravo.comm.topbar.CommTimeTopBar
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pickerview.CustomTopBar
import com.zalravo.comm.widget.pickerview.StartEndTopBar
import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView
import java.util.Calendar
import java.util.Date

/**
 * Singleton with no fields of its own; the only state it changes is the static style fields of the
 * picker classes.
 */
object TimePickerUtilV1 {

    // 时间格式常量
    const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    const val YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm"
    /**
     * Hour-precision pattern used by both showLoadTimeDialog overloads to format the start and end
     * values.
     */
    const val YYYY_MM_DD_HH = "yyyy-MM-dd HH"
    const val HH_MM_SS = "HH:mm:ss"
    const val YYYY = "yyyy"

    /**
     * Shows a single picker bounded by a fixed absolute range. A null selectedDate falls back to
     * the moment of the call. A null timePickerType falls back to 31, the same value as the
     * default, so nullable callers get the same columns.
     */
    fun showComm(
        context: Context?,
        title: String,
        selectedDate: Long?,
        timePickerType: Int? = 31,
        onTimeSelect: (Date) -> Unit
    ) {
        // These are process-wide static values, not per-picker settings, so they stay in effect
        // for any picker built later until another call writes them again.
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.parseColor("#5086FC")
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        // Fixed epoch-millisecond bounds; unlike the other variants, they do not move with the
        // current time.
        val startDate = 1526361240000L
        val endDate = 1893563460000L
        // The selection is not clamped here, so a value outside startDate..endDate is passed to
        // TimePicker as is.
        val dealSelectedDate = selectedDate ?: Calendar.getInstance().timeInMillis
        TimePicker.Builder(
            context,
            timePickerType ?: 31,
            TimePicker.OnTimeSelectListener { _, date ->
                Log.e("XXXX", JsonUtil.toJson(date))
                onTimeSelect(date)
            }
        )
            .setRangDate(startDate, endDate)
            .setSelectedDate(dealSelectedDate)
            .setInterceptor { view, _ ->
                view.setVisibleItemCount(5)
                // 标记为 8、16 的列循环滚动
                when (view.tag as Int) {
                    8, 16 -> view.setIsCirculation(true)
                }
            }
            .setFormatter(object : TimePicker.DefaultFormatter() {
                // For type 32 the wheel value num is read as epoch millis and shown as yyyy-MM-dd;
                // every other type keeps the DefaultFormatter text.
                override fun format(
                    picker: TimePicker,
                    type: Int,
                    position: Int,
                    num: Long
                ): CharSequence {
                    return when (type) {
                        32 -> {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = num
                            DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd")
                        }

                        else -> super.format(picker, type, position, num)
                    }
                }
            }).create().run {
                // The top bar constructors take a ViewGroup parent, hence the cast. The bar is
                // built, titled and installed with setTopBar before show() displays the picker.
                val rootLayout = this.rootLayout as ViewGroup
                CommTimeTopBar(rootLayout).apply {
                    this.titleView?.text = title
                }.let {
                    this.setTopBar(it)
                }
                show()
            }
    }

    @JvmOverloads
    fun showCommNotBeforeNow(
        context: Context?,
        title: String,
        selectedDate: Long?,
        minDate: Long? = null,
        timePickerType: Int? = 31,
        onTimeSelect: (Date) -> Unit
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.parseColor("#5086FC")
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        // The lower bound is minDate, or the moment of the call when minDate is null, so earlier
        // times cannot be picked. The upper bound is 100 years after now.
        val startDate = minDate?: Calendar.getInstance().timeInMillis
        val endDate = Calendar.getInstance().run { add(Calendar.YEAR, 100);timeInMillis }
        // Clamps the selection into [startDate, endDate]: null or earlier than start gives start,
        // and later than end gives end. With start=1000 and end=5000, 500 becomes 1000, 3000 stays
        // 3000 and 9000 becomes 5000.
        val dealSelectedDate = if (selectedDate == null || selectedDate < startDate) {
            startDate
        } else {
            if (selectedDate > endDate) endDate else selectedDate
        }
        TimePicker.Builder(
            context, timePickerType ?: 31,
            TimePicker.OnTimeSelectListener { _, date -> onTimeSelect(date) })
            .setRangDate(startDate, endDate)
            .setSelectedDate(dealSelectedDate)
            .setInterceptor { view, _ ->
                view.setVisibleItemCount(5)
                // Same column rule as showComm: the columns tagged 8 and 16 scroll in a loop, and
                // every column shows five items.
                when (view.tag as Int) {
                    8, 16 ->
                        view.setIsCirculation(true)
                }
            }
            .setFormatter(object : TimePicker.DefaultFormatter() {
                override fun format(
                    picker: TimePicker,
                    type: Int,
                    position: Int,
                    num: Long
                ): CharSequence {
                    return when (type) {
                        // Same yyyy-MM-dd rendering for type 32 as in showComm, with the Calendar
                        // built inline through apply.
                        32 -> DateUtil.getFormatTime(
                            Calendar.getInstance().apply { timeInMillis = num }.time, "yyyy-MM-dd"
                        )

                        else -> super.format(picker, type, position, num)
                    }
                }
            }).create().run {
                val rootLayout = this.rootLayout as ViewGroup
                CommTimeTopBar(rootLayout).apply {
                    this.titleView?.text = title
                }.let {
                    this.setTopBar(it)
                }
                show()
            }
    }


    /**
     * The range starts one hour after data, or at now when data is null, and runs 100 years ahead.
     * The initial selection is the range start.
     */
    fun showCommV2(
        context: Context,
        title: String,
        data: Calendar?,
        timePickerType: Int? = 31,
        onTimeSelect: (Date) -> Unit
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.parseColor("#5086FC")
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        // When data is non-null, add() moves it forward one hour in place, so the caller's
        // Calendar object changes as well. For example, data at 10:15 gives a start of 11:15, and
        // the caller's calendar now also reads 11:15.
        val lastHour = if (AnyUtil.isNotNull(data)) {
            data?.run {
                add(Calendar.HOUR, 1)
            }
            data?.timeInMillis ?: Calendar.getInstance().timeInMillis
        } else {
            Calendar.getInstance().timeInMillis
        }
        val startDate = lastHour
        val endDate = Calendar.getInstance().run { add(Calendar.YEAR, 100);timeInMillis }
        // The selection always equals the start, so the wheel opens at the earliest allowed time.
        val dealSelectedDate = startDate
        TimePicker.Builder(context, timePickerType ?: 31,
            TimePicker.OnTimeSelectListener { view, date ->
                Log.e("XXXX", JsonUtil.toJson(date))
                onTimeSelect(date)
            })
            .setRangDate(startDate, endDate)
            .setSelectedDate(dealSelectedDate)
            .setInterceptor { view, choice ->
                view.setVisibleItemCount(5)
                // The interceptor runs for each column view; the tag must be an Int for the cast
                // to succeed.
                when (view.tag as Int) {
                    8, 16 -> view.setIsCirculation(true)
                }
            }
            .setFormatter(object : TimePicker.DefaultFormatter() {
                override fun format(
                    picker: TimePicker,
                    type: Int,
                    position: Int,
                    num: Long
                ): CharSequence {
                    return when (type) {
                        32 -> {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = num
                            DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd")
                        }

                        else -> super.format(picker, type, position, num)
                    }
                }
            }).create().run {
                val rootLayout = this.rootLayout as ViewGroup
                CommTimeTopBar(rootLayout).apply {
                    this.titleView?.text = title
                }.let {
                    this.setTopBar(it)
                }
                show()
            }
    }

    /**
     * Picker type is fixed at 15, with no caller override. mType sets the start offset and is also
     * handed to AddOrderTimeTopBar. The range ends 50 years after now.
     */
    fun showCommV1(
        context: Context, title: String,
        mType: String, onTimeSelect: (Date) -> Unit
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.parseColor("#5086FC")
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        val startCalendar = Calendar.getInstance()
        // "1" adds one hour, "2" adds four, and any other string adds nothing. For example, a call
        // at 09:30 with mType "2" gives a start and initial selection of 13:30.
        if (mType == "1") {
            startCalendar.add(Calendar.HOUR, 1)
        } else if (mType == "2") {
            startCalendar.add(Calendar.HOUR, 4)
        }
        val startDate = startCalendar.timeInMillis
        val endDate = Calendar.getInstance().run { add(Calendar.YEAR, 50);timeInMillis }
        // No formatter is set, so every column uses TimePicker's default text.
        TimePicker.Builder(context, 15,
            TimePicker.OnTimeSelectListener { view, date ->
                onTimeSelect(date)
            })
            .setRangDate(startDate, endDate)
            .setSelectedDate(startDate)
            .setInterceptor { view, choice ->
                view.setVisibleItemCount(5)
                // Only the column tagged 8 loops here; the other date-time variants also loop tag
                // 16.
                when (view.tag as Int) {
                    8 -> view.setIsCirculation(true)
                }
            }
            .create().run {
                val rootLayout = this.rootLayout as ViewGroup
                // Unlike CommTimeTopBar, this bar also receives mType along with the title.
                AddOrderTimeTopBar(rootLayout, mType).apply {
                    this.titleView?.text = title
                }.let {
                    this.setTopBar(it)
                }
                show()
            }
    }

    /**
     * Month picker of type 3 that reports the selection as a year and a 1-based month, both passed
     * as nullable Ints.
     */
    fun showMonth(
        context: Context,
        title: String,
        selectedDate: Long?,
        onTimeSelect: (Int?, Int?) -> Unit
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        // Moving back 11 months makes the current month plus the 11 before it selectable, twelve
        // months in all.
        val startDate = Calendar.getInstance().run { add(Calendar.MONTH, -11);timeInMillis }
        val endDate = Calendar.getInstance().timeInMillis
        // The selection is not clamped to the last-twelve-months range.
        val dealSelectedDate = selectedDate ?: Calendar.getInstance().timeInMillis
        TimePicker.Builder(context, 3,
            TimePicker.OnTimeSelectListener { view, date ->
                val calendar = DateUtil.toCalendar(date)
                // Calendar.MONTH is 0-based, so adding 1 gives 1..12; January is reported as 1.
                onTimeSelect(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            }).setRangDate(startDate, endDate)
            .setSelectedDate(dealSelectedDate)
            .create().run {
                val rootLayout = this.rootLayout as ViewGroup
                // CustomTopBar exposes a non-null titleView here. It is given a 0.5 divider in a
                // light grey.
                CustomTopBar(rootLayout).apply {
                    this.titleView.text = title
                    setDividerHeight(0.5f).setDividerColor(Color.parseColor("#eeeeee"))
                }.let {
                    this.setTopBar(it)
                }
                show()
            }
    }

    /**
     * Month-only picker of type 2. There is no setRangDate call, so the bounds come from
     * TimePicker itself, and only the month is reported.
     */
    fun showMonthV1(
        context: Context,
        title: String,
        selectedDate: Long?,
        onTimeSelect: (Int?) -> Unit
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        val dealSelectedDate = selectedDate ?: Calendar.getInstance().timeInMillis
        TimePicker.Builder(context, 2,
            TimePicker.OnTimeSelectListener { view, date ->
                val calendar = DateUtil.toCalendar(date)
                // Converts the 0-based month to 1..12; the year is dropped.
                onTimeSelect(calendar.get(Calendar.MONTH) + 1)
            })
            .setSelectedDate(dealSelectedDate)
            .create().run {
                val rootLayout = this.rootLayout as ViewGroup
                CustomTopBar(rootLayout).apply {
                    this.titleView.text = title
                    setDividerHeight(0.5f).setDividerColor(Color.parseColor("#eeeeee"))
                }.let {
                    this.setTopBar(it)
                }
                show()
            }
    }

    /**
     * Two-step picker that reuses one wheel for the start and then the end time. Its
     * OnTimeSelectListener only logs, so the result reaches onTimeSelect solely through the top
     * bar's btnNext clicks.
     */
    fun showStartEnd(
        context: Context,
        selectedDate: Long?,
        timePickerType: Int = 31,
        onTimeSelect: (Date?, Date?) -> Unit
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        val dealSelectedDate = selectedDate ?: Calendar.getInstance().timeInMillis
        // Mutable locals captured by the btnNext listener carry the start value from the first
        // click to the second.
        var startDate: Date? = null
        var endDate: Date? = null
        TimePicker.Builder(
            context, timePickerType,
            TimePicker.OnTimeSelectListener { view, date ->
                Log.e("XXXX", JsonUtil.toJson(date))
            })
            .setSelectedDate(dealSelectedDate)
            .setFormatter(object : TimePicker.DefaultFormatter() {
                override fun format(
                    picker: TimePicker,
                    type: Int,
                    position: Int,
                    num: Long
                ): CharSequence {
                    return when (type) {
                        32 -> {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = num
                            DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd")
                        }

                        else -> super.format(picker, type, position, num)
                    }
                }
            }).create().run {
                val rootLayout = this.rootLayout as ViewGroup
                StartEndTopBar(rootLayout).apply {
                    setDividerHeight(0f).setDividerColor(Color.parseColor("#eeeeee"))
                }.also { bar ->
                    bar.btnNext.setOnClickListener {
                        // A selected btnStart marks the start phase. The first click relabels the
                        // button, moves the selected state to btnEnd, stores the wheel's current
                        // value as startDate and jumps the wheel five hours later. For example, a
                        // start of 08:00 leaves the wheel showing 13:00 for the end.
                        if (bar.btnStart.isSelected) {
                            bar.btnNext.text = "确定"
                            bar.btnStart.isSelected = false
                            bar.btnEnd.isSelected = true
                            startDate = this.selectedDates
                            (startDate?.let {
                                DateUtil.toCalendar(it)
                            } ?: Calendar.getInstance()).run {
                                this.add(Calendar.HOUR, 5)
                                setSelectedDate(this.timeInMillis)
                            }
                            Calendar.getInstance().add(Calendar.HOUR, 1)
                        } else {
                            // On the second click, the wheel value becomes endDate, both values go
                            // to onTimeSelect, and the picker's onCancel runs afterwards.
                            endDate = this.selectedDates
                            onTimeSelect(
                                startDate,
                                endDate
                            )
                            this.onCancel()
                        }
                    }
                }.let {
                    this.setTopBar(it)
                }
                // This listener's onCancel does nothing and onConfirm returns false; the start/end
                // result comes only from btnNext.
                this.setOnPickerChooseListener(object : BasePicker.OnPickerChooseListener {
                    override fun onCancel() {

                    }

                    override fun onConfirm(): Boolean {
                        return false
                    }
                })
                show()
            }
    }

    /**
     * Same columns, styling and type-32 formatting as showComm, but without setRangDate, so the
     * bounds come from TimePicker itself. A null selectedDate falls back to now.
     */
    fun showComm4(
        context: Context,
        title: String,
        selectedDate: Long?,
        timePickerType: Int? = 31,
        onTimeSelect: (Date) -> Unit
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.parseColor("#5086FC")
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        val dealSelectedDate = selectedDate ?: Calendar.getInstance().timeInMillis
        TimePicker.Builder(
            context, timePickerType ?: 31,
            TimePicker.OnTimeSelectListener { view, date ->
                Log.e("XXXX", JsonUtil.toJson(date))
                onTimeSelect(date)
            })
            .setSelectedDate(dealSelectedDate)
            .setInterceptor { view, choice ->
                view.setVisibleItemCount(5)
                when (view.tag as Int) {
                    8, 16 -> view.setIsCirculation(true)
                }
            }
            .setFormatter(object : TimePicker.DefaultFormatter() {
                override fun format(
                    picker: TimePicker,
                    type: Int,
                    position: Int,
                    num: Long
                ): CharSequence {
                    return when (type) {
                        32 -> {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = num
                            DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd")
                        }

                        else -> super.format(picker, type, position, num)
                    }
                }
            }).create().run {
                val rootLayout = this.rootLayout as ViewGroup
                CommTimeTopBar(rootLayout).apply {
                    this.titleView?.text = title
                }.let {
                    this.setTopBar(it)
                }
                show()
            }
    }

    /**
     * Opens LoadTimeRangeDialog with no initial times and the start being edited first. The
     * callback formats each non-null value with YYYY_MM_DD_HH; a null value stays null.
     */
    fun showLoadTimeDialog(fragment: Fragment) {
        LoadTimeRangeDialog()
            .setInitialTime(startTime = null, endTime = null)
            .setInitialEditingEnd(false)
            .setOnTimeSelected_2 { startTime, endTime ->
                val startTimeStr = startTime?.let { DateUtil.getFormatTime(it, YYYY_MM_DD_HH) }
                val endTimeStr = endTime?.let { DateUtil.getFormatTime(it, YYYY_MM_DD_HH) }
            }
            .show(fragment)
    }

    /**
     * FragmentManager overload with the same dialog setup and callback.
     */
    fun showLoadTimeDialog(fm: FragmentManager) {
        LoadTimeRangeDialog()
            .setInitialTime(startTime = null, endTime = null)
            .setInitialEditingEnd(false)
            .setOnTimeSelected_2 { startTime, endTime ->
                val startTimeStr = startTime?.let { DateUtil.getFormatTime(it, YYYY_MM_DD_HH) }
                val endTimeStr = endTime?.let { DateUtil.getFormatTime(it, YYYY_MM_DD_HH) }
            }
            .show(fm)
    }

    /**
     * Configures DateRangePickerDialog with the initial dates, whether the end is edited first,
     * and the tip text, then shows it on the fragment. onConfirm receives the chosen start and
     * end, either of which may be null.
     */
    @JvmOverloads
    fun showDateRange(
        fragment: Fragment,
        startDate: Date? = null,
        endDate: Date? = null,
        editingEnd: Boolean = false,
        tip: CharSequence? = "时间区间最大 1 年，当日运单次日更新数据",
        onCleared: (() -> Unit)? = null,
        onConfirm: (start: Date?, end: Date?) -> Unit
    ) {
        DateRangePickerDialog()
            .setInitialTime(startDate, endDate)
            .setInitialEditingEnd(editingEnd)
            .setTip(tip)
            .setTipVisible(!(tip.isNullOrBlank()))
            .apply {
                // When onCleared is null, no clear handler is registered.
                onCleared?.let { setOnCleared_2(it) }
            }
            .setOnTimeSelected_2(onConfirm)
            .show(fragment)
    }

    /**
     * FragmentManager overload with the same parameters, defaults and dialog configuration.
     */
    @JvmOverloads
    fun showDateRange(
        fm: FragmentManager,
        startDate: Date? = null,
        endDate: Date? = null,
        editingEnd: Boolean = false,
        tip: CharSequence? = "时间区间最大 1 年，当日运单次日更新数据",
        onCleared: (() -> Unit)? = null,
        onConfirm: (start: Date?, end: Date?) -> Unit
    ) {
        DateRangePickerDialog()
            .setInitialTime(startDate, endDate)
            .setInitialEditingEnd(editingEnd)
            .setTip(tip)
            .setTipVisible(!(tip.isNullOrBlank()))
            .apply {
                onCleared?.let { setOnCleared_2(it) }
            }
            .setOnTimeSelected_2(onConfirm)
            .show(fm)
    }


}
