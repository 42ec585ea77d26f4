/*
 * Binds search results from the Tencent location search to rows that show each result's title and
 * address.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.zalravo.cargo_owner.deliver.R

class SearchLBSResultAdapter : BaseQuickAdapter<SearchResultObject.SearchResultData, BaseViewHolder>(R.layout.deliver_address_location_new2_item) {

    override fun convert(helper: BaseViewHolder, item: SearchResultObject.SearchResultData) {
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_address, item.address)
    }
}
