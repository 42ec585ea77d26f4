/*
 * Turns each RspBudgetIncome record into one row of the wisdom_budget_all_item layout.
 * BaseQuickAdapter calls convert once per bound item, and convert first picks the row icon from
 * ordType, then copies title, time, plate number, money and status into the row's text views.
 */
package com.zalravo.plugin.wisdom.budget.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.req.budget.RspBudgetIncome

class WisdomBudgetAllAdapter : BaseQuickAdapter<RspBudgetIncome, BaseViewHolder>(R.layout.wisdom_budget_all_item){
    override fun convert(helper: BaseViewHolder, item: RspBudgetIncome) {
        // TextUtils.equals is null-safe, so a null ordType falls through to the deposit drawable,
        // as does any code other than 1, 2, 3, 16 or 8.
        if (TextUtils.equals("1", item.ordType)) {
            helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_budget_recharge)
        } else if (TextUtils.equals("2", item.ordType)) {
            helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_budget_cash)
        } else if (TextUtils.equals("3", item.ordType)) {
            helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_budget_settle)
        } else if (TextUtils.equals("16", item.ordType)) {
            // 红包金额
            helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_budget_red_envelopes)
        } else if (TextUtils.equals("8", item.ordType)) {
            helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_budget_receivables)
        } else {
            helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_budget_deposit)
        }
        // Only the plate number is guarded in this chain: TextUtils.isEmpty maps null or empty to
        // a blank field.
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_plate_number, if (TextUtils.isEmpty(item.plateNumber)) "" else item.plateNumber)
            .setText(R.id.tv_money, item.money)
            .setText(R.id.tv_status, item.tradingState)
    }
}
