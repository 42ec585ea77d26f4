/*
 * Lets the user create a production capacity record, or edit an existing one, with three fields:
 * departure place, production date and capacity. When the EDIT extra is true, initData queries the
 * record by NOTICE_ID and onQueryDetailSuccess fills the form from the result. The departure place
 * comes back from ShippingAddressActivity through onActivityResult. The date comes from a
 * TimePicker, and the capacity is typed in. On submit, the fields are checked in order, then an
 * add or edit request goes to the view model. The success callbacks show the message, post
 * RxProductionAddEditSuccess on the Rx bus and close the screen.
 */
package com.zalravo.cargo_owner.production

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
import com.zalravo.cargo_owner.production.model.ProductionCapacityEditModel
import com.zalravo.cargo_owner.production.req.ReqProductionAdd
import com.zalravo.cargo_owner.production.req.ReqProductionDetail
import com.zalravo.cargo_owner.production.req.ReqProductionEdit
import com.zalravo.cargo_owner.production.req.RspProductionDetail
import com.zalravo.cargo_owner.production.req.RxProductionAddEditSuccess
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.widget.pickerview.CustomTopBar
import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView

import java.util.Calendar

class ProductionCapacityAddEditActivity : BaseActivity<ProductionCapacityEditModel>() {

    /**
     * Read once, on first access. True switches the screen to edit mode, which sets the button
     * label, triggers the detail query and routes submit to editProduction.
     */
    private val edit by lazy { intent.getBooleanExtra(EDIT, false) }

    // 编辑时的记录id
    private val noticeId by lazy { intent.getStringExtra(NOTICE_ID) }

    /**
     * Runs only in edit mode. A missing noticeId is sent as an empty id.
     */
    override fun initData() {
        if (edit) viewModel?.queryDetail(ReqProductionDetail().apply {
            id = noticeId ?: ""
        })
    }

