/*
 * Binds each string item to the tvContent text of a loss-detail list row; a null holder or item
 * leaves the row unchanged.
 */
package com.zalravo.cargo_owner.deliver.addorder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R

class DeliverAddOrderLossDetailAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.deliver_add_order_loss_detail_item) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper != null && item != null) {
            helper.setText(R.id.tvContent,item)
        }
    }
}
