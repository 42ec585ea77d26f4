/*
 * Fills each row of wisdom_surplus_item from one deposit sub-list record: amount, time, type and
 * remark are copied as text, then the state string picks the status icon and whether the remark
 * title and remark show.
 */
package com.zalravo.plugin.wisdom.surplus.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.surplus.req.RspQueryFinanceDepositSubList

class WisdomSurplusAdapter : BaseQuickAdapter<RspQueryFinanceDepositSubList, BaseViewHolder>(R.layout.wisdom_surplus_item) {

    override fun convert(helper: BaseViewHolder?, item: RspQueryFinanceDepositSubList?) {
        // Both arguments are nullable in this override, so a missing holder or record leaves the
        // row untouched.
        if (helper == null || item == null) return
        helper.setText(R.id.tvMoney, item.depositMoney)
        helper.setText(R.id.tvTime, item.createTime)
        helper.setText(R.id.tvType, item.depositType)
        helper.setText(R.id.tvRemark, item.userRemark)
        // Only the rejected state "审核驳回" shows the remark views, since setGone is passed true as
        // visible there; every other listed state hides them, and an unlisted or null state
        // changes nothing.
        when (item.state) {
            "审核中" -> {
                helper.setImageResource(R.id.iv, R.drawable.icon_surplus_state2)
                helper.setGone(R.id.tvRemarkTitle, false)
                helper.setGone(R.id.tvRemark, false)
            }
            "审核驳回" -> {
                helper.setImageResource(R.id.iv, R.drawable.icon_surplus_state3)
                helper.setGone(R.id.tvRemarkTitle, true)
                helper.setGone(R.id.tvRemark, true)
            }
            "转出失败" -> {
                helper.setImageResource(R.id.iv, R.drawable.icon_surplus_state1)
                helper.setGone(R.id.tvRemarkTitle, false)
                helper.setGone(R.id.tvRemark, false)
            }
            "转出成功" -> {
                helper.setImageResource(R.id.iv, R.drawable.icon_surplus_state4)
                helper.setGone(R.id.tvRemarkTitle, false)
                helper.setGone(R.id.tvRemark, false)
            }
            "银行付款中" -> {
                helper.setImageResource(R.id.iv, R.drawable.icon_surplus_state5)
                helper.setGone(R.id.tvRemarkTitle, false)
                helper.setGone(R.id.tvRemark, false)
            }
        }
    }


}
