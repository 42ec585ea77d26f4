/*
 * Binds each cargo name item to a list row: the name and creation time fill two text views, and
 * one image label either gets a background picked from the item's flags or is hidden.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.CargoNameItemBean
import com.zalravo.comm.utils.ex.StringUtil

class CargoNameListAdapter :
    BaseQuickAdapter<CargoNameItemBean, BaseViewHolder>(R.layout.deliver_item_cargo_name_list) {

    override fun convert(helper: BaseViewHolder, item: CargoNameItemBean) {
        helper.setText(R.id.cargoName, item.baseName)
        helper.setText(R.id.createdTime, item.createdTime)

        // specialFlag is checked before isChemistry, so an item with both flags true shows only
        // the add_cargo_special_2 background. With neither flag true, setGone(..., false) hides
        // the label.
        if (StringUtil.isTrue(item.specialFlag)) {
            helper.setGone(R.id.ivLabel,true)
                .setBackgroundRes(R.id.ivLabel, R.drawable.add_cargo_special_2)
        } else if (StringUtil.isTrue(item.isChemistry)) {
            helper.setGone(R.id.ivLabel,true)
                .setBackgroundRes(R.id.ivLabel, R.drawable.add_cargo_special_1)
        } else {
            helper.setGone(R.id.ivLabel,false)
        }
    }

}
