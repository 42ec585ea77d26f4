/*
 * Shows diesel oil types as toggleable chips whose multi-select state lives in each
 * `RspOilType.select` flag, not in the adapter. `convert` draws a chip blue with a check icon when
 * its flag is set, or grey without one. `setSelect` flips one flag and refreshes that row, while
 * `setSelect2` only flips it. `getTempData` reads the flags back as a comma-joined list of names.
 */
package com.zalravo.cargo_owner.oil.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.oil.entity.RspOilType

/***
 * 柴油 类型栏
 */
class OilFuelDieselAdapter : BaseQuickAdapter<RspOilType, BaseViewHolder>(R.layout.oil_fuel_item) {
    override fun convert(helper: BaseViewHolder, item: RspOilType) {
        helper.setText(R.id.tvContent, item.oilName)
        if (item.select == true) {
            helper.setTextColor(
                R.id.tvContent,
                ContextCompat.getColor(mContext, R.color.color_5086fc)
            )
            helper.setBackgroundRes(R.id.rl_content, R.drawable.file_oil_type_blue_bg)
            // `setGone` with `true` shows the check icon and with `false` hides it.
            helper.setGone(R.id.iv_select, true)
        } else {
            helper.setTextColor(
                R.id.tvContent,
                ContextCompat.getColor(mContext, R.color.color_333333)
            )
            helper.setBackgroundRes(R.id.rl_content, R.drawable.file_oil_type_gray_bg)
            helper.setGone(R.id.iv_select, false)
        }
    }

    /**
     * `position` must be inside `data`, or the list lookup throws.
     */
    fun setSelect(position: Int) {
        val list = data
        val rspOilType = list[position]
        rspOilType.select = !rspOilType.select
        notifyItemChanged(position, rspOilType)
    }

    /**
     * Nothing is redrawn here, so the caller must notify the adapter before the chip shows its new
     * state.
     */
    fun setSelect2(position: Int) {
        val list = data
        val rspOilType = list[position]
        rspOilType.select = !rspOilType.select
    }

    /**
     * Keeps list order and adds a comma only before names after the first. For example, with "0#"
     * and "-10#" selected the result is "0#,-10#". With nothing selected it is "".
     */
    fun getTempData(): String {
        var temp = ""
        data.forEach {
            if (it.select) {
                if (TextUtils.isEmpty(temp)) {
                    temp += it.oilName
                } else {
                    temp += "," + it.oilName
                }
            }
        }
        return temp
    }

}
