/*
 * Lets the user pick one order from a paged, searchable list and returns it to the calling screen
 * as a JSON extra. A caller launches it through start with a user id and child-user flag. bindView
 * wires the list, the search field and the click targets, and initData starts the layout's
 * automatic refresh. Page requests go through the view model's getOrderList and come back in
 * onGetOrderListSuccess, which feeds the layout. A keyboard search asks for page one with a
 * keyword, while closing the search reloads without one.
 */
package com.zalravo.cargo_owner.claim

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.claim.adapter.ClaimChooseOrderAdapter
import com.zalravo.cargo_owner.claim.model.ClaimModel
import com.zalravo.cargo_owner.claim.model.req.RespGetOrderList
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import kotlin.jvm.JvmStatic

class ClaimChooseOrderActivity : BaseActivity<ClaimModel>() {

    private val swipeToLoadLayout by lazy { findViewById<SwipeRefreshMoreLayout>(com.zalravo.rn.R.id.swipe_refresh_more_layout) }
    private val rlViewSearch: View by lazy { findViewById<View>(com.zalravo.cargo_owner.R.id.rl_search_view) }
    private val tvBtnSearch: TextView by lazy { findViewById<TextView>(com.zalravo.cargo_owner.R.id.tv_view_search) }
    private val layoutSearch: View by lazy { findViewById<View>(com.zalravo.cargo_owner.R.id.layout_search) }
    /**
     * Resolves the same view id as tvBtnSearch; this reference is used only as a click target.
     */
    private val btnViewSearch: View by lazy { findViewById<View>(com.zalravo.cargo_owner.R.id.tv_view_search) }
    private val editSearch: EditText by lazy { findViewById<EditText>(com.zalravo.cargo_owner.R.id.edit_search) }
    private val btnClear: View by lazy { findViewById<View>(com.zalravo.cargo_owner.R.id.btn_clear) }
    private val btnCancel: View by lazy { findViewById<View>(com.zalravo.cargo_owner.R.id.btn_cancel) }

    /**
     * Parsed lazily from the launching intent and handed to the adapter as selectData. start puts
     * no EXTRA_DATA_JSON, so on that path this is an empty order.
     */
    private val eData: RespGetOrderList by lazy { obtainData(intent) }

    private var userId: String = ""
    private var childUserFlag: String = ""
    /**
     * Set to false only while a keyword search is submitted, so that showSearchView does not also
     * start an unfiltered reload.
     */
    private var reloadOnClose = true

    override fun getLayout() = com.zalravo.cargo_owner.R.layout.user_tickling_choose_order_activity

    override fun bindView(bundle: Bundle?) {
        initList()
        initEdit()
        bindClickEvent(layoutSearch)
        bindClickEvent(btnViewSearch)
        bindClickEvent(btnClear)
        bindClickEvent(btnCancel)
    }

