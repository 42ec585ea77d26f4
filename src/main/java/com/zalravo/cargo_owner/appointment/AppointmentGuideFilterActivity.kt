/*
 * Lets the user edit an appointment filter (time range, carrier mobile, carrier name, plate
 * number) and hands it back to the caller. All input collects in one mutable FilterData. It starts
 * from the launch intent's extra and is returned through setResult when the confirm button is
 * tapped. Typing an 11-character mobile number asks the view model for carrier details.
 * onQueryCarrierNameSuccess then fills the carrier name and switches the plate field between free
 * text and a selector backed by a dialog, depending on how many vehicles come back. Everything is
 * read and written on the UI thread through findViewById.
 */
package com.zalravo.cargo_owner.appointment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.dialog.PlateNumberSelectDialog
import com.zalravo.cargo_owner.appointment.model.AppointmentGuideFilterModel
import com.zalravo.cargo_owner.appointment.req.RspQueryCarrierName
import com.zalravo.cargo_owner.appointment.req.VehicleInfo
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import java.io.Serializable
import java.util.Date

/**
 * 预约指南筛选页面
 * 支持手机号查询后显示车牌号列表选择
 */
class AppointmentGuideFilterActivity : BaseActivity<AppointmentGuideFilterModel?>() {

    // ==================== 数据类 ====================

    data class FilterData(
        var appointmentTimeStart: String = "",
        var appointmentTimeEnd: String = "",
        var carrierMobile: String = "",
        var carrierName: String = "",
        var carrierVehicleNum: String = ""
    ) : Serializable

    // ==================== 成员变量 ====================

    private var filterData = FilterData()
    private var carrierQueryResult: RspQueryCarrierName? = null

    // ==================== 生命周期方法 ====================

    override fun getLayout(): Int = R.layout.appointment_guide_filter_activity

    /**
     * The extra must be read before fillData, or the views would show an empty filter. The cast
     * assumes the extra is a FilterData; anything else throws ClassCastException. Listeners are
     * attached before fillData writes the initial contents.
     */
    override fun bindView(bundle: Bundle?) {
        val data = intent.getSerializableExtra(EXTRA_FILTER_DATA)
        if (data != null) {
            filterData = data as FilterData
        }
        findViewById<AppToolber>(R.id.appToolber).setTitle("筛选")
        initInputViews()
        initClickEvents()
        fillData()
    }

    override fun initData() {
        // 不需要额外的初始化逻辑
    }

    // ==================== 初始化方法 ====================

    /**
     * 初始化输入框
     */
    private fun initInputViews() {
        // 预约时间范围
        findViewById<InputViewClick>(R.id.input_appointment_time).setListener(object :
            InputViewClick.Listener() {
            // Opens a start/end picker. Its callback validates the pair before anything is stored.
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                TimePickerUtilV1.showStartEnd(
                    this@AppointmentGuideFilterActivity,
                    null,
                    31
                ) { startTime: Date?, endTime: Date? ->
                    if (endTime != null && endTime.before(startTime)) {
                        showToast("结束时间需要大于开始时间")
                    } else if (startTime != null && endTime != null) {
                        // The range is stored with seconds for the result but displayed without
                        // them, so a start of "08:30:00" is kept in full and shown as "08:30".
                        filterData.appointmentTimeStart =
                            DateUtil.getFormatTime(startTime, "yyyy-MM-dd HH:mm:ss")
                        filterData.appointmentTimeEnd =
                            DateUtil.getFormatTime(endTime, "yyyy-MM-dd HH:mm:ss")
                        val startStr = DateUtil.getFormatTime(startTime, "yyyy-MM-dd HH:mm")
                        val endStr = DateUtil.getFormatTime(endTime, "yyyy-MM-dd HH:mm")
                        findViewById<InputViewClick>(R.id.input_appointment_time).setContent("$startStr 至 $endStr")
                    }
                }
            }
        })

