/*
 * Shows a bottom-sheet picker for either one date-time or a start/end pair, configured by chained
 * setters before the view is bound. Both values share one TimePickerV1 wheel set: isEditingStart
 * decides whether the wheels edit startDate or endDate, and each tab switch saves the wheel value
 * into the field being left, then resets the picker's range and selection for the other field.
 * Lower bounds come from getMinStartDate and buildMinEndDate and are reapplied through maxDate at
 * init, on tab switch, in the labels and on confirm. Confirm reports through onTimeSelected and
 * then dismisses.
 */
package com.zalravo.comm.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.topbar.ITopBar
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView

import java.util.Calendar
import java.util.Date

/**
 * 装车时间选择弹窗
 * 支持单日期选择（年-月-日-时-分）和日期范围选择（包含起始时间+截止时间）
 * 支持顶部 Tab 切换、初始值回显
 */
open class LoadTimeRangeDialog : BaseDialog() {

    /**
     * Colors are hex strings parsed with Color.parseColor each time they are used;
     * TIME_DISPLAY_FORMAT is used only for the two time labels.
     */
    companion object {
        private const val COLOR_BLACK = "#333333"
        private const val COLOR_BLUE = "#3171FD"
        private const val COLOR_GRAY = "#666666"
        private const val COLOR_LIGHT_GRAY = "#999999"
        private const val TIME_DISPLAY_FORMAT = "yyyy-MM-dd HH:mm"
    }

    /**
     * Copied into the title view by initTitle during bindView; if it is left null, the title text
     * is set to null.
     */
    private var customTitle: CharSequence? = null

    // 初始值：由调用方传入的起始时间和截止时间
    private var startDate: Date? = null
    /**
     * Besides the caller's value, this is rewritten by syncEndDateWithStart every time a wheel
     * settles while the start is being edited, and on tab switches and confirm.
     */
    private var endDate: Date? = null

    // 最小起始时间边界
    private var startRange: Date? = null

    // 最小结束时间边界（用于 Tab 来回切换时结束时间至少保证此边界）
    private var endRange: Date? = null

    // 起始时间与当前时间的最少间隔（小时），默认 1h
    private var startRangeHour = 1

    // 结束时间与起始时间的最少间隔（小时），默认 4h
    private var endRangeHour = 4

    // 当前编辑模式：true=编辑起始时间 START，false=编辑结束时间 END
    private var isEditingStart = true

    // 弹窗初次打开时是否直接编辑截止时间
    private var initialEditingEnd = false

    // 是否显示信息提示图标
    private var infoVisible = true

    // 点击信息图标后显示的提示文案
    private var infoContent: CharSequence? = null

    // 是否显示起始时间+截至时间范围（单日期选择不显示第二行）
    private var isShowingTimeRange = false

    // 确认按钮回调，返回选中的 (startTime, endTime)
    var onTimeSelected: ((Date?, Date?) -> Unit)? = null

    // loadTimePicker：由 TimePickerV1.Builder 创建
    private var timePicker: TimePickerV1? = null

    override fun getDialogLayout(): Int = R.layout.deliver_load_time_range_dialog

    override fun getDialogType(): BaseDialog.DialogType = BaseDialog.DialogType.bottom

    override fun getDialogTag(): String = "LoadTimeRangeDialog"

    // 当前展示的信息提示 Popup
    private var infoPopup: PopupWindow? = null

    // 当前弹层根视图
    private var dialogView: View? = null

    /**
     * Closes any open tooltip before the dialog view is torn down; its dismiss listener also
     * clears the field.
     */
    override fun onDestroyView() {
        infoPopup?.dismiss()
        infoPopup = null
        super.onDestroyView()
    }

