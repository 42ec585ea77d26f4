/*
 * Shows each BreachApplyLogDto as a list row by copying its recordName, recordTime and
 * recordContent into three text views, with no formatting or visibility logic.
 */
package com.zalravo.cargo_owner.order.violate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.violate.req.BreachApplyLogDto

class OrderViolateDetailAdapter : BaseQuickAdapter<BreachApplyLogDto, BaseViewHolder>(R.layout.order_violate_detail_item) {

    override fun convert(helper: BaseViewHolder, item: BreachApplyLogDto) {
        helper.setText(R.id.tv_name, item.recordName)
                .setText(R.id.tv_time, item.recordTime)
                .setText(R.id.tv_content, item.recordContent)
    }

}
