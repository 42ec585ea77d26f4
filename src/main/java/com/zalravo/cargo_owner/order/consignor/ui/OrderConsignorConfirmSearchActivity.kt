/*
 * Searches consignor orders by a typed keyword and shows paged results, each with its own actions.
 * The refresh and load-more callbacks both read the trimmed search text and pass it, with the page
 * number, to getListInfo. Results come back in onGetListInfo, which wraps each row and hands the
 * page to swipe_refresh_more. The confirm and reject actions open their screens for a result. An
 * OK result from either re-runs the search, so the list shows the handled orders' new state.
 */
package com.zalravo.cargo_owner.order.consignor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.adapter.OrderConsignorConfirmSearchAdapter
import com.zalravo.cargo_owner.order.consignor.adapter.Rsp1QueryConsignorOrderStateOfMobileWrapper
import com.zalravo.cargo_owner.order.consignor.model.OrderConsignorConfirmSearchModel
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.cargo_owner.order.detail.WaybillDetailStatueActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.PageListUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import kotlinx.android.synthetic.main.order_consignor_confirm_search_activity.*

class OrderConsignorConfirmSearchActivity : BaseActivity<OrderConsignorConfirmSearchModel>() {


    companion object {
        /**
         * Request codes for the confirm preview and reject screens; onActivityResult treats both
         * the same way.
         */
        private const val REQUEST_COMMIT = 50
        private const val REQUEST_REJECT = 51
        /**
         * Opened with a plain startActivity, so this screen returns no result to its caller.
         */
        @JvmStatic
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, OrderConsignorConfirmSearchActivity::class.java)
            context.startActivity(intent)
        }
    }


    private val mAdapter = OrderConsignorConfirmSearchAdapter()

    override fun initData() {
    }

    override fun getLayout(): Int {
        return R.layout.order_consignor_confirm_search_activity
    }

    override fun bindView(bundle: Bundle?) {

        // The empty view, item spacing of 7dp and child-click listener are all set on the list
        // widget, not on the adapter.
        val emptyView = CommEmptyView.creatorDef(this)
        swipe_refresh_more.setAdapter(mAdapter, false)
        swipe_refresh_more.setEmptyView(emptyView)
        swipe_refresh_more.addItemDecorationSize(ResUtil.dp2px(7f))
        swipe_refresh_more.addOnItemListener(onItemClickListener)
        swipe_refresh_more.setOnLoadListener(object : OnLoadingListener {
            override fun onRefreshUI(nowPage: Int) {
                // With an empty keyword no request is made: a prompt built from the field's hint
                // is shown and onLoadMoreFail is called, even on refresh.
                val remark = edit_search.text.toString().trim()
                if (remark.isEmpty()) {
                    showDialogToast("请输入${edit_search.hint}")
                    swipe_refresh_more.onLoadMoreFail()
                } else {
                    getViewModel()?.getListInfo(nowPage, remark)
                }
            }

            // Same check as refresh; nowPage comes from the list widget, and the keyword is
            // re-read each time, so later pages use whatever text is currently typed.
            override fun onLoadMoreUI(nowPage: Int) {
                val remark = edit_search.text.toString().trim()
                if (remark.isEmpty()) {
                    showDialogToast("请输入${edit_search.hint}")
                    swipe_refresh_more.onLoadMoreFail()
                } else {
                    getViewModel()?.getListInfo(nowPage, remark)
                }
            }
        })
        initEdit()
        bindClickEvent(btn_clear)
        bindClickEvent(btn_cancel)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_clear -> {
                // Clearing the text hides btn_clear through the watcher in initEdit; the current
                // results stay on screen.
                edit_search.setText("")
            }
            R.id.btn_cancel -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from the child screens are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_COMMIT, REQUEST_REJECT -> {// 刷新列表
                    // Re-runs the search from its first page with the current keyword, so
                    // confirmed or rejected orders show their new state.
                    swipe_refresh_more.onAutoRefresh()
                }
            }
        }
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            // getItem can return null, and the is-check narrows the item to the wrapper type that
            // onGetListInfo puts into the adapter.
            adapter.getItem(position)?.let { item ->
                if (item is Rsp1QueryConsignorOrderStateOfMobileWrapper) {
                    when (view.id) {
                    // 复制
                        R.id.tv_order_copy -> {
                            // copyText returns whether the copy succeeded, and the toast reports
                            // that outcome.
                            val copyText = CommUtils.copyText(this@OrderConsignorConfirmSearchActivity, "运单号", item.data.orderId)
                            showToast(if (copyText) "复制成功" else "复制失败")
                        }
                    // 确认
                        R.id.tv_confirm -> {
                            // The preview screen takes a list; here it gets one order.
                            OrderConsignorConfirmPreviewActivity.start(this@OrderConsignorConfirmSearchActivity, listOf(item.data), REQUEST_COMMIT)
                        }
                    // 驳回
                        R.id.tv_reject -> {
                            OrderConsignorConfirmRejectActivity.start(this@OrderConsignorConfirmSearchActivity, item.data, REQUEST_REJECT)
                        }
                        // Tapping the order id opens the waybill detail for that orderId.
                        R.id.tv_order_id -> {
                            WaybillDetailStatueActivity.start(this@OrderConsignorConfirmSearchActivity, item.data.orderId)
                        }
                    }
                }
            }
        }

        // Tapping the row itself does nothing; only the child views listed above act.
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        }
    }


    private fun initEdit() {
        putDisposable(RxTextView.textChanges(edit_search)
                .map { it.toString() }
                .subscribe {
                    btn_clear.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                })
        edit_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled. Returning true consumes it, and
                // every other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    KeyboardUtil.hideKeyboard(edit_search)
                    val remark = edit_search.text.toString().trim()
                    if (remark.isEmpty()) {
                        showDialogToast("请输入${edit_search.hint}")
                    } else {
                        // The query is started through the list's refresh rather than by calling
                        // the view model here.
                        swipe_refresh_more.onAutoRefresh()
                    }
                    return true
                }
                return false
            }
        })
    }

    @LiveDataMatch
    fun onGetListInfo(data: PageList<Rsp1QueryConsignorOrderStateOfMobile>?) {
        // Each row is wrapped in Rsp1QueryConsignorOrderStateOfMobileWrapper, the type the click
        // listener checks for. data may be null and is passed to mapWrapper as is.
        val pageList = PageListUtil.mapWrapper(data) { Rsp1QueryConsignorOrderStateOfMobileWrapper(it) }
        swipe_refresh_more.onRefreshCompale(pageList)
    }
}
