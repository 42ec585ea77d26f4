/*
 * Lets the user fill in a number and a unit weight for each container being added, writing every
 * edit straight back into the bound ContainerList. Each view holder gets one listener when it is
 * created. convert points both inputs' tags at the current item, so edits land in whichever item
 * the recycled holder now shows. The delete icon is a child click target that is hidden while the
 * list holds one row or none.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * 集装箱新增-填写集装箱信息
 */
class DeliverContainerListAdapterV1 : BaseQuickAdapter<ContainerList, BaseViewHolder>(R.layout.deliver_container_list_item_v1) {
    /**
     * The input type and listener are set up once per holder here rather than on every bind. This
     * means a recycled view never collects several listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)

        //限制集装箱毛重输入类型
        val inputContainerWeight = baseViewHolder.getView<InputViewEdit>(R.id.inputContainerWeight)
        CommUtils.setEditTextInputType(inputContainerWeight.editText, 4)
        inputContainerWeight.setTypeNum()

        // 两个输入框共用同一个监听，按 viewId 写回 tag 中的集装箱数据
        val editListener = object : InputViewEdit.Listener() {
            // The item is read from the tag at edit time, not captured when the listener is
            // created. If the tag is not a ContainerList, for example null because convert got a
            // null item, the edit is dropped.
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                val container = view.tag
                if (container is ContainerList) {
                    if (viewId == R.id.inputContainerName) {
                        container.containerNo = s
                    } else if (viewId == R.id.inputContainerWeight) {
                        container.containerUnitWeight = s
                    }
                }
            }
        }
        baseViewHolder.getView<InputViewEdit>(R.id.inputContainerName).setListener(editListener)
        inputContainerWeight.setListener(editListener)
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder?, item: ContainerList?) {
        if (helper == null) return
        // With one row or none the delete icon is GONE, so the last container can never be removed
        // from this view.
        if (data.size <= 1) {
            helper.setGone(R.id.tvTrash, false)
        } else {
            helper.setGone(R.id.tvTrash, true)
        }

        val inputContainerName = helper.getView<InputViewEdit>(R.id.inputContainerName)
        // The tags are set before setContent, so any text callback during the bind resolves to
        // this item rather than to the holder's previous one.
        inputContainerName.tag = item

        val inputContainerWeight = helper.getView<InputViewEdit>(R.id.inputContainerWeight)
        inputContainerWeight.tag = item

        if (item != null) {
            inputContainerName.setContent(item.containerNo)
            inputContainerWeight.setContent(item.containerUnitWeight)
        }

        helper.addOnClickListener(R.id.tvTrash)
    }
}