    override fun bindView(savedInstanceState: Bundle?) {
        if (edit) {
            findViewById<TextView>(R.id.tvAdd).text = "编辑"
        } else {
            findViewById<TextView>(R.id.tvAdd).text = "添加"
        }
        // Capacity input is numeric and capped at 10 characters.
        findViewById<InputViewEdit>(R.id.input_product).setTypeNum()
        findViewById<InputViewEdit>(R.id.input_product).setMaxLength(10)
        UtilTool.setEditTextInputSize(findViewById<InputViewEdit>(R.id.input_product).editText, 2)
        findViewById<InputViewClick>(R.id.input_address).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The chosen address is returned to onActivityResult under REQUEST_CODE_SENDER.
                ShippingAddressActivity.jumpUi(this@ProductionCapacityAddEditActivity, REQUEST_CODE_SENDER, ShippingAddressActivity.TYPE_SENDER)
            }
        })
        findViewById<InputViewClick>(R.id.input_time).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // 选择器样式
                PickerView.sOutTextSize = 17
                PickerView.sCenterTextSize = 18
                PickerView.sCenterColor = Color.BLACK
                PickerView.sOutColor = Color.parseColor("#A3A3A3")
                PickerView.sDefaultVisibleItemCount = 5
                BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
                DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT

                val SHOW_YEAR_HOUR = 7
                val currentTimeMillis = System.currentTimeMillis()
                // The range bounds are fixed and the initial selection is the current time. A
                // selection is written into the time field as yyyy-MM-dd, and that text is later
                // sent unchanged as productionTime.
                val picker = TimePicker.Builder(this@ProductionCapacityAddEditActivity, SHOW_YEAR_HOUR, TimePicker.OnTimeSelectListener { picker, date -> findViewById<InputViewClick>(R.id.input_time).setContent(DateUtil.getFormatTime(date, "yyyy-MM-dd")) })
                        .setRangDate(1526361240 * 1000L, 1893563460 * 1000L).setSelectedDate(currentTimeMillis).setFormatter(object : TimePicker.DefaultFormatter() {
                            override fun format(picker: TimePicker, type: Int, position: Int, num: Long): CharSequence {
                                // Columns of type 32 show their value as a full yyyy-MM-dd date,
                                // while every other column keeps the default formatter's text.
                                return if (type == 32) {
                                    Calendar.getInstance().apply { timeInMillis = num }.time.let { DateUtil.getFormatTime(it, "yyyy-MM-dd") }
                                } else {
                                    super.format(picker, type, position, num)
                                }
                            }
                        }).create()
                // Replaces the picker's top bar with one titled by this activity's title, with a
                // zero-height divider.
                CustomTopBar(picker.rootLayout as ViewGroup).let {
                    it.titleView.text = title
                    it.setDividerHeight(0F).setDividerColor(Color.parseColor("#eeeeee"))
                    picker.topBar = it
                }
                picker.show()
            }
        })
        // The mode chooses the request. If validation fails, nothing is sent.
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            if (edit){
                editProduction()
            }else{
                addProduction()
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
    }

    /**
     * Checks address, time and capacity in that order. The first empty field shows a dialog and
     * returns true without sending anything. Otherwise the filled request goes to the view model
     * and false is returned.
     */
    private fun addProduction(): Boolean {
        val request = ReqProductionAdd()
        // 启运地
        val companyName = findViewById<InputViewClick>(R.id.input_address).content
        if (TextUtils.isEmpty(companyName)) {
            showDialogToast("请选择启运地!")
            return@addProduction true
        }
        request.despatchPlace = companyName
        // 生产时间
        val formatTime01 = findViewById<InputViewClick>(R.id.input_time).content
        if (TextUtils.isEmpty(formatTime01)) {
            showDialogToast("请选择时间!")
            return@addProduction true
        }
        request.productionTime = formatTime01
        // 生产力
        val transportDays = findViewById<InputViewEdit>(R.id.input_product).content
        if (TextUtils.isEmpty(transportDays)) {
            showDialogToast("请输入生产力!")
            return@addProduction true
        }
        request.productionCapacity = transportDays

        viewModel?.add(request)
        return false
    }

    /**
     * Performs the same checks as addProduction, but the request also carries the record id, which
     * is empty when none was passed.
     */
    private fun editProduction(): Boolean {
        val request = ReqProductionEdit()
        request.id = noticeId ?: ""
        // 启运地
        val companyName = findViewById<InputViewClick>(R.id.input_address).content
        if (TextUtils.isEmpty(companyName)) {
            showDialogToast("请选择启运地!")
            return@editProduction true
        }
        request.despatchPlace = companyName
        // 生产时间
        val formatTime01 = findViewById<InputViewClick>(R.id.input_time).content
        if (TextUtils.isEmpty(formatTime01)) {
            showDialogToast("请选择时间!")
            return@editProduction true
        }
        request.productionTime = formatTime01
        // 生产力
        val transportDays = findViewById<InputViewEdit>(R.id.input_product).content
        if (TextUtils.isEmpty(transportDays)) {
            showDialogToast("请输入生产力!")
            return@editProduction true
        }
        request.productionCapacity = transportDays

        viewModel?.edit(request)
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the address field as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only the company name of the picked address is kept as the departure place.
                REQUEST_CODE_SENDER -> {
                    // 启运地
                    findViewById<InputViewClick>(R.id.input_address).setContent(ShippingAddressActivity.obtainData(data).consCompanyName)
                }
            }
        }
    }

    /**
     * Fills the form from the edit-mode detail query. A null result leaves all three fields
     * unchanged.
     */
    @LiveDataMatch
    fun onQueryDetailSuccess(data: RspProductionDetail?) {
        if (data != null) {
            // 启运地
            findViewById<InputViewClick>(R.id.input_address).content = data.despatchPlace
            // 时间
            findViewById<InputViewClick>(R.id.input_time).content = data.productionTime
            // 生产力
            findViewById<InputViewEdit>(R.id.input_product).content = data.productionCapacity
        }
    }

    /**
     * Posts RxProductionAddEditSuccess on the Rx bus before closing, so other screens can observe
     * the change.
     */
    @LiveDataMatch
    fun onAddSuccess(msg: String) {
        showToast(msg)
        RxBusEventManager.postEvent(RxProductionAddEditSuccess())
        finish()
    }

    @LiveDataMatch
    fun onEditSuccess(msg: String) {
        showToast(msg)
        RxBusEventManager.postEvent(RxProductionAddEditSuccess())
        finish()
    }

    companion object {

        /**
         * Request code matched in onActivityResult to recognise the address picker's result.
         */
        const val REQUEST_CODE_SENDER = 0x99

        const val NOTICE_ID = "noticeId"
        const val EDIT = "edit"

        /**
         * Starts this screen. edit chooses the mode, and noticeId names the record to load and
         * update.
         */
        @JvmStatic
        fun jumpUi(context: Context, edit: Boolean, noticeId: String) {
            context.startActivity(Intent(context, ProductionCapacityAddEditActivity::class.java).apply {
                putExtra(EDIT, edit)
                putExtra(NOTICE_ID, noticeId)
            })
        }

    }

    override fun getLayout(): Int = R.layout.production_capacity_edit_activity
}
