/*
 * Binds each rebate record from the list response to one row of the item layout, prefixing most
 * values with fixed labels, and hides the review-number and waybill rows when their values are
 * null or empty.
 */
package com.zalravo.plugin.wisdom.preferential.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.preferential.req.RspQueryConsignorOilCashRebateList

class WisdomPreferentialAdapter : BaseQuickAdapter<RspQueryConsignorOilCashRebateList, BaseViewHolder>(R.layout.wisdom_preferential_item) {
    override fun convert(helper: BaseViewHolder?, item: RspQueryConsignorOilCashRebateList?) {
        // The base adapter passes nullable arguments, so a null holder or record leaves the row
        // unbound.
        if (helper==null||item==null)return
        helper.setText(R.id.tvTitle, item.rebateTypeDesc)
        helper.setText(R.id.tvCheckNo, "复核单号：" + item.adjustNumber)
        // Visible only when adjustNumber has text, so a record without one shows no label.
        helper.setGone(R.id.tvCheckNo, item.adjustNumber.isNullOrEmpty().not())
        helper.setText(R.id.tvOrderId, "运单号：" + item.orderId)
        helper.setGone(R.id.tvOrderId, item.orderId.isNullOrEmpty().not())
        helper.setText(R.id.tvTime, "结算时间：" + item.rebateTime)
        helper.setText(R.id.tvMoney, item.rebateMoney + "元")
        helper.setText(R.id.tvType, item.businessTypeDesc)
        helper.setText(R.id.tvCompanyName, "结算主体：" + item.subsidiaryName)

    }
}
