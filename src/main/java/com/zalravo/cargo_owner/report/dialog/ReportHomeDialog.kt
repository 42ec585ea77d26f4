/*
 * Shows a bottom-sheet summary of report totals, and picks its label texts by the tab type given
 * at construction. setData stores the totals and must run before the view is bound, because
 * initView reads them only once. If no data was set, the value views keep their layout text and
 * only the labels and buttons are filled.
 */
package com.zalravo.cargo_owner.report.dialog

import android.os.Bundle
import android.view.View
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.ReportHomeDialogBinding
import com.zalravo.cargo_owner.report.req.RspReportTotalData
import com.zalravo.cargo_owner.report.req.showWeightCount
import com.zalravo.comm.ui.BaseDialog

class ReportHomeDialog(val tabType: String? = "1") : BaseDialog() {

    private var mData: RspReportTotalData? = null

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(0, 0)
        val binding = ReportHomeDialogBinding.bind(view)
        initView(binding)
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    private fun initView(binding: ReportHomeDialogBinding){
        binding.reportHomeBtnRight.setOnClickListener { dismiss() }
        binding.reportHomeIvClose.setOnClickListener { dismiss() }
        mData?.let {
            // A null order count or money value shows "--" before its unit suffix instead of the
            // word null.
            binding.reportHomeTvOrderCount.text = "${it.orderCount ?: "--"}单"
            binding.reportHomeTvMoney.text = "${it.moneyCount ?: "--"}元"
            binding.reportHomeTvReturnCount.text = it.showWeightCount()
        }
        binding.reportHomeBtnRight.text = "确定"
        binding.reportHomeTvOrderLabel.text = "累计运单数"
        // Tabs "2" and "3" each get their own label. "1", null or any other value falls to the
        // else branch, so the default constructor argument also gives the else labels.
        binding.reportHomeTvMoneyLabel.text = when(tabType){
            "2" -> "累计在途运费"
            "3" -> "累计冻结运费"
            else -> "累计挂单运费"
        }
        binding.reportHomeTvReturnLabel.text = when(tabType){
            "2" -> "累计确认发货数量"
            "3" -> "累计确认收货数量"
            else -> "累计挂单吨位"
        }
    }

    /**
     * Returns this for chaining, for example ReportHomeDialog("2").setData(totals) before showing.
     */
    fun setData(data: RspReportTotalData?): ReportHomeDialog{
        this.mData = data
        return this
    }

    override fun getDialogLayout(): Int = R.layout.report_home_dialog

    override fun getDialogTag(): String = "ReportHomeDialog"
}
