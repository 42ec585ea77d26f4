/*
 * Binds map search results to list rows: each title with the first case-insensitive match of
 * searchTxt in blue, and its address below. Set searchTxt before rows are rebound so that the
 * highlight and the first-row style follow the current query.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.zalravo.cargo_owner.deliver.R

/**
 * 描述： 地址搜索列表
 */
class SearchResultAdapter : BaseQuickAdapter<SearchResultObject.SearchResultData, BaseViewHolder>
    (R.layout.deliver_address_location_new3_item) {

    /**
     * Empty means no query, which changes only the first row's tv_look state.
     */
    var searchTxt:String = ""



    override fun convert(helper: BaseViewHolder, item: SearchResultObject.SearchResultData) {
        helper.setText(R.id.tv_name,highlightText(item.title, searchTxt))
        // The search result can carry the literal text "null" as its address, and it is shown as
        // empty.
        helper.setText(R.id.tv_address,if("null" == item.address) "" else item.address)

        //如果输入框没有字。 第一个的样式不一样
        helper.setGone(R.id.tv_look,TextUtils.isEmpty(searchTxt) && helper.absoluteAdapterPosition == 0)
    }


    // 创建方法来高亮显示输入文本
    private fun highlightText(text: String, input: String): CharSequence {
        //查找关键字在文本内的起始下标
        val startIndex = text.indexOf(input, startIndex = 0, ignoreCase = true)
        // Example: title 北京西站 with input 西站 gives start 2 and a span over 2 to 4. An empty input
        // gives start 0 and a zero-length span, so nothing is colored.
        return if (startIndex != -1) {
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(Color.BLUE),
                startIndex,
                startIndex + input.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        } else {
            text
        }
    }
}
