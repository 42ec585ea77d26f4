/*
 * Binds each trajectory stop into an item_stop_detail_info row showing its place, stop duration
 * and start-to-end time range. Connector lines depend on where the row sits in the adapter's data
 * list.
 */
package com.zalravo.cargo_owner.order.transport.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocationChildV1
import com.zalravo.comm.utils.ViewUtils

class StopDetailAdapter : BaseQuickAdapter<RspQueryTrajectoryStopLocationChildV1, BaseViewHolder>(
    R.layout.item_stop_detail_info
) {
    override fun convert(helper: BaseViewHolder, item: RspQueryTrajectoryStopLocationChildV1) {
        // A null or empty location falls back to "longitude,latitude"; the elvis only satisfies
        // nullability, because the else branch runs only with a non-empty location.
        val address =  if (TextUtils.isEmpty(item.location)) {
            "${item.longitude},${item.latitude}"
        } else {
            item.location ?: ""
        }
        helper.setText(R.id.tvStopAddress, address)
        helper.setText(R.id.tvStopDuration, item.stopTime)
        // Joined with a hyphen, so "08:00" and "09:30" give "08:00-09:30"; a null side prints as
        // "null".
        helper.setText(R.id.tvStopTimeRange, "${item.startTime}-${item.endTime}")

        val vTopLine = helper.getView<View>(R.id.viewTopLine)
        ViewUtils.setVisible(vTopLine, helper.layoutPosition != 0)
        val vBottomLine = helper.getView<View>(R.id.viewBottomLine)
        // As with the top line, the bottom connector hides at data.size - 1, so a one-stop list
        // has no lines.
        ViewUtils.setVisible(vBottomLine, helper.layoutPosition != data.size - 1)
    }
}
