/*
 * Shows each RspAddRule's text in a draggable list row, starting from an empty mutable list
 * because dragging reorders the adapter's own data.
 */
package com.zalravo.cargo_owner.deliver.addorder.adapter

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.RspAddRule

/**
 * The bidding rule's selection dimensions, one row each, in the order the user drags them into.
 */
class DeliverBidRuleOperateAdapter : BaseItemDraggableAdapter<RspAddRule, BaseViewHolder>(
    R.layout.deliver_bid_rule_operate_item, mutableListOf()
) {
    override fun convert(helper: BaseViewHolder, item: RspAddRule) {
        // Only the text is bound; the row has no other per-item state.
        helper.setText(R.id.tvContent, item.text)
    }
}
