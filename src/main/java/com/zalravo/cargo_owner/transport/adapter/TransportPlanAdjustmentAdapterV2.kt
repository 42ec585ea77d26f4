/*
 * Shows plain order-id strings as a single-choice list. checked holds the chosen string, convert
 * marks any row equal to it, and setChecked moves the mark to a new row. checked starts empty, and
 * clear sets it back to empty.
 */
package com.zalravo.cargo_owner.transport.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R

/**
 * 支援单选
 */
class TransportPlanAdjustmentAdapterV2 : BaseQuickAdapter<String, BaseViewHolder>(R.layout.transport_plan_adjustment_item_v2) {

    var checked: String = ""

    val checkedData: String get() = checked

    override fun convert(helper: BaseViewHolder?, item: String) {
        if (helper == null) {
            return
        }
        helper.setText(R.id.tvOrderId, item)
        helper.addOnClickListener(com.zalravo.rn.R.id.ivCheck)
        val isChecked = TextUtils.equals(item, checked)
        helper.getView<ImageView>(com.zalravo.rn.R.id.ivCheck).isSelected = isChecked
    }

    /**
     * Selecting replaces the previous choice; both the previously selected row and this row are
     * refreshed.
     */
    fun setChecked(position: Int) {
        // indexOf gives the first row equal to the old choice, or -1 if there is none. With the
        // choice at row 2 and a tap on row 5, rows 2 and 5 refresh; a first tap refreshes only row
        // 5.
        val old = mData.indexOf(checked)
        val t = mData[position]
        checked = t
        if (old >= 0 && old != position) notifyItemChanged(old, checked)
        notifyItemChanged(position, checked)
    }

    fun clear() {
        checked = ""
    }
}