    override fun initData() {
        swipeToLoadLayout.onAutoRefresh()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // Tapping the open search layout or cancel clears the shown keyword and closes search.
            // Because reloadOnClose is true here, this reloads the unfiltered list.
            com.zalravo.cargo_owner.R.id.layout_search, com.zalravo.cargo_owner.R.id.btn_cancel -> {
                tvBtnSearch.text = ""
                showSearchView(false)
            }

            com.zalravo.cargo_owner.R.id.tv_view_search -> showSearchView(true)
            com.zalravo.cargo_owner.R.id.btn_clear -> {
                editSearch.setText("")
            }
        }
    }

    private fun initList() {
        // Both extras are read in bindView, before initData starts any load, so every request
        // already carries them. A missing extra becomes an empty string.
        userId = intent.getStringExtra("userId") ?: ""
        childUserFlag = intent.getStringExtra("childUserFlag") ?: ""
        val orderAdapter = ClaimChooseOrderAdapter().apply {
            selectData = eData
        }
        val emptyView = CommEmptyView.creatorDef(this)
        swipeToLoadLayout.setEmptyView(emptyView)
        swipeToLoadLayout.addItemDecorationSize(ResUtil.dp2px(7F))
        swipeToLoadLayout.setAdapter(orderAdapter, true)
        // Every page the layout asks for, on refresh or load-more, uses an empty keyword. Paging
        // after a keyword search therefore fetches unfiltered orders.
        swipeToLoadLayout.setOnLoadListener2 {
            getViewModel()?.getOrderList(it, userId, childUserFlag, "")
        }
        // ticklingTouchListener is declared further down, but as a property initializer it is set
        // during construction, before bindView calls this.
        swipeToLoadLayout.addOnItemListener(ticklingTouchListener)
    }

    private fun initEdit() {
        // The subscription is registered through putDisposable. The clear button shows only while
        // the field holds text.
        putDisposable(RxTextView.textChanges(editSearch).map { it.toString() }.subscribe {
            btnClear.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })
        editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Returns true to consume only the search action; other editor actions are left to
            // default handling.
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?) = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is read before showSearchView, because that call empties the field.
                val keyWord = editSearch.text.toString().trim()
                if (keyWord.isEmpty()) {
                    showDialogToast("请输入运单号")
                } else {
                    // Example: for the keyword "ABC123", the flag is false while the view closes,
                    // so no empty-keyword refresh runs. The flag is then restored and page 1 is
                    // requested with "ABC123".
                    reloadOnClose = false
                    showSearchView(false)
                    reloadOnClose = true
                    tvBtnSearch.text = keyWord
                    getViewModel()?.getOrderList(1, userId, childUserFlag, keyWord)
                }
                true
            } else {
                false
            }
        })
    }

    /**
     * Shows the search field and raises the keyboard when b is true; otherwise restores the search
     * bar, empties the field, hides the keyboard and, unless a keyword search is closing it, reloads
     * the list from the first page through initData.
     */
    private fun showSearchView(b: Boolean) {
        if (b) {
            layoutSearch.visibility = View.VISIBLE
            rlViewSearch.visibility = View.GONE
            (editSearch.context.applicationContext.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).apply {
                editSearch.requestFocus()
                showSoftInput(editSearch, 0)
            }
        } else {
            rlViewSearch.visibility = View.VISIBLE
            layoutSearch.visibility = View.GONE
            editSearch.setText("")
            (editSearch.context.applicationContext.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).hideSoftInputFromWindow(editSearch.windowToken, 2)
            // Closing the search triggers a full refresh without a keyword, unless a keyword
            // search is being submitted, so leaving search drops the filtered results.
            if (reloadOnClose) initData()
        }
    }

    private val ticklingTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position)
            // Items of any other type are ignored and the screen stays open.
            if (item is RespGetOrderList) {
                // The picked order is written as JSON into the intent that launched this screen
                // and returned as the result. The caller reads it back with obtainData.
                intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(item))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    @LiveDataMatch
    fun onGetOrderListSuccess(pageList: PageList<RespGetOrderList>?) {
        // The page list may be null and is passed to the layout unchanged to end the refresh.
        swipeToLoadLayout.onRefreshCompale(pageList)
    }

    companion object {
        private const val EXTRA_DATA_JSON = "extra_data_json"

        @JvmStatic
        fun start(activity: Activity, userId: String?, childUserFlag: String?, requestCode: Int) {
            val intent = Intent(activity, ClaimChooseOrderActivity::class.java)
            // Null values are stored as given; initList turns them into empty strings.
            intent.putExtra("userId", userId)
            intent.putExtra("childUserFlag", childUserFlag)
            activity.startActivityForResult(intent, requestCode)
        }

        /** Reads the selected order from the result intent, or an empty order when none is present. */
        @JvmStatic
        fun obtainData(intent: Intent?): RespGetOrderList {
            return intent?.getStringExtra(EXTRA_DATA_JSON)?.let { JsonUtil.toJsonObject(it, RespGetOrderList::class.java) } ?: RespGetOrderList()
        }
    }
}
