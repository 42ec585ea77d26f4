/*
 * Lists search results as "province - city[ - area]" and colours the first case-insensitive match
 * of the search text in blue. searchTxt must be set before binding for the highlight to match the
 * current query.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.data.entity.ECityAddress

/**
 * 搜索地区适配器
 */
class SearchRegionAdapter :
    BaseQuickAdapter<ECityAddress, BaseViewHolder>(R.layout.deliver_address_select_city_list_item) {

    var searchTxt: String = ""

    override fun convert(helper: BaseViewHolder, item: ECityAddress) {
        // Gravity is forced to left on every bind because the shared item layout is also used by
        // RegionAdapter.
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        tvContent.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        // A null province or city prints as the text "null", while a null area is simply left out
        // together with its separator.
        tvContent.text = highlightText(
            "${item.pro?.areaName}" +
                    " - ${item.city?.areaName}" +
                    (item.area?.areaName?.let { " - $it" } ?: ""),
            searchTxt
        )
    }

    /**
     * Only the first occurrence is coloured. Example: in "Zhejiang - Hangzhou - Xihu", the keyword
     * "hang" first matches at index 11, so the span covers 11 to 15. With no match, the plain
     * string is returned unchanged.
     */
    private fun highlightText(text: String, keyword: String): CharSequence {
        val startIndex = text.indexOf(keyword, 0, true)
        if (startIndex == -1) {
            return text
        }
        val spannableString = SpannableString(text)
        val color = ForegroundColorSpan(Color.BLUE)
        val endIndex = startIndex + keyword.length
        spannableString.setSpan(color, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

}
