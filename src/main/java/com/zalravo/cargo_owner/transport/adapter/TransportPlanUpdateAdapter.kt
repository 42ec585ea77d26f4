/*
 * Lists a plan's update history, one row per update, with its planned transport amount and update
 * time. Because item is nullable and goes through string templates, a null item shows the text
 * null in both labels.
 */
package com.zalravo.cargo_owner.transport.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.transport.req.RspTransportPlanUpdate

class TransportPlanUpdateAdapter : BaseQuickAdapter<RspTransportPlanUpdate, BaseViewHolder>(R.layout.transport_plan_update_item) {

    override fun convert(helper: BaseViewHolder?, item: RspTransportPlanUpdate?) {
        if (helper == null) {
            return
        }
        helper.setText(R.id.tv_plan_num, "计划运输量：${item?.weight}")
        helper.setText(com.zalravo.rn.R.id.tvTime, "更新时间:  ${item?.lastUpdateTime}")
    }
}
