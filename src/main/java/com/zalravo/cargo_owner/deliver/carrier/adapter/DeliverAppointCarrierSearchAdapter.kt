/*
 * Binds each AppointCarrierInfo into a deliver_appoint_carrier_item_view row, showing the user
 * name and the phone text from hidePhoneNum(). It holds no selection or keyword state of its own.
 */
package com.zalravo.cargo_owner.deliver.carrier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.hidePhoneNum

class DeliverAppointCarrierSearchAdapter: BaseQuickAdapter<AppointCarrierInfo, BaseViewHolder>(R.layout.deliver_appoint_carrier_item_view) {

    override fun convert(helper: BaseViewHolder, item: AppointCarrierInfo) {
        helper.setText(R.id.tv_name, item.userName)
            .setText(R.id.tv_phone, item.hidePhoneNum())
    }
}
