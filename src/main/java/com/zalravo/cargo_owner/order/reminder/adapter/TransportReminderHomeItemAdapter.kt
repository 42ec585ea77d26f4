/*
 * Feeds each RemindItem into the TransportReminderGridView of one grid cell, passing its title and
 * count.
 */
package com.zalravo.cargo_owner.order.reminder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.reminder.req.RemindItem
import com.zalravo.cargo_owner.order.reminder.widget.TransportReminderGridView

class TransportReminderHomeItemAdapter : BaseQuickAdapter<RemindItem, BaseViewHolder>(R.layout.transport_home_item) {

    override fun convert(helper: BaseViewHolder?, item: RemindItem) {
        // With a null holder, nothing is bound.
        helper?.apply {
            getView<TransportReminderGridView>(R.id.transportReminderGridView).apply {
                setViewTypeData(item.title)
                // A null size reaches the grid view as an empty string.
                setViewCountData(item.size ?: "")
            }
        }
    }
}
