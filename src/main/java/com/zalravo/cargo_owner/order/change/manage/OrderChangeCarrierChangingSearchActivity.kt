/*
 * A search screen for change requests still in progress. The text in edSearch is mirrored into
 * searchKey and drives whether the clear icon shows. Pressing Enter or the search button asks
 * refreshMoreLayout to refresh. The only query this class sends is queryChangeOnChanging in the
 * load listener, and that listener reads searchKey at the moment it runs. Results come back
 * through onQueryChangeOnChanging. A confirmed withdrawal goes to consignorCancelChange, and
 * onConsignorCancelChange then refreshes the list again.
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
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.manage.adapter.OrderChangeAdapterChanging
import com.zalravo.cargo_owner.order.change.manage.model.OrderChangeModelChanging
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryChangeOnChangingItem
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlin.jvm.JvmStatic

class OrderChangeCarrierChangingSearchActivity : BaseActivity<OrderChangeModelChanging>() {

    /**
     * These views are looked up on first access, so none of them may be read before the content
     * view from getLayout is in place. bindView is the first method here that touches them.
     */
    private val imgback: ImageView by lazy { findViewById(R.id.img_back) }
    private val edSearch: EditText by lazy { findViewById(R.id.ed_search) }
    private val imgSearchClear: ImageView by lazy { findViewById(R.id.img_search_clear) }
    private val btnSearch: TextView by lazy { findViewById(R.id.btn_search) }
    private val refreshMoreLayout: SwipeRefreshMoreLayout by lazy { findViewById(R.id.swipe_refresh_more_layout) }
    /**
     * Holds a copy of the input text, updated on every edit. It starts empty, so searches are
     * refused until something is typed.
     */
    private var searchKey = ""

    override fun getLayout(): Int {
        // This screen reuses the history search layout, so every id looked up in this class must
        // exist in that layout.
        return R.layout.order_change_carrier_history_search_activity
    }

    override fun initData() {

    }

    override fun bindView(p0: Bundle?) {
        bindClickEvent(imgback)
        bindClickEvent(btnSearch)
        bindClickEvent(imgSearchClear)
        // Enter sends both a down and an up event. Acting only on ACTION_UP runs one search per
        // key press.
        edSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (searchKey.isEmpty()) {
                    showToast("请输入搜索关键词")
                    // Returning false leaves the event unconsumed when the key is empty, so the
                    // field handles it as usual.
                    return@setOnKeyListener false
                }
                val imm: InputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(v.applicationWindowToken, 0) //强制隐藏键盘
                }
                // Asks refreshMoreLayout to refresh. The query itself is issued only by the load
                // listener set further down.
                refreshMoreLayout.onAutoRefresh()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // textChanges emits the current text as soon as it is subscribed, so at start the empty
        // field hides the clear icon and searchKey stays "". Typing "ab" then sets searchKey to
        // "ab" and shows the icon.
        putDisposable(RxTextView.textChanges(edSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe { charSequence ->
                    imgSearchClear.visibility = if (charSequence.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    searchKey = charSequence
                })
        refreshMoreLayout.apply {
            val adapter = OrderChangeAdapterChanging()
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
                    // Only RspQueryChangeOnChangingItem rows react to child clicks; any other item
                    // type does nothing.
                    when (item) {
                        is RspQueryChangeOnChangingItem -> {
                            when (view.id) {
                                R.id.tv_order_copy -> {
                                    // The copy result decides which toast appears, so a failed
                                    // clipboard write is reported as a failure.
                                    val isCopy = CommUtils.copyText(this@OrderChangeCarrierChangingSearchActivity, "运单号", item.orderId)
                                    showToast(if (isCopy) "复制成功" else "复制失败")
                                }
                                R.id.tv_order_id -> {
                                    WaybillDetailActivity.start(this@OrderChangeCarrierChangingSearchActivity, item.orderId)
                                }
                                R.id.btn_cancel_change -> {
                                    // An empty changeRecordId is rejected inside
                                    // showCancelChangeDialog before any dialog appears.
                                    showCancelChangeDialog(item.changeRecordId)
                                }
                            }
                        }
                    }
                }
            })
            // The argument from the layout is passed through unchanged. Because searchKey is read
            // at call time, loading a later page after editing the field, without searching again,
            // uses the new text.
            setOnLoadListener2 {
                viewModel?.queryChangeOnChanging(it, searchKey)
            }
        }
    }

    /**
     * 是否取消变更
     */
    private fun showCancelChangeDialog(changeRecordId: String) {
        // With an empty id, neither a dialog nor a request is made.
        if (changeRecordId.isEmpty()) {
            showToast("变更记录不存在")
            return
        }
        showDialog(DialogBuilder().apply {
            setTitle("提示")
            setMessage("确定撤回变更申请吗？")
            // The cancel request is sent only from the OK listener, after the dialog has been
            // dismissed.
            setOkListener { dialog, _ ->
                dialog?.dismiss()
                viewModel?.consignorCancelChange(changeRecordId)
            }
        })
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.btn_search -> {
                // Same empty-key guard as the Enter handler.
                if (searchKey.isEmpty()) {
                    showToast("请输入搜索关键词")
                    return
                }
                refreshMoreLayout.onAutoRefresh()
            }
            R.id.img_search_clear -> {
                // Clearing the text runs through the textChanges subscription, which hides the
                // icon and resets searchKey. The list is not refreshed here.
                edSearch.setText("")
            }
        }
    }

    /**
     * Passes each page of results straight to refreshMoreLayout.
     */
    @LiveDataMatch
    fun onQueryChangeOnChanging(datas: PageList<RspQueryChangeOnChangingItem>) {
        refreshMoreLayout.onRefreshCompale(datas)
    }

    @LiveDataMatch
    fun onConsignorCancelChange() {
        refreshMoreLayout.onAutoRefresh()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OrderChangeCarrierChangingSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
