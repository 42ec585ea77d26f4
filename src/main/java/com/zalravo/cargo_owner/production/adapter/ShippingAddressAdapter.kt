/*
 * Binds each shipping or delivery address record to a shipping_address_item row, with the
 * consignee company name as the title and the address as the body; no child-click targets are
 * registered, so only whole-row taps can reach a listener.
 */
package com.zalravo.cargo_owner.production.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.production.req.RspShippingDeliverAddress

/**
 * ShippingAddressAdapter class
 *
 * @constructor Create empty Shipping address adapter
 */
class ShippingAddressAdapter :
    BaseQuickAdapter<RspShippingDeliverAddress, BaseViewHolder>(R.layout.shipping_address_item) {
    override fun convert(helper: BaseViewHolder?, item: RspShippingDeliverAddress?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tvTitle, item.consCompanyName)
        helper.setText(R.id.tvContent, item.address)
    }
}
