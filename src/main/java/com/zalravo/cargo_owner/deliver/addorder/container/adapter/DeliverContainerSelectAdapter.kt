/*
 * Shows containers available for selection and keeps at most one chosen. A null selection means
 * nothing is chosen. Rows are drawn selected when their containerId equals that of the held item.
 * A click on the select icon should lead to setSwitchItem, which moves the selection and redraws
 * the old row and the new one.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList

/**
 * 集装箱选择
 */
class DeliverContainerSelectAdapter : BaseQuickAdapter<ContainerList, BaseViewHolder>(R.layout.deliver_container_select_item) {

    private var mSwitchItem: ContainerList? = null

    override fun convert(helper: BaseViewHolder?, item: ContainerList?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tvName, item.containerName)
            .setText(R.id.tvSpecification, "规格：${item.containerStandard}")
            .setText(R.id.tvWeight, "配货毛重：${item.containerWeight}")

        // With no selection the safe call yields null, so the row is drawn selected only if its
        // own containerId is also null.
        if (TextUtils.equals(item.containerId, mSwitchItem?.containerId)) {
            helper.getView<ImageView>(R.id.imgSelect).isSelected = true
            helper.setBackgroundRes(R.id.clBg, R.drawable.file_f5f5f5_radius)
        } else {
            helper.getView<ImageView>(R.id.imgSelect).isSelected = false
            helper.setBackgroundRes(R.id.clBg, R.drawable.file_ffffff_corners)
        }

        helper.addOnClickListener(R.id.imgSelect)

    }

    fun getSwitchItem(): ContainerList? {
        return mSwitchItem
    }

    /**
     * The first pick stores data[postion] directly. A later pick at a different position first
     * replaces the selection with a blank ContainerList and notifies the old row, so that row no
     * longer matches and draws unselected. Re-picking the same position changes nothing.
     */
    fun setSwitchItem(postion: Int) {
        if (mSwitchItem == null) {
            mSwitchItem = data[postion]
            mSwitchItem?.position = postion
            notifyItemChanged(postion, mSwitchItem)
        } else if (mSwitchItem != null && mSwitchItem?.position != postion) {
            val oldPos = mSwitchItem?.position
            mSwitchItem = ContainerList()
            notifyItemChanged(oldPos!!, oldPos)

            mSwitchItem = data[postion]
            mSwitchItem?.position = postion
            notifyItemChanged(postion, mSwitchItem)
        }
    }
}
