/*
 * Binds carrier bidding-order rows to a single-choice list, showing the update time, the expected
 * freight price and an optional plate-number line. The row's check icon is driven by selectData,
 * so the caller must set it and refresh the rows before the icon changes.
 */
package com.zalravo.cargo_owner.deliver.main.adapter

import android.text.Html
import android.text.Spanned

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.main.req.RspQueryCarrierBiddingOrderItem
import com.zalravo.comm.utils.ex.StringUtil

/**
 * 普通运单排期司机筛选，单选
 */
@Deprecated("")
class DeliverNormalChooseAdapter:BaseQuickAdapter<RspQueryCarrierBiddingOrderItem,BaseViewHolder>(null){
    /**
     * The current single choice: a row is drawn as checked only when its expectId equals this
     * item's expectId.
     */
    var selectData: RspQueryCarrierBiddingOrderItem?=null

    override fun convert(helper: BaseViewHolder, item: RspQueryCarrierBiddingOrderItem) {
        helper.setText(R.id.tv_time, item.lastUptTime).setText(R.id.tv_money, getMoney(item))
        // A dispatch expectation takes priority: the plate then shows only if haveShowCarrierInfo
        // is true, whatever the carrierUserType.
        if (StringUtil.isTrue(item.haveDispatchExpect)) {
            var hasNumOrUnion = StringUtil.isTrue(item.haveShowCarrierInfo)
            if (hasNumOrUnion) helper.setText(R.id.tv_info, item.carrierPlateNum).setGone(R.id.tv_info, true)
            else helper.setText(R.id.tv_info, "").setGone(R.id.tv_info, false)
        } else if (item.carrierUserType == "2" || item.carrierUserType == "10") {
            helper.setText(R.id.tv_info, item.carrierPlateNum).setGone(R.id.tv_info, true)
        } else helper.setText(R.id.tv_info, "").setGone(R.id.tv_info, false)

        if (selectData?.expectId == item.expectId) {
            helper.setImageResource(R.id.img_select, R.drawable.base_check_select)
        } else {
            helper.setImageResource(R.id.img_select, R.drawable.base_check_unselect)
        }
    }

    private fun getMoney(item: RspQueryCarrierBiddingOrderItem): Spanned {
        // Only cargoCategory "1" prices per 吨; every other value, null included, falls to 方.
        val unit = if(item.cargoCategory == "1") "吨" else "方"
        val spanned: Spanned
        // freightType "0" shows the total consignor price, e.g. "期望运价:￥X元"; any other value shows
        // the unit price with its unit, e.g. "￥X元/吨".
        if (item.freightType == "0") {
            spanned = Html.fromHtml(
                "期望运价:<font color=\"#fd8d56\">￥${StringUtil.toDoubleRoundDownString(item.consignorDisplayMoney)}元</font>",
            )
        } else {
            spanned = Html.fromHtml(
                "期望运价:<font color=\"#fd8d56\">￥${StringUtil.toDoubleRoundDownString(item.consignorDisplayUnitMoney)}元/${unit}</font>",
            )
        }
        return spanned
    }
}
