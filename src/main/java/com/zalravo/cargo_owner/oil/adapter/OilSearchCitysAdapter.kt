/*
 * Lists past search words one per row, in the order of the adapter's data, by putting each string
 * into the row's name view.
 */
package com.zalravo.cargo_owner.oil.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R

/** The address search's history: one searched word a row. */
class OilSearchCitysAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.oil_search_city_item) {
    /**
     * Items may be null; setText receives them unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tvName, item)
    }
}
