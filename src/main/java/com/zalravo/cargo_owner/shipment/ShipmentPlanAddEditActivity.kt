/*
 * Drives a form screen for adding or editing a shipment plan; an intent flag picks the mode when
 * the screen is launched. In edit mode, initData asks the view model for the plan's detail, and
 * onQueryDetailSuccess fills the form from it. Start and destination come back from
 * ShippingAddressActivity through onActivityResult, and the date comes from a TimePicker dialog.
 * On submit, every field is checked for emptiness, copied into an add or edit request and passed
 * to the view model. The success callbacks post RxShipmentAddEditSuccess on the event bus and
 * close the screen.
 */
package com.zalravo.cargo_owner.shipment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.production.ShippingAddressActivity
import com.zalravo.cargo_owner.shipment.model.ShipmentPlanAddEditModel
import com.zalravo.cargo_owner.shipment.req.ReqShipmentPlanAdd
import com.zalravo.cargo_owner.shipment.req.ReqShipmentPlanEdit
import com.zalravo.cargo_owner.shipment.req.RspShipmentPlanDetail
import com.zalravo.cargo_owner.shipment.req.RxShipmentAddEditSuccess
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.widget.pickerview.CustomTopBar
import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView
import java.util.Calendar

class ShipmentPlanAddEditActivity : BaseActivity<ShipmentPlanAddEditModel>() {
    companion object {
        /**
         * Intent extra keys read back by the lazy edit and noticeId properties; jumpUi writes both
         * under these same names.
         */
        const val EDIT = "edit"
        const val NOTICE_ID = "noticeId"

        /**
         * Request codes let onActivityResult tell which address field the ShippingAddressActivity
         * result belongs to.
         */
        const val REQUEST_CODE_SENDER = 153 // 发货人地址
        const val REQUEST_CODE_RECEIVER = 152 // 收货人地址

        @JvmStatic
        fun jumpUi(context: Context, edit: Boolean, noticeId: String) {
            val intent = Intent(context, ShipmentPlanAddEditActivity::class.java)
            intent.putExtra(EDIT, edit)
            intent.putExtra(NOTICE_ID, noticeId)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the launching intent, so it is valid from bindView on; an intent without
     * the extra gives add mode.
     */
    private val edit: Boolean by lazy {
        intent.getBooleanExtra(EDIT, false)
    }
    /**
     * Null when the extra is absent; the request-building code turns null into an empty string
     * before sending.
     */
    private val noticeId: String? by lazy {
        intent.getStringExtra(NOTICE_ID)
    }

    override fun getLayout(): Int = R.layout.shipment_plan_add_edit_activity

    @SuppressLint("SetTextI18n")
    override fun bindView(bundle: Bundle?) {
        // The submit button text and toolbar title follow the mode; the same edit flag later picks
        // the request type in the tvAdd click handler.
        if (edit) {
            findViewById<TextView>(R.id.tvAdd).text = "编辑"
            findViewById<AppToolber>(R.id.appToolbar).setTitle("编辑发运计划")
        } else {
            findViewById<TextView>(R.id.tvAdd).text = "添加"
            findViewById<AppToolber>(R.id.appToolbar).setTitle("添加发运计划")
        }
        // Only the inventory field gets the numeric type, the 10-character limit and the UtilTool
        // input-size call; the other number fields are left as configured in the layout.
        findViewById<InputViewEdit>(R.id.input_product).setTypeNum()
        findViewById<InputViewEdit>(R.id.input_product).setMaxLength(10)
        UtilTool.setEditTextInputSize(findViewById<InputViewEdit>(R.id.input_product).editText, 2)
        //启运地
        findViewById<InputViewClick>(R.id.input_address).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(
                viewId: Int,
                view: InputViewClick,
                content: String
            ) {
                // The chosen address is not returned here; it arrives in onActivityResult under
                // REQUEST_CODE_SENDER.
                ShippingAddressActivity.jumpUi(
                    this@ShipmentPlanAddEditActivity,
                    REQUEST_CODE_SENDER, "1"
                )
            }
        })
        //收货地
        findViewById<InputViewClick>(R.id.input_address_end).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(
                viewId: Int,
                view: InputViewClick,
                content: String
            ) {
                // Same flow as the start field, but the result comes back under
                // REQUEST_CODE_RECEIVER and fills input_address_end.
                ShippingAddressActivity.jumpUi(this@ShipmentPlanAddEditActivity, REQUEST_CODE_RECEIVER, "2")
            }
        })
        //时间
        findViewById<InputViewClick>(R.id.input_time).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, click: InputViewClick, content: String) {
                // These are static picker settings, so assigning them on each click also styles
                // any picker created later in the process.
                PickerView.sOutTextSize = 17
                PickerView.sCenterTextSize = 18
                PickerView.sCenterColor = Color.BLACK
                PickerView.sOutColor = Color.parseColor("#A3A3A3")
                PickerView.sDefaultVisibleItemCount = 5
                BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
                DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
                val currentTimeMillis = System.currentTimeMillis()
                // The listener writes the chosen date into input_time as yyyy-MM-dd, which is also
                // the text that is sent as sendTime. The picker opens on the current time, inside
                // the fixed range passed to setRangDate.
                var picker = TimePicker.Builder(
                    this@ShipmentPlanAddEditActivity,
                    7,
                    TimePicker.OnTimeSelectListener { _, date ->
                        findViewById<InputViewClick>(R.id.input_time).content = DateUtil.getFormatTime(date, "yyyy-MM-dd")
                    }).setRangDate(1526361240000, 1893563460000).setSelectedDate(currentTimeMillis)
                    .setFormatter(object : TimePicker.DefaultFormatter() {
                        override fun format(
                            picker: TimePicker, type: Int, position: Int, num: Long
                        ): CharSequence {
                            // Type 32 items show their value as a full yyyy-MM-dd date, built from
                            // millis through a Calendar; every other item type keeps the default
                            // text.
                            if (type == 32) {
                                val calendar = Calendar.getInstance()
                                calendar.timeInMillis = num
                                return DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd")
                            }
                            return super.format(picker, type, position, num)
                        }
                    }).create()

                // The custom top bar wraps the picker's root layout and is set with a zero-height
                // divider before show.
                val topBar =
                    CustomTopBar(picker.rootLayout as ViewGroup)
                topBar.titleView.text = title
                topBar.setDividerHeight(0f).setDividerColor(Color.parseColor("#eeeeee"))
                picker.setTopBar(topBar)
                picker.show()
            }

        })
        // The Boolean result of either builder is ignored here; a failed check has already shown
        // its own toast.
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            if (edit) {
                editShipmentPlan()
            } else {
                addShipmentPlan()
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
    }

    /**
     * 添加
     */
    private fun addShipmentPlan(): Boolean {
        // Fields are checked in a fixed order, and the first empty one shows its toast and returns
        // true, so only one message shows per tap. Only emptiness is checked; the values stay
        // strings and are not parsed or compared with each other.
        val reqAdd = ReqShipmentPlanAdd()
        val sendAddress = findViewById<InputViewClick>(R.id.input_address).content
        if (TextUtils.isEmpty(sendAddress)) {
            showDialogToast("请选择启运地!")
            return true
        }
        reqAdd.despatchPlace = sendAddress
        val receiverAddress = findViewById<InputViewClick>(R.id.input_address_end).content
        if (TextUtils.isEmpty(receiverAddress)) {
            showDialogToast("请选择收货地!")
            return true
        }
        reqAdd.deliverPlace = receiverAddress
        val inventory = findViewById<InputViewEdit>(R.id.input_product).content
        if (TextUtils.isEmpty(inventory)) {
            showDialogToast("请输入库存量!")
            return true
        }
        reqAdd.inventory = inventory
        val consumption = findViewById<InputViewEdit>(R.id.input_consume).content
        if (TextUtils.isEmpty(consumption)) {
            showDialogToast("请输入消耗量!")
            return true
        }
        reqAdd.consumption = consumption
        val deterrentLine = findViewById<InputViewEdit>(R.id.input_vigilance_inventory).content
        if (TextUtils.isEmpty(deterrentLine)) {
            showDialogToast("请输入警戒库存!")
            return true
        }
        reqAdd.deterrentLine = deterrentLine
        val dayPlanVehicleNum = findViewById<InputViewEdit>(R.id.input_day_vehicle).content
        if (TextUtils.isEmpty(dayPlanVehicleNum)) {
            showDialogToast("请输入日计划车数!")
            return true
        }
        reqAdd.dayPlanVehicleNum = dayPlanVehicleNum
        val loadedVehicleNum = findViewById<InputViewEdit>(R.id.input_loaded_vehicle).content
        if (TextUtils.isEmpty(loadedVehicleNum)) {
            showDialogToast("请输入已装车辆数!")
            return true
        }
        reqAdd.loadedVehicleNum = loadedVehicleNum
        val unloadedVehicleNum =
            findViewById<InputViewEdit>(R.id.input_to_be_loaded_vehicle).content
        if (TextUtils.isEmpty(unloadedVehicleNum)) {
            showDialogToast("请输入待装车辆数!")
            return true
        }
        reqAdd.unloadedVehicleNum = unloadedVehicleNum
        val reportVehicleNum =
            findViewById<InputViewEdit>(R.id.input_number_of_reporting_vehicles).content
        if (TextUtils.isEmpty(reportVehicleNum)) {
            showDialogToast("请输入报号车辆数!")
            return true
        }
        reqAdd.reportVehicleNum = reportVehicleNum
        val statementTime = findViewById<InputViewClick>(R.id.input_time).content
        if (TextUtils.isEmpty(statementTime)) {
            showDialogToast("请选择时间!")
            return true
        }
        reqAdd.sendTime = statementTime
        // If viewModel is null nothing is sent, yet the method still returns false as if it had
        // been.
        viewModel?.add(reqAdd)
        return false
    }

    /**
     * 编辑
     */
    private fun editShipmentPlan(): Boolean {
        // Matches addShipmentPlan check for check and message for message, with one difference: it
        // also sets the plan id. A change to either builder usually has to be made in both.
        val reqEdit = ReqShipmentPlanEdit()
        reqEdit.id = noticeId ?: ""
        val sendAddress = findViewById<InputViewClick>(R.id.input_address).content
        if (TextUtils.isEmpty(sendAddress)) {
            showDialogToast("请选择启运地!")
            return true
        }
        reqEdit.despatchPlace = sendAddress
        val receiverAddress = findViewById<InputViewClick>(R.id.input_address_end).content
        if (TextUtils.isEmpty(receiverAddress)) {
            showDialogToast("请选择收货地!")
            return true
        }
        reqEdit.deliverPlace = receiverAddress
        val inventory = findViewById<InputViewEdit>(R.id.input_product).content
        if (TextUtils.isEmpty(inventory)) {
            showDialogToast("请输入库存量!")
            return true
        }
        reqEdit.inventory = inventory
        val consumption = findViewById<InputViewEdit>(R.id.input_consume).content
        if (TextUtils.isEmpty(consumption)) {
            showDialogToast("请输入消耗量!")
            return true
        }
        reqEdit.consumption = consumption
        val deterrentLine = findViewById<InputViewEdit>(R.id.input_vigilance_inventory).content
        if (TextUtils.isEmpty(deterrentLine)) {
            showDialogToast("请输入警戒库存!")
            return true
        }
        reqEdit.deterrentLine = deterrentLine
        val dayPlanVehicleNum = findViewById<InputViewEdit>(R.id.input_day_vehicle).content
        if (TextUtils.isEmpty(dayPlanVehicleNum)) {
            showDialogToast("请输入日计划车数!")
            return true
        }
        reqEdit.dayPlanVehicleNum = dayPlanVehicleNum
        val loadedVehicleNum = findViewById<InputViewEdit>(R.id.input_loaded_vehicle).content
        if (TextUtils.isEmpty(loadedVehicleNum)) {
            showDialogToast("请输入已装车辆数!")
            return true
        }
        reqEdit.loadedVehicleNum = loadedVehicleNum
        val unloadedVehicleNum =
            findViewById<InputViewEdit>(R.id.input_to_be_loaded_vehicle).content
        if (TextUtils.isEmpty(unloadedVehicleNum)) {
            showDialogToast("请输入待装车辆数!")
            return true
        }
        reqEdit.unloadedVehicleNum = unloadedVehicleNum
        val reportVehicleNum =
            findViewById<InputViewEdit>(R.id.input_number_of_reporting_vehicles).content
        if (TextUtils.isEmpty(reportVehicleNum)) {
            showDialogToast("请输入报号车辆数!")
            return true
        }
        reqEdit.reportVehicleNum = reportVehicleNum
        val statementTime = findViewById<InputViewClick>(R.id.input_time).content
        if (TextUtils.isEmpty(statementTime)) {
            showDialogToast("请选择时间!")
            return true
        }
        reqEdit.sendTime = statementTime
        // The result arrives in onEditSuccess, which closes the screen after posting the bus
        // event.
        viewModel?.edit(reqEdit)
        return false
    }

    override fun initData() {
        // Add mode skips the detail query and starts from an empty form.
        if (edit) {
            viewModel?.queryDetail(noticeId ?: "")
        }
    }

    @LiveDataMatch
    fun onQueryDetailSuccess(data: RspShipmentPlanDetail?) {
        // A null response leaves the form as it was. Each of the ten fields is overwritten from
        // the response, so anything typed before the query returns is lost.
        data?.let {
            // 启运地
            findViewById<InputViewClick>(R.id.input_address).setContent(data.despatchPlace)
            // 收货地
            findViewById<InputViewClick>(R.id.input_address_end).setContent(data.deliverPlace)
            // 库存
            findViewById<InputViewEdit>(R.id.input_product).setContent(data.inventory)
            // 日计划车数
            findViewById<InputViewEdit>(R.id.input_day_vehicle).setContent(data.dayPlanVehicleNum)
            // 已装车辆数
            findViewById<InputViewEdit>(R.id.input_loaded_vehicle).setContent(data.loadedVehicleNum)
            // 待装车辆数
            findViewById<InputViewEdit>(R.id.input_to_be_loaded_vehicle).setContent(data.unloadedVehicleNum)
            // 报号车辆数
            findViewById<InputViewEdit>(R.id.input_number_of_reporting_vehicles).setContent(
                data.reportVehicleNum
            )
            // 时间
            findViewById<InputViewClick>(R.id.input_time).setContent(data.sendTime)
            // 消耗量
            findViewById<InputViewEdit>(R.id.input_consume).setContent(data.consumption)
            // 警戒库存
            findViewById<InputViewEdit>(R.id.input_vigilance_inventory).setContent(data.deterrentLine)
        }
    }

    @LiveDataMatch
    fun onAddSuccess(msg: String) {
        // Shows the message from the view model, posts the shared success event so that bus
        // subscribers can react, then closes the screen.
        showToast(msg)
        RxBusEventManager.postEvent(RxShipmentAddEditSuccess())
        finish()
    }

    @LiveDataMatch
    fun onEditSuccess(msg: String) {
        // Posts the same event type as an add, so subscribers cannot tell an add from an edit.
        showToast(msg)
        RxBusEventManager.postEvent(RxShipmentAddEditSuccess())
        finish()
    }

    @LiveDataMatch
    fun onDeleteSuccess(msg: String) {
        // Behaves like the add and edit callbacks: shows the message, posts the same success event
        // and closes the screen.
        showToast(msg)
        RxBusEventManager.postEvent(RxShipmentAddEditSuccess())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed address pick leaves both fields as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_RECEIVER -> {
                    // Only the company name from the picked address is shown and later sent as
                    // deliverPlace; the rest of the returned data is not kept.
                    val rspShippingDeliverAddress = ShippingAddressActivity.obtainData(data)
                    findViewById<InputViewClick>(R.id.input_address_end).setContent(rspShippingDeliverAddress.consCompanyName)
                }
                REQUEST_CODE_SENDER -> {
                    // Same handling as the destination, but it fills the start field, which is
                    // later sent as despatchPlace.
                    val rspShippingDeliverAddress = ShippingAddressActivity.obtainData(data)
                    findViewById<InputViewClick>(R.id.input_address).setContent(rspShippingDeliverAddress.consCompanyName)
                }
            }
        }
    }
}
