/*
 * Shows pack types as selectable labels, highlighting the one whose value equals
 * selectedPackValue.
 */
package com.zalravo.cargo_owner.deliver.addorder.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo

class PackTypeAdapter() :
    BaseQuickAdapter<RspDeliverBeanInfo, BaseViewHolder>(R.layout.deliver_pack_type_item) {
    /**
     * Compared with each item's value during binding; an empty string means nothing is selected,
     * and a new value shows only after rows are rebound.
     */
    var selectedPackValue = ""

    override fun convert(helper: BaseViewHolder, item: RspDeliverBeanInfo) {
        val textView = helper.getView<TextView>(R.id.tv_pack_type)
        textView.text = item.value
        val isSelected = !TextUtils.isEmpty(selectedPackValue)
                && TextUtils.equals(selectedPackValue, item.value)
        textView.isSelected = isSelected
        // Colour is set in both branches because a recycled view would otherwise keep the previous
        // row's colour.
        if (isSelected) textView.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        ) else textView.setTextColor(
            ContextCompat.getColor(mContext, R.color.text_33)
        )
    }
}
