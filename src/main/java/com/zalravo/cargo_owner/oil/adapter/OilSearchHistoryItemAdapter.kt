/*
 * Lists past station search words one per row, in the order of the adapter's data; unlike the
 * address history, the items are non-null strings.
 */
package com.zalravo.cargo_owner.oil.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R

/** The station search's history: one searched word a row. */
class OilSearchHistoryItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.oil_search_history_item) {
    /**
     * Each row's text view gets the word unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_search_content, item)
    }
}
