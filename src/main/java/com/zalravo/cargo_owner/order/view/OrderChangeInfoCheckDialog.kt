/*
 * Shows a dialog that lists a source's change records in a RecyclerView and lets the user cancel
 * the change. The commit button sends a cancel-change request through the view model the caller
 * supplies; on success the dialog closes and posts RxChangeCancel on the event bus. The cancel
 * button and the close icon only dismiss the dialog.
 */
package com.zalravo.cargo_owner.order.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.model.ChangesDetailInfo
import com.zalravo.cargo_owner.order.model.ReqTmsConsignorCancelChange
import com.zalravo.cargo_owner.order.model.RxChangeCancel
import com.zalravo.comm.ui.BaseDialog

class OrderChangeInfoCheckDialog(
    val viewModel: BaseViewModel,
    val sourceId: String,
    val list: List<ChangesDetailInfo>?
) : BaseDialog(), View.OnClickListener {
    private val mAdapter = OrderChangeInfoAdapter()

    override fun bindView(view: View, bundle: Bundle?) {
        getView().findViewById<RecyclerView>(R.id.recycleview).apply {
            layoutManager = LinearLayoutManager(this@OrderChangeInfoCheckDialog.context)
            adapter = mAdapter
        }
        // A null list is shown as an empty one, so the adapter never receives null.
        mAdapter.setNewData(list?: mutableListOf())
        getView().findViewById<TextView>(R.id.tv_commit).setOnClickListener(this)
        getView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        getView().findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener(this)
        reAdjustView(35, Gravity.NO_GRAVITY)

    }

    override fun getDialogLayout(): Int {
        return R.layout.order_change_info_check_dialog
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_commit -> {
                // Only the first record's changeRecordId is sent; with a null or empty list it
                // is null.
                viewModel.execute(
                    true,
                    ReqTmsConsignorCancelChange(
                        sourceId,
                        changeRecordId = list?.firstOrNull()?.changeRecordId
                    )
                ) {
                    // The dialog closes only on success, so after a failed request it stays open
                    // with the server message shown and the user can try again.
                    if (it.success()) {
                        dismiss()
                        RxBusEventManager.postEvent(RxChangeCancel())
                    } else {
                        viewModel.showDialogToast(it.msg)
                    }
                }
            }
            // Neither this button nor the close icon sends a request.
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.iv_dismiss -> {
                dismiss()
            }
        }
    }


    override fun getDialogTag(): String {
        return "OrderChangeInfoCheckDialog"
    }


}
