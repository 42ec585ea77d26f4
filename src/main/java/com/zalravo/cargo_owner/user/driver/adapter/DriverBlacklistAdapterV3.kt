/*
 * Binds one blacklist entry to each row with the same name, phone, status icon and child-click
 * wiring as DriverBlacklistAdapterV1. It differs in two ways: tv_del is shown for every status
 * except "1", with no server flag, and it recognises a different set of user-type codes.
 */
package com.zalravo.cargo_owner.user.driver.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.driver.model.EDriverBlack

class DriverBlacklistAdapterV3 : BaseQuickAdapter<EDriverBlack, BaseViewHolder>(R.layout.driver_black_list_adapter_item_v3){
    override fun convert(helper: BaseViewHolder, item: EDriverBlack) {

        helper.setText(R.id.tv_name, item.memberName)
                .setText(R.id.tv_phone, item.mobile)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.tv_check)

        if ("1" == item.blackStatus) {
            helper.setImageResource(R.id.iv_status, R.drawable.ic_remove)
                    .setGone(R.id.tv_del, false)
        } else {
            helper.setImageResource(R.id.iv_status, R.drawable.ic_normal)
                    .setText(R.id.tv_del, "移除")
                    .setGone(R.id.tv_del, true)
        }
        // Only "1" and "2" are recognised here; any other code leaves tvUserType untouched.
        when (item.userType) {
            "1" -> {
                helper.setBackgroundRes(R.id.tvUserType, R.drawable.e0f1ff_2corners)
                    .setText(R.id.tvUserType, "个体司机加盟运力")
                    .setTextColor(R.id.tvUserType, Color.parseColor("#178ADD"))
            }
            "2" -> {
                helper.setBackgroundRes(R.id.tvUserType, R.drawable.ffebca_2corners)
                    .setText(R.id.tvUserType, "企业加盟运力")
                    .setTextColor(R.id.tvUserType, Color.parseColor("#D98700"))
            }
        }
    }
}
