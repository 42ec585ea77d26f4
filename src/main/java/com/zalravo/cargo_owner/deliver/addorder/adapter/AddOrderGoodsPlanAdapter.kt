/*
 * Lists HugeOrderPlan items as one text line each, built by toPlanItemDisplay with the shared
 * formatCargoCategory.
 */
package com.zalravo.cargo_owner.deliver.addorder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.batch.HugeOrderPlan
import com.zalravo.cargo_owner.deliver.addorder.req.batch.toPlanItemDisplay

/**
 * 方案物资选择 适配器
 */
class AddOrderGoodsPlanAdapter() :
    BaseQuickAdapter<HugeOrderPlan, BaseViewHolder>(R.layout.deliver_add_order_goods_plan_item) {

    /**
     * Read on every bind, so a change only reaches rows bound after it unless the list is
     * refreshed.
     */
    var formatCargoCategory = ""

    override fun convert(helper: BaseViewHolder, item: HugeOrderPlan) {
        helper.setText(
            R.id.tv_goods_plan_item,
            item.toPlanItemDisplay(formatCargoCategory)
        )
    }
}
