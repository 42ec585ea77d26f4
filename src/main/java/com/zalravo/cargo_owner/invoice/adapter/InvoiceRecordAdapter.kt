/*
 * Shows invoice application records, with action buttons chosen by the adapter-wide tabType. Tab 1
 * shows only ivRepeal, using the icon_1 background. Tab 3 shows ivRepeal with icon_7 plus
 * ivReApply, and may show the reject reason. Any other tab hides both buttons. Clicks on ivRepeal,
 * ivReApply and detailView are forwarded to the host's child-click listener, which tells them
 * apart by view id.
 */
package com.zalravo.cargo_owner.invoice.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceRecordItemBinding
import com.zalravo.cargo_owner.invoice.req.RspQueryApplyList
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.utils.ViewUtils

/**
 * The tab applies to every row; changing it needs a redraw of the list before rows reflect the new
 * value.
 */
class InvoiceRecordAdapter(var tabType: Int = 1) : BaseQuickAdapter<RspQueryApplyList, BaseViewHolder>(R.layout.invoice_record_item) {

    override fun convert(helper: BaseViewHolder, item: RspQueryApplyList) {
        InvoiceRecordItemBinding.bind(helper.itemView).apply {
            tv1.text = item.serialNumber
            tv2.text = item.feeName
            tv3.text = item.invoiceTypeStr
            tv4.text = item.subsidiaryName
            tv5.text = item.title
            tv6.text = item.createTime
            tv7.text = item.orderNum
            tv8.text = item.invoiceMoneyMico

            // The text is filled for every row, but whether it is shown is decided later in the
            // tabType branch.
            tvRejectReason.text = "驳回原因：${item.applyCheckRemark}"
            helper.addOnClickListener(R.id.ivRepeal)
            helper.addOnClickListener(R.id.ivReApply)
            // These listeners are registered on every bind; the host must check the clicked view
            // id to pick the action.
            helper.addOnClickListener(R.id.detailView)
            // 默认驳回原因不展示，只在已驳回中展示
            ViewUtils.setVisible(tvRejectReason, false)
            when (tabType) {

                1 -> {//审核中
                    ivRepeal.setBackgroundResource(R.drawable.invoice_record_icon_1)
                    ViewUtils.setVisible(ivRepeal, true)
                    ViewUtils.setVisible(ivReApply, false)
                }
                3 -> {//已驳回
                    ivRepeal.setBackgroundResource(R.drawable.invoice_record_icon_7)
                    ViewUtils.setVisible(ivRepeal, true)
                    ViewUtils.setVisible(ivReApply, true)
                    // The reason is shown only when applyCheckRemark is non-empty and applyState
                    // is not the string "5". Both conditions must hold.
                    ViewUtils.setVisible(tvRejectReason, item.applyCheckRemark.isNotNullOrNotEmpty() && !TextUtils.equals("5", item.applyState))
                }

                else -> {//其他
                    ViewUtils.setVisible(ivRepeal, false)
                    ViewUtils.setVisible(ivReApply, false)
                }
            }
        }
    }
}
