/*
 * Fills each loan record row with its numbers, amounts, dates, repayment status and funder name.
 * Taps on the four amount icons go to the adapter's child-click callback so the host can react per
 * row.
 */
package com.zalravo.cargo_owner.freight.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.RspConsignorMoneyList
import com.zalravo.cargo_owner.freight.req.getCapitalTypeName
import com.zalravo.cargo_owner.freight.req.showStatus1

class FreightLoanManagementAdapter : BaseQuickAdapter<RspConsignorMoneyList, BaseViewHolder>(R.layout.freight_loan_management_item) {
    /**
     * The repayment status text comes from the showStatus1 extension on the record, and the funder
     * name from getCapitalTypeName on its capitalType.
     */
    override fun convert(helper: BaseViewHolder, item: RspConsignorMoneyList) {
        // Most fields fall back to an empty string when null; the settlement loan amount and the
        // return date are passed as they are.
        helper.setText(R.id.tv_withdraw_number_value, item.applyReplyNo ?:"") //提现编号/申请编号
                .setText(R.id.tv_waybill_number_value, item.orderId ?:"" ) //运单编号/运单号
                .setText(R.id.tv_freight_amount_value, item.deliverMoney ?:"") //运费金额
                .setText(R.id.tv_settlement_amount_value, item.settleMoney ?:"") //决算金额
                .setText(R.id.tv_loan_amount_value, item.loanMoney ?:"") //借款金额
                .setText(R.id.tv_refund_amount_value, item.loanBackMoney ?:"") //归还金额
                .setText(R.id.tv_discount_reward_value, item.rebateMoney ?:"") //折让奖励
                .setText(R.id.tv_settlement_payment_amount_value, item.loanUseMoney) //决算贷款金额
                .setText(R.id.tv_loan_time_value, item.loanTime ?:"") //借款时间
                .setText(R.id.tv_refund_status_value, item.showStatus1()) //归还状态
                .setText(R.id.tv_refund_time_value, item.loanBackTime)//归还日期
                .setText(R.id.tv_funder_value, item.capitalType.getCapitalTypeName()) //资金方
                .addOnClickListener(R.id.iv_settlement_amount_icon)
                .addOnClickListener(R.id.iv_loan_amount_icon)
                .addOnClickListener(R.id.iv_refund_amount_icon)
                .addOnClickListener(R.id.iv_settlement_payment_amount_icon)
    }
}
