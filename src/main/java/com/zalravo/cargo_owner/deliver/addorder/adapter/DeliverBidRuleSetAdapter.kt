/*
 * Lists quoted price rules by name and creation time, with delete and edit buttons on each row.
 */
package com.zalravo.cargo_owner.deliver.addorder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.RspQuotedPriceRuleList

class DeliverBidRuleSetAdapter : BaseQuickAdapter<RspQuotedPriceRuleList, BaseViewHolder>(
    R.layout.deliver_bid_set_item
) {
    override fun convert(helper: BaseViewHolder, item: RspQuotedPriceRuleList) {
        helper.setText(R.id.tvName, item.ruleName)
        helper.setText(R.id.tvTime, item.createdTime)
        // Registering these routes taps to the adapter's item child click listener, which tells
        // delete from edit by view id.
        helper.addOnClickListener(R.id.tvDel)
        helper.addOnClickListener(R.id.tvEdit)
    }
}
