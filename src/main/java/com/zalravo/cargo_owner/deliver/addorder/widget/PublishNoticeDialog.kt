/*
 * A dialog that lists publish notices in a RecyclerView, showing each entry's consignorWarnText,
 * and runs the caller's onClick when tv_learn is tapped.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.comm.ui.BaseDialog

class PublishNoticeDialog(var list: List<RspPublishNotice>, var onClick: () -> Unit) : BaseDialog() {

    private val mPublishNoticeDialogAdapter = PublishNoticeDialogAdapter()

    override fun getDialogLayout(): Int = R.layout.publish_notice_dialog

    override fun getDialogTag(): String = "PublishNoticeDialog"

    override fun bindView(view: View, arguments: Bundle?) {
        reAdjustView(35, 0)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mPublishNoticeDialogAdapter
        }.let {
            // The list is handed to the adapter once, at bind time, so assigning a new list
            // afterwards does not change what is shown.
            mPublishNoticeDialogAdapter.setNewData(list)
        }

        getView()!!.findViewById<TextView>(R.id.tv_learn).setOnClickListener {
            // onClick runs before dismiss, so the callback executes while the dialog is still
            // showing.
            onClick()
            dismiss()
        }
    }

    class PublishNoticeDialogAdapter : BaseQuickAdapter<RspPublishNotice, BaseViewHolder>(R.layout.publish_notice_dialog_item) {

        override fun convert(helper: BaseViewHolder, item: RspPublishNotice) {
            // The string template turns a null field into the text "null".
            helper.setText(R.id.tv_content4, "${item.consignorWarnText}")
        }

    }
}
