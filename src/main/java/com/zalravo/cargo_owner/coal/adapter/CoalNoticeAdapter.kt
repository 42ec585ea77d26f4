/*
 * Binds each notice to a coal_notice_item row showing its content and creation time, and sends
 * taps on the edit and delete buttons to the adapter's child-click listener.
 */
package com.zalravo.cargo_owner.coal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.coal.req.RspCoalNoticeList

class CoalNoticeAdapter : BaseQuickAdapter<RspCoalNoticeList, BaseViewHolder>(R.layout.coal_notice_item) {

    override fun convert(helper: BaseViewHolder?, item: RspCoalNoticeList?) {
       // A null holder or item leaves the row unbound.
       if (helper == null || item == null) return
        helper.setText(R.id.tvStart, item.content)
        helper.setText(R.id.tvTime, item.createdTimeStr)
        helper.addOnClickListener(R.id.tvEdit)
        helper.addOnClickListener(R.id.tvDelete)
    }

}
