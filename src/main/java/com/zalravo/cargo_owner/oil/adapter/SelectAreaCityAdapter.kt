/*
 * Keeps at most one selected city and highlights it when rows bind. areaData holds the selection,
 * keyed by the hash of its areaCode. selectAreaData replaces the selection and redraws all rows,
 * and getAreaData reads it back.
 */
package com.zalravo.cargo_owner.oil.adapter

import android.util.SparseArray
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.utils.ResUtil

open class SelectAreaCityAdapter : BaseQuickAdapter<ECity, BaseViewHolder>(R.layout.select_area_city_item) {

    private val areaData = SparseArray<ECity>()

    override fun convert(helper: BaseViewHolder, item: ECity) {
        val selectData = areaData[item.areaCode.hashCode()]
        helper.setText(com.zalravo.rn.R.id.tv_name, item.areaName)
        val textView = helper.getView<TextView>(com.zalravo.rn.R.id.tv_name)
        if (selectData == null) {
            textView.setTextColor(ResUtil.getResColor(R.color.color_333333))
        } else {
            textView.setTextColor(ResUtil.getResColor(R.color.color_5086fc))
        }
    }

    /**
     * Returns true and refreshes the list when the selection changes. Returns false, redrawing
     * nothing, when this city is already the selection.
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
     * Only empties areaData; rows keep their highlight until they are bound again.
     */
    fun clearSelectData() {
        areaData.clear()
    }

    /**
     * Returns null before any selection or after clearSelectData.
     */
    fun getAreaData(): ECity? {
        return if (areaData.size() <= 0) null else areaData.valueAt(0)
    }
}
