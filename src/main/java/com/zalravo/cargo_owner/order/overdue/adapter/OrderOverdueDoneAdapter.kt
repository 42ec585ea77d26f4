/*
 * Binds each row of the completed overdue-order list. Flag fields toggle icons, and text fields
 * fill the route, order id, reason, carrier, overdue-days and remark views. One action button is
 * shown or hidden, and given its label, from the consignor state, receipt status and
 * settlement-apply flag. Taps are not handled here: child views are registered with
 * BaseQuickAdapter's child click mechanism, so the host reacts by view id.
 */
package com.zalravo.cargo_owner.order.overdue.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.overdue.req.OrderOverDueItem
import com.zalravo.cargo_owner.order.overdue.req.formatSpecifyFlag
import com.zalravo.cargo_owner.order.overdue.req.formatSpecifyFlagOne
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible

class OrderOverdueDoneAdapter : BaseQuickAdapter<OrderOverDueItem, BaseViewHolder>(R.layout.order_overdue_done_item) {

    override fun convert(helper: BaseViewHolder, item: OrderOverDueItem) {
        val ltlOrderIconView = helper.itemView.findViewById<ImageView>(R.id.ivLTLOrderFlag)
        ltlOrderIconView.setVisible(item.noResponsibilityFlag.isTrue())

        val ivZhiya = helper.itemView.findViewById<ImageView>(R.id.iv_zhiya)
        // TextUtils.equals is null-safe, so a null businessSource hides the icon and only "2"
        // shows it.
        ivZhiya.setVisible(TextUtils.equals("2", item.businessSource))

        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_deal_route_cargo_value).setText(item.titleWithDetailAddress)
        helper.itemView.findViewById<TextView>(R.id.tv_order_id_value).setText(item.orderId)
        val iv_order_overdue_reason_alert = helper.itemView.findViewById<ImageView>(R.id.iv_order_overdue_reason_alert)
        // The alert icon appears only when remarks equals this exact text; other remarks are shown
        // without it.
        iv_order_overdue_reason_alert.setVisible(TextUtils.equals("未结算完成",item.remarks))
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_reason_value).setText(item.remarks)
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_reason_value).setTextColor(Color.parseColor("#FFFF602E"))
        helper.itemView.findViewById<ImageView>(R.id.tv_order_overdue_yhzylfw_value).setVisible(item.formatSpecifyFlag())
        helper.itemView.findViewById<ImageView>(R.id.tv_order_overdue_carrier_value1).setVisible(item.formatSpecifyFlagOne())
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_carrier_value).setText(item.carrierCustomerName)
        // The phone and the plate share one view, with a fixed run of spaces between them.
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_carrier_phone_value).setText("${item.carrierMobile}        ${item.plateNumber}")
        // orderDate is shown as a day count inside the overdue phrase; 3 renders as 已逾期3天.
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_overdue_day_value).setText("已逾期${item.orderDate}天")
        helper.itemView.findViewById<ImageView>(R.id.tv_order_overdue_limit_publish_value).setVisible(TextUtils.equals("1",item.limitPublishFlag))

        // A null remark counts as empty, so the whole remark row is hidden for it.
        helper.itemView.findViewById<LinearLayout>(R.id.view_order_overdue_remark).setVisible(!item.consignorRemark.isNullOrEmpty())
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_remark_value).setText(item.consignorRemark)
        helper.addOnClickListener(R.id.iv_order_overdue_reason_alert)
        helper.addOnClickListener(R.id.tv_order_detail)

        helper.addOnClickListener(R.id.tv_order_detail_arrow)
        // BaseQuickAdapter's setGone shows the view when the second argument is true, so the
        // history button appears only when defaultRecordFlag is true.
        helper.setGone(R.id.btn_history, item.defaultRecordFlag.isTrue())
        helper.addOnClickListener(R.id.btn_history)
        helper.addOnClickListener(R.id.tv_order_id_value)
        //回单确认   或者  未申请无卡结算
        val showHdState = item.consignorState == "7" && item.backStatus == "3"
        val ncsugjsState = item.backStatus == "2" && item.settleApplyPlag == "0" //未申请无卡结算
        // backStatus cannot be both "3" and "2", so at most one of the two conditions holds and
        // the button gets only one label.
        helper.setGone(R.id.goDoing, (showHdState || ncsugjsState))
                .addOnClickListener(R.id.goDoing)
        // The label is set only while the button is visible, so a recycled hidden row may keep an
        // old label that is never seen.
        if (showHdState) {
            helper.setText(R.id.goDoing, "去回单确认")
        }
        if (ncsugjsState) {
            helper.setText(R.id.goDoing, "去结算申请")
        }
    }
}
