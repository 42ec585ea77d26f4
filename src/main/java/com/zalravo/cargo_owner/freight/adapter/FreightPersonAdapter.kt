/*
 * Shows one operator per row with name, ID number, validity range and phone, and forwards edit and
 * delete button taps to the adapter's child-click callback.
 */
package com.zalravo.cargo_owner.freight.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.RspCzOperatorInfo

class FreightPersonAdapter : BaseQuickAdapter<RspCzOperatorInfo, BaseViewHolder>(R.layout.freight_person_item) {
    override fun convert(helper: BaseViewHolder, item: RspCzOperatorInfo) {
        // The validity text joins start and end with "~"; Kotlin string concatenation writes a
        // null part as "null".
        helper.setText(R.id.tv_name , item.operatorName ) //姓名
                .setText(R.id.tv_id_number , item.operatorCertNo) //身份证号
                .setText(R.id.tv_certificate_validity , item.operatorCertStartDate + "~" + item.operatorCertEndDate) //证件有效期
                .setText(R.id.tv_phone_number , item.operatorMobile )
                .addOnClickListener(R.id.btn_edit_info)
                .addOnClickListener(R.id.btn_delete_info)
    }
}
