/*
 * Binds each on-the-way location record into an item_address_info row showing its place and upload
 * time. The BaseQuickAdapter base calls convert once per row, and the row's position is checked
 * against the adapter's data list to decide which connector lines show.
 */
package com.zalravo.cargo_owner.order.transport.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.transport.req.RspQueryOnWayDilutionLocationV2
import com.zalravo.comm.utils.ViewUtils

class AddressInfoAdapter() :
    BaseQuickAdapter<RspQueryOnWayDilutionLocationV2, BaseViewHolder>(R.layout.item_address_info) {
    override fun convert(
        helper: BaseViewHolder,
        item: RspQueryOnWayDilutionLocationV2
    ) {
        // With a null or empty address, the coordinates are shown as "lon,lat" instead.
        if (TextUtils.isEmpty(item.address)) {
            helper.itemView.findViewById<TextView>(R.id.tvAddress).text = "${item.lon},${item.lat}"
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvAddress).text = "${item.address}"
        }
        helper.itemView.findViewById<TextView>(R.id.tvTime).text = item.uploadTime
        val vTopLine = helper.itemView.findViewById<TextView>(R.id.viewTopLine)
        // The top line is hidden on the first row and the bottom line on the last, so a one-item
        // list shows neither.
        ViewUtils.setVisible(vTopLine, helper.layoutPosition != 0)
        val vBottomLine = helper.itemView.findViewById<TextView>(R.id.viewBottomLine)
        ViewUtils.setVisible(vBottomLine, helper.layoutPosition != data.size - 1)
    }
}
