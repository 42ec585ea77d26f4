/*
 * Binds each EGoodsNorms to a list row: goods name, spec name, unit weight and a review-state
 * label. Edit and delete taps go out as child clicks. The show flag, true by default, is passed to
 * setGone for the state, edit and delete views.
 */
package com.zalravo.cargo_owner.deliver.norms

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.norms.model.EGoodsNorms

class GoodsNormsAdapter @JvmOverloads constructor(private var show: Boolean = true) : BaseQuickAdapter<EGoodsNorms, BaseViewHolder>(R.layout.deliver_goods_norms_item) {
    override fun convert(helper: BaseViewHolder, item: EGoodsNorms) {
        // Registering these ids lets the adapter's child-click listener receive edit and delete
        // taps and tell them apart by view id.
        helper.addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_del)
        helper.setText(R.id.tv_name, item.cargoName)
        helper.setGone(R.id.tv_state, show).setGone(R.id.tv_edit, show).setGone(R.id.tv_del, show)
        helper.setText(R.id.tv_norms_name, String.format("规格型号:%s", item.standardName))
        helper.setText(R.id.tv_weight, String.format("标准单件重量:%s(吨)", item.cargoStandardUnitWeight))
        // "1" maps to approved, "2" to rejected and "3" to under review; any other value sets no
        // text on tv_state.
        when (item.state) {
            "1" -> {
                helper.setText(R.id.tv_state, "审核通过")
            }
            "2" -> {
                helper.setText(R.id.tv_state, "审核驳回")
            }
            "3" -> {
                helper.setText(R.id.tv_state, "审核中")

            }
        }
    }
}
