/*
 * Binds container rows, showing the container number and its count followed by 箱. For example, a
 * count of 3 shows "3箱". A row is left unbound if the holder or the item is null.
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.RspReturnedOrderContainerListV2

class ReturnedOrderContainerListAdapterV2: BaseQuickAdapter<RspReturnedOrderContainerListV2, BaseViewHolder>(R.layout.returned_order_container_list_item_v2) {
    override fun convert(helper: BaseViewHolder?, item: RspReturnedOrderContainerListV2?) {
        if(helper != null && item != null){
            helper.setText(R.id.tvContainerNo, item.containerListNo)
                .setText(R.id.tvContainerWeight, "${item.containerListNoCount}箱")
        }
    }

}
