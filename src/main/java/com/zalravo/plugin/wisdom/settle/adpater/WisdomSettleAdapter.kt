/*
 * Binds each RspSettle record to one wisdom_settle_item row, showing its route, load, settle time
 * and amount.
 */
package com.zalravo.plugin.wisdom.settle.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.rsp.settle.RspSettle

class WisdomSettleAdapter : BaseQuickAdapter<RspSettle, BaseViewHolder>(R.layout.wisdom_settle_item) {
    override fun convert(helper: BaseViewHolder, item: RspSettle) {
        // The amount is shown as text with the 元 suffix, so a settleMoney of 12.5 shows as
        // "12.5元".
        helper.setText(R.id.tv_start_address, item.despatchCity)
                .setText(R.id.tv_end_address, item.deliverCity)
                .setText(R.id.tv_content, item.slipLoad)
                .setText(R.id.tv_time, item.settleTime)
                .setText(R.id.tv_money, "${item.settleMoney}元")
    }
}
