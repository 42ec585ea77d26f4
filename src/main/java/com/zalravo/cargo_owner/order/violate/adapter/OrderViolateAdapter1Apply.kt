/*
 * Binds each RspBreachApplyItem row and registers child click listeners for the cancel, handle,
 * detail, order number, apply and copy views. It then decides which of those buttons are visible
 * from the item's state, modeType and specifyFlag.
 */
package com.zalravo.cargo_owner.order.violate.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.violate.req.RspBreachApplyItem
import com.zalravo.cargo_owner.order.violate.req.formatBreachState
import com.zalravo.cargo_owner.order.violate.req.showBtnHandle

class OrderViolateAdapter1Apply(private val specifyMode: Boolean) : BaseQuickAdapter<RspBreachApplyItem, BaseViewHolder>(R.layout.order_violate_item_1_apply) {

    override fun convert(helper: BaseViewHolder, item: RspBreachApplyItem) {
        helper
                .setText(R.id.tv_time_value, item.applyTime)
                .setText(R.id.tv_order_value, item.orderId)
                .setText(R.id.tv_violate_order_value, item.breachApplyNumber)
                .setText(R.id.tv_violate_people_value, item.breachUserName)
                .setText(R.id.tv_violate_type_value, item.breachTypeName)
                .setText(R.id.tv_violate_money_value, item.breachMoney)
                .setText(R.id.tv_plate_number_value, item.plateNumber)
                .setText(R.id.tv_violate_state_value, item.formatBreachState())
                .setGone(R.id.tv_handle, item.showBtnHandle())
                .setGone(R.id.tv_cancel, TextUtils.equals("1", item.state))
                .setGone(R.id.tv_violate_people_title, !TextUtils.isEmpty(item.breachUserName))
                .setGone(R.id.tv_violate_people_value, !TextUtils.isEmpty(item.breachUserName))
                .addOnClickListener(R.id.tv_cancel).addOnClickListener(R.id.tv_handle).addOnClickListener(R.id.btn_detail).addOnClickListener(R.id.tv_order_value).addOnClickListener(R.id.tv_apply).addOnClickListener(R.id.tv_copy)
        // withContract is true only for modeType "1" or "2"; with setGone, true means VISIBLE and
        // false means GONE.
        val withContract = TextUtils.equals("1", item.modeType) || TextUtils.equals("2", item.modeType)
        // In specify mode, the apply button needs no contract, state "1", and a specifyFlag other
        // than "1" or "2"; e.g. modeType "0", state "1", specifyFlag "0" shows it.
        if (specifyMode) {
            helper.setGone(R.id.tv_apply, !withContract && TextUtils.equals("1", item.state)
                    && !TextUtils.equals("1", item.specifyFlag) && !TextUtils.equals("2", item.specifyFlag))
        } else {
            // Because && binds tighter than ||, this reads as (no contract and state "1") or
            // (state "3" and specifyFlag not "1"). State "3" therefore shows the button even when
            // withContract is true, e.g. modeType "1", specifyFlag "0".
            helper.setGone(R.id.tv_apply, !withContract && TextUtils.equals("1", item.state)
                    || TextUtils.equals("3", item.state) && !TextUtils.equals("1", item.specifyFlag))
        }
    }

}
