/*
 * Renders one detail item of a pending change as an old-versus-new pair, using the same row layout
 * as the history records. Strikethrough on the old title and value is set once at holder creation,
 * because the TextView's paint persists across rebinds. Texts are set on each bind.
 */
package com.zalravo.cargo_owner.order.change.manage.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.manage.req.OrderChangeOnChangingDetailItem

internal class OrderChangeAdapterChangingDetailAdapter :
    BaseQuickAdapter<OrderChangeOnChangingDetailItem, BaseViewHolder>(R.layout.order_change_carrier_main_change_history_item_item) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        baseViewHolder.getView<TextView>(R.id.tv_old_record_value)?.paint?.let {
            it.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        baseViewHolder.getView<TextView>(R.id.tv_old_record_title)?.paint?.let {
            it.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The record-time views in this shared layout are hidden here and again in convert, so no
        // bound row shows them.
        baseViewHolder.setGone(R.id.img_record_time, false)
            .setGone(R.id.tv_record_time, false)
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: OrderChangeOnChangingDetailItem) {
        // changeTypeName serves as both the old and the new title.
        helper.setText(R.id.tv_old_record_title, item.changeTypeName)
            .setText(R.id.tv_new_record_title, item.changeTypeName)
            .setText(R.id.tv_old_record_value, item.oldValue)
            .setText(R.id.tv_new_record_value, item.newValue)
            .setGone(R.id.img_record_time, false)
            .setGone(R.id.tv_record_time, false)
    }
}
