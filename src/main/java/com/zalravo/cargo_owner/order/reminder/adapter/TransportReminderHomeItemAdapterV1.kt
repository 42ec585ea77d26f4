/*
 * Feeds each RemindConfEnum entry into the TransportReminderGridView of one grid cell, passing
 * bTitle as the label and bSize as the count.
 */
package com.zalravo.cargo_owner.order.reminder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.reminder.req.RemindConfEnum
import com.zalravo.cargo_owner.order.reminder.widget.TransportReminderGridView

class TransportReminderHomeItemAdapterV1 : BaseQuickAdapter<RemindConfEnum, BaseViewHolder>(R.layout.transport_home_item) {

    override fun convert(helper: BaseViewHolder?, item: RemindConfEnum) {
        helper?.apply {
            getView<TransportReminderGridView>(R.id.transportReminderGridView).apply {
                setViewTypeData(item.bTitle)
                // A null bSize is passed as an empty string, and with a null holder nothing is
                // bound.
                setViewCountData(item.bSize ?: "")
            }
        }
    }
}
