/*
 * A white form row that lets the user pick a loading start and end time and a latest receive time,
 * shows them in three input rows, and reports each pick through Listener. Times are held as
 * "yyyy-MM-dd HH:mm" strings in mStartTime, mEndTime and mReceiveDate: callers fill them through
 * setTime1 and setTime2, and dialog callbacks fill them from user picks.
 * platformSelectedVehicleSource decides which loading-range dialog opens. Picking a range also
 * sets the effective-time row to one hour before the range end. The receive-time dialog starts its
 * range at the loading end time.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.dialog.LoadTimeRangeDialog
import com.zalravo.comm.dialog.LoadTimeRangeDialogV1
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import kotlinx.android.synthetic.main.order_change_time_view.view.*
import java.util.Calendar
import java.util.Date

/**
 * Desc 自定义改派的时间View
 */
class OrderChangeTimeView : ConstraintLayout {
    /**
     * Null or empty in either loading field counts as no range, and the loading row is then
     * cleared.
     */
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private var mReceiveDate: String? = null
    /**
     * Minimum hours between loading start and end, applied only by LoadTimeRangeDialogV1, so only
     * when platformSelectedVehicleSource is true.
     */
    var deliverTimeIntervalHour: Int = 2
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    // 是否平台选择承运商改派
    var platformSelectedVehicleSource = false

    /**
     * All three constructors do the same steps. Inflation must come before initView, because the
     * synthetic lookups there need the inflated child views.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.order_change_time_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.order_change_time_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.order_change_time_view, this)
        initView()
    }

    private fun initView() {
        inputEffectiveTime.tvTitle.textSize = 16f
        inputEffectiveTime.tvTitle.setTextColor(Color.parseColor("#999999"))
        inputEffectiveTime.tvContent.textSize = 16f
        inputEffectiveTime.tvContent.setTextColor(Color.parseColor("#999999"))
        inputEffectiveTime.tvContent.setHintTextColor(Color.parseColor("#999999"))
        input_start_time.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Both dialogs need a FragmentActivity context to show. With any other context a
                // tap does nothing.
                if (context is FragmentActivity) {
                    showLoadTimeRangeDialog(context as FragmentActivity)
                }
            }
        })
        input_receive_time.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                if (context is FragmentActivity) {
                    val loadTimeRangeDialog = LoadTimeRangeDialog()
                    loadTimeRangeDialog.setTitle("最晚收货时间")
                    loadTimeRangeDialog.setTimeRangeVisible(false)
                    // The picker's range starts at the current loading end time, or at the present
                    // time if no end time parses.
                    loadTimeRangeDialog.setStartRange(receiveDateCalenderV2.time)
                    loadTimeRangeDialog.setStartRangeHour(1)
                    // A null date sets mReceiveDate to null, which clears the row, and the
                    // listener is still told.
                    loadTimeRangeDialog.setOnTimeSelected_2 { date, _ ->
                        mReceiveDate = date?.let { DateUtil.getFormatTime(date, "yyyy-MM-dd HH:mm") }
                        refreshTimeView2()
                        listener?.onClickReceiveDateTime(mReceiveDate)
                    }
                    loadTimeRangeDialog.show(context as FragmentActivity)
                }
            }
        })
    }

    /**
     * 设置装货时间段
     */
    fun setTime1(startTime: String?, endTime: String?) {
        // Unlike a dialog pick, this neither updates the effective-time row nor calls the
        // listener.
        mStartTime = startTime
        mEndTime = endTime
        if (mStartTime.isNullOrEmpty() || mEndTime.isNullOrEmpty()) {
            input_start_time.setContent("")
        } else {
            input_start_time.setContent("$mStartTime\n$mEndTime")
        }
    }

    /**
     * 设置最晚收货时间
     */
    fun setTime2(receiveDate: String?) {
        // Caller-supplied values are shown without notifying the listener.
        mReceiveDate = receiveDate
        refreshTimeView2()
    }

