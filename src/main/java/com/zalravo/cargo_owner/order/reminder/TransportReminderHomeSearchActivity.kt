/*
 * Presents a filter screen for transport reminders and hands the chosen criteria back to the
 * caller as JSON. A caller starts it with jumpPage and reads the result with obtainSelectData. The
 * time range, remind flag and remind type are gathered into the shared reqTransportReminder as the
 * user taps. Save then fills in the text fields and the month, serialises the request into the
 * result intent and finishes. Clear resets the views and drops the request, and each later edit
 * recreates it through initReq.
 */
package com.zalravo.cargo_owner.order.reminder

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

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
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

import java.util.Calendar

class TransportReminderHomeSearchActivity : BaseActivity<BaseViewModel>() {

    companion object{
        const val REQUEST_CODE = 17
        /**
         * Extra key shared by the Save result and obtainSelectData.
         */
        const val SELECT_DATA = "select_data"
        /**
         * 打开筛选页面
         * @param activity Activity
         * @param requestCode Int
         */
        @JvmStatic
        fun jumpPage(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, TransportReminderHomeSearchActivity::class.java), requestCode)
        }

        @JvmStatic
        fun obtainSelectData(intent: Intent?): ReqTransportReminder? {
            // Yields null when the intent is null or has no SELECT_DATA extra; otherwise parses
            // the JSON written on Save back into a ReqTransportReminder.
            return intent?.getStringExtra(SELECT_DATA)?.let { JsonUtil.toJsonObject(it, ReqTransportReminder::class.java) }
        }
    }

    override fun getLayout(): Int {
        return R.layout.transport_reminder_home_search_activity
    }

    private val transportReminderSearchAdapter: TransportReminderSearchAdapter = TransportReminderSearchAdapter()

    /**
     * Nullable because clearData sets it to null; each handler that writes to it calls initReq
     * first, so its safe-call assignments are not skipped.
     */
    private var reqTransportReminder: ReqTransportReminder? = ReqTransportReminder()

    override fun bindView(savedInstanceState: Bundle?) {


        findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime).setListener(object :
            TransportReminderFilterTimeView.Listener {
            override fun onClickTime(startTime: String, endTime: String) {
                // Recreates the request if Clear discarded it; without this, the ?. assignments
                // below would do nothing after a clear.
                initReq()

                reqTransportReminder?.remindStartTime = startTime
                reqTransportReminder?.remindEndTime = endTime

                // Echoes the picked range back into the filter view so it shows the current
                // selection.
                findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime).setTime(startTime, endTime)

            }

        })



        // Only taps on an item's tvTitle react. An item flagged showMore replaces the short list
        // loaded by initData with the full one from generateAllData; any other item is passed to
        // setSelect.
        transportReminderSearchAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.tvTitle) {
                if (transportReminderSearchAdapter.data[position].showMore){
                    transportReminderSearchAdapter.setNewData(generateAllData())
                }
                else{
                    transportReminderSearchAdapter.setSelect(position)
                }
            }

        }
        findViewById<RecyclerView>(R.id.recycler_view).run {
            // Three type chips per row.
            layoutManager = GridLayoutManager(this@TransportReminderHomeSearchActivity, 3)
            addItemDecoration(
                CommItemDecoration.createVertical(
                    this@TransportReminderHomeSearchActivity,
                    ResUtil.getResColor(R.color.white),
                    ResUtil.dp2px(10f)
                )
            )
            adapter = transportReminderSearchAdapter
        }
        findViewById<InputViewClick>(R.id.inputViewMonth).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Writes the picked month into inputViewMonth as text; Save reads that text back
                // and pads it to two digits.
                TimePickerUtilV1.showMonthV1(
                    this@TransportReminderHomeSearchActivity,
                    "选择月份",
                    null
                ) { day ->
                    findViewById<InputViewClick>(R.id.inputViewMonth).setContent(day.toString())
                }
            }
        })
        // All four buttons are dispatched through onSingleClick.
        bindClickEvent(findViewById(R.id.tvClear))
        bindClickEvent(findViewById(R.id.tvSave))
        bindClickEvent(findViewById(R.id.tvOpenRemind))
        bindClickEvent(findViewById(R.id.tvCloseRemind))
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvOpenRemind -> {
                initReq()
                // isSelected plus the blue colour mark the active choice; the two flag buttons are
                // mutually exclusive, so the other one is reset to grey.
                findViewById<TextView>(R.id.tvOpenRemind).isSelected = true
                findViewById<TextView>(R.id.tvOpenRemind).setTextColor(Color.parseColor("#5086fc"))
                findViewById<TextView>(R.id.tvCloseRemind).isSelected = false
                findViewById<TextView>(R.id.tvCloseRemind).setTextColor(Color.parseColor("#666666"))
                // "1" and "0" match the remindFlag values that the list adapter maps to the
                // monitoring and closed states.
                reqTransportReminder?.remindFlag = "1"

            }
            R.id.tvCloseRemind -> {
                initReq()
                findViewById<TextView>(R.id.tvOpenRemind).isSelected = false
                findViewById<TextView>(R.id.tvOpenRemind).setTextColor(Color.parseColor("#666666"))
                findViewById<TextView>(R.id.tvCloseRemind).isSelected = true
                findViewById<TextView>(R.id.tvCloseRemind).setTextColor(Color.parseColor("#5086fc"))
                reqTransportReminder?.remindFlag = "0"
            }
            R.id.tvClear -> {
                clearData()

            }
            R.id.tvSave -> {
                initReq()
                // Every saved search starts again from page 1.
                reqTransportReminder?.nowPage = 1
                reqTransportReminder?.orderId = findViewById<EditText>(R.id.editOrderId).text.toString().trim()
                reqTransportReminder?.plateNumber = findViewById<EditText>(R.id.editPlateNumber).text.toString().trim()
                reqTransportReminder?.carrierUserName = findViewById<EditText>(R.id.editCarrier).text.toString().trim()
                reqTransportReminder?.remindType = transportReminderSearchAdapter.getSelectData()
                // Month is sent as two digits. An empty field falls back to the current month,
                // where Calendar.MONTH is zero-based, so March gives 2 + 1 = 3 and becomes "03". A
                // picked "11" stays as it is, and a picked "7" becomes "07".
                var month: String = findViewById<InputViewClick>(R.id.inputViewMonth).content
                if (TextUtils.isEmpty(month)) {
                    val m: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
                    month = if (m < 10) "0$m" else "" + m
                } else {
                    val i: Int = month.toInt()
                    if (i < 10) {
                        month = "0$month"
                    }
                }
                reqTransportReminder?.yearMonth = month
                // The result is this activity's own launching intent with the JSON request added
                // under SELECT_DATA, which obtainSelectData parses on the caller's side.
                intent.putExtra(SELECT_DATA, JsonUtil.toJson(reqTransportReminder))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Resets every input to its empty state. The request becomes null, so the next edit starts a
     * fresh ReqTransportReminder, dropping any time range or flag chosen earlier.
     */
    private fun clearData() {
        findViewById<EditText>(R.id.editOrderId).setText("")
        findViewById<EditText>(R.id.editPlateNumber).setText("")
        findViewById<EditText>(R.id.editCarrier).setText("")
        transportReminderSearchAdapter.clearSelectData()
        reqTransportReminder = null
        findViewById<TextView>(R.id.tvOpenRemind).isSelected = false
        findViewById<TextView>(R.id.tvOpenRemind).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tvCloseRemind).isSelected = false
        findViewById<TextView>(R.id.tvCloseRemind).setTextColor(Color.parseColor("#666666"))
        findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime).setTime("","")

    }

    /**
     * Creates the request only when clearData has discarded it; an existing one keeps its earlier
     * selections.
     */
    private fun initReq() {
        if (reqTransportReminder == null) {
            reqTransportReminder = ReqTransportReminder()
        }
    }

    override fun initData() {
        // Starts with the partial type list; tapping its showMore item expands it.
        transportReminderSearchAdapter.setNewData(generatePartData())
    }
}
