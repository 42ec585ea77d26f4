/*
 * Runs a screen where the user chooses vehicle types and lengths for an order and hands the choice
 * back to the caller. A caller starts it for a result through one of the start helpers, which put
 * a JSON-serialized DeliverVehicleTypeData and, optionally, a show flag and a list of recommended
 * types into the intent. initData restores that data, preselects it and asks the view model for
 * the available lists, which queryVehicleListSuccess loads into the views. Listeners write each
 * change into the shared mData, and the confirm button serializes mData back under the same key.
 * obtainData reads that result.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverVehicleTypeModel
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSelectVehicleChildView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSelectVehicleChildViewV1
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil

class DeliverVehicleTypeActivity :
    BaseActivity<DeliverVehicleTypeModel>() {

    companion object {
        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_DATA_SHOW = "extra_data_show"
        private const val EXTRA_DATA_LIST = "extra_data_list"

        /**
         * Falls back to an empty DeliverVehicleTypeData when the intent is null, the extra is
         * missing or JsonUtil returns null, so callers never receive null.
         */
        @JvmStatic
        fun obtainData(intent: Intent?): DeliverVehicleTypeData {
            if (intent != null) {
                val data = intent.getStringExtra(EXTRA_DATA)
                if (data != null) {
                    return JsonUtil.toJsonObject(data, DeliverVehicleTypeData::class.java)
                        ?: DeliverVehicleTypeData()
                }
            }
            return DeliverVehicleTypeData()
        }

        /**
         * This overload sets neither the show flag nor the recommended list, so
         * showVehicleTypeList reads false on the opened screen.
         */
        @JvmStatic
        fun start(fragment: Activity, data: DeliverVehicleTypeData, requestCode: Int) {
            val intent = Intent(fragment, DeliverVehicleTypeActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(
            fragment: Fragment,
            data: DeliverVehicleTypeData,
            isShow: Boolean = false,
            vehicleTypeList: List<String>,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, DeliverVehicleTypeActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            intent.putExtra(EXTRA_DATA_SHOW, isShow)
            // Each plain string is wrapped in an entry whose value is that string, so the
            // recommended view can use the same item type as the other views.
            intent.putExtra(EXTRA_DATA_LIST, JsonUtil.toJson(vehicleTypeList.map { RspDeliverBeanInfo(value = it) }))
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Holds the selection being edited; initData replaces it with the passed data before any
     * listener can fire.
     */
    private var mData = DeliverVehicleTypeData()

    private val viewType: AddOrderSelectVehicleChildView<RspDeliverBeanInfo> by lazy {
        findViewById<AddOrderSelectVehicleChildView<RspDeliverBeanInfo>>(R.id.view_child_type)
    }

    private val viewType1: AddOrderSelectVehicleChildViewV1<RspDeliverBeanInfo> by lazy {
        findViewById<AddOrderSelectVehicleChildViewV1<RspDeliverBeanInfo>>(R.id.view_child_type_1)
    }

    private val viewLength: AddOrderSelectVehicleChildView<RspDeliverBeanInfo> by lazy {
        findViewById<AddOrderSelectVehicleChildView<RspDeliverBeanInfo>>(R.id.view_child_length)
    }

    /**
     * An empty list is used when JsonUtil returns null.
     */
    private val vehicleTypeList: List<RspDeliverBeanInfo> by lazy {
        JsonUtil.toJsonArray(
            intent.getStringExtra(EXTRA_DATA_LIST),
            RspDeliverBeanInfo::class.java
        ) ?: java.util.ArrayList()
    }

    private val showVehicleTypeList: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_DATA_SHOW, false)
    }

    private val typeListener1 = object : AddOrderSelectVehicleChildViewV1.Listener<RspDeliverBeanInfo> {

        // Both type fields take the same list, and the selection is mirrored into the requirement
        // view so the two views stay in step.
        override fun onSelectItem(item: List<RspDeliverBeanInfo>) {
            mData.vehicleType1 = item
            mData.vehicleType = item
            viewType.setSelectItem(mData.vehicleType)

        }
    }

    private val typeListener = object : AddOrderSelectVehicleChildView.Listener<RspDeliverBeanInfo> {

        // Mirrors the requirement view's choice into the recommended view; together with
        // typeListener1 this keeps both type fields equal until confirm.
        override fun onSelectItem(item: List<RspDeliverBeanInfo>) {
            mData.vehicleType1 = item
            mData.vehicleType = item
            viewType1.setSelectItem(mData.vehicleType)
        }
    }

    private val lengthListener =
        object : AddOrderSelectVehicleChildView.Listener<RspDeliverBeanInfo> {

            override fun onSelectItem(item: List<RspDeliverBeanInfo>) {
                mData.vehicleLength = item
            }
        }

    override fun getLayout(): Int = R.layout.deliver_vehicle_type_activity

    override fun bindView(bundle: Bundle?) {
        // The recommended view gets its items here from the intent, not from the view model.
        ViewUtil.setVisible(viewType1, showVehicleTypeList)
        viewType1.setNewData(vehicleTypeList)
        viewType1.setTitle("推荐车型")
        viewType1.listener = typeListener1
        viewType1.formatBlock = { info: RspDeliverBeanInfo? -> info?.value ?: "" }

        viewType.setTitle("车型要求")
        viewType.listener = typeListener
        viewType.formatBlock = { info: RspDeliverBeanInfo? -> info?.value ?: "" }

        viewLength.setTitle("车长要求（米）")
        viewLength.listener = lengthListener
        viewLength.formatBlock = { info: RspDeliverBeanInfo? -> info?.value ?: "" }

        // Clicks on the confirm button are routed to onSingleClick.
        bindClickEvent(findViewById<TextView>(R.id.btn_sure))
    }

    override fun initData() {
        // If the extra is missing, mData keeps its default empty value.
        intent.getStringExtra(EXTRA_DATA)?.apply {
            mData = JsonUtil.toJsonObject(this, DeliverVehicleTypeData::class.java)
                ?: DeliverVehicleTypeData()
        }

        // The "不限" entry is filtered out before preselecting, so it is never shown as chosen from
        // the passed data.
        viewType.setSelectItem(mData.vehicleType.filter { it.value != "不限" })
        viewLength.setSelectItem(mData.vehicleLength.filter { it.value != "不限" })

        // The safe call skips loading when viewModel is null, leaving the type and length views
        // without items.
        viewModel?.queryVehicleList()
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.btn_sure) {
            // Types from the requirement view are appended to a copy of the recommended selection
            // only when no entry with the same value is already there. For example, [A, B] merged
            // with [B, C] gives [A, B, C].
            val typeList = mData.vehicleType1.toMutableList()
            // Append the selected types whose value is not yet in the recommended selection
            typeList.addAll(mData.vehicleType.filter { item ->
                !typeList.any { it.value == item.value }
            })
            // Both type fields now differ only if the views were edited apart, and the merged list
            // replaces the requirement list.
            mData.vehicleType = typeList
            // The result reuses the incoming intent and key, so obtainData on the result intent
            // reads the edited data.
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(mData))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Fills the type and length views with the lists loaded by queryVehicleList.
     */
    @LiveDataMatch
    fun queryVehicleListSuccess(data: DeliverVehicleTypeModel.VehicleLengthTypeList) {
        // apply inserts the "不限" entry at index 0 of the model's own list before handing it over,
        // so it appears first in both views.
        viewType.setNewData(data.vehicleTypes.apply { add(0, RspDeliverBeanInfo(value = "不限")) })
        viewLength.setNewData(data.vehicleLengths.apply {
            add(
                0,
                RspDeliverBeanInfo(value = "不限")
            )
        })
    }
}
