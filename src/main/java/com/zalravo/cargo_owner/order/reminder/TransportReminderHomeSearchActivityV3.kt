/*
 * Collects filter choices for searching transport risk reminders and returns them to the screen
 * that opened it, serialized as JSON under SELECT_DATA. jumpPage starts it for a result, and
 * obtainSelectData turns the returned extra back into a ReqQueryOrderRiskEventList. On start,
 * initData shows a short list of warning types in a three-column grid, and bindView hooks up the
 * time range, type grid, month picker and two buttons. The reqQueryList field is updated step by
 * step: the time callback sets the range, save adds the rest and finishes with RESULT_OK, and
 * clear swaps in a new empty request.
 */
package com.zalravo.cargo_owner.order.reminder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.reminder.adapter.RspReminderSearch
import com.zalravo.cargo_owner.order.reminder.adapter.TransportReminderSearchAdapter
import com.zalravo.cargo_owner.order.reminder.adapter.generateAllData
import com.zalravo.cargo_owner.order.reminder.adapter.generatePartData
import com.zalravo.cargo_owner.order.reminder.req.ReqQueryOrderRiskEventList
import com.zalravo.cargo_owner.order.reminder.widget.TransportReminderFilterTimeView
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

import java.util.Calendar

/**
 * 入口搜索页面
 */
class TransportReminderHomeSearchActivityV3 : BaseActivity<BaseViewModel>() {


    override fun getLayout(): Int {
        return R.layout.transport_reminder_home_search_activity
    }

    /**
     * Owns the displayed warning types and the current selection, which save and clear both depend
     * on.
     */
    private val transportReminderSearchAdapter = TransportReminderSearchAdapter()

    // 上传的关键参数
    private var reqQueryList = ReqQueryOrderRiskEventList()

    /**
     * Each time range picked is copied into reqQueryList and also pushed back into the same view
     * for display.
     */
    override fun bindView(bundle: Bundle?) {
        //时间过滤器
        findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime).setListener(object : TransportReminderFilterTimeView.Listener {
            override fun onClickTime(startTime: String, endTime: String) {
                reqQueryList.createTimeStart = startTime
                reqQueryList.createTimeEnd = endTime
                findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime).setTime(startTime, endTime)
            }
        })

        // Item taps reach this screen only through child-view clicks, which onItemChildClick then
        // filters.
        transportReminderSearchAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            // A grid of three columns, with 10dp white spacing added between rows by the
            // decoration.
            layoutManager = GridLayoutManager(this@TransportReminderHomeSearchActivityV3, 3)
            addItemDecoration(CommItemDecoration.createVertical(this@TransportReminderHomeSearchActivityV3, ResUtil.getResColor(R.color.white), ResUtil.dp2px(10f)))
            adapter = transportReminderSearchAdapter
        }

        findViewById<InputViewClick>(R.id.inputViewMonth).setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, view: InputViewClick, value: String?) {
                // The picked month is stored in the input as a string and only read again when
                // save is pressed.
                TimePickerUtilV1.showMonthV1(this@TransportReminderHomeSearchActivityV3, "选择月份", null) {
                    findViewById<InputViewClick>(R.id.inputViewMonth).setContent("" + it)
                }
            }
        })

        // Registering through bindClickEvent sends these taps to onSingleClick.
        bindClickEvent(findViewById<TextView>(R.id.tvClear))
        bindClickEvent(findViewById<TextView>(R.id.tvSave))
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Taps on a title count only. If the item is the showMore entry, the full list replaces
        // the partial one. Otherwise the item at that position is passed to setSelect.
        if (view?.id == R.id.tvTitle) {
            val rspReminderSearch = transportReminderSearchAdapter.data[position] as RspReminderSearch
            if (rspReminderSearch.showMore) {
                transportReminderSearchAdapter.setNewData(generateAllData())
            } else {
                transportReminderSearchAdapter.setSelect(position)
            }
        }
    }

    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        when (view.id) {
            R.id.tvClear -> {
                clearData()
            }
            R.id.tvSave -> {
                // Sets the first page, the trimmed text inputs, the selected types and the month
                // on the shared request. The time range set earlier by the filter callback is left
                // as it is.
                reqQueryList.run {
                    nowPage = 1
                    orderId = findViewById<EditText>(R.id.editOrderId).text.toString().trim()
                    plateNumber = findViewById<EditText>(R.id.editPlateNumber).text.toString().trim()
                    driverUserName = findViewById<EditText>(R.id.editCarrier).text.toString().trim()
                    pushTransportRiskType = transportReminderSearchAdapter.getSelectData()
                    var value =findViewById<InputViewClick>(R.id.inputViewMonth).content
                    if (TextUtils.isEmpty(value)) {
                        // Calendar.MONTH is zero-based, so December gives 11 + 1 = 12, which
                        // becomes "12", and January gives "01".
                        val i = Calendar.getInstance().get(Calendar.MONTH) + 1
                        value = if (i < 10) {
                            "0$i"
                        } else {
                            "$i"
                        }
                    } else {
                        // A picked month below 10 gets a leading zero, so "5" becomes "05", while
                        // "10" is unchanged.
                        if (value.toInt() < 10) {
                            value = "0$value"
                        }
                    }
                    month = value
                }
                // The result is written into this activity's own launching intent, which is then
                // handed back with RESULT_OK before the screen closes.
                intent.putExtra(SELECT_DATA, JsonUtil.toJson(reqQueryList))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Resets the text inputs, the type selection and the shown time range to empty.
     */
    private fun clearData() {
        findViewById<EditText>(R.id.editOrderId).setText("")
        findViewById<EditText>(R.id.editPlateNumber).setText("")
        findViewById<EditText>(R.id.editCarrier).setText("")
        transportReminderSearchAdapter.clearSelectData()
        // Replacing the object, rather than editing fields, also discards createTimeStart and
        // createTimeEnd.
        reqQueryList = ReqQueryOrderRiskEventList()
        findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime).setTime("", "")
    }

    override fun initData() {
        //预警类型部分更多
        transportReminderSearchAdapter.setNewData(generatePartData())
    }

    companion object {

        /**
         * Callers can pass this to jumpPage as the request code. jumpPage uses whatever code it
         * receives.
         */
        const val REQUEST_CODE = 0x11
        const val SELECT_DATA = "select_data"

        /**
         * 打开搜索页面
         */
        @JvmStatic
        fun jumpPage(activity: Activity?, requestCode: Int) {
            val intent = Intent(activity, TransportReminderHomeSearchActivityV3::class.java)
            // Nothing is launched when activity is null.
            activity?.startActivityForResult(intent, requestCode)
        }

        /**
         * 获取选择的数据
         */
        @JvmStatic
        fun obtainSelectData(intent: Intent?): ReqQueryOrderRiskEventList? {
            // Reads the JSON string stored by save and parses it back into a request object. A
            // null intent gives JsonUtil a null string.
            return JsonUtil.toJsonObject(intent?.getStringExtra(SELECT_DATA), ReqQueryOrderRiskEventList::class.java)
        }
    }
}
