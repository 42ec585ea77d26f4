/*
 * Shows a bottom-sheet breakdown of settlement totals: order, money, receipt, vehicle, deduction,
 * round-off and price fields, each followed by its unit suffix. As in ReportHomeDialog, the totals
 * come from setData before display and are read once when the view is bound. The close icon and
 * the right button both dismiss the dialog.
 */
package com.zalravo.cargo_owner.report.dialog

import android.os.Bundle
import android.view.View
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.ReportHomeDialogType4Binding
import com.zalravo.cargo_owner.report.req.RspReportTotalData
import com.zalravo.comm.ui.BaseDialog

class ReportHomeDialogType4() : BaseDialog() {

    private var mData: RspReportTotalData? = null

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(0, 0)
        val binding = ReportHomeDialogType4Binding.bind(view)
        initView(binding)
    }

    private fun initView(binding: ReportHomeDialogType4Binding){
        binding.reportHomeT4BtnRight.setOnClickListener { dismiss() }
        binding.reportHomeT4IvClose.setOnClickListener { dismiss() }
        // When no data was set, nothing is written here and the views keep their layout text. Each
        // field is placed in its string exactly as it is, with no placeholder substituted for a
        // missing value.
        mData?.let {
            binding.reportHomeT4TvOrderCount.text = "${it.settleOrderNum }单"
            binding.reportHomeT4TvMoney.text = "${it.settleMoney }元"
            binding.reportHomeT4TvReturnCount.text = "${it.settleReceiptNum}吨"
            binding.reportHomeT4TvVehicleCount.text = "${it.settleDriverNum}辆"
            binding.reportHomeT4TvDeduction.text = "${it.settleLossIncreaseDeduction}元"
            binding.reportHomeT4TvTotalDeduction.text = "${it.settleAddDeduction}元"
            binding.reportHomeT4TvRoundDownDeduction.text = "${it.settleRoundOff}元"
            binding.reportHomeT4TvEstimatedPrice.text = "${it.settleCarrierMoney}元"
            binding.reportHomeT4TvSettlePrice.text = "${it.settlePbConsignorMoney}元"
        }
    }

    /**
     * Returns this for chaining. The stored data is read only in bindView, so values set after the
     * view is built do not reach the screen.
     */
    fun setData(data: RspReportTotalData?): ReportHomeDialogType4{
        this.mData = data
        return this
    }

    override fun getDialogLayout(): Int = R.layout.report_home_dialog_type4

    override fun getDialogTag(): String = "ReportHomeDialogType4"
}
