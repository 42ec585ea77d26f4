/*
 * Lists rejection-reason tags, each showing its backReason. The delete icon is shown only while
 * tagEdit is true, and its click goes to the host's child-click listener. tagEdit is read at bind
 * time, so changing it takes effect after a rebind.
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.RspFindBackOrderTagNew

/**
 * 被拒绝原因
 */
class ReturnedOrderDeniedReasonAdapter(var tagEdit:Boolean = false): BaseQuickAdapter<RspFindBackOrderTagNew, BaseViewHolder>(R.layout.order_returned_tag_item) {

    override fun convert(helper: BaseViewHolder, item: RspFindBackOrderTagNew) {
        helper.addOnClickListener(R.id.imgDelete)
            .setText(R.id.tvTagError, item.backReason)
            .setGone(R.id.imgDelete, tagEdit)
    }
}
