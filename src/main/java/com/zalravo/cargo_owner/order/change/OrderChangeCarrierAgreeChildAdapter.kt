/*
 * Binds each ChangesDetailInfo into a before/after row. The change type's text labels both sides,
 * the new value is shown as it is, and the old value is drawn struck through.
 */
package com.zalravo.cargo_owner.order.change

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.model.ChangesDetailInfo

class OrderChangeCarrierAgreeChildAdapter :
    BaseQuickAdapter<ChangesDetailInfo, BaseViewHolder>(R.layout.order_change_carrier_agree_child_item) {
    override fun convert(helper: BaseViewHolder, item: ChangesDetailInfo) {
        helper.setText(R.id.tv_order_change_before_value, item.oldValue)
            .setText(R.id.tv_order_change_after_value, item.newValue)
            .setText(R.id.tv_order_change_before_name,item.changeTypeStr)
            .setText(R.id.tv_order_change_after_name,item.changeTypeStr)
        // Assigning flags replaces any paint flags the view already had with strike-through alone,
        // and it is set again on every bind, so recycled rows keep it.
        helper.getView<TextView>(R.id.tv_order_change_before_value).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }
}
