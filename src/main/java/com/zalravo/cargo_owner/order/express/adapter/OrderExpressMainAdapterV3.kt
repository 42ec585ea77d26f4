/*
 * Binds each RspCarrierExpressData row of the express order list into the
 * order_express_main_list_end_item_v3 layout. convert hands every row to convertEnd, which fills
 * in the order number, addresses, goods and driver text, then sets the badges and the row
 * background from flags. It then derives the delivery-type and sign-state labels, reads those two
 * labels back from their views to decide the divider, and uses sendType with signState to decide
 * the query button. Clicks on the registered child ids go to whoever listens for item child clicks
 * on this adapter.
 */
package com.zalravo.cargo_owner.order.express.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.req.formatDriverInfo
import com.zalravo.cargo_owner.order.express.req.formatEndAddress
import com.zalravo.cargo_owner.order.express.req.formatGoodsInfo
import com.zalravo.cargo_owner.order.express.req.formatStartAddress
import com.zalravo.cargo_owner.order.express.req.RspCarrierExpressData
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil

class OrderExpressMainAdapterV3 : BaseQuickAdapter<RspCarrierExpressData, BaseViewHolder>(R.layout.order_express_main_list_end_item_v3) {

    override fun convert(helper: BaseViewHolder, item: RspCarrierExpressData) {
        convertEnd(helper, item)
    }

    /**
     * Every view gets a value on every branch because RecyclerView rows are recycled, and a
     * skipped branch would keep the previous row's text or visibility. With
     * BaseViewHolder.setGone, true shows the view and false removes it from the layout.
     */
    private fun convertEnd(helper: BaseViewHolder, item: RspCarrierExpressData) {
        val goodsInfo = item.formatGoodsInfo() //货物信息
        val driverInfo = item.formatDriverInfo() //司机车辆信息
        // LTPoundFlag is turned into text before it is compared with "1". The deposit and
        // custom-number texts get their prefix even when the field is empty, and the setGone that
        // follows each one then hides that view.
        helper.setText(R.id.tv_order, item.orderId)
            .setText(R.id.tv_origin, item.formatStartAddress())//起点信息
            .setText(R.id.tv_end, item.formatEndAddress())//终点信息
            .setGone(R.id.tv_goods_info, goodsInfo.isNotEmpty()) //隐藏无用信息
            .setGone(R.id.ivLTLOrderFlag, StringUtil.isTrue(item.LTLOrderFlag)) //零担货源
            .setText(R.id.tv_goods_info, goodsInfo) //货物信息
            .setGone(R.id.havemoney, TextUtils.equals("1", item.depositState)) //有无单金标识
            .setGone(R.id.tv_car_boss, driverInfo.isNotEmpty()) //隐藏无用信息
            .setText(R.id.tv_car_boss, driverInfo) //车辆司机信息
            .addOnClickListener(R.id.btn_query)
            .setGone(R.id.tv_seek_bound_code, TextUtils.equals("1", item.LTPoundFlag.toString()))// toString()值为1，有抛单信息
            .setGone(R.id.ivOrderExpressRestrictedBilling, StringUtil.isTrue(item.restrictBillingFlag))
            .setGone(R.id.ivOutDeadlin, StringUtil.isTrue(item.restrictBillingFlag))
            .addOnClickListener(R.id.tv_order)
            .addOnClickListener(R.id.tv_seek_bound_code)
            .addOnClickListener(R.id.tvRevokeBack)
            .setText(R.id.tv_deposit_money, "押回单金额：${item.receiptMoney}元")
            .setGone(R.id.tv_deposit_money, item.receiptMoney.isNotEmpty())
            .setText(R.id.tv_self_comment, "自定义编号：${item.selfComment}")
            .setGone(R.id.tv_self_comment, item.selfComment.isNotEmpty())

        // The else branch sets white so that a recycled row that was tinted for restricted billing
        // goes back to normal.
        if (StringUtil.isTrue(item.restrictBillingFlag)) {
            helper.setBackgroundColor(R.id.ll_item_hdkd, ContextCompat.getColor(mContext, R.color.color_fff7f6))
        } else {
            helper.setBackgroundColor(R.id.ll_item_hdkd, ContextCompat.getColor(mContext, R.color.white))
        }

        val sendType = item.sendType //运达方式,1：快递送达；2：线下送达
        val signState = item.signState

        // Any other sendType, null included, hides the label and clears its text. The empty text
        // matters because the divider check below reads it.
        if (sendType == "1") {              //快递送达
            helper.setGone(R.id.tv_sign_state, true)
            helper.setText(R.id.tv_sign_state, "快递送达")
        } else if (sendType == "2") {       //线下送达
            helper.setGone(R.id.tv_sign_state, true)
            helper.setText(R.id.tv_sign_state, "线下送达")
        } else {                            //隐藏运达类型
            helper.setGone(R.id.tv_sign_state, false)
            helper.setText(R.id.tv_sign_state, "")
        }
        // States "1" and "5" both show as signed. Any other value, such as "2" or null, blanks the
        // text.
        when (signState) {
            "0" //未签收
            -> helper.setText(R.id.tv_sign_in, "未签收").setTextColor(R.id.tv_sign_in,
                ResUtil.getResColor(R.color.text_blue))
            //已签收
            "1", "5"
            -> helper.setText(R.id.tv_sign_in, "已签收").setTextColor(R.id.tv_sign_in, ResUtil.getResColor(R.color.text_66))
            "3" //待录入（回单）
            -> helper.setText(R.id.tv_sign_in, "待录入").setTextColor(R.id.tv_sign_in, ResUtil.getResColor(R.color.text_blue))
            "4" //已打回
            -> helper.setText(R.id.tv_sign_in, "已打回").setTextColor(R.id.tv_sign_in,
                ResUtil.getResColor(R.color.text_orange))
            else -> helper.setText(R.id.tv_sign_in, "")
        }
        // The labels are read back rather than recomputed. For example, sendType "1" with
        // signState "2" gives "快递送达" and "", so the line is hidden.
        val tvSingle = helper.getView<TextView>(R.id.tv_sign_state).text.toString().trim()
        val tvSingIn = helper.getView<TextView>(R.id.tv_sign_in).text.toString().trim()
        //只有控件不能为空，状态显示才有显示下滑线
        if (TextUtils.isEmpty(tvSingle) || TextUtils.isEmpty(tvSingIn)) {
            helper.setGone(R.id.view_line, false)
        } else {
            helper.setGone(R.id.view_line, true)
        }

        // For example, sendType "1" with signState "0" or "1" shows the query button. sendType "1"
        // with "3", or sendType "2" with any state, hides it.
        if (TextUtils.equals(sendType, "1")) { //快递送达才显示按钮
            //签收状态:0：未签收  1:已签收
            if (TextUtils.equals(signState, "0") || TextUtils.equals(signState, "1")) {
                helper.setGone(R.id.btn_query, true)
            } else {
                helper.setGone(R.id.btn_query, false)
            }
        } else {
            helper.setGone(R.id.btn_query, false)
        }

    }
}
