/*
 * Draws each row of waybills whose drawdown has already been applied for. It shows the waybill,
 * goods, contract, amount, application and due-date texts plus the funder, and picks a status icon
 * from the drawdown state.
 */
package com.zalravo.cargo_owner.freight.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.RspQueryDrawMoneyList
import com.zalravo.cargo_owner.libcomm.utils.StringUtils

/**
 *    已申请
 */
class FreightWithDrawAdapter2 : BaseQuickAdapter<RspQueryDrawMoneyList, BaseViewHolder>(R.layout.freight_with_draw_item_2) {

    override fun convert(helper: BaseViewHolder, item: RspQueryDrawMoneyList) {
        // Plain values go through StringUtils.isStringEmpty, and labelled ones get their caption
        // in front before display.
        helper.setText(R.id.tv_waybill_number_label, StringUtils.isStringEmpty(item.orderId)) //运单编号
                .setText(R.id.tv_waybill_status, StringUtils.isStringEmpty(item.orderCurrentState)) //运单状态
                .setText(R.id.tv_goods_name, StringUtils.isStringEmpty(item.allCargoName)) //货品名称
                .setText(R.id.tv_contract_status, StringUtils.isStringEmpty(item.signedStr)) //合同电子签署状态
                .setText(R.id.tv_withdraw_number_label, "申请提款编号：" + StringUtils.isStringEmpty(item.settleApplyExtractNum)) //申请提款编号
                .setText(R.id.tv_withdraw_amount_label, "发货运费：") //发货运费
                .setText(R.id.tv_freight_amount, StringUtils.isStringEmpty(item.deliverMoney)) //发货运费
                .setText(R.id.tv_shipment_date, "确认发货时间：" + StringUtils.isStringEmpty(item.startTime)) //发货时间
                .setText(R.id.tv_withdraw_amount_label, "申请提款金额：") //申请提款金额
                .setText(R.id.tv_withdraw_amount, StringUtils.isStringEmpty(item.settleApplyExtractMoney)) //申请提款金额
                .setText(R.id.tv_application_date, "申请日期：" + StringUtils.isStringEmpty(item.settleApplyTime)) //申请日期
                .setText(R.id.tv_due_date, "借款到期日：" + StringUtils.isStringEmpty(item.loanEndTime)) //借款到期日
                .setText(R.id.tv_funder, "资金方：" + StringUtils.isStringEmpty(item.moneySourceStr)) //资金方

        // Shown first on every bind because rows are reused; without this, a row hidden for an
        // unmatched state would stay hidden when reused for state "2", "4" or "5".
        helper.setGone(R.id.iv_icon_1, true) //提款状态

        // States "2", "4" and "5" each set their own icon background; any other value, including
        // null, hides the icon.
        when (item.settleApplyExtractState) {
            "2" -> {
                helper.setBackgroundRes(R.id.iv_icon_1, R.drawable.freight_item_icon_1)
            }
            "4" -> {
                helper.setBackgroundRes(R.id.iv_icon_1, R.drawable.freight_item_icon_3)
            }
            "5" -> {
                helper.setBackgroundRes(R.id.iv_icon_1, R.drawable.freight_item_icon_2)
            }
            else -> {
                helper.setGone(R.id.iv_icon_1, false)
            }
        }
    }
}
