/*
 * Renders container search results as rows where only one can be chosen. convert draws a row as
 * selected when its containerId matches the held selection. A click on the select icon is expected
 * to call setSwitchItem with that row's position, which moves the selection and redraws the
 * affected rows.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.container.req.RspDeliverContainerList

/**
 * 新增集装箱搜索
 */
class DeliverContainerAddSearchAdapter : BaseQuickAdapter<RspDeliverContainerList, BaseViewHolder>(R.layout.deliver_container_add_search_item) {

    /**
     * Holds the chosen row. A position of -1 on it means nothing has been chosen yet.
     */
    private var mSwitchItem = RspDeliverContainerList()

    override fun convert(helper: BaseViewHolder?, item: RspDeliverContainerList?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tvName, item.containerName)
            .setText(R.id.tvSpecification, "规格：${item.containerStandard}")
            .setText(R.id.tvWeight, "配货毛重：${item.containerWeight}")

        if (TextUtils.equals(item.containerId, mSwitchItem.containerId)) {
            helper.getView<ImageView>(R.id.imgSelect).isSelected = true
            helper.setBackgroundRes(R.id.clBg, R.drawable.file_f5f5f5_radius)
        } else {
            helper.getView<ImageView>(R.id.imgSelect).isSelected = false
            helper.setBackgroundRes(R.id.clBg, R.drawable.file_ffffff_corners)
        }

        helper.addOnClickListener(R.id.imgSelect)

    }

    fun getSwitchItem(): RspDeliverContainerList {
        return mSwitchItem
    }

    /**
     * Picking the position already held does nothing. Moving from row 2 to row 5 first swaps in a
     * blank item and notifies row 2, whose containerId then no longer matches, so it redraws
     * unselected. It then stores data[5], writes 5 into its position field and notifies row 5.
     */
    fun setSwitchItem(postion: Int) {
        if (mSwitchItem.position == -1) {
            mSwitchItem = data[postion]
            mSwitchItem.position = postion
            notifyItemChanged(postion, mSwitchItem)
        } else if (mSwitchItem.position != postion) {
            val oldPos = mSwitchItem.position
            mSwitchItem = RspDeliverContainerList()
            notifyItemChanged(oldPos, oldPos)

            mSwitchItem = data[postion]
            mSwitchItem.position = postion
            notifyItemChanged(postion, mSwitchItem)
        }
    }
}
