/*
 * Shows a vehicle overload notice built from an OrderReturnVehicleInfo. Callers create the dialog,
 * store the data with setVehicleData, and show it. bindView then resizes the dialog, wires the
 * close, contact and confirm buttons, and fills the text only when data was set. Each missing
 * field shows "--". Confirm dismisses the dialog and then runs mClickBlock.
 */
package com.zalravo.cargo_owner.order.confirm.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.OrderReturnVehicleInfo
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.PhoneUtil

class VehicleInfoDialog : BaseDialog() {

    companion object {
        /**
         * Returns a dialog with no data, and setVehicleData must be called before the dialog binds
         * for any text to appear.
         */
        fun newInstance(): VehicleInfoDialog {
            return VehicleInfoDialog()
        }
    }

    private var vehicleInfo: OrderReturnVehicleInfo? = null
    var mClickBlock: () -> Unit = {}

    override fun getDialogLayout(): Int = R.layout.dialog_vehicle_info

    override fun getDialogTag(): String = "VehicleInfoDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        reAdjustView(35, 0)
        initView()
        // Data is read only here, so with null vehicleInfo the layout keeps its default text.
        vehicleInfo?.let { bindVehicleData(it) }
    }

    private fun initView() {
        UtilRxView.clicks(getView().findViewById<ImageView>(R.id.ivClose), 1000) {
            dismiss()
        }

        UtilRxView.clicks(getView().findViewById<TextView>(R.id.tvContactService), 1000) {
            // Dials the service number through PhoneUtil and leaves the dialog open.
            PhoneUtil.callPhone(context, "400-000-0000")
        }

        UtilRxView.clicks(getView().findViewById<TextView>(R.id.tvConfirm), 1000) {
            dismiss()
            mClickBlock()
        }
    }

    private fun bindVehicleData(info: OrderReturnVehicleInfo) {
        getView().findViewById<TextView>(R.id.tvTitle).text = info.vehicleTitle ?: "--"

        // Null fields fall back to "--". For example, a null vehicleLoad renders the load line
        // with "--" between the label and the unit.
        val plateNumber = info.plateNumber ?: "--"
        val vehicleLoad = info.vehicleLoad ?: "--"
        val totalWeight = info.totalWeight ?: "--"

        // 组装车辆信息文本：司机车辆【车牌号】已超载
        val vehicleInfoText = SpannableHepler()
            .append(SpannableHepler.Txt("司机车辆【$plateNumber】", "#333333"))
            .append(SpannableHepler.Txt("已超载", "#FF602E"))
            .builder()
        getView().findViewById<TextView>(R.id.tvVehicleInfo).text = vehicleInfoText

        // 组装核载吨位文本：核载吨位 25吨
        val vehicleLoadText = SpannableHepler()
            .append(SpannableHepler.Txt("核载吨位 ", "#333333"))
            .append(SpannableHepler.Txt(vehicleLoad, "#FF602E"))
            .append(SpannableHepler.Txt("吨", "#333333"))
            .builder()
        getView().findViewById<TextView>(R.id.tvVehicleLoad).text = vehicleLoadText

        // 组装总质量文本：总质量 2吨
        val totalWeightText = SpannableHepler()
            .append(SpannableHepler.Txt("总质量 ", "#333333"))
            .append(SpannableHepler.Txt(totalWeight, "#FF602E"))
            .append(SpannableHepler.Txt("吨", "#333333"))
            .builder()
        getView().findViewById<TextView>(R.id.tvTotalWeight).text = totalWeightText
    }

    /**
     * Only stores the value. Calling it after bindView has run does not refresh the views.
     */
    fun setVehicleData(info: OrderReturnVehicleInfo?) {
        vehicleInfo = info
    }
}
