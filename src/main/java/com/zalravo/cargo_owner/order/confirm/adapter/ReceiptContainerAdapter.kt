/*
 * Shows an editable list of container numbers and writes each edit straight back into the bound
 * ContainerNoJsonArray. onCreateViewHolder attaches one text listener per holder. That listener
 * finds its item through the view tag, which convert resets on every bind, so a recycled row
 * updates whichever item it shows now. canEdit is read only in convert, so changing it takes
 * effect after a rebind.
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ContainerNoJsonArray
import com.zalravo.comm.widget.InputViewEditNew

/**
 * 返回装箱单Adapter
 */
class ReceiptContainerAdapter(var canEdit:Boolean = false) :  BaseQuickAdapter<ContainerNoJsonArray, BaseViewHolder>(R.layout.order_returned_container_item) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The listener is created once per holder, not per bind, so it cannot capture the item. It
        // reads the item from the view's tag instead.
        holder!!.getView<InputViewEditNew>(R.id.inputContainerListNo).setListener(object :InputViewEditNew.Listener(){
            override fun onTextChanged(viewId: Int, inputViewEdit: InputViewEditNew, text: String) {
                val rspReceiptPackingList = inputViewEdit.tag
                // Until convert has set the tag, the tag is not a ContainerNoJsonArray and the
                // edit is dropped.
                if(rspReceiptPackingList is ContainerNoJsonArray){
                    rspReceiptPackingList.containerListNo = text
                }
            }

        })
        return holder
    }

    override fun convert(helper: BaseViewHolder?, item: ContainerNoJsonArray) {
        if(helper != null){
            val view = helper.getView<InputViewEditNew>(R.id.inputContainerListNo)
            view.setBackGroundColorV1()
            view.setContent(item.containerListNo)
            // The tag ties this view to the current item for the listener installed in
            // onCreateViewHolder.
            view.tag = item
            view.setTitle2("")
            // When canEdit is false the field is disabled, so the user cannot change
            // containerListNo.
            view.isEnabled = canEdit
        }
    }
}
