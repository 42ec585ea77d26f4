/*
 * A bottom dialog that lists order codes with single-choice check boxes and reports through
 * SelectJiDongOrderCodeDialogListener. setData fills the adapter, resets the choice and stores
 * size and isBatch. bindView reads isBatch for the title, so setData comes before showing. The
 * choice lives in selected, which each row compares with its adapter position when bound, so a
 * click only updates selected and redraws.
 */
package com.zalravo.cargo_owner.order

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.entity.EJiDongOrderCode
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseDialog

/**
 * JiDong accounts: pick a waybill's custom number from the account's purchase order codes. The last entry "其他"
 * asks for a free custom number; "更新" asks the caller to query the codes again (setData then refreshes the list).
 */
class SelectJiDongOrderCodeDialog : BaseDialog() {

    interface SelectJiDongOrderCodeDialogListener {
        fun selectItem(text: String, isBatch: Boolean)
        fun noSelect()
        fun isUpdate(isUpdate: Boolean)
    }

    private var listener: SelectJiDongOrderCodeDialogListener? = null
    private var isBatch = false
    /**
     * Stays 1 until setData runs, and is handed unchanged to WayBillCustomNumberingDialog.
     */
    private var size = 1
    /**
     * -1 means no choice: no row's position equals it, so no box is checked.
     */
    private var selected = -1
    private val adapter = object : BaseQuickAdapter<EJiDongOrderCode, BaseViewHolder>(R.layout.jidong_select_recyclerview_item) {
        override fun convert(helper: BaseViewHolder, item: EJiDongOrderCode) {
            helper.setText(R.id.tv_item, item.orderCode)
            helper.getView<CheckBox>(R.id.cb_item).isChecked = helper.adapterPosition == selected
        }
    }

    fun setListener(listener: SelectJiDongOrderCodeDialogListener): SelectJiDongOrderCodeDialog {
        this.listener = listener
        return this
    }

    fun setData(data: PageList<EJiDongOrderCode>, orderId: String?, size: Int, isBatch: Boolean, periodFlag: String?): SelectJiDongOrderCodeDialog {
        this.size = size
        this.isBatch = isBatch
        // A new list clears the choice so an old index cannot point into different codes.
        selected = -1
        adapter.setNewData(data.rootArray)
        return this
    }

    override fun getDialogTag(): String = "SelectJiDongOrderCodeDialog"

    override fun getDialogLayout(): Int = R.layout.dialog_jidong_order_code

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_title).text = if (isBatch) "批量设置自定义编号" else "设置自定义编号"
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycleview)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Rebinding all rows moves the check mark, so only the row at selected is checked.
        adapter.setOnItemClickListener { _, _, position ->
            selected = position
            adapter.notifyDataSetChanged()
        }
        view.findViewById<View>(R.id.iv_dismiss).setOnClickListener { dismiss() }
        // Only tells the listener; the dialog stays open for setData with fresh codes.
        view.findViewById<View>(R.id.tv_update).setOnClickListener { listener?.isUpdate(true) }
        view.findViewById<View>(R.id.tv_commit).setOnClickListener {
            // getOrNull turns -1 or an out-of-range index into null, which counts as no choice.
            val item = adapter.data.getOrNull(selected)
            when {
                item == null -> listener?.noSelect()
                // The last row is taken as the free-entry choice whatever its code: with five
                // rows, index 4 opens WayBillCustomNumberingDialog.
                selected == adapter.data.size - 1 -> {
                    // "其他": a free custom number
                    dismiss()
                    WayBillCustomNumberingDialog.instance(isBatch, size, null, object : WayBillCustomNumberingDialog.Callback {
                        override fun onClick(content: String, isBatch: Boolean) {
                            listener?.selectItem(content, isBatch)
                        }
                    }).show(requireActivity())
                }
                else -> {
                    dismiss()
                    // A null code is reported as an empty string.
                    listener?.selectItem(item.orderCode ?: "", isBatch)
                }
            }
        }
    }
}
