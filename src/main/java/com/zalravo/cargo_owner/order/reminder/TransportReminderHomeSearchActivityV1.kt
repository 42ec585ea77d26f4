/*
 * Collects transport-reminder filter input and returns it to the caller as the activity result.
 * The fields are order id, plate number, carrier, reminder types chosen in a three-column grid, a
 * month and a reminder time range. Save copies these into one ReqTransportReminder, stores it as
 * JSON under SELECT_DATA and finishes with RESULT_OK. The caller reads the result back with
 * obtainSelectData. The grid first shows a partial option list; tapping an item flagged showMore
 * replaces it with the full list. Clear empties the text fields, the grid selection and the time
 * range, and replaces the request object.
 */
package com.zalravo.cargo_owner.order.reminder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.reminder.adapter.TransportReminderSearchAdapter
import com.zalravo.cargo_owner.order.reminder.adapter.generateAllData
import com.zalravo.cargo_owner.order.reminder.adapter.generatePartData
import com.zalravo.cargo_owner.order.reminder.req.ReqTransportReminder
import com.zalravo.cargo_owner.order.reminder.widget.TransportReminderFilterTimeView
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.CalendarUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import java.util.Calendar

class TransportReminderHomeSearchActivityV1 : BaseActivity<BaseViewModel>() {

    companion object {

        /**
         * jumpPage takes its request code as a parameter, so callers must pass this value
         * themselves to match the result in onActivityResult.
         */
        const val REQUEST_CODE = 17
        /**
         * Extra key shared by the save branch, which writes the JSON, and obtainSelectData, which
         * reads it.
         */
        const val SELECT_DATA = "select_data"

        @JvmStatic
        fun jumpPage(activity: Activity?, requestCode: Int) {
            val intent = Intent(activity, TransportReminderHomeSearchActivityV1::class.java)
            activity?.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainSelectData(intent: Intent?): ReqTransportReminder? {
            return intent?.getStringExtra(SELECT_DATA)?.let {
                JsonUtil.toJsonObject(it, ReqTransportReminder::class.java)
            }
        }
    }

    /**
     * Only the partial option list is loaded at start; the full list is loaded only after a
     * showMore item is tapped.
     */
    override fun initData() {
        // 默认加载部分数据
        transportReminderSearchAdapter.setNewData(generatePartData())
    }

    // Adapter
    private val transportReminderSearchAdapter = TransportReminderSearchAdapter()

    override fun getLayout(): Int {
        return R.layout.transport_reminder_home_search_activity
    }

    // 封装请求参数
    private var reqQueryList = ReqTransportReminder()

    /**
     * Wires the time filter, the option grid, the month picker and the clear and save buttons.
     * None of these writes to the request until its own event fires.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        // 时间
        findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime).setListener(object :
            TransportReminderFilterTimeView.Listener {
            // The chosen range is stored in the request immediately and written back to the view,
            // so the label always shows the range that will be saved.
            override fun onClickTime(startTime: String, endTime: String) {
                reqQueryList.remindStartTime = startTime
                reqQueryList.remindEndTime = endTime
                findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime)
                    .setTime(startTime, endTime)
            }
        })
        // RecyclerView
        transportReminderSearchAdapter.setOnItemChildClickListener { _, view, position ->
            when (view?.id) {
                R.id.tvTitle -> {
                    // A showMore item works as an expand control, not as a filter option. Tapping
                    // it swaps the whole list for the full data set instead of selecting it.
                    if (transportReminderSearchAdapter.data[position].showMore) {
                        // 加载全量数据
                        transportReminderSearchAdapter.setNewData(generateAllData())
                    } else {
                        // 选中当前项
                        transportReminderSearchAdapter.setSelect(position)
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Three options per row.
            this.layoutManager = GridLayoutManager(this@TransportReminderHomeSearchActivityV1, 3)
            // Adds 10dp white vertical spacing between grid items.
            this.addItemDecoration(CommItemDecoration.createVertical(this@TransportReminderHomeSearchActivityV1, ResUtil.getResColor(R.color.white), ResUtil.dp2px(10F)))
            this.adapter = transportReminderSearchAdapter
        }

        // InputViewClick
        findViewById<InputViewClick>(R.id.inputViewMonth).apply {
            this.setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // The picked date is shown as yyyy-MM in the month field, and save reads it
                    // back from there.
                    TimePickerUtilV1.showComm(this@TransportReminderHomeSearchActivityV1, "选择月份", null, 3) {
                        findViewById<InputViewClick>(R.id.inputViewMonth).content =
                            DateUtil.getFormatTime(it, "yyyy-MM")
                    }
                }
            })
        }

        // 设置点击事件
        bindClickEvent(findViewById(R.id.tvClear))
        bindClickEvent(findViewById(R.id.tvSave))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvClear -> {
                clearData()
            }
            R.id.tvSave -> {
                // Page is reset to 1 so the caller starts the new search from the first page.
                reqQueryList.nowPage = 1
                // Text is trimmed, so a field with only blank spaces is saved as an empty string.
                reqQueryList.orderId = findViewById<EditText>(R.id.editOrderId).text.toString().trim()
                reqQueryList.plateNumber = findViewById<EditText>(R.id.editPlateNumber).text.toString().trim()
                reqQueryList.carrierUserName = findViewById<EditText>(R.id.editCarrier).text.toString().trim()
                // The reminder types come from whatever the adapter reports as selected, after any
                // expansion to the full list.
                reqQueryList.remindType = transportReminderSearchAdapter.getSelectData()
                val inputMonth = findViewById<InputViewClick>(R.id.inputViewMonth).content
                // If no month was chosen, the current month is used in the same yyyy-MM form the
                // picker produces.
                reqQueryList.yearMonth = if (TextUtils.isEmpty(inputMonth)) CalendarUtil.getDefTime(Calendar.getInstance(), "yyyy-MM")
                else inputMonth
                // The JSON is put on this activity's own launch intent, which is then handed back
                // as the result. Fields never set, such as an unchosen time range, keep the
                // defaults of a new ReqTransportReminder.
                intent.putExtra(SELECT_DATA, JsonUtil.toJson(reqQueryList))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun clearData() {
        findViewById<EditText>(R.id.editOrderId).setText("")
        findViewById<EditText>(R.id.editPlateNumber).setText("")
        findViewById<EditText>(R.id.editCarrier).setText("")
        transportReminderSearchAdapter.clearSelectData()
        // A new request object drops the time range stored by the time listener, and the next line
        // clears the view to match.
        reqQueryList = ReqTransportReminder()
        findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime).setTime("", "")
    }
}
