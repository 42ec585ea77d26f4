/*
 * Binds one blacklist operation record to each row, copying the operator type, number, name, time
 * and remark into five value text views.
 */
package com.zalravo.cargo_owner.user.driver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.driver.model.RspQueryRelationBlackRecord

class DriverBlackRecordListAdapter : BaseQuickAdapter<RspQueryRelationBlackRecord, BaseViewHolder>(R.layout.driver_black_record_list_adapter_item){
    override fun convert(helper: BaseViewHolder, item: RspQueryRelationBlackRecord) {
        // Each nullable field falls back to an empty string, so a missing value blanks the view
        // instead of leaving a recycled row's text.
        helper.setText(R.id.tv_content1_value, item.operatorType ?: "")
                .setText(R.id.tv_content2_value, item.operatorNumber ?: "")
                .setText(R.id.tv_content3_value, item.operatorName ?: "")
                .setText(R.id.tv_content4_value, item.operatorTime ?: "")
                .setText(R.id.tv_content5_value, item.remark ?: "")
    }
}
