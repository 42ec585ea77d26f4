/*
 * Shows subsidiaries as a single-choice list. The chosen subsidiary is kept in checkItem. Each
 * bind marks a row checked by comparing its subsidiaryId with checkItem's. The host calls
 * setCheckItem with the tapped position, which redraws the rows.
 */
package com.zalravo.cargo_owner.invoice.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyItem2Binding
import com.zalravo.cargo_owner.invoice.req.RspQuerySubsidiaryWithOrderToApply

class InvoiceApplyAdapter2 : BaseQuickAdapter<RspQuerySubsidiaryWithOrderToApply, BaseViewHolder>(R.layout.invoice_apply_item_2) {

    /**
     * Starts as a default-constructed instance, so before any setCheckItem call a row is marked
     * only if its id equals that default instance's id.
     */
    var checkItem = RspQuerySubsidiaryWithOrderToApply()

    override fun convert(helper: BaseViewHolder, item: RspQuerySubsidiaryWithOrderToApply) {
        InvoiceApplyItem2Binding.bind(helper.itemView).apply {
            tvName.text = item.subsidiaryName
            // TextUtils.equals treats two null ids as equal, so rows with a null subsidiaryId
            // match a checkItem whose id is also null.
            ivCheck.isSelected = TextUtils.equals(item.subsidiaryId, checkItem.subsidiaryId)
        }
    }

    /**
     * Redraws every row, not just the tapped one, so the previously checked row is cleared too.
     * The position must lie inside mData, or an IndexOutOfBoundsException is thrown.
     */
    fun setCheckItem(position: Int) {
        checkItem = mData[position]
        notifyDataSetChanged()
    }
}
