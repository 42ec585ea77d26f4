/*
 * Shows a pull-to-refresh list of operator records that the user can add to, edit or delete. The
 * one SwipeRefreshMoreLayout, looked up by id each time it is needed, is the shared state. Its
 * load listener sends the list query through FreightWithDrawModel and feeds the result back into
 * the layout. Row buttons open a delete confirmation or the edit screen. The adapter and both
 * listeners must be set before the first onAutoRefresh, because that call is what starts the first
 * load.
 */
package com.zalravo.cargo_owner.freight.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.adapter.FreightPersonAdapter
import com.zalravo.cargo_owner.freight.model.FreightWithDrawModel
import com.zalravo.cargo_owner.freight.req.ReqDeleteCzOperatorInfo
import com.zalravo.cargo_owner.freight.req.ReqQueryCzOperatorInfoList
import com.zalravo.cargo_owner.freight.req.RspCzOperatorInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class FreightZSPersonListActivity : BaseActivity<FreightWithDrawModel>() {
    override fun getLayout(): Int = R.layout.freight_zs_person_list_activty
    override fun initData() {

    }

    override fun bindView(bundle: Bundle?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.apply {
            setAdapter(FreightPersonAdapter(), false)
            // Each refresh or load-more sends a new ReqQueryCzOperatorInfoList with no fields set,
            // so every load asks for the same query.
            setOnLoadListener2 {
                getViewModel(FreightWithDrawModel::class.java).execute(ReqQueryCzOperatorInfoList(),
                    object : IResult<BaseRsp<PageList<RspCzOperatorInfo>>> {
                        override fun onSuccess(t: BaseRsp<PageList<RspCzOperatorInfo>>) {
                            // On a successful response the returned page goes to the layout as a
                            // finished refresh. An unsuccessful one ends the load as failed and
                            // shows the server message.
                            if (t!!.success()) {
                                this@FreightZSPersonListActivity.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(
                                    t.data
                                )
                            } else {
                                this@FreightZSPersonListActivity.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onLoadMoreFail()
                                showToast(t.msg)
                            }
                        }

                        override fun onFail(e: HandleException) {
                            // A request that fails outright is handled like an unsuccessful
                            // response: the load ends as failed and the exception message is
                            // toasted.
                            this@FreightZSPersonListActivity.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)!!.onLoadMoreFail()
                            showToast(e.msg)
                        }
                    })
            }
            // Handles the buttons inside a row; the item at the clicked position is cast to
            // RspCzOperatorInfo before the button is checked.
            addOnItemChildClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as RspCzOperatorInfo
                when (view.id) {
                    R.id.btn_delete_info -> {
                        // Deletion runs only from the dialog's OK listener, so dismissing the
                        // dialog in any other way sends nothing.
                        var builder:DialogBuilder = DialogBuilder().setTitle("提示").setMessage("确定删除吗？")
                        builder.setOkListener { D, i ->
                            D.dismiss()
                            // A null record id is sent as an empty string rather than skipping the
                            // request.
                            getViewModel(FreightWithDrawModel::class.java).execute(false, ReqDeleteCzOperatorInfo(data?.id ?: "")
                            ) {
                                if (it.success()) {
                                    showToast(it.msg)
                                    // After a delete succeeds, auto refresh reloads the list
                                    // through the load listener above, so the removed row
                                    // disappears.
                                    this@FreightZSPersonListActivity.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) ?.onAutoRefresh()
                                } else {
                                    // Delete failures are shown as a dialog toast, while successes
                                    // get a plain toast.
                                    showDialogToast(it.msg)
                                }}
                        }
                        showDialog(builder)
                    }
                    R.id.btn_edit_info -> {
                        FreightZSPersonEditActivity.start(this@FreightZSPersonListActivity,data )
                    }
                }
            }
            // Starts the first load once the adapter and listeners are in place.
            onAutoRefresh()
        }
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            FreightZSPersonAddActivity.start(this)
        }
    }

    /**
     * Runs when the bus posts an event under this name, and reloads the list the same way a delete
     * does; the payload is not read.
     */
    @RxBusEvent(from = "刷新列表")
    fun onAutoRefresh(data: RspCzOperatorInfo) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.onAutoRefresh()
    }

    companion object {
        /**
         * A null context starts nothing, because the intent is only launched through a safe call.
         */
        @JvmStatic
        fun start(context: Context?) {
            val intent =Intent(context,FreightZSPersonListActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
