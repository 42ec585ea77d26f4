/*
 * Renders orders that can be invoiced, each with a toggle check box. associationOrder switches the
 * row between two layouts. When it is false, the row shows cargo, company, plate and detail
 * blocks. When it is true, it shows the order-info block. showCheckView only enables or disables
 * the box. Selection lives in each item's isSelect, so it survives rebinding and the caller reads
 * the chosen orders from the data. Taps on tvDetail and ivCheck go to the host's child-click
 * listener, which is expected to call setCheckItem for the box.
 */
package com.zalravo.cargo_owner.invoice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyItem3Binding
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyOrderList
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.utils.ViewUtils

class InvoiceApplyAdapter3(var showCheckView: Boolean = true, var associationOrder: Boolean = false) : BaseQuickAdapter<RspQueryCanApplyOrderList, BaseViewHolder>(R.layout.invoice_apply_item_3) {

    override fun convert(helper: BaseViewHolder, item: RspQueryCanApplyOrderList) {
        InvoiceApplyItem3Binding.bind(helper.itemView).apply {
            tvTime.text = item.settleTime
            // For example, cargoName "Coal", weightStr "30" and unitDesc "t" give "Coal     30t",
            // and each null part becomes empty text.
            tvCargoName.text = "${item.cargoName ?: ""}     ${item.weightStr ?: ""}${item.unitDesc ?: ""}"
            tvCompany1.text = item.despatchCompany
            tvCompany2.text = item.deliverCompany
            tvPlateNumber.text = item.plateNumber
            tvMoney.text = "${item.invoiceMoneyMico}元"
            tvRate.text = "${item.taxStr}"
            ViewUtils.setVisible(viewCargoInfo, !associationOrder)
            ViewUtils.setVisible(viewCompany3, !associationOrder)
            ViewUtils.setVisible(viewCompany2, !associationOrder)
            ViewUtils.setVisible(viewPlateNumber, !associationOrder)
            tvOrderId.text= "${item.orderNumber}"
            // 是否关联
            ViewUtils.setVisible(viewOrderInfo, associationOrder)
            ViewUtils.setVisible(tvDetail, !associationOrder)
            helper.addOnClickListener(R.id.tvDetail)
            // The check-box id comes from the com.zalravo.rn R class, not this module's R. Both
            // ids must resolve to views in this layout.
            helper.addOnClickListener(com.zalravo.rn.R.id.ivCheck)
            ivCheck.isSelected = item.isSelect
            // A disabled box still reflects isSelect, so a preset selection stays visible even
            // when it cannot be changed.
            ivCheck.isEnabled = showCheckView
            ViewUtils.setVisible(viewException, item.applyExceptionReason.isNotNullOrNotEmpty())
            // Null is mapped to empty text, so a hidden exception block on a recycled row keeps no
            // stale reason.
            tvExceptionReason.text = "${item.applyExceptionReason ?: ""}"
        }
    }

    /**
     * Flips the item's own flag and redraws only that row; two calls at the same position restore
     * the original state.
     */
    fun setCheckItem(position: Int){
        mData[position].apply {
            isSelect = !isSelect
            notifyItemChanged(position)
        }
    }
}
