/*
 * Binds a read-only preview row of an order's figures. It shows the id, a spaced plate number,
 * weight, amounts, ratio and driver name. There are no click listeners.
 */
package com.zalravo.cargo_owner.order.consignor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.cargo_owner.order.consignor.req.formatDeliverWeight
import com.zalravo.cargo_owner.order.consignor.req.showOrderId

class OrderConsignorConfirmPreviewAdapter : BaseQuickAdapter<Rsp1QueryConsignorOrderStateOfMobile, BaseViewHolder>(R.layout.order_consignor_confirm_preview_item) {

    override fun convert(helper: BaseViewHolder, item: Rsp1QueryConsignorOrderStateOfMobile) {
        // Plates longer than 3 characters get a space after the first two. For example, "AB12345"
        // becomes "AB 12345". Plates of 3 or fewer characters are shown unchanged.
        val plateNumberReal = if (item.plateNumber.length > 3) {
            item.plateNumber.substring(0, 2) + " " + item.plateNumber.substring(2)
        } else {
            item.plateNumber
        }


        // Money and ratio fields are shown as stored, with only the yuan sign or "%" appended.
        // Only the weight goes through formatDeliverWeight.
        helper.setText(R.id.tv_order_id_value, item.showOrderId())
            .setText(R.id.tv_plate_number_value, plateNumberReal)
            .setText(R.id.tv_deliver_weight_value, item.formatDeliverWeight())
            .setText(R.id.tv_consignor_money_value, item.pbConsignorMoneyStr + "元")
            .setText(R.id.tv_advance_ratio_value, item.advanceRatio + "%")
            .setText(R.id.tv_consignor_advance_money_value, item.consignorAdvanceMoney + "元")
            .setText(R.id.tv_driver_user_name_value, item.driverUserName)
    }
}
