package com.zalravo.plugin.wisdom.settle.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond

/**
 * One row per frozen bond: its title (the order-based list's title, or the older list's remark),
 * time and amount.
 */
class WisdomSettleBondAdapter : BaseQuickAdapter<RspSettleBond, BaseViewHolder>(R.layout.wisdom_settle_bond_item) {

    private var newVersion = true

    fun setNewVersion(newVersion: Boolean) {
        this.newVersion = newVersion
    }

    override fun convert(helper: BaseViewHolder, item: RspSettleBond) {
        helper.setText(R.id.tv_title, if (newVersion) item.title else item.abstractRemark)
            .setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_money, "${item.money ?: ""}元")
    }
}
