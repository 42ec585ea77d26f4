/*
 * Binds city or area entries to a text list and colours the selected entry. The caller sets
 * selecteditem; entries are matched against it by areaCode, not by object identity.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.dialog

import android.graphics.Color
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.data.entity.ECity

/**
 * 地区适配器
 */
class RegionAdapter :
    BaseQuickAdapter<ECity, BaseViewHolder>(R.layout.deliver_address_select_city_list_item) {

    /**
     * Null means nothing is selected, in which case every row is drawn grey.
     */
    var selecteditem: ECity? = null

    override fun convert(helper: BaseViewHolder, item: ECity) {
        helper.setText(
            R.id.tv_content,
            item.areaName
        )
        selecteditem?.let {
            // TextUtils.equals treats two null codes as equal, so an entry and a selection both
            // lacking areaCode also count as a match.
            if (TextUtils.equals(it.areaCode, item.areaCode)) {
                helper.setTextColor(
                    R.id.tv_content, Color.parseColor(
                        "#627EF5"
                    )
                )
            } else {
                // Every branch sets a colour explicitly, so a recycled row that was once
                // highlighted is reset to grey.
                helper.setTextColor(
                    R.id.tv_content, Color.parseColor(
                        "#666666"
                    )
                )
            }
        } ?: helper.setTextColor(
            R.id.tv_content, Color.parseColor(
                "#666666"
            )
        )
    }

}
