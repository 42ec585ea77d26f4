/*
 * Renders express tracking entries with three row layouts, one per view type registered in init.
 * BaseMultiItemQuickAdapter picks the layout from each wrapper's item type. convert then fills
 * time, date and message from the wrapped RspExpressDetailItem in the same way for every type, so
 * the types differ only in layout. Passing null to the constructor starts the adapter with an
 * empty list.
 */
package com.zalravo.cargo_owner.order.express.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.bean.UserExpressItemDataWrapper
import com.zalravo.cargo_owner.order.express.req.RspExpressDetailItem
import com.zalravo.cargo_owner.order.express.req.formatDate
import com.zalravo.cargo_owner.order.express.req.formatTime

/**
 * 快递详情Adapter
 */
class OrderExpressDetailAdapter : BaseMultiItemQuickAdapter<UserExpressItemDataWrapper, BaseViewHolder>(null) {
    companion object {
        const val TYPE_0 = 0
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }

    /**
     * Maps each TYPE constant to its layout; a wrapper's item type should be one of these three
     * values.
     */
    init {
        addItemType(TYPE_0, R.layout.order_express_detail_list_0_item)
        addItemType(TYPE_1, R.layout.order_express_detail_list_1_item)
        addItemType(TYPE_2, R.layout.order_express_detail_list_2_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: UserExpressItemDataWrapper) {
        val data = item.data

        // A view type other than 0, 1 or 2 falls through the when and leaves the row unbound.
        when (helper.itemViewType) {
            TYPE_0 -> convertType(helper, data)
            TYPE_1 -> convertType(helper, data)
            TYPE_2 -> convertType(helper, data)
        }
    }

    private fun convertType(helper: BaseViewHolder, item: RspExpressDetailItem) {
        helper.setText(R.id.tv_time, item.formatTime())
                .setText(R.id.tv_date, item.formatDate())
                .setText(R.id.tv_message, item.context)
    }

}
