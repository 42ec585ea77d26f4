/*
 * Shows recommended vehicle types as a selectable list and hands the chosen ones back through
 * onBlock. Each string in recommendVehicleList becomes an item whose value is also its display
 * text. Every selection change overwrites the vehicle type in one shared data object, and the
 * confirm button passes that same object to onBlock. Confirm does not dismiss the dialog; only the
 * close icon does.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSelectVehicleChildView
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.comm.ui.BaseDialog

class DeliverOrderRecommendedCarModelsDialog(
    var recommendVehicleList: List<String> = ArrayList(),
    var onBlock: (DeliverVehicleTypeData) -> Unit = {}
) : BaseDialog() {
    override fun getDialogLayout(): Int {
        return R.layout.deliver_order_recommended_car_models_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    // One instance lives as long as the dialog, so repeated confirm taps pass the same object with
    // the latest selection.
    private var mData: DeliverVehicleTypeData = DeliverVehicleTypeData()
    private var viewType: AddOrderSelectVehicleChildView<RspDeliverBeanInfo>? = null
    private fun initView(view: View) {
        viewType = view.findViewById(R.id.view_child_type)
        viewType?.run {
            setTitle("车型要求")
            listener = object : AddOrderSelectVehicleChildView.Listener<RspDeliverBeanInfo> {
                override fun onSelectItem(item: List<RspDeliverBeanInfo>) {
                    // Replaces the whole selected list on each change rather than adding to it.
                    mData.vehicleType = item
                }
            }
            // Items are shown by their value, and a null item shows as an empty string.
            formatBlock = { info: RspDeliverBeanInfo? -> info?.value ?: "" }
            // An empty recommendation list gives the view no items, so nothing can be selected.
            setNewData(recommendVehicleList.map {
                RspDeliverBeanInfo(value = it)
            })
        }
        getView()!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // The dialog stays open after the callback, so closing it is left to onBlock or the close
        // icon.
        getView()!!.findViewById<TextView>(R.id.tvSure).setOnClickListener { onBlock(mData) }
    }

    override fun getDialogTag(): String {
        return "DeliverOrderRecommendedCarModelsDialog"
    }

    private val typeListener :AddOrderSelectVehicleChildView.Listener<RspDeliverBeanInfo> = object :AddOrderSelectVehicleChildView.Listener<RspDeliverBeanInfo> {
        override fun onSelectItem(item: List<RspDeliverBeanInfo>) {
        }

    }
}
