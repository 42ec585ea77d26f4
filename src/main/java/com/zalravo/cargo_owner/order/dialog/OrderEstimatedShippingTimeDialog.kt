/*
 * Shows four figures for one order: the latest location time, the latest location point, the
 * remaining transit time and the estimated arrival time. bindView sends the query through the
 * given view model, and the four rows are filled inside the execute callback. On failure the
 * result message is shown as a toast instead. The two location rows are hidden when their value is
 * empty, while the two time rows stay visible. tv6 closes the dialog, and so does a touch outside
 * it.
 */
package com.zalravo.cargo_owner.order.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.order.model.ReqQueryConsignorOrderEstimatedTime
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ViewUtils

/**
 * The view model runs the query and shows failure toasts; the order id goes into the request
 * unchecked.
 */
class OrderEstimatedShippingTimeDialog(
    var orderId: String?,
    var viewModel: BaseViewModel
) : BaseDialog() {

    // The system restores a shown dialog after a rotation through this constructor; the restored
    // dialog has no order id, so it shows no times; its close button still closes it.
    constructor() : this(null, BaseViewModel())

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(25, 0)

        viewModel.execute(ReqQueryConsignorOrderEstimatedTime(orderId)) { result ->
            if (result.success()) {
                val consignorOrderEstimatedTime =
                    result.data
                // A successful result with null data fills nothing, so the rows keep their layout
                // defaults.
                consignorOrderEstimatedTime?.let {
                    // Each row is a grey label followed by the value in a darker color; a null
                    // value becomes empty text, leaving only the label.
                    this.view.findViewById<TextView>(R.id.tv1).text =
                        SpannableHepler().append(
                            SpannableHepler.Txt(
                                "最新定位时间：",
                                "#666666"
                            )
                        ).append(
                            SpannableHepler.Txt(
                                it.locationTime ?: "",
                                "#333333"
                            )
                        ).builder()
                    // The view1 and view2 rows are shown only when isNotNullOrNotEmpty holds for
                    // their value, so a missing locationTime hides the whole row instead of
                    // showing a bare label.
                    this.view.findViewById<LinearLayout>(R.id.view1).apply {
                        ViewUtils.setVisible(this, it.locationTime.isNotNullOrNotEmpty())
                    }
                    this.view.findViewById<TextView>(R.id.tv2).text =
                        SpannableHepler().append(
                            SpannableHepler.Txt(
                                "最新定位点：",
                                "#666666"
                            )
                        ).append(
                            SpannableHepler.Txt(
                                it.locationAddress ?: "",
                                "#333333"
                            )
                        ).builder()
                    this.view.findViewById<LinearLayout>(R.id.view2).apply {
                        ViewUtils.setVisible(this, it.locationAddress.isNotNullOrNotEmpty())
                    }
                    // The tv3 and tv4 rows have no visibility toggle, so the remaining-time and
                    // arrival labels show even when the value is null.
                    this.view.findViewById<TextView>(R.id.tv3).text =
                        SpannableHepler().append(
                            SpannableHepler.Txt(
                                "预估剩余运输时间：",
                                "#666666"
                            )
                        ).append(
                            SpannableHepler.Txt(
                                it.remainingTime ?: "",
                                "#333333"
                            )
                        ).builder()
                    this.view.findViewById<TextView>(R.id.tv4).text =
                        SpannableHepler().append(
                            SpannableHepler.Txt(
                                "预计到达时间：",
                                "#666666"
                            )
                        ).append(
                            SpannableHepler.Txt(
                                it.estimatedArrivalTime ?: "",
                                "#333333"
                            )
                        ).builder()
                }
            } else {
                // On failure the rows are left untouched and only the result message is shown.
                viewModel.showToast(result.msg)
            }
        }

        // tv5 is made visible on every bind, whatever the request returns.
        this.view.findViewById<TextView>(R.id.tv5).apply {
            ViewUtils.setVisible(this, true)
        }
        this.view.findViewById<TextView>(R.id.tv6).setOnClickListener {
            dismiss()
        }

    }

    override fun getDialogLayout(): Int = R.layout.order_estimated_shipping_time_dialog

    /**
     * Returning true lets a touch outside the dialog close it, in addition to tv6.
     */
    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogStyle(): Int = R.style.UserBossDialog

    override fun getDialogTag(): String = "OrderPayBillDialog"

}
