/*
 * Binds one blacklisted relation to each row: name and phone, a status icon, a removal button, and
 * a colored user-type tag. The removal button's visibility depends on the status and a server
 * flag. The tv_del and tv_check clicks are registered as child clicks, which the hosting list
 * handles by view id.
 */
package com.zalravo.cargo_owner.user.driver.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.driver.model.EDriverBlack
import com.zalravo.comm.utils.ex.StringUtil

class DriverBlacklistAdapterV1 : BaseQuickAdapter<EDriverBlack, BaseViewHolder>(R.layout.driver_black_list_adapter_item_v1){
    override fun convert(helper: BaseViewHolder, item: EDriverBlack) {

        helper.setText(R.id.tv_name, item.memberName)
                .setText(R.id.tv_phone, item.mobile)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.tv_check)

        // Status "1" shows the remove icon and hides tv_del, because setGone(id, false) makes the
        // view gone rather than visible.
        if ("1" == item.blackStatus) {
            helper.setImageResource(R.id.iv_status, R.drawable.ic_remove)
                    .setGone(R.id.tv_del, false)
        } else {
            helper.setImageResource(R.id.iv_status, R.drawable.ic_normal)
                    .setText(R.id.tv_del, "移除")
                    .setGone(R.id.tv_del, StringUtil.isTrue(item.showDeleteRelationBtn))
        }
        // Codes other than "2", "3" and "10" leave tvUserType as it was.
        when (item.userType) {
            "2" -> {
                helper.setBackgroundRes(R.id.tvUserType, R.drawable.e0f1ff_2corners)
                    .setText(R.id.tvUserType, "个体司机")
                    .setTextColor(R.id.tvUserType, Color.parseColor("#178ADD"))
            }
            "3" -> {
                helper.setBackgroundRes(R.id.tvUserType, R.drawable.ffebca_2corners)
                    .setText(R.id.tvUserType, "物流企业")
                    .setTextColor(R.id.tvUserType, Color.parseColor("#D98700"))
            }
            "10" -> {
                helper.setBackgroundRes(R.id.tvUserType, R.drawable.e0f5e2_2corners)
                    .setText(R.id.tvUserType, "车老板")
                    .setTextColor(R.id.tvUserType, Color.parseColor("#629B84"))
            }
        }
    }
}
