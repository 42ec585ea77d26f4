/*
 * Binds each string to one row's text.
 */
package com.zalravo.cargo_owner.deliver.addorder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R

class DeliverAddOrderIdentifierAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.deliver_add_order_identifier_item
) {
    /**
     * A null holder or item returns early, so a recycled row keeps whatever text it showed before.
     */
    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper == null) return
        if (item == null) return
        helper.setText(R.id.tvContent, item)
    }
}
