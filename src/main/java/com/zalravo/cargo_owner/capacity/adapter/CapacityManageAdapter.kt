/*
 * Renders each configuration row with its plate number and a check icon whose selected state
 * follows configState. Taps on the icon are reported to the hosting activity, which toggles the
 * state.
 */
package com.zalravo.cargo_owner.capacity.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.capacity.req.RspQueryConsignorSpecifyVehicleConfigList
import com.zalravo.comm.utils.ex.StringUtil

class CapacityManageAdapter : BaseQuickAdapter<RspQueryConsignorSpecifyVehicleConfigList, BaseViewHolder>(R.layout.capacity_manage_item) {
    override fun convert(helper: BaseViewHolder, item: RspQueryConsignorSpecifyVehicleConfigList) {
        helper.setText(R.id.tvPlateNumber, item.plateNumber)
        helper.itemView.findViewById<ImageView>(R.id.ivCheck).isSelected = StringUtil.isTrue(item.configState)
        helper.addOnClickListener(R.id.ivCheck)
    }
}
