/*
 * Editable list adapter where the user types the actual shipped or received quantity for each
 * returned-order cargo row. Each view holder's EditText is wired once in onCreateViewHolder. Each
 * time convert binds a row, it puts the current item in the EditText's tag, and the debounced
 * listener writes typed text back into that item's beforeCargoWeight. After a focused edit,
 * editBlock receives the new total from computeAllWeight. canEdit both enables the field and gates
 * the write-back. str chooses the 发 or 收 wording.
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailCargo
import com.zalravo.cargo_owner.order.confirm.bean.showUnit
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

class UploadReturnedOrderPhotoAdapterV1(
    var str: String = STR_1, var canEdit: Boolean = true,
    var settleBasisType: String? = ""
) : BaseQuickAdapter<ReturnedOrderDetailCargo, BaseViewHolder>(R.layout.order_upload_returned_order_photo_item_v1) {

    companion object {
        const val STR_1 = "发"
        const val STR_2 = "收"
    }

    /**
     * Receives the summed weight after each user edit. By default it does nothing.
     */
    var editBlock: (Double) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var viewHolder = super.onCreateViewHolder(parent, viewType)
        var editText = viewHolder.getView<EditText>(R.id.etWeight)
        UtilTool.setEditTextInputSize(editText, 6)
        // The listener is registered once per holder, but the holder is recycled across rows, so
        // it reads the target item from the tag at event time instead of capturing one. Events are
        // debounced by 300 ms.
        UtilRxView.afterTextChangeEvents(editText, 300L) {
            if (canEdit) {
                var cargo = editText.tag
                if (cargo is ReturnedOrderDetailCargo) {
                    cargo.apply {
                        beforeCargoWeight = it.toString()
                    }
                }
                // only the focused field is being edited by the user
                if (editText.isFocused)
                    editBlock(computeAllWeight())
            }
        }
        return viewHolder
    }

    override fun convert(helper: BaseViewHolder, item: ReturnedOrderDetailCargo) {
        var input = helper.getView<InputViewClick>(R.id.inputView1)
        input.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        input.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        input.setTitle("货物明细${helper.layoutPosition + 1}")
        input.setContent("${item.cargoName}【${item.weight ?: "--"}${item.showUnit()}】")

        helper.getView<EditText>(R.id.etWeight).apply {
            helper.getView<TextView>(R.id.tvTitle).text = "实际${str}货${item.showUnit()}数"
            // The tag is set before setText, so the text-change event that setText triggers writes
            // into this item rather than into the row previously bound to the view.
            tag = item
            isEnabled = canEdit
            val weight = item.beforeCargoWeight
            // In editable mode an empty weight clears the field, so a recycled view never shows
            // the previous row's text.
            if (!weight.isNullOrEmpty()) {
                setText(weight)
            } else {
                // Read-only rows with no weight show "--". The listener ignores this because
                // canEdit is false.
                setText(if (canEdit) "" else "--")
            }
        }
        helper.setText(R.id.tvUnit, item.showUnit())
    }

    /**
     * Sums the raw beforeCargoWeight strings with no weightRatio scaling. Empty or unparsable
     * values count as 0.0, so "2.5", "" and "x" total 2.5.
     */
    fun computeAllWeight(): Double {
        var sum = 0.0
        mData.forEach {
            sum = NumUtil.sum(sum, it.beforeCargoWeight?.toDoubleOrNull() ?: 0.0)
        }
        return sum
    }
}
