/*
 * Shows a list of strings, one row each, putting each non-null entry into the row's tvContent text
 * view.
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R

class DeliverAddOrderLossDetailAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.return_order_loss_detail_item) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        // A null entry skips setText, so a recycled row keeps whatever text it showed before.
        if (null != helper && item != null){
            helper.setText(R.id.tvContent, item)
        }
    }

}
