/*
 * Binds each blacklisted vehicle row. The vehicle's status chooses the status icon and whether the
 * remove button appears.
 */
package com.zalravo.cargo_owner.user.driver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.driver.model.RspQueryRelationVehicleBlackPcList
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Row for one blacklisted vehicle, as V1 does for drivers: the plate number, and tv_del and
 * tv_check forwarded to the item-child click listener.
 */
class DriverBlacklistAdapterV2 : BaseQuickAdapter<RspQueryRelationVehicleBlackPcList, BaseViewHolder>(R.layout.driver_black_list_adapter_item_v2) {
    override fun convert(helper: BaseViewHolder, item: RspQueryRelationVehicleBlackPcList) {
        helper.setText(R.id.tv_name, item.plateNumber)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.tv_check)
        // setGone shows the view when its flag is true. Status "1" therefore hides tv_del, and any
        // other status shows it only when StringUtil.isTrue accepts showDeleteRelationBtn.
        if ("1" == item.blackStatus) {
            helper.setImageResource(R.id.iv_status, R.drawable.ic_remove)
                    .setGone(R.id.tv_del, false)
        } else {
            helper.setImageResource(R.id.iv_status, R.drawable.ic_normal)
                    .setText(R.id.tv_del, "移除")
                    .setGone(R.id.tv_del, StringUtil.isTrue(item.showDeleteRelationBtn))
        }
    }
}
