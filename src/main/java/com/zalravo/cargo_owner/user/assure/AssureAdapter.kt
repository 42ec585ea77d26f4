/*
 * Binds each RspAssure record to one row of the guarantee list: order id, fee, start time,
 * purchase channel, and a coloured status label with an icon. A flag set through setData decides
 * whether the fee row appears. That flag is read only when a row binds, so set it before the list
 * is filled, or refresh the rows afterwards. Within convert, later steps can override earlier ones
 * for the time row.
 */
package com.zalravo.cargo_owner.user.assure

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AssureAdapter : BaseQuickAdapter<RspAssure, BaseViewHolder>(com.zalravo.cargo_owner.R.layout.user_assure_adapter) {

    /**
     * Mode flag read in convert. "2" hides the fee row; any other value, including null, shows it.
     */
    private var nowCurrent: String? = null
    fun  setData( nowCurrent: String?){
        this.nowCurrent = nowCurrent
    }
    override fun convert(helper: BaseViewHolder, item: RspAssure) {
        val formatOrderStatus = item.orderId
        helper.setText(com.zalravo.cargo_owner.R.id.tv_order_id, formatOrderStatus ?: "")
        // TextUtils.equals accepts null, so a null flag falls to the else branch and the fee row
        // is shown, with "--" when guaranteeFee is null.
        if (TextUtils.equals("2", nowCurrent)) {
            helper.setGone(com.zalravo.cargo_owner.R.id.ll_money, false)
        } else {
            helper.setGone(com.zalravo.cargo_owner.R.id.ll_money, true)
            helper.setText(com.zalravo.cargo_owner.R.id.tv_money, "${item.guaranteeFee ?: "--"}元")
        }
        // The time row is shown only for a non-empty startTime, but the state "1" branch below can
        // show it again.
        if (TextUtils.isEmpty(item.startTime)) {
            helper.setGone(com.zalravo.cargo_owner.R.id.ll_time, false)
        } else {
            helper.setGone(com.zalravo.cargo_owner.R.id.ll_time, true)
            helper.setText(com.zalravo.cargo_owner.R.id.tv_time, item.startTime ?: "")
        }
        // The purchase-channel row is always shown, even when buySourceDesc is null and its text
        // is blank.
        helper.setGone(com.zalravo.cargo_owner.R.id.ll_purchase_channels, true)
        helper.setText(com.zalravo.cargo_owner.R.id.tvPurchaseChannels, item.buySourceDesc ?: "")
        /*保险保障状态（1：未保障 2：保障中 3 保障完成）*/if (TextUtils.equals("2", item.guaranteeState)) {
            helper.setText(com.zalravo.cargo_owner.R.id.tv_status, "保障中")
            helper.setVisible(com.zalravo.cargo_owner.R.id.iv_icon, true).setImageResource(com.zalravo.cargo_owner.R.id.iv_icon, com.zalravo.cargo_owner.R.drawable.assure_img)
            helper.setTextColor(com.zalravo.cargo_owner.R.id.tv_status, Color.parseColor("#FF602E"))
        } else if (TextUtils.equals("1", item.guaranteeState)) {
            helper.setText(com.zalravo.cargo_owner.R.id.tv_status, "未保障")
            helper.setVisible(com.zalravo.cargo_owner.R.id.iv_icon, false)
            helper.setTextColor(com.zalravo.cargo_owner.R.id.tv_status, Color.parseColor("#999999"))
            helper.setGone(com.zalravo.cargo_owner.R.id.ll_time, true)
            helper.setText(com.zalravo.cargo_owner.R.id.tv_time, "  --")
        } else if (TextUtils.equals("3", item.guaranteeState)) {
            helper.setText(com.zalravo.cargo_owner.R.id.tv_status, "保障完成")
            helper.setVisible(com.zalravo.cargo_owner.R.id.iv_icon, true).setImageResource(com.zalravo.cargo_owner.R.id.iv_icon, com.zalravo.cargo_owner.R.drawable.assure_compat)
            helper.setTextColor(com.zalravo.cargo_owner.R.id.tv_status, Color.parseColor("#999999"))
        } else {
            // Null or unrecognised states clear the label and hide the icon.
            helper.setVisible(com.zalravo.cargo_owner.R.id.iv_icon, false)
            helper.setText(com.zalravo.cargo_owner.R.id.tv_status, "")
        }
    }
}
