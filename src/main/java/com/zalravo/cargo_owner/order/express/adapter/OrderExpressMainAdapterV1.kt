/*
 * Binds each RspCarrierExpressData express order to a list row: route, goods, driver, deposit and
 * custom-number text, flag badges, background, a selection tag, delivery and sign labels, and the
 * buttons allowed for the row. convertEnd first sets views in one chained pass, then overrides
 * parts by flags, selectFlag, sendType and signState. Later steps read text written by earlier
 * ones, so the block order matters.
 */
package com.zalravo.cargo_owner.order.express.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.req.RspCarrierExpressData
import com.zalravo.cargo_owner.order.express.req.formatDriverInfo
import com.zalravo.cargo_owner.order.express.req.formatEndAddress
import com.zalravo.cargo_owner.order.express.req.formatGoodsInfo
import com.zalravo.cargo_owner.order.express.req.formatStartAddress
import com.zalravo.comm.utils.getResColor
import com.zalravo.comm.utils.ex.isTrue

class OrderExpressMainAdapterV1() : BaseQuickAdapter<RspCarrierExpressData, BaseViewHolder>(R.layout.order_express_main_list_end_item_v1) {

    override fun convert(helper: BaseViewHolder, item: RspCarrierExpressData) {
        convertEnd(helper, item)
    }

    private fun convertEnd(helper: BaseViewHolder, item: RspCarrierExpressData) {
        // True for a main account, or for a child account whose getChildPermission result for
        // emSignInOk is empty; && binds tighter than ||, so the child check groups with the
        // permission test.
        val isHandleVisible=
                //不是子账号 或者子账号 ，并且有操作按钮权限 ,才展示处理按钮
                !SubUserAuthUtils.isChild() || SubUserAuthUtils.isChild() && StringUtils.getChildPermission(SubUserAuthUtils.get().emSignInOk).isEmpty()
        val goodsInfo = item.formatGoodsInfo()
        val driverInfo = item.formatDriverInfo()
        // The chain sets each listed view on every bind because row holders are recycled;
        // setGone(id, true) shows a view and false hides it. btn_return shows when showPassFlag is
        // "1" or sendType is "2"; tv_seek_bound_code shows when the string form of LTPoundFlag is
        // "1". btn_sure and btn_wait_sign get defaults here that the signState block may change.
        // addOnClickListener routes taps on the listed views to the adapter's item child click
        // listener.
        helper.setText(R.id.tv_order, item.orderId)
                .setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setGone(R.id.tv_goods_info, goodsInfo.isNotEmpty())
                .setGone(R.id.ivLTLOrderFlag, item.LTLOrderFlag.isTrue())
                .setText(R.id.tv_goods_info, goodsInfo)
                .setGone(R.id.havemoney, "1" == item.depositState)
                .setGone(R.id.tv_car_boss, driverInfo.isNotEmpty())
                .setGone(R.id.ivOrderExpressRestrictedBilling, item.restrictBillingFlag.isTrue())//是否超期限制开单 0否 1是
                .setGone(R.id.ivOutDeadlin, item.restrictBillingFlag.isTrue())
                .setText(R.id.tv_car_boss, driverInfo)
                .addOnClickListener(R.id.btn_sure)
                .setGone(R.id.btn_sure, isHandleVisible)
                .addOnClickListener(R.id.btn_query)
                .setGone(R.id.btn_return, "1" == item.showPassFlag || "2" == item.sendType)
                .setGone(R.id.tv_seek_bound_code, "1" == item.LTPoundFlag.toString())
                .addOnClickListener(R.id.btn_return)
                .setGone(R.id.btn_wait_sign, false)
                .addOnClickListener(R.id.btn_wait_sign)
                .addOnClickListener(R.id.ll_selected_tag)
                .addOnClickListener(R.id.tv_order)//查看订单
                .addOnClickListener(R.id.tv_seek_bound_code)//查找磅单
                .setText(R.id.tv_deposit_money, "押回单金额：${item.receiptMoney}元")
                .setGone(R.id.tv_deposit_money, item.receiptMoney.isNotEmpty())
                .setText(R.id.tv_self_comment, "自定义编号：${item.selfComment}")//自定义编号
                .setGone(R.id.tv_self_comment, item.selfComment.isNotEmpty())//自定义编号

        if (item.restrictBillingFlag.isTrue()) {//是否超期限制开单
            helper.setBackgroundColor(R.id.ll_item_hdkd, ContextCompat.getColor(mContext, R.color.color_fff7f6))
        } else {
            helper.setBackgroundColor(R.id.ll_item_hdkd, ContextCompat.getColor(mContext, R.color.white))
        }

        //是否有收货倒计时
        if (item.dueSoonFlag.isTrue()) {
            helper.setBackgroundRes(R.id.ll_item_hdkd, R.drawable.order_express_gradient)
            // setVisible hides with INVISIBLE rather than GONE, so the due-soon badge keeps its
            // layout space either way.
            helper.setVisible(R.id.due_soon_iv, true)

        } else {
            helper.setBackgroundColor(R.id.ll_item_hdkd, ContextCompat.getColor(mContext, R.color.white))

            helper.setVisible(R.id.due_soon_iv, false)

        }

        // Only "0", "1" and "2" are handled: "0" hides the tag, while "1" and "2" show it with the
        // selected or unselected icon. Any other value leaves the tag as the recycled row last had
        // it.
        if (TextUtils.equals("0", item.selectFlag)) {
            helper.setGone(R.id.ll_selected_tag, false)

        } else if (TextUtils.equals("1", item.selectFlag)) {
            helper.setGone(R.id.ll_selected_tag, true)
                    .getView<ImageView>(R.id.iv_selected_tag)
                    .setBackgroundResource(R.drawable.qs_select)
        } else if (TextUtils.equals("2", item.selectFlag)) {
            helper.setGone(R.id.ll_selected_tag, true)
                    .getView<ImageView>(R.id.iv_selected_tag)
                    .setBackgroundResource(R.drawable.qs_unselect)
        }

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
            // The text is cleared as well as hidden because the view_line check below reads this
            // text even when the view is gone.
            helper.setGone(R.id.tv_sign_state, false)
            helper.setText(R.id.tv_sign_state, "")
        }