        // 运输商手机号
        findViewById<InputViewEdit>(R.id.input_carrier_mobile).setListener(object :
            InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                filterData.carrierMobile = s
                // A query fires each time the text reaches exactly 11 characters, including after
                // edits inside a full number. Shorter or longer text only updates carrierMobile
                // and leaves earlier query results in place.
                if (s.length == 11) {
                    queryCarrierInfo(s)
                }
            }
        })

        // 运输商名称
        findViewById<InputViewEdit>(R.id.input_carrier_name).setListener(object :
            InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                filterData.carrierName = s
            }
        })

        // 车牌号
        findViewById<InputViewEdit>(R.id.input_vehicle_num).setListener(object :
            InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                filterData.carrierVehicleNum = s
            }
        })
    }

    /**
     * 初始化点击事件
     */
    private fun initClickEvents() {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { confirmFilter() }
    }

    /**
     * 填充数据到视图
     */
    private fun fillData() {
        // 填充预约时间
        if (filterData.appointmentTimeStart.isNotEmpty() && filterData.appointmentTimeEnd.isNotEmpty()) {
            try {
                // First tries to read the stored values as epoch milliseconds. A formatted string
                // such as one ending "08:30:00" makes toLong throw NumberFormatException, which
                // falls through to the text-based branch.
                val startTime = Date(filterData.appointmentTimeStart.toLong())
                val endTime = Date(filterData.appointmentTimeEnd.toLong())
                val startStr = DateUtil.getFormatTime(startTime, "yyyy-MM-dd HH:mm")
                val endStr = DateUtil.getFormatTime(endTime, "yyyy-MM-dd HH:mm")
                findViewById<InputViewClick>(R.id.input_appointment_time).setContent("$startStr 至 $endStr")
            } catch (e: Exception) {
                try {
                    // 去掉秒，只显示到分钟
                    val startStr = filterData.appointmentTimeStart.removeSuffix(":00")
                    val endStr = filterData.appointmentTimeEnd.removeSuffix(":00")
                    findViewById<InputViewClick>(R.id.input_appointment_time).setContent("$startStr 至 $endStr")
                } catch (ex: Exception) {
                    findViewById<InputViewClick>(R.id.input_appointment_time).setContent("")
                }
            }
        }

        // 填充运输商信息
        findViewById<InputViewEdit>(R.id.input_carrier_mobile).setContent(filterData.carrierMobile)
        findViewById<InputViewEdit>(R.id.input_carrier_name).setContent(filterData.carrierName)
        findViewById<InputViewEdit>(R.id.input_vehicle_num).setContent(filterData.carrierVehicleNum)
    }

    // ==================== 查询方法 ====================

    /**
     * 查询运输商信息
     */
    private fun queryCarrierInfo(mobile: String) {
        // If getViewModel() returns null, the safe call skips the query silently.
        getViewModel()?.queryCarrierName(mobile)
    }

    // ==================== 重置和确认方法 ====================

    private fun resetFilter() {
        // Swaps in a fresh FilterData rather than clearing fields, then blanks the four visible
        // inputs to match.
        filterData = FilterData()
        findViewById<InputViewClick>(R.id.input_appointment_time).setContent("")
        findViewById<InputViewEdit>(R.id.input_carrier_mobile).setContent("")
        findViewById<InputViewEdit>(R.id.input_carrier_name).setContent("")
        findViewById<InputViewEdit>(R.id.input_vehicle_num).setContent("")
    }

    /**
     * Returns whatever filterData holds at this moment, even when every field is empty, and closes
     * the screen.
     */
    private fun confirmFilter() {
        val resultIntent = Intent()
        resultIntent.putExtra(RESULT_FILTER_DATA, filterData)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    // ==================== ViewModel 回调 ====================

    @LiveDataMatch
    fun onQueryCarrierNameSuccess(result: RspQueryCarrierName?) {
        // A null response is ignored and keeps the previous carrierQueryResult.
        if (result == null) return

        carrierQueryResult = result

        // Only resultCode "0000" is treated as success. Other codes show resultMsg, or a fallback
        // text when resultMsg is null.
        if (result.resultCode == "0000") {
            // A non-empty customerName overwrites any name the user typed. An empty one leaves it
            // untouched.
            if (result.customerName.isNotEmpty()) {
                filterData.carrierName = result.customerName
                findViewById<InputViewEdit>(R.id.input_carrier_name).setContent(result.customerName)
            }
            handlePlateNumberSelection(result.vehicleList)
        } else {
            showToast(result.resultMsg ?: "查询失败")
        }
    }

    /**
     * 根据返回的车辆列表处理车牌号选择模式
     */
    private fun handlePlateNumberSelection(vehicleList: List<VehicleInfo>) {
        // Picks the plate input mode from the vehicle count: zero means free text, one means free
        // text prefilled, and two or more means the selector with a dialog.
        when {
            vehicleList.isEmpty() -> {
                // The stored plate is cleared only if the selector was showing, because that value
                // came from the dialog for a previous number. A plate the user typed into the
                // free-text field is kept.
                if (findViewById<InputViewClick>(R.id.selector_vehicle_num).visibility == View.VISIBLE) {
                    filterData.carrierVehicleNum = ""
                }
                findViewById<InputViewClick>(R.id.selector_vehicle_num).visibility = View.GONE
                findViewById<InputViewEdit>(R.id.input_vehicle_num).visibility = View.VISIBLE
            }
            // With exactly one vehicle, its plate is filled in automatically, but only if it is
            // non-empty. Otherwise the current value stays.
            vehicleList.size == 1 -> {
                findViewById<InputViewClick>(R.id.selector_vehicle_num).visibility = View.GONE
                findViewById<InputViewEdit>(R.id.input_vehicle_num).visibility = View.VISIBLE
                val plateNumber = vehicleList[0].plateNumber
                if (plateNumber.isNotEmpty()) {
                    filterData.carrierVehicleNum = plateNumber
                    findViewById<InputViewEdit>(R.id.input_vehicle_num).setContent(plateNumber)
                }
            }
            else -> {
                // Two or more vehicles hide the free-text field, so the plate can only come from
                // the dialog.
                findViewById<InputViewClick>(R.id.selector_vehicle_num).visibility = View.VISIBLE
                findViewById<InputViewEdit>(R.id.input_vehicle_num).visibility = View.GONE
                setupPlateNumberClickMode(vehicleList)
            }
        }
    }

    /**
     * 设置车牌号点击选择模式
     */
    private fun setupPlateNumberClickMode(vehicleList: List<VehicleInfo>) {
        // Clears both views and the stored plate so a plate from an earlier query cannot be
        // returned; the user must pick again.
        findViewById<InputViewEdit>(R.id.input_vehicle_num).setContent("")
        findViewById<InputViewClick>(R.id.selector_vehicle_num).setContent("")
        filterData.carrierVehicleNum = ""
        // The click listener is replaced on every query, so the dialog always shows the latest
        // vehicle list.
        findViewById<InputViewClick>(R.id.selector_vehicle_num).setOnClickListener {
            showPlateNumberSelectDialog(vehicleList)
        }
    }

    /**
     * 显示车牌号选择弹窗
     */
    private fun showPlateNumberSelectDialog(vehicleList: List<VehicleInfo>) {
        // This is only reached from setupPlateNumberClickMode, which receives lists of two or
        // more, so in the shown flows this toast does not appear.
        if (vehicleList.isEmpty()) {
            showToast("暂无可选择的车牌号")
            return
        }
        // Passes the current plate along with the list. The selection callback writes the chosen
        // plate into both the selector view and filterData, keeping them in step.
        PlateNumberSelectDialog.show(
            vehicleList,
            filterData.carrierVehicleNum
        ) { selectedVehicle ->
            findViewById<InputViewClick>(R.id.selector_vehicle_num).setContent(selectedVehicle.plateNumber)
            filterData.carrierVehicleNum = selectedVehicle.plateNumber
        }.show(supportFragmentManager)
    }

    // ==================== 静态方法 ====================

    companion object {
        /**
         * Keys for the incoming filter and the returned filter. A caller reads RESULT_FILTER_DATA
         * from the result intent when it gets RESULT_OK.
         */
        const val EXTRA_FILTER_DATA: String = "extra_filter_data"
        const val RESULT_FILTER_DATA: String = "result_filter_data"

        @JvmStatic
        fun start(context: Context, filterData: FilterData? = null) {
            // Launches without a request code. The extra is added only when a filter is supplied,
            // and otherwise bindView keeps the default empty FilterData.
            val intent = Intent(context, AppointmentGuideFilterActivity::class.java)
            if (filterData != null) {
                intent.putExtra(EXTRA_FILTER_DATA, filterData)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int, filterData: FilterData? = null) {
            // Same as start, but the caller activity receives the confirmed FilterData under
            // requestCode.
            val intent = Intent(activity, AppointmentGuideFilterActivity::class.java)
            if (filterData != null) {
                intent.putExtra(EXTRA_FILTER_DATA, filterData)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startForResult(fragment: Fragment, requestCode: Int, filterData: FilterData? = null) {
            // Builds the intent from the fragment's context, and the fragment itself receives the
            // result under requestCode.
            val intent = Intent(fragment.context, AppointmentGuideFilterActivity::class.java)
            if (filterData != null) {
                intent.putExtra(EXTRA_FILTER_DATA, filterData)
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
