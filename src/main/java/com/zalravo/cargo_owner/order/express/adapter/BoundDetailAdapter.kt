/*
 * Binds each RootArrayData pound-order row to item_bund_detail, showing a 1-based row number, the
 * order number and a sign status whose icon, label and colour depend on signState.
 */
package com.zalravo.cargo_owner.order.express.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.req.RootArrayData

class BoundDetailAdapter : BaseQuickAdapter<RootArrayData, BaseViewHolder>(R.layout.item_bund_detail) {
    override fun convert(helper: BaseViewHolder, item: RootArrayData) {
        // adapterPosition is zero-based, so the first row reads 1.
        helper.setText(R.id.tv_index, "${helper.adapterPosition + 1}")
        helper.setText(R.id.tv_bound_code, item.poundOrderNum)
        when (item.signState) {
            //1：已签收，其他：未签收
            1 -> {
                // setGone with true makes the icon visible; the else branch hides it again so a
                // recycled row does not keep the icon.
                helper.setGone(R.id.iv_scan_status, true)
                helper.setBackgroundRes(R.id.iv_scan_status, R.drawable.icon_success_small)
                helper.setText(R.id.tv_scan_status, "已签收")
                helper.setTextColor(R.id.tv_scan_status, Color.parseColor("#61B24D"))
            }
            else -> {
                helper.setGone(R.id.iv_scan_status, false)
                helper.setText(R.id.tv_scan_status, "未签收")
                helper.setTextColor(R.id.tv_scan_status, Color.parseColor("#999999"))
            }
        }

    }
}