        // Each known signState also fixes btn_sure: "0" keeps isHandleVisible, while "1", "5", "3"
        // and "4" hide it. Only "3" shows btn_wait_sign. Other values clear the label and keep the
        // chain's defaults.
        when (signState) {
            "0" -> {
                helper.setText(R.id.tv_sign_in, "未签收")
                        .setTextColor(R.id.tv_sign_in, getResColor(R.color.text_blue))
                        .setGone(R.id.btn_sure, isHandleVisible)
            }
            "1",  "5" -> {
                helper.setText(R.id.tv_sign_in, "已签收")
                        .setTextColor(R.id.tv_sign_in, getResColor(R.color.text_66))
                        .setGone(R.id.btn_sure, false)
            }
            "3" -> {
                helper.setText(R.id.tv_sign_in, "待录入")
                        .setTextColor(R.id.tv_sign_in, getResColor(R.color.text_blue))
                        .setGone(R.id.btn_sure, false)
                        .setGone(R.id.btn_wait_sign, true)
            }
            "4" -> {
                helper.setText(R.id.tv_sign_in, "已打回")
                        .setTextColor(R.id.tv_sign_in, getResColor(R.color.text_orange))
                        .setGone(R.id.btn_sure, false)
            }
            else -> {
                helper.setText(R.id.tv_sign_in, "")
            }
        }
        //特殊处理Line的展示
        var signStateText = helper.getView<TextView>(R.id.tv_sign_state).text.toString().trim()
        var signInText = helper.getView<TextView>(R.id.tv_sign_in).text.toString().trim()
        // The divider shows only when both labels have non-blank text. For example, sendType "2"
        // with signState "1" gives 线下送达 and 已签收 and a visible line, while signState "9" leaves
        // tv_sign_in empty and hides the line.
        if (signStateText.isNullOrEmpty() || signInText.isNullOrEmpty()) {
            helper.setGone(R.id.view_line, false)
        } else {
            helper.setGone(R.id.view_line, true)
        }

        // btn_query shows only for sendType "1" with signState "0" or "1"; signState "5" also
        // reads 已签收 but gets no query button.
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
