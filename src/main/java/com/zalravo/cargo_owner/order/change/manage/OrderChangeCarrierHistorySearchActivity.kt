/*
 * A search screen for the change history list. The keyword typed into edSearch is kept in
 * searchKey. Pressing Enter or the search button asks refreshMoreLayout to refresh, and its load
 * listener calls queryChangeHistory with the page argument, a fixed "2" and searchKey. Results
 * come back through onQueryChangeHistory into the same layout. Tapping a row's controls can only
 * copy the waybill number or open WaybillDetailActivity; this screen has no cancel action.
 */
package com.zalravo.cargo_owner.order.change.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.manage.adapter.OrderChangeAdapterHistory
import com.zalravo.cargo_owner.order.change.manage.model.OrderChangeModelHistory
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryChangeHistoryItem
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlin.jvm.JvmStatic

class OrderChangeCarrierHistorySearchActivity : BaseActivity<OrderChangeModelHistory>() {

    /**
     * These views are resolved lazily on first use, so bindView must run after the content view
     * from getLayout has been set.
     */
    private val imgback: ImageView by lazy { findViewById(R.id.img_back) }
    private val edSearch: EditText by lazy { findViewById(R.id.ed_search) }
    private val imgSearchClear: ImageView by lazy { findViewById(R.id.img_search_clear) }
    private val btnSearch: TextView by lazy { findViewById(R.id.btn_search) }
    private val refreshMoreLayout: SwipeRefreshMoreLayout by lazy { findViewById(R.id.swipe_refresh_more_layout) }
    /**
     * Written only by the textChanges subscription. Both search triggers refuse to run while it is
     * "".
     */
    private var searchKey = ""

    override fun getLayout(): Int {
        return R.layout.order_change_carrier_history_search_activity
    }

    override fun initData() {

    }

    override fun bindView(p0: Bundle?) {
        bindClickEvent(imgback)
        bindClickEvent(btnSearch)
        bindClickEvent(imgSearchClear)
        // Only the ACTION_UP of Enter starts a search, so one key press gives one query. With an
        // empty key it shows a toast and returns false, leaving the event unconsumed.
        edSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (searchKey.isEmpty()) {
                    showToast("请输入搜索关键词")
                    return@setOnKeyListener false
                }
                val imm: InputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(v.applicationWindowToken, 0) //强制隐藏键盘
                }
                refreshMoreLayout.onAutoRefresh()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // The first emission is the field's current text, so the clear icon starts hidden. Each
        // later edit rewrites searchKey; for example, deleting the last letter of "a" hides the
        // icon and sets searchKey back to "".
        putDisposable(RxTextView.textChanges(edSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe { charSequence ->
                    if (charSequence.isEmpty()) {
                        imgSearchClear.visibility = View.GONE
                    } else {
                        imgSearchClear.visibility = View.VISIBLE
                    }
                    searchKey = charSequence
                })
        refreshMoreLayout.apply {
            val adapter = OrderChangeAdapterHistory()
            val emptyView = CommEmptyView.creatorDef(context)
            setAdapter(adapter, true)
            setEmptyView(emptyView)
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                }

                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    super.onItemChildClick(adapter, view, position)
                    val item = adapter.getItem(position)
                    // Rows of any type other than RspQueryChangeHistoryItem are ignored.
                    when (item) {
                        is RspQueryChangeHistoryItem -> {
                            when (view.id) {
                                // On this screen the copy control's id is tv_copy, not
                                // tv_order_copy as in the in-progress list.
                                R.id.tv_copy -> {
                                    // Copies the row's orderId to the clipboard under the label
                                    // 运单号.
                                    UtilTool.setCopyText(this@OrderChangeCarrierHistorySearchActivity, "运单号", item.orderId)
                                    showToast("复制成功")
                                }
                                R.id.tv_order_id -> {
                                    WaybillDetailActivity.start(this@OrderChangeCarrierHistorySearchActivity, item.orderId)
                                }
                            }
                        }
                    }
                }
            })
            setOnLoadListener2 {
                // searchKey is read at call time, so a later page request uses whatever the field
                // holds then. The "2" is sent unchanged with every page.
                viewModel?.queryChangeHistory(it, "2", searchKey)
            }
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.btn_search -> {
                // Same empty-key guard as the Enter handler, so tapping search on an empty field
                // shows the toast and starts no refresh.
                if (searchKey.isEmpty()) {
                    showToast("请输入搜索关键词")
                    return
                }
                refreshMoreLayout.onAutoRefresh()
            }
            R.id.img_search_clear -> {
                // Emptying the field runs through the textChanges subscription, which hides this
                // icon and clears searchKey. The list keeps its current rows, since nothing here
                // refreshes it.
                edSearch.setText("")
            }
        }
    }

    @LiveDataMatch
    fun onQueryChangeHistory(datas: PageList<RspQueryChangeHistoryItem>) {
        refreshMoreLayout?.onRefreshCompale(datas)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OrderChangeCarrierHistorySearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
