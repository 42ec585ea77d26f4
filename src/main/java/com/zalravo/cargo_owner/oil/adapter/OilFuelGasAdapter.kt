/*
 * Shows petrol oil types as toggleable chips, with selection kept in each item's `select` flag.
 * `convert` styles a chip blue with a check icon or grey without one, based on that flag.
 * `setSelect` toggles a flag and refreshes its row, and `setSelect2` toggles without refreshing.
 * `getTempData` gathers the selected names, comma-joined in list order.
 */
package com.zalravo.cargo_owner.oil.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.oil.entity.RspOilType

/***
 * 加油 类型栏
 */
class OilFuelGasAdapter : BaseQuickAdapter<RspOilType, BaseViewHolder>(R.layout.oil_fuel_item) {
    override fun convert(helper: BaseViewHolder, item: RspOilType) {
        helper.setText(R.id.tvContent, item.oilName)
        if (item.select) {
            helper.setTextColor(
                R.id.tvContent,
                ContextCompat.getColor(mContext, R.color.color_5086fc)
            )
            helper.setBackgroundRes(R.id.rl_content, R.drawable.file_oil_type_blue_bg)
            // A selected chip shows the check icon; the else branch hides it, so recycled rows
            // reset.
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
     * Throws if `position` is outside `data`.
     */
    fun setSelect(position: Int) {
        val list = data
        val rspOilType = list[position]
        rspOilType.select = !rspOilType.select
        notifyItemChanged(position, rspOilType)
    }

    /**
     * Changes only the model; the row keeps its old look until the caller notifies the adapter.
     */
    fun setSelect2(position: Int) {
        val list = data
        val rspOilType = list[position]
        rspOilType.select = !rspOilType.select
    }

    /**
     * For example, selecting "92#" and "95#" yields "92#,95#". An empty selection yields "".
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
