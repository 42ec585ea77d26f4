/*
 * Presents a full-screen dialog for picking one tag from the supplied list. The nested adapter
 * keeps the single selected tag and redraws every row when it changes, and tapping a row's check
 * icon changes it. The next button reads that selection back, then either sends a message to
 * onToastBlock or passes the tag to mClickBlock and dismisses. Both callbacks do nothing by
 * default, so a caller that wants results must assign them before showing the dialog.
 */
package com.zalravo.cargo_owner.order.confirm.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryConsignorRepulseTag
import com.zalravo.comm.ui.BaseDialog

class ReturnOrderReasonChooseDialog(var list: List<RspQueryConsignorRepulseTag>) : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.return_order_reason_choose_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.full
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        initView()
    }

    private val mAdapter: ReturnOrderReasonChooseAdapter = ReturnOrderReasonChooseAdapter()

    private fun initView() {
        view.findViewById<TextView>(R.id.tvClose).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tvNext).setOnClickListener {
            val selectItem = mAdapter.selectItem
            // A tag with a null or empty id counts as no selection, so the dialog stays open and
            // only onToastBlock is called.
            if (TextUtils.isEmpty(selectItem?.id)) {
                onToastBlock("请选择回单打回原因")
                return@setOnClickListener
            }
            mClickBlock.invoke(selectItem)
            dismiss()
        }
        mAdapter.bindToRecyclerView(view.findViewById(R.id.recyclerView))
        // Only ivCheck is registered for child clicks in convert, so tapping anywhere else in a
        // row leaves the selection unchanged.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.setCheck(position)
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setNewData(list)
    }

    override fun getDialogTag(): String {
        return "ReturnOrderReasonChooseDialog"
    }

    var mClickBlock: ((RspQueryConsignorRepulseTag?) -> Unit) = {}
    var onToastBlock: ((String) -> Unit) = {}

    class ReturnOrderReasonChooseAdapter : BaseQuickAdapter<RspQueryConsignorRepulseTag, BaseViewHolder>(R.layout.return_order_reason_choose_item) {

        var selectItem: RspQueryConsignorRepulseTag? = null

        override fun convert(helper: BaseViewHolder, item: RspQueryConsignorRepulseTag) {
            helper.setText(R.id.tvName, item.remarks)
            helper.addOnClickListener(R.id.ivCheck)
            // Rows are matched to the selection by id rather than by object identity, so a
            // different object with the same id also shows as selected.
            helper.getView<TextView>(R.id.tvName).isSelected = TextUtils.equals(item.id, selectItem?.id)
            helper.getView<ImageView>(R.id.ivCheck).isSelected = TextUtils.equals(item.id, selectItem?.id)
            helper.getView<LinearLayout>(R.id.itemView1).isSelected = TextUtils.equals(item.id, selectItem?.id)
        }

        fun setCheck(position: Int) {
            // This replaces any earlier choice, so at most one tag is selected.
            // notifyDataSetChanged redraws every row, which clears the old highlight.
            selectItem = mData.get(position)
            notifyDataSetChanged()
        }
    }
}
