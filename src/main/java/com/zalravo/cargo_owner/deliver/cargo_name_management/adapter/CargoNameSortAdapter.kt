/*
 * A draggable list adapter whose rows show only each item's base name. Passing null as the initial
 * data means it starts with no list of items supplied.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.adapter

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.CargoNameItemBean

class CargoNameSortAdapter() :
    BaseItemDraggableAdapter<CargoNameItemBean, BaseViewHolder>(
        R.layout.deliver_item_cargo_name,
        null
    )  {

    /**
     * Both the holder and the item are nullable here, so a null item passes null text through the
     * safe calls instead of throwing.
     */
    override fun convert(helper: BaseViewHolder?, item: CargoNameItemBean?) {
        helper?.setText(R.id.cargoName, item?.baseName)
    }
}
