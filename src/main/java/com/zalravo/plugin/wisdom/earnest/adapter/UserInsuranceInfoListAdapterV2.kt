/*
 * Binds each insurance route to one list row, showing its creation time as given and its start and
 * end from the item's showStart and showEnd extensions.
 */
package com.zalravo.plugin.wisdom.earnest.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.earnest.model.req.RspGetInsuranceRouteList
import com.zalravo.plugin.wisdom.earnest.model.req.showEnd
import com.zalravo.plugin.wisdom.earnest.model.req.showStart

class UserInsuranceInfoListAdapterV2 :
    BaseQuickAdapter<RspGetInsuranceRouteList, BaseViewHolder>(R.layout.user_insurance_item_adapter_v2) {

    private val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    override fun convert(holder: BaseViewHolder, item: RspGetInsuranceRouteList) {
        // createdTime is shown as received, with no date formatting applied here.
        holder.setText(R.id.tv1_1, item.createdTime)
            .setText(R.id.tv2_2, item.showStart())
            .setText(R.id.tv3_3, item.showEnd())
    }
}
