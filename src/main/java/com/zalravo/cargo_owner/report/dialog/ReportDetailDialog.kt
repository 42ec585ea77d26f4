/*
 * Shows a bottom-sheet list of the settlement orders passed to the constructor, with one row per
 * order, and opens the waybill detail screen for a row when its detail view is tapped. bindView
 * attaches the adapter to the RecyclerView, sets the click handling, and loads the list once. The
 * close icon and the right button both only dismiss the dialog.
 */
package com.zalravo.cargo_owner.report.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.ReportDetailDialogBinding
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.report.req.RspQuerySettleTabOrderList
import com.zalravo.comm.ui.BaseDialog

class ReportDetailDialog(val list: List<RspQuerySettleTabOrderList>?) : BaseDialog() {

    /**
     * Created along with the dialog, so the same adapter instance is bound when the view is built.
     */
    private var mAdapter = ReportDetailAdapter()

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(0, 0)
        val binding = ReportDetailDialogBinding.bind(view)
        mAdapter.bindToRecyclerView(binding.reportDetailRecyclerView)
        // BaseQuickAdapter calls this only for child views registered through addOnClickListener
        // in convert, so only a row's detail view reaches it. The position indexes the adapter's
        // current data.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when(view.id){
                R.id.tvLookDetail -> WaybillDetailActivity.start(context, item.orderId)
            }
        }
        binding.reportDetailRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.reportDetailRecyclerView.adapter = mAdapter
        mAdapter.setNewData(list)
        binding.reportDetailIvClose.setOnClickListener {
            dismiss()
        }
        binding.reportDetailBtnRight.setOnClickListener {
            dismiss()
        }
    }

    inner class ReportDetailAdapter:BaseQuickAdapter<RspQuerySettleTabOrderList, BaseViewHolder>(R.layout.report_detail_item){
        /**
         * Puts the order id into the row's text view and registers the detail view as clickable,
         * which lets the child click listener in bindView receive its taps.
         */
        override fun convert(helper: BaseViewHolder, item: RspQuerySettleTabOrderList) {
            helper.setText(R.id.tvOrderCount, item.orderId)
            helper.addOnClickListener(R.id.tvLookDetail)
        }
    }

    override fun getDialogLayout(): Int = R.layout.report_detail_dialog

    override fun getDialogTag(): String = "ReportDetailDialog"
}
