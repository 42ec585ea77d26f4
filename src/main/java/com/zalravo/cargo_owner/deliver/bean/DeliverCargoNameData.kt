/*
 * Cargo category entry whose list item type is read from its state.
 */
package com.zalravo.cargo_owner.deliver.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DeliverCargoNameData(
        var id: String = "",

        /**
         * 大类名称
         */
        var baseName: String = "",

        /**
         * 状态 2非标 1 标准
         */
        var state: String =""
) :MultiItemEntity{
    /**
     * A state that is empty or not an integer yields item type 0.
     */
    override fun getItemType(): Int = state.toIntOrNull()?:0
}
