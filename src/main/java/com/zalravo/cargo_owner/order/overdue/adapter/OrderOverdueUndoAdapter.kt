/*
 * Binds each row of the pending overdue-order list with the same flag icons and text fields as the
 * completed list, plus more action targets. These targets are apply, problem feedback, go handle,
 * detail, remark and copy. The order state is shown as the detail text. The feedback button's
 * visibility depends on the transaction type, and its label depends on whether feedback already
 * exists. The go-handle button uses the same receipt and settlement conditions as the completed
 * list, with shorter labels. Every tap is passed to the host by view id through the adapter's
 * child click listener.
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

class OrderOverdueUndoAdapter : BaseQuickAdapter<OrderOverDueItem, BaseViewHolder>(R.layout.order_overdue_undo_item) {
    override fun convert(helper: BaseViewHolder, item: OrderOverDueItem) {
        var ltlOrderIconView = helper.itemView.findViewById<ImageView>(R.id.ivLTLOrderFlag)
        ltlOrderIconView.setVisible(item.noResponsibilityFlag.isTrue())
        var ivZhiya = helper.itemView.findViewById<ImageView>(R.id.iv_zhiya)
        // The icon shows only for businessSource "2"; null hides it because TextUtils.equals
        // accepts nulls.
        ivZhiya.setVisible(TextUtils.equals("2", item.businessSource))
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_deal_route_cargo_value).text = item.titleWithDetailAddress
        helper.itemView.findViewById<TextView>(R.id.tv_order_id_value).text = item.orderId
        var iv_order_overdue_reason_alert = helper.itemView.findViewById<ImageView>(R.id.iv_order_overdue_reason_alert)
        // The alert icon shows only when remarks equals this exact text.
        iv_order_overdue_reason_alert.setVisible(TextUtils.equals("未结算完成",item.remarks))
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_reason_value).text = item.remarks
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_reason_value).setTextColor(Color.parseColor("#FFFF602E"))
        helper.itemView.findViewById<ImageView>(R.id.tv_order_overdue_yhzylfw_value).setVisible(item.formatSpecifyFlag())
        helper.itemView.findViewById<ImageView>(R.id.tv_order_overdue_carrier_value1).setVisible(item.formatSpecifyFlagOne())

        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_carrier_value).text = item.carrierCustomerName
        // The phone and the plate share one view, separated by a fixed run of spaces.
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_carrier_phone_value).text = "${item.carrierMobile}        ${item.plateNumber}"
        // orderDate is rendered as a day count; 5 becomes 已逾期5天.
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_overdue_day_value).text = "已逾期${item.orderDate}天"
        // Unlike the completed list, the detail view shows the order state text here.
        helper.itemView.findViewById<TextView>(R.id.tv_order_detail).text = item.orderState
        helper.itemView.findViewById<ImageView>(R.id.tv_order_overdue_limit_publish_value).setVisible(TextUtils.equals("1",item.limitPublishFlag))
        // A null remark counts as empty, so the remark row is hidden.
        helper.itemView.findViewById<LinearLayout>(R.id.view_order_overdue_remark).setVisible(!item.consignorRemark.isNullOrEmpty())
        helper.itemView.findViewById<TextView>(R.id.tv_order_overdue_remark_value).text = item.consignorRemark
        //申请无责
        helper.addOnClickListener(R.id.btnApply)
        // Like the other registered views, the alert icon reports its taps by view id and handles
        // nothing itself.
        helper.addOnClickListener(R.id.iv_order_overdue_reason_alert)
        //问题反馈
        helper.addOnClickListener(R.id.tvAppeal)
        //去处理
        helper.addOnClickListener(R.id.goDoing)
        //详情
        helper.addOnClickListener(R.id.tv_order_detail)
        // The order id is also a tap target, so tapping it is reported just like tapping the
        // detail label.
        helper.addOnClickListener(R.id.tv_order_id_value)

        helper.addOnClickListener(R.id.tv_order_detail_arrow)

        // The remark button is registered for taps here, but its visibility is never changed in
        // this binding.
        helper.addOnClickListener(R.id.tvRemark)
        // 复制
        helper.addOnClickListener(R.id.tv_copy)
        // 问题反馈

        helper.setGone(R.id.tvAppeal, TextUtils.equals(item.transactionType,"0"))

        // Both branches set the label, so a recycled row never keeps the previous row's text; only
        // "1" shows 查看反馈, and anything else, null included, shows 问题反馈.
        if(TextUtils.equals("1",item.problemFeedbackFlag)){
            helper.setText(R.id.tvAppeal, "查看反馈")
        }else{
            helper.setText(R.id.tvAppeal, "问题反馈")
        }

        //回单确认
        val showHdState = item.consignorState == "7" && item.backStatus == "3"
        val ncsugjsState = item.backStatus == "2" && item.settleApplyPlag == "0" //未申请无卡结算
        // backStatus cannot equal both "3" and "2", so at most one label below applies; when
        // neither holds, the button is hidden.
        helper.setGone(R.id.goDoing, (showHdState || ncsugjsState))
        if (showHdState){
            helper.setText(R.id.goDoing, "回单确认")
        } //未申请无卡结算

        // This applies when the receipt status is "2" and settleApplyPlag is "0".
        if (ncsugjsState){
            helper.setText(R.id.goDoing, "结算申请")
        }
    }

}
