/*
 * Province counterpart of the city list: it holds at most one selected province, keyed by the hash
 * of its areaCode. convert gives the selected row its own text and background colors, and other
 * rows get the default pair.
 */
package com.zalravo.cargo_owner.oil.adapter

import android.util.SparseArray
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.utils.ResUtil

open class SelectAreaProvinceAdapter : BaseQuickAdapter<ECity, BaseViewHolder>(R.layout.select_area_province_item) {

    /**
     * Holds zero or one entry, and convert looks rows up by areaCode.hashCode().
     */
    private val areaData = SparseArray<ECity>()

    override fun convert(helper: BaseViewHolder, item: ECity) {
        val selectData = areaData[item.areaCode.hashCode()]
        helper.setText(com.zalravo.rn.R.id.tv_name, item.areaName)
        val textView = helper.getView<TextView>(com.zalravo.rn.R.id.tv_name)
        if (selectData == null) {
            textView.setTextColor(ResUtil.getResColor(R.color.color_333333))
            textView.setBackgroundColor(ResUtil.getResColor(R.color.color_f5f6f8))
        } else {
            textView.setTextColor(ResUtil.getResColor(R.color.color_5086fc))
            textView.setBackgroundColor(ResUtil.getResColor(R.color.color_ffffff))
        }
    }

    /**
     * On an empty selection or a different province, this stores the province, redraws and returns
     * true. If the same province is already selected, it returns false without a redraw, so a
     * repeated tap cannot deselect it.
     */
    fun selectAreaData(eCity: ECity): Boolean {
        if (areaData.size() == 0) {
            areaData.append(eCity.areaCode.hashCode(), eCity)
            notifyDataSetChanged()
            return true
        } else {
            val city = areaData[eCity.areaCode.hashCode()]
            if (city == null) {
                areaData.clear()
                areaData.append(eCity.areaCode.hashCode(), eCity)
                notifyDataSetChanged()
                return true
            }
        }
        return false
    }

    /**
     * Returns the single selected province, or null before any selection.
     */
    fun getAreaData(): ECity? {
        return if (areaData.size() <= 0) null else areaData.valueAt(0)
    }
}
