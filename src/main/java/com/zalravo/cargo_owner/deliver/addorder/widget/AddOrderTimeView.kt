/*
 * Shows a white form section for choosing the loading start and end time and the latest receipt
 * time, storing each as a "yyyy-MM-dd HH:mm" string. Tapping the start row opens a range dialog;
 * the V1 dialog with a minimum end gap is used when platformSelectedVehicleSource is true. Tapping
 * the receive row opens a single-time dialog whose earliest choice comes from mEndTime. Dialog
 * results update the private fields and go to listener, but the rows are redrawn only by setTime1
 * and setTime2, so the caller has to pass the values back in. Each tap also records a ZStatistics
 * click event.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.dialog.LoadTimeRangeDialog
import com.zalravo.comm.dialog.LoadTimeRangeDialogV1
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import kotlinx.android.synthetic.main.deliver_add_order_time_view.view.*
import java.util.Calendar
import java.util.Date

class AddOrderTimeView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_time_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_time_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_time_view, this)
        initView()
    }

    /**
     * 为 true 时装货起止时间使用 LoadTimeRangeDialogV1 选择
     */
    var platformSelectedVehicleSource: Boolean = false
    /**
     * Minimum hours between loading start and end, passed only to the V1 dialog. It is read each
     * time the dialog opens, so changes apply to the next tap.
     */
    var deliverTimeIntervalHour: Int = 2 // 默认小时间隔

    interface Listener {
        fun onClickTime(startTime: String?, endTime: String?)
        fun onClickInfo()
        fun onClickReceiveDateTime(endTime: String?)
    }

    /**
     * Stored loading window. It seeds the dialog's initial selection and, through mEndTime, the
     * lower bound of the receive-time dialog.
     */
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private var mReceiveDate: String? = null
    var listener: AddOrderTimeView.Listener? = null

    private fun initView() {
        inputEffectiveTime.tvTitle.setTextSize(16F)
        inputEffectiveTime.tvTitle.setTextColor(Color.parseColor("#999999"))
        inputEffectiveTime.tvContent.setTextSize(16F)
        inputEffectiveTime.tvContent.setTextColor(Color.parseColor("#999999"))
        inputEffectiveTime.tvContent.setHintTextColor(Color.parseColor("#999999"))
        input_start_time.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The dialogs need a FragmentActivity to show. In any other context the tap only
                // records the statistics event.
                if (context is FragmentActivity) {
                    showLoadTimeRangeDialog(context as FragmentActivity)
                }
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_zhqzsj")
            }
        })
        input_receive_time.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                if (context is FragmentActivity) {
                    LoadTimeRangeDialog().apply {
                        setTitle("最晚收货时间")
                        setTimeRangeVisible(false)
                        // The earliest receive time offered is the current loading end, or now if
                        // none is set; with a loading end of 18:00 the picker starts at 18:00.
                        setStartRange(getReceiveDateCalenderV2().getTime())
                        setStartRangeHour(1)
                        setOnTimeSelected_2 { startTime, endTime ->
                            mReceiveDate = if (startTime != null) DateUtil.getFormatTime(startTime, "yyyy-MM-dd HH:mm") else null
                            listener?.onClickReceiveDateTime(mReceiveDate)
                        }
                    }.show(context as FragmentActivity)
                }

                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_shsj")
            }
        })
    }

    fun setTime1(startTime: String?, endTime: String?) {
        this.mStartTime = startTime
        this.mEndTime = endTime
        refreshTimeView1()
    }

    fun setTime2(time: String?) {
        this.mReceiveDate = time
        refreshTimeView2()
    }

    /**
     * 装货起始时间
     */
    private fun showLoadTimeRangeDialog(activity: FragmentActivity) {
        // Shared by both dialog variants: it formats each date or keeps null, stores the result
        // and notifies the listener, but it does not redraw the start row.
        val onTimeSelect: (Date?, Date?) -> Unit = { startTime, endTime ->
            this.mStartTime = if (startTime != null) DateUtil.getFormatTime(startTime, "yyyy-MM-dd HH:mm") else null
            this.mEndTime = if (endTime != null) DateUtil.getFormatTime(endTime, "yyyy-MM-dd HH:mm") else null
            listener?.onClickTime(mStartTime, mEndTime)
        }
        // Turns the stored strings back into Dates so the dialog reopens on the previous choice; a
        // null or unparsable string gives null.
        val initialStart = mStartTime?.let { StringUtil.toCalendar(it, "yyyy-MM-dd HH:mm")?.time }
        val initialEnd = mEndTime?.let { StringUtil.toCalendar(it, "yyyy-MM-dd HH:mm")?.time }

        // Both branches show the same title and info text and use the same initial times and
        // callback; only the V1 branch applies the minimum end gap.
        if (platformSelectedVehicleSource) {
            LoadTimeRangeDialogV1().apply {
                setTitle("装货起止时间")
                setInfoVisible(true)
                setInfoContent("最早装货时间：需在当前时间至少1小时之后;\n" +
                        "最晚装货时间：需在当前时间至少4小时之后;" + "\n" +
                        "以保证承运方有充足时间到装货地装货。")

                setTimeRangeVisible(true)

                // 设置时间间隔
                this.setMinEndGapHour(deliverTimeIntervalHour)
                //设置初始值
                setInitialTime(initialStart, initialEnd)
                setOnTimeSelected_2(onTimeSelect)

            }.show(activity)
        } else {

            LoadTimeRangeDialog().apply {
                setTitle("装货起止时间")
                setInfoVisible(true)
                setInfoContent("最早装货时间：需在当前时间至少1小时之后;\n" +
                        "最晚装货时间：需在当前时间至少4小时之后;" + "\n" +
                        "以保证承运方有充足时间到装货地装货。")
                setTimeRangeVisible(true)
                //设置初始值
                setInitialTime(initialStart, initialEnd)
                setOnTimeSelected_2(onTimeSelect)
            }.show(activity)
        }
    }

    /**
     * 刷新装货起始时间显示
     */
    private fun refreshTimeView1() {
        val start = mStartTime
        val end = mEndTime

        // Both ends are required. If either is missing, the start row is cleared but
        // inputEffectiveTime keeps whatever it showed before.
        if (start.isNullOrEmpty() || end.isNullOrEmpty()) {
            input_start_time.setContent("")
            return
        }

        // Shows start above end in one row. The next statement shows the end moved back one hour,
        // so an end of 18:00 displays 17:00.
        input_start_time.setContent(start + "\n" + end)

        // 结束时间减1小时后显示
        inputEffectiveTime.setContent(DateUtil.getFormatTime(StringUtil.toCalendar(end, "yyyy-MM-dd HH:mm")?.apply { add(Calendar.HOUR, -1) }?.time, "yyyy-MM-dd HH:mm"))

    }

    private fun refreshTimeView2() {
        // A null receive time shows as an empty row.
        input_receive_time.setContent(mReceiveDate ?: "")
    }

    fun setReceiveTimeVisible(visible: Boolean) {
        ViewUtil.setVisible(input_receive_time, visible)
    }

    /**
     * Colours the whole section red_warning, and false sets it back to white; the child rows are
     * not changed.
     */
    fun setWarning(warning: Boolean) {
        if (warning) {
            setBackgroundResource(R.color.red_warning)
        } else {
            setBackgroundResource(R.color.white)
        }
    }

    /**
     * Parses mEndTime and falls back to the current time when it is null or cannot be parsed.
     */
    private fun getReceiveDateCalenderV2(): Calendar {
        return StringUtil.toCalendar(mEndTime, "yyyy-MM-dd HH:mm") ?: Calendar.getInstance()
    }

}
