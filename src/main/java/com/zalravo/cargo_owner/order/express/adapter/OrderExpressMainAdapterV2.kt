/*
 * Binds each RspCarrierExpressData order to an order_express_main_list_end_item_v2 row: route,
 * goods, driver, deposit and custom-number text, flag badges, background tint, delivery and sign
 * labels, a divider and a query button. convertEnd sets views in one chained pass, then overrides
 * them by sendType, restrictBillingFlag and signState. The divider step reads text written by
 * earlier steps, so it must stay after them. Only btn_query, tv_order and tv_seek_bound_code are
 * registered for child clicks.
 */
package com.zalravo.cargo_owner.order.express.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.req.RspCarrierExpressData
import com.zalravo.cargo_owner.order.express.req.formatDriverInfo
import com.zalravo.cargo_owner.order.express.req.formatEndAddress
import com.zalravo.cargo_owner.order.express.req.formatGoodsInfo
import com.zalravo.cargo_owner.order.express.req.formatStartAddress
import com.zalravo.comm.utils.getResColor
import com.zalravo.comm.utils.ex.isTrue

class OrderExpressMainAdapterV2() : BaseQuickAdapter<RspCarrierExpressData, BaseViewHolder>(R.layout.order_express_main_list_end_item_v2) {

    override fun convert(helper: BaseViewHolder, item: RspCarrierExpressData) {
        convertEnd(helper, item)
    }

    private fun convertEnd(helper: BaseViewHolder, item: RspCarrierExpressData) {
        val goodsInfo = item.formatGoodsInfo()
        val driverInfo = item.formatDriverInfo()
        // The chain sets each listed view on every bind because holders are recycled; setGone(id,
        // true) shows a view and false hides it. tv_seek_bound_code shows when the string form of
        // LTPoundFlag is "1"; the amount and custom-number lines show only for non-empty values.
        helper.setText(R.id.tv_order, item.orderId)
                .setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setGone(R.id.tv_goods_info, goodsInfo.isNotEmpty())
                .setGone(R.id.ivLTLOrderFlag, item.LTLOrderFlag.isTrue())
                .setText(R.id.tv_goods_info, goodsInfo)
                .setGone(R.id.havemoney, "1" == item.depositState)
                .setGone(R.id.ivOrderExpressRestrictedBilling, item.restrictBillingFlag.isTrue())//是否超期限制开单 0否 1是
                .setGone(R.id.ivOutDeadlin, item.restrictBillingFlag.isTrue())
                .setGone(R.id.tv_car_boss, driverInfo.isNotEmpty())
                .setText(R.id.tv_car_boss, driverInfo)
                .addOnClickListener(R.id.btn_query)
                .setGone(R.id.tv_seek_bound_code, "1" == item.LTPoundFlag.toString())
                .addOnClickListener(R.id.tv_order)//查看订单
                .addOnClickListener(R.id.tv_seek_bound_code)//查找磅单
                .setText(R.id.tv_deposit_money, "押回单金额：${item.receiptMoney}元")
                .setGone(R.id.tv_deposit_money, item.receiptMoney.isNotEmpty())
                .setText(R.id.tv_self_comment, "自定义编号：${item.selfComment}")//自定义编号
                .setGone(R.id.tv_self_comment, item.selfComment.isNotEmpty())//自定义编号

        val sendType = item.sendType
        val signState = item.signState

        //sendType 1=快递签收,2=线下签收   0,空白=非快递签收
        if (sendType == "1") {
            helper.setGone(R.id.tv_sign_state, true)
            helper.setText(R.id.tv_sign_state, "快递送达")
        }
        //线下送达
        else if (sendType == "2") {
            helper.setGone(R.id.tv_sign_state, true)
            helper.setText(R.id.tv_sign_state, "线下送达")
        }  else {
            // Clearing the text matters because the divider check reads the text of tv_sign_state
            // even when the view is gone.
            helper.setGone(R.id.tv_sign_state, false)
            helper.setText(R.id.tv_sign_state, "")
        }
        if (item.restrictBillingFlag.isTrue()) {//是否超期限制开单
            helper.setBackgroundColor(R.id.ll_item_hdkd, ContextCompat.getColor(mContext, R.color.color_fff7f6))
        } else {
            helper.setBackgroundColor(R.id.ll_item_hdkd, ContextCompat.getColor(mContext, R.color.white))
        }


        // Here signState sets only the label and its colour. Values outside "0", "1", "3", "4" and
        // "5" clear the label; for example, "2" shows nothing.
        when (signState) {
            "0" -> {
                helper.setText(R.id.tv_sign_in, "未签收")
                        .setTextColor(R.id.tv_sign_in, getResColor(R.color.text_blue))

            }
            "1",  "5" -> {
                helper.setText(R.id.tv_sign_in, "已签收")
                        .setTextColor(R.id.tv_sign_in, getResColor(R.color.text_66))

            }
            "3" -> {
                helper.setText(R.id.tv_sign_in, "待录入")
                        .setTextColor(R.id.tv_sign_in, getResColor(R.color.text_blue))

            }
            "4" -> {
                helper.setText(R.id.tv_sign_in, "已打回")
                        .setTextColor(R.id.tv_sign_in, getResColor(R.color.text_orange))

            }
            else -> {
                helper.setText(R.id.tv_sign_in, "")
            }
        }
        //特殊处理Line的展示
        var signStateText = helper.getView<TextView>(R.id.tv_sign_state).text.toString().trim()
        var signInText = helper.getView<TextView>(R.id.tv_sign_in).text.toString().trim()
        // The divider shows only when both labels have non-blank text. For sendType "0",
        // tv_sign_state is empty, so the line hides whatever signState is.
        if (signStateText.isNullOrEmpty() || signInText.isNullOrEmpty()) {
            helper.setGone(R.id.view_line, false)
        } else {
            helper.setGone(R.id.view_line, true)
        }

        // btn_query shows only for sendType "1" with signState "0" or "1"; signState "5" reads 已签收
        // yet hides the button.
        if(TextUtils.equals(sendType,"1")){
            if(TextUtils.equals(signState,"0") || TextUtils.equals(signState,"1")){
                //快递送达且未签收或已签收时展示查询按钮
                helper.setGone(R.id.btn_query,true)
            }else{
                helper.setGone(R.id.btn_query,false)
            }
        }else{
            helper.setGone(R.id.btn_query,false)
        }

    }


}
