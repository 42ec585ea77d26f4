/*
 * Binds place suggestions from the Tencent location search to rows that show a title and an
 * address, and colors the first case-insensitive match of searchText in the title. Before
 * showAddress builds the address line, convert writes cleaned province, city and district values
 * back into each item.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.req.isNullStr

class DeliverAddressSearchResultAdapter : BaseQuickAdapter<SuggestionResultObject.SuggestionData,BaseViewHolder>(R.layout.deliver_address_location_new5_item) {

    private var searchText = ""
    /**
     * Only stores the text; rows pick it up the next time they are bound.
     */
    fun setSearchText(text: String) { searchText = text }

    override fun convert(helper: BaseViewHolder, item: SuggestionResultObject.SuggestionData) {
        item.province = item.province.isNullStr()
        item.city = item.city.isNullStr()
        item.district = item.district.isNullStr()
        helper.setText(R.id.tvTitle,highlightText(item.title ?: "",searchText))
        helper.setText(R.id.tvAddress,item.showAddress())
    }

    private fun highlightText(text: String, keyword: String) : CharSequence{
        val startIndex = text.indexOf(keyword,ignoreCase = true)
        // Only the first match is colored, and a title with no match is returned unchanged. For
        // example, with the title "Main Street" and the keyword "street", the match starts at 5,
        // so characters 5 to 11 are colored blue.
        if (startIndex == -1)return text
        val spannableString = SpannableString(text)
        val colorSpan = ForegroundColorSpan(Color.BLUE)
        val endIndex = startIndex + keyword.length
        spannableString.setSpan(colorSpan,startIndex,endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