    private fun showLoadTimeRangeDialog(activity: FragmentActivity) {
        // One callback serves both dialog kinds. Null dates become null strings, then the row is
        // redrawn and the listener gets the new pair.
        val block: (Date?, Date?) -> Unit = { startTime, endTime ->
            mStartTime = startTime?.let { DateUtil.getFormatTime(it, "yyyy-MM-dd HH:mm") }
            mEndTime = endTime?.let { DateUtil.getFormatTime(it, "yyyy-MM-dd HH:mm") }
            refreshTimeView1()
            listener?.onClickTime(mStartTime, mEndTime)
        }
        // Stored strings are parsed back into Dates so the dialog opens on the current range. A
        // string that does not parse gives null.
        val start = mStartTime?.let { StringUtil.toCalendar(it, "yyyy-MM-dd HH:mm")?.time }
        val end = mEndTime?.let { StringUtil.toCalendar(it, "yyyy-MM-dd HH:mm")?.time }
        // Only this branch enforces deliverTimeIntervalHour. The other dialog gets no gap setting.
        if (platformSelectedVehicleSource) {
            // 装货起止时间最少间隔 deliverTimeIntervalHour 小时
            LoadTimeRangeDialogV1().apply {
                setTitle("装货起止时间")
                setInfoVisible(true)
                setInfoContent("最早装货时间：需在当前时间至少1小时之后;\n最晚装货时间：需在当前时间至少4小时之后;\n以保证承运方有充足时间到装货地装货。")
                setTimeRangeVisible(true)
                setMinEndGapHour(deliverTimeIntervalHour)
                setInitialTime(start, end)
                setOnTimeSelected_2(block)
                show(activity)
            }
        } else {
            LoadTimeRangeDialog().apply {
                setTitle("装货起止时间")
                setInfoVisible(true)
                setInfoContent("最早装货时间：需在当前时间至少1小时之后;\n最晚装货时间：需在当前时间至少4小时之后;\n以保证承运方有充足时间到装货地装货。")
                setTimeRangeVisible(true)
                setInitialTime(start, end)
                setOnTimeSelected_2(block)
                show(activity)
            }
        }
    }

    /**
     * 刷新装货时间段显示，同步设置生效时间为最晚装货时间前1小时
     */
    private fun refreshTimeView1() {
        // Clearing the range leaves the effective-time row as it was.
        if (mStartTime.isNullOrEmpty() || mEndTime.isNullOrEmpty()) {
            input_start_time.setContent("")
        } else {
            input_start_time.setContent("$mStartTime\n$mEndTime")
            // Calendar.add rolls the date over. An end of 14:30 gives 13:30, and an end of 00:30
            // gives 23:30 on the day before.
            inputEffectiveTime.setContent(DateUtil.getFormatTime(StringUtil.toCalendar(mEndTime,"yyyy-MM-dd HH:mm")?.apply {
                add(Calendar.HOUR,-1)
            }?.time, "yyyy-MM-dd HH:mm"))
        }
    }

    /**
     * Overwrites the effective-time row directly. No field keeps this value, so the next range
     * pick replaces it.
     */
    fun refreshTimeView3(effectiveTime: String) {
        inputEffectiveTime.setContent(effectiveTime)
    }

    /**
     * 刷新最晚收货时间显示
     */
    private fun refreshTimeView2() {
        input_receive_time.setContent(mReceiveDate ?: "")
    }

    /**
     * Both branches replace the constructor's plain white colour with a colour resource.
     */
    fun setWarning(warning: Boolean) {
        if (warning) {
            setBackgroundResource(R.color.red_warning)
        } else {
            setBackgroundResource(R.color.white)
        }
    }

    /**
     * Recomputed on every read, so it always follows the latest mEndTime.
     */
    private val receiveDateCalenderV2: Calendar
        /**
         * 获取装货时间段的结束时间作为最晚收货时间的开始时间，如果结束时间没有，则取当前时间
         */
        get() = StringUtil.toCalendar(mEndTime,"yyyy-MM-dd HH:mm") ?: Calendar.getInstance()

    /**
     * Callbacks fire only after dialog picks, never from setTime1 or setTime2.
     */
    interface Listener {
        fun onClickTime(startTime: String?, endTime: String?)

        fun onClickReceiveDateTime(mReceiveDate: String?)
    }
}
