/*
 * Binds each production capacity record to a production_capacity_item row, showing the place, a
 * labelled capacity and the time.
 */
package com.zalravo.cargo_owner.production.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.production.req.RspProductionList

/**
 * ProductionCapacityAdapter class
 *
 * @constructor Create empty Production capacity adapter
 */
class ProductionCapacityAdapter :
    BaseQuickAdapter<RspProductionList, BaseViewHolder>(R.layout.production_capacity_item) {
    override fun convert(helper: BaseViewHolder?, item: RspProductionList?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tvTitle, item.despatchPlace)
        helper.setText(R.id.tvContent, "生产能力：" + item.productionCapacity)
        helper.setText(R.id.tvTime, item.productionTime)
        // Edit and delete taps are not handled here; they go to the OnItemChildClickListener set
        // on this adapter, which receives the row position.
        helper.addOnClickListener(R.id.tvEdit)
        helper.addOnClickListener(R.id.tvDelete)
    }
}
