/*
 * Binds one unconfirmed-order row. It shows the order id, passes the whole item to the order view,
 * and registers clicks for copy, confirm, reject, the id and look. The confirm and reject buttons
 * are hidden from sub-users whose permission lookup comes back empty.
 */
package com.zalravo.cargo_owner.order.consignor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.cargo_owner.order.consignor.req.showOrderId
import com.zalravo.cargo_owner.order.consignor.widget.OrderConsignorConfirmOrderView

class OrderConsignorConfirmAdapter1UnConfirm : BaseQuickAdapter<Rsp1QueryConsignorOrderStateOfMobile, BaseViewHolder>(R.layout.order_consignor_confirm_item_1_unconfirm) {

    override fun convert(helper: BaseViewHolder, item: Rsp1QueryConsignorOrderStateOfMobile) {
        // 判断button是否显示
        val isReject = StringUtils.getChildPermission(SubUserAuthUtils.get().sgoRefuse).isEmpty()
        val isConfirm = StringUtils.getChildPermission(SubUserAuthUtils.get().sgoSendGoodOk).isEmpty()


        helper.setText(R.id.tv_order_id, item.showOrderId())
        helper.getView<OrderConsignorConfirmOrderView>(R.id.view_order).setData(item)
        // setGone(id, true) removes the button. So reject is hidden when the sgoRefuse lookup is
        // empty, and confirm when the sgoSendGoodOk lookup is empty. Their listeners are still
        // registered, but a gone view can't be tapped.
        helper.addOnClickListener(R.id.tv_order_copy, R.id.tv_confirm, R.id.tv_reject, R.id.tv_order_id, R.id.tv_look)
            .setGone(R.id.tv_reject, isReject)
            .setGone(R.id.tv_confirm, isConfirm)
    }
}