    /**
     * The order matters: initDates must fill startDate and endDate before initTimePicker reads
     * them for the initial selection, and initTabsAndButtons runs last because updateTimeDisplay
     * reads timePicker. initialEditingEnd is applied first so every later step sees the end mode.
     */
    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(0, 0)
        dialogView = view
        if (initialEditingEnd) isEditingStart = false
        initTitle(view)
        initInfoIcon(view)
        initTimeRange(view)
        initDates()
        initTimePicker(view)
        initTabsAndButtons(view)
    }

    /** 初始化标题 */
    private fun initTitle(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = customTitle
    }

    /** 初始化信息提示图标：默认显示，接入方可通过 setInfoVisible(false) 或不设文案来隐藏 */
    private fun initInfoIcon(view: View) {
        // The icon appears only when it is enabled and the text is non-blank, so a blank text
        // hides it even when infoVisible is true.
        val showInfo = infoVisible && !infoContent.isNullOrBlank()
        ViewUtil.setVisible(
            view.findViewById<ImageView>(R.id.iv_info),
            showInfo
        )
        if (!showInfo) return
        view.findViewById<ImageView>(R.id.iv_info).setOnClickListener {
            showInfoPopup(view.findViewById<ImageView>(R.id.iv_info))
        }
    }

    /** 弹出信息提示气泡（PopupWindow 实现，可自适应文案长度，展示在图标下方） */
    private fun showInfoPopup(anchor: View) {
        // A null text shows nothing; blank text never gets here because initInfoIcon sets no click
        // listener in that case.
        val content = infoContent ?: return
        val context = anchor.context

        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_load_time_info_tooltip, null)
        contentView.findViewById<TextView>(R.id.tv_tooltip_content).text = content
        val arrow = contentView.findViewById<View>(R.id.iv_tooltip_arrow)

        // wrap_content 让 Popup 按文字长度自适应
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Measuring with UNSPECIFIED specs gives the content's natural width before it is shown,
        // which the centering maths below needs.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(widthMeasureSpec, heightMeasureSpec)
        val popupWidth = contentView.measuredWidth
        val anchorWidth = anchor.width

        // The dialog root is the right-hand boundary the tooltip must stay inside; the anchor's
        // root view is used if bindView has not stored one.
        val rootView = dialogView ?: anchor.rootView

        // dp->px 工具
        val dp = { value: Int -> (value * context.resources.displayMetrics.density).toInt() }

        // 在 anchor 下方展示，居中对齐图标，并保留右侧边距防止越界
        val desiredOffset = (anchorWidth - popupWidth) / 2
        val margin = dp(14)

        val anchorLocation = IntArray(2)
        val rootLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)
        rootView.getLocationOnScreen(rootLocation)

        val rootRight = rootLocation[0] + rootView.width
        val desiredRight = anchorLocation[0] + desiredOffset + popupWidth

        // For example, anchor x=900, anchor width 40, popup width 300, rootRight 1080 and margin
        // 42 (density 3): desiredOffset=-130 and desiredRight=1070>1038, so
        // xOffset=1038-300-900=-162 and the popup's right edge sits 14dp inside the root.
        val xOffset = if (desiredRight > rootRight - margin) {
            (rootRight - margin) - popupWidth - anchorLocation[0]
        } else {
            desiredOffset
        }

        // The tooltip is placed 2px below the anchor.
        popupWindow.showAsDropDown(anchor, xOffset, 2)

        // 箭头自适应居中指向图标
        contentView.post {
            // Posting waits for layout, so arrow.width and contentView.width are real values here.
            // In the example above, iconCx=920 and the popup's left edge is 738, so the arrow
            // center goes 182px from the popup's left edge. It is clamped to half an arrow width
            // from either side, then turned into an offset from the arrow's laid-out center.
            val iconCx = anchorLocation[0] + (anchorWidth / 2.0f)
            val currentPopupScreenLeft = anchorLocation[0] + xOffset

            // 算出当前箭头中心相对于气泡左边缘的距离
            var translationX = iconCx - currentPopupScreenLeft

            // 限制箭头不要移出气泡两边
            val safeLeft = arrow.width / 2.0f
            val safeRight = contentView.width - arrow.width / 2.0f
            translationX = translationX.coerceIn(safeLeft, safeRight)

            // 最终位移为相对于内部容器局部坐标的偏移
            arrow.translationX = translationX - (arrow.left + arrow.width / 2.0f)
        }

        // Kept so that onDestroyView can close it; the listener clears the field however the popup
        // is dismissed.
        infoPopup = popupWindow
        popupWindow.setOnDismissListener { infoPopup = null }
    }

    /** 初始化起始时间/截止时间范围区域的显示 */
    private fun initTimeRange(view: View) {
        // When this row is hidden, the dialog works as a single-date picker.
        ViewUtil.setVisible(view.findViewById<LinearLayout>(R.id.layout_time_range), isShowingTimeRange)
    }

    /** 初始化起始/截止时间默认值（起始时间不早于起始下限，截止时间取起始时间对应的截止下限） */
    private fun initDates() {
        // When no start is given, the minimum start is used. A start given earlier than the
        // minimum is raised to it. An end passed to setInitialTime is kept unless it is missing
        // or below the lower bound for that start, in which case the bound is used.
        if (startDate == null) startDate = getMinStartDate()
        // getMinStartDate reads the clock on each call, so this bound can be a little later than
        // the one used for the null fallback above.
        startDate = maxDate(startDate, getMinStartDate())
        endDate = maxDate(endDate, buildMinEndDate(startDate))
    }

    /** 初始化 loadTimePicker，设置动态边界和格式化器 */
    private fun initTimePicker(view: View) {
        // 设置滚轮全局样式
        PickerView.sOutTextSize = 14
        // These are static settings shared by PickerView, BasePicker and DefaultCenterDecoration,
        // so they also apply to any picker created later in the process.
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.parseColor(COLOR_BLACK)
        PickerView.sOutColor = Color.parseColor(COLOR_GRAY)
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT

        // 计算初始边界
        val (minCal, maxCal) = initRangStart()

        // The initial range is always the start range from initRangStart, while the selection is
        // startDate or endDate depending on the mode, or the minimum if that field is null.
        timePicker = TimePickerV1.Builder(
            view.context,
            31,
            object : TimePickerV1.OnTimeSelectListener {
                override fun onTimeSelect(picker: TimePickerV1, date: Date?) {
                }

                override fun onTimeScoreSelect() {
                    updateTimeDisplay(view)
                }
            }
        )
            .setRangDate(minCal.timeInMillis, maxCal.timeInMillis)
            .setSelectedDate((if (isEditingStart) startDate else endDate)?.time ?: minCal.timeInMillis)
            .setFormatter(object : TimePickerV1.DefaultFormatter() {
                // Units are added only to the entry at the wheel's selected position, which
                // isTypePositionSelected finds.
                override fun format(picker: TimePickerV1, type: Int, position: Int, num: Long): CharSequence {
                    return formatPickerValue(type, num, isTypePositionSelected(picker, type, position))
                }
            })
            .setInterceptor { pickerView, _ ->
                pickerView.setVisibleItemCount(5)
                // After any wheel settles in start mode, the end is reset to the lowest allowed
                // end for the new start, so an earlier chosen end is lost; the labels are then
                // refreshed.
                pickerView.setOnSelectedListener { _, _ ->
                    if (isEditingStart) {
                        syncEndDateWithStart(timePicker?.selectedDates)
                    }
                    updateTimeDisplay(view)
                }
                // The wheel's tag is read as its type code; a missing or non-Int tag gives 0,
                // which turns on no looping.
                val type = pickerView.tag as? Int ?: 0
                // 小时和分钟设置为可循环滚动
                if (type == 8 || type == 16) {
                    pickerView.setIsCirculation(true)
                }
            }
            .create()

        // The empty bar replaces the picker's own toolbar, so only this dialog's cancel and
        // confirm buttons act.
        timePicker?.setTopBar(createEmptyTopBar(view.context))

        // 将 Picker 根布局添加到容器中
        val container = view.findViewById<FrameLayout>(R.id.picker_container)
        // The layout is removed from any earlier parent first, because adding a view that already
        // has a parent throws IllegalStateException.
        timePicker?.rootLayout?.let {
            if (it.parent != null) {
                (it.parent as? ViewGroup)?.removeView(it)
            }
            container.addView(it, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    /** START 时间的 minCal 与 maxCal */
    private fun initRangStart(): Pair<Calendar, Calendar> {
        // The range runs from the current minimum start to 50 years after now.
        val minCal = DateUtil.toCalendar(getMinStartDate())
        val maxCal = Calendar.getInstance().apply { add(Calendar.YEAR, 50) }
        return minCal to maxCal
    }

    /** END 时间的 minCal 与 maxCal（minCal 为当前起始时间对应的截止下限） */
    private fun initRangEnd(): Pair<Calendar, Calendar> {
        // This reads startDate, so the start must be saved before it is called, as the end-tab
        // handler does.
        val minCal = DateUtil.toCalendar(buildMinEndDate(startDate))
        val maxCal = Calendar.getInstance().apply { add(Calendar.YEAR, 50) }
        return minCal to maxCal
    }

    /**
     * 创建空的 ITopBar —— 隐藏 TimePickerV1 可配置的默认顶部工具条
     */
    private fun createEmptyTopBar(context: Context): ITopBar {
        // The zero-height view takes no space, and all three bar accessors return it; the title is
        // a fresh TextView that is not attached.
        val emptyView = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0
            )
        }
        return object : ITopBar {
            override fun getTopBarView(): View = emptyView
            override fun getBtnCancel(): View = emptyView
            override fun getBtnConfirm(): View = emptyView
            override fun getTitleView(): TextView = TextView(context)
        }
    }

    /** 初始化 Tab 切换和底部按钮 */
    private fun initTabsAndButtons(view: View) {
        // Sets the tab styling and labels for the mode chosen in bindView before any click
        // handling.
        updateTabColors(view)
        updateTimeDisplay(view)

        // Tab: 起始时间
        view.findViewById<LinearLayout>(R.id.layout_start_time).setOnClickListener {
            // Tapping the tab that is already active does nothing, so the wheel value is not saved
            // twice.
            if (!isEditingStart) {
                // 切换到 START 编辑模式：保存截止时间，并更新 timePicker 的 minCal/maxCal
                endDate = maxDate(timePicker?.selectedDates, buildMinEndDate(startDate))
                isEditingStart = true
                val (minCal, maxCal) = initRangStart()
                timePicker?.setRangDate(minCal.timeInMillis, maxCal.timeInMillis)
                timePicker?.setSelectedDate((startDate ?: minCal.time).time)
                updateTabColors(view)
                updateTimeDisplay(view)
            }
        }

        // Tab: 截至时间
        view.findViewById<LinearLayout>(R.id.layout_end_time).setOnClickListener {
            if (isEditingStart) {
                // 切换到 END 编辑模式：保存起始时间，并更新 timePicker 的 minCal/maxCal
                startDate = maxDate(timePicker?.selectedDates, getMinStartDate())
                // A start edit has already reset endDate to its lower bound (the start wheel's
                // listener); an end that was given or picked is kept while it stays valid.
                endDate = maxDate(endDate, buildMinEndDate(startDate))
                isEditingStart = false
                // startDate is saved above before this, because the end range is derived from it.
                val (minCal, maxCal) = initRangEnd()
                timePicker?.setRangDate(minCal.timeInMillis, maxCal.timeInMillis)
                timePicker?.setSelectedDate((endDate ?: minCal.time).time)
                updateTabColors(view)
                updateTimeDisplay(view)
            }
        }

        // 取消按钮
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Cancel closes the dialog without calling onTimeSelected.
            dismiss()
        }

        // 确认按钮
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // The fallback to the current time is used only in single-date mode.
            val selectedTime = timePicker?.selectedDates ?: Date()
            if (isShowingTimeRange) {
                // The field for the active tab is committed and clamped just as on a tab switch,
                // so confirming without switching still reports both values. For example, start
                // 10:00, stored end 12:00 and endRangeHour 4 report an end of 14:00.
                if (isEditingStart) {
                    startDate = maxDate(timePicker?.selectedDates, getMinStartDate())
                    endDate = maxDate(endDate, buildMinEndDate(startDate))
                } else {
                    endDate = maxDate(timePicker?.selectedDates, buildMinEndDate(startDate))
                }
                onTimeSelected?.invoke(startDate, endDate)
            } else {
                // Single-date mode reports the wheel value without clamping, with a null end.
                startDate = selectedTime
                endDate = null
                onTimeSelected?.invoke(selectedTime, null)
            }
            dismiss()
        }
    }

    /** 更新 Tab 文字颜色：选中态 #3171FD（根据 isEditingStart 控制） */
    private fun updateTabColors(view: View) {
        // The active tab gets blue label and time text; the inactive tab gets a light-gray label
        // and gray time text.
        val selectedColor = Color.parseColor(COLOR_BLUE)
        val unselectedColor = Color.parseColor(COLOR_GRAY)
        val labelColorSelected = Color.parseColor(COLOR_LIGHT_GRAY)
        view.findViewById<TextView>(R.id.tv_start_label).setTextColor(if (isEditingStart) selectedColor else labelColorSelected)
        view.findViewById<TextView>(R.id.tv_end_label).setTextColor(if (!isEditingStart) selectedColor else labelColorSelected)

        view.findViewById<TextView>(R.id.tv_start_time).setTextColor(if (isEditingStart) selectedColor else unselectedColor)

        view.findViewById<TextView>(R.id.tv_end_time).setTextColor(if (isEditingStart) unselectedColor else selectedColor)

        // 选中项加粗放大
        setTimeTextStyle(view.findViewById<TextView>(R.id.tv_start_time), isEditingStart)
        setTimeTextStyle(view.findViewById<TextView>(R.id.tv_end_time), !isEditingStart)
    }

    /** 更新时间显示标签：格式化为 yyyy-MM-dd HH:mm */
    private fun updateTimeDisplay(view: View) {
        // Reads the live wheel value, so the labels follow scrolling without writing to startDate
        // or endDate.
        val currentSelected = timePicker?.selectedDates

        // In start mode the shown start is the wheel value raised to the minimum; in end mode it
        // is the saved start.
        val displayStart = if (isEditingStart) {
            maxDate(currentSelected, getMinStartDate())
        } else {
            startDate
        }
        val displayEnd = if (isEditingStart) {
            // While the start time is being edited, the shown end time is the stored endDate, but
            // never below the derived lower bound for that start. For example, a start of 10:00
            // with endRangeHour 4 shows at least 14:00.
            maxDate(endDate, buildMinEndDate(displayStart))
        } else {
            // In end mode the shown end is the wheel value raised to the lowest end allowed for
            // the saved start.
            maxDate(currentSelected, buildMinEndDate(startDate))
        }

        // A label shows "--" only when its date is null.
        view.findViewById<TextView>(R.id.tv_start_time).text = displayStart?.let {
            DateUtil.getFormatTime(it, TIME_DISPLAY_FORMAT)
        } ?: "--"
        view.findViewById<TextView>(R.id.tv_end_time).text = displayEnd?.let {
            DateUtil.getFormatTime(it, TIME_DISPLAY_FORMAT)
        } ?: "--"
    }

    /** 按当前滚轮选中起始时间重新联动结束时间下限 */
    private fun syncEndDateWithStart(currentStart: Date?) {
        // Sets the end to the lowest allowed value and drops any earlier end, which is why the
        // end-tab handler raises endDate again.
        endDate = buildMinEndDate(currentStart)
    }

    /** 起始时间可选下限：当前时间 + startRangeHour 小时与 startRange + startRangeHour 小时的较大值 */
    private fun getMinStartDate(): Date {
        // For example, now 09:30 with startRangeHour 1 gives 10:30; a startRange of 12:00 gives
        // 13:00, and the later value, 13:00, is returned.
        val minStart = Calendar.getInstance().apply {
            add(Calendar.HOUR_OF_DAY, startRangeHour)
        }.time
        val minByStartRange = startRange?.let { DateUtil.toCalendar(it)?.apply {
            add(Calendar.HOUR_OF_DAY, startRangeHour)
        }?.time }
        // 两者取最大值（null 视为无约束）
        return maxDate(minStart, minByStartRange) ?: minStart
    }

    /** 截止时间可选下限：起始时间 + endRangeHour 小时与 endRange + endRangeHour 小时的较大值 */
    private fun buildMinEndDate(currentStart: Date?): Date {
        // A null start falls back to the current minimum start.
        val baseStart = currentStart ?: getMinStartDate()
        // For example, start 10:00 with endRangeHour 4 gives 14:00; an endRange of 15:00 gives
        // 19:00, which wins.
        val minEnd = DateUtil.toCalendar(baseStart).apply {
            add(Calendar.HOUR_OF_DAY, endRangeHour)
        }.time
        val minByEndRange = endRange?.let { DateUtil.toCalendar(it)?.apply {
            add(Calendar.HOUR_OF_DAY, endRangeHour)
        }?.time }
        // 两者取最大值（null 视为无约束）
        return maxDate(minEnd, minByEndRange) ?: minEnd
    }

    /** 两个 Date 取较大值，null 视为最小（均为 null 时返回 null） */
    private fun maxDate(a: Date?, b: Date?): Date? = when {
        // On equal times, a is returned.
        a == null -> b
        b == null -> a
        a.time >= b.time -> a
        else -> b
    }

    /** 根据选中/未选中状态设置文字样式；选中项放大并加粗 */
    private fun setTimeTextStyle(textView: TextView, isSelected: Boolean) {
        // The selected time text is shown at 16sp and the other at 14sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 16f else 14f)
        textView.paint.isFakeBoldText = isSelected
    }

    /** 自定义时段格式化：年补足 4 位，月/日/时/分补足 2 位；选中项追加单位 */
    private fun formatPickerValue(type: Int, value: Long, isSelected: Boolean): CharSequence {
        // Codes 1, 2, 4, 8 and 16 are zero-padded numbers for year, month, day, hour and minute;
        // 32 and 7 treat the value as epoch milliseconds and format a full date.
        val text = when (type) {
            1 -> String.format("%04d", value)
            2, 4, 8, 16 -> String.format("%02d", value)
            32, 7 -> DateUtil.getFormatTime(Date(value), "yyyy年 MM月 dd日")
            else -> value.toString()
        }
        // Unselected entries get no unit; codes 32 and 7 and any unknown code never get one.
        if (!isSelected) return text
        return when (type) {
            1 -> "${text}年"
            2 -> "${text}月"
            4 -> "${text}日"
            8 -> "${text}时"
            16 -> "${text}分"
            else -> text
        }
    }

    /** 反射获取对应滚轮的选中位置，判断当前位置是否是选中值以便决定是否追加单位 */
    private fun isTypePositionSelected(picker: TimePickerV1, type: Int, position: Int): Boolean {
        // Maps the type code to a private TimePickerV1 field name that is read by reflection. Any
        // exception, such as a missing field or method, gives false, so the entry is shown without
        // a unit.
        val fieldName = when (type) {
            1 -> "mYearPicker"
            2 -> "mMonthPicker"
            4 -> "mDayPicker"
            8 -> "mHourPicker"
            16 -> "mMinutePicker"
            32,
            7 -> "mDatePicker"
            else -> return false
        }
        return runCatching {
            val field = picker.javaClass.getDeclaredField(fieldName).apply { isAccessible = true }
            // A null wheel field returns false from the whole function; the return is allowed
            // because runCatching is inline.
            val item = field.get(picker) ?: return false
            (item.javaClass.getMethod("getSelectedPosition").invoke(item) as? Int) == position
        }.getOrDefault(false)
    }

    // ===================== 对外配置接口（链式调用） =====================

    /** 设置初始时间，传 null 则回退到默认值 */
    fun setInitialTime(startTime: Date?, endTime: Date?): LoadTimeRangeDialog {
        // Values are not checked here; initDates clamps them when the view is bound, and null gets
        // the minimum.
        this.startDate = startTime
        this.endDate = endTime
        return this
    }

    /** 设置初次打开时是否直接编辑截止时间 */
    fun setInitialEditingEnd(editingEnd: Boolean): LoadTimeRangeDialog {
        // Applied in bindView by setting isEditingStart to false before the picker is built.
        this.initialEditingEnd = editingEnd
        return this
    }

    /** 设置标题文案 */
    fun setTitle(title: CharSequence): LoadTimeRangeDialog {
        this.customTitle = title
        return this
    }

    /** 是否展示起始时间+截至时间范围，默认 false；单日期选择传 false */
    fun setTimeRangeVisible(visible: Boolean): LoadTimeRangeDialog {
        // false gives single-date mode: the range row is hidden and confirm reports (wheel value,
        // null).
        this.isShowingTimeRange = visible
        return this
    }

    /** 设置信息图标点击后弹出的提示文案，为空则不显示信息图标 */
    fun setInfoContent(content: CharSequence?): LoadTimeRangeDialog {
        // A null or blank text hides the info icon.
        this.infoContent = content
        return this
    }

    /** 设置是否显示信息提示图标，默认显示；传 false 隐藏 */
    fun setInfoVisible(visible: Boolean): LoadTimeRangeDialog {
        this.infoVisible = visible
        return this
    }

    /** 设置确认回调：返回选中的 (起始时间, 截止时间) */
    fun setOnTimeSelectedCallback(callback: (Date?, Date?) -> Unit): LoadTimeRangeDialog {
        this.onTimeSelected = callback
        return this
    }

    /** The same confirm callback, for callers that set it under these names. */
    @JvmName("setOnTimeSelectedFun")
    fun setOnTimeSelected(callback: (Date?, Date?) -> Unit): LoadTimeRangeDialog = setOnTimeSelectedCallback(callback)

    /**
     * Another alias that only forwards to setOnTimeSelectedCallback.
     */
    fun setOnTimeSelected_2(callback: (Date?, Date?) -> Unit): LoadTimeRangeDialog = setOnTimeSelectedCallback(callback)

    /** 设置结束时间与起始时间的最少间隔（小时），默认 4h */
    fun setEndRangeHour(hour: Int): LoadTimeRangeDialog {
        // Read by buildMinEndDate on every bound calculation, so the new gap is used by the next
        // clamp.
        this.endRangeHour = hour
        return this
    }

    /** 设置起始时间的最小边界时间，为 null 则仅以当前时间为下限 */
    fun setStartRange(range: Date?): LoadTimeRangeDialog {
        // The floor is this time plus startRangeHour, not the time itself.
        this.startRange = range
        return this
    }

    /** 设置起始时间与当前时间的最少间隔（小时），默认 1h */
    fun setStartRangeHour(hour: Int): LoadTimeRangeDialog {
        // Adds to both the current time and startRange in getMinStartDate.
        this.startRangeHour = hour
        return this
    }

    /** 设置结束时间的最小边界时间，保证 Tab 来回切换时至少保证此边界时间 */
    fun setEndRange(range: Date?): LoadTimeRangeDialog {
        // Likewise, the end floor is this time plus endRangeHour.
        this.endRange = range
        return this
    }

}
