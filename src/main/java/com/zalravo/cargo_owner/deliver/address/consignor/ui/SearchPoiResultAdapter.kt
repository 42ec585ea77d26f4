/*
 * Binds map search results to rows, colouring the search keyword in each title and checking the
 * row whose title matches selectPoi. Callers set searchTxt and selectPoi from outside. The adapter
 * reads them only inside convert, so a change shows only after the list is redrawn.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.lbssearch.httpresponse.Poi
import com.zalravo.cargo_owner.deliver.R

/**
 * Lists POIs with the keyword highlighted and a check mark on the chosen one.
 */
class SearchPoiResultAdapter : BaseQuickAdapter<Poi, BaseViewHolder>(R.layout.deliver_address_location_new4_item) {

    var selectPoi: Poi? = null
    /**
     * With an empty keyword, indexOf finds a match at 0, so the span covers nothing and the titles
     * look plain.
     */
    var searchTxt = ""

    override fun convert(helper: BaseViewHolder, item: Poi) {
        helper.setText(R.id.tv_title, highlightText(item.title,searchTxt))
        // An address equal to the literal text "null" is shown as empty.
        helper.setText(R.id.tv_address,if (TextUtils.equals("null",item.address)) "" else item.address)
        val selected = selectPoi
        // Selection is matched by title, so every POI sharing the selected title shows as checked.
        if (selected != null && TextUtils.equals(selected.title,item.title)){
            helper.setImageResource(R.id.iv_select,R.drawable.base_check_select)
        }else{
            helper.setImageResource(R.id.iv_select,R.drawable.base_check_unselect)
        }
    }

    /**
     * Colours only the first case-insensitive match of keyword; when none is found the title is
     * returned as is.
     */
    private fun highlightText(text: String, keyword: String) : CharSequence {
        val startIndex = text.indexOf(keyword,ignoreCase = true)
        if (startIndex == -1)return text
        val spannableString = SpannableString(text)
        val colorSpan = ForegroundColorSpan(Color.BLUE)
        // The end index is exclusive: the title "West Station" with the keyword "station" gives
        // start 5 and end 12.
        val endIndex = startIndex + keyword.length
        spannableString.setSpan(colorSpan,startIndex,endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
