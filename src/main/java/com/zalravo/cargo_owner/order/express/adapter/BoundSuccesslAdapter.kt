/*
 * Declares a list adapter for RootArrayData items that inflates
 * order_express_main_list_end_item_v1 rows; convert binds nothing, so rows stay as the layout
 * defines them.
 */
package com.zalravo.cargo_owner.order.express.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.req.RootArrayData

class BoundSuccesslAdapter : BaseQuickAdapter<RootArrayData, BaseViewHolder>(R.layout.order_express_main_list_end_item_v1) {

    override fun convert(helper: BaseViewHolder, item: RootArrayData) {

    }

}
