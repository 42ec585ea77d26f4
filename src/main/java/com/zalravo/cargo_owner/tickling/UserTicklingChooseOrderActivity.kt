/*
 * Lets the user pick one order from a paged, searchable list and returns it as JSON to the caller.
 * The caller's current selection comes in as a JSON extra, which obtainData parses and hands to
 * the adapter. The search bar switches between a collapsed row and an edit box. A search from the
 * keyboard requests page 1 for the keyword. Closing the box reloads the unfiltered list unless
 * reloadOnClose has been turned off for that close. Tapping an item writes it back as JSON under
 * the same extra key, sets RESULT_OK and finishes.
 */
package com.zalravo.cargo_owner.tickling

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
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.tickling.adapter.UserTicklingChooseOrderAdapter
import com.zalravo.cargo_owner.tickling.model.UserTicklingChooseOrderModel
import com.zalravo.cargo_owner.tickling.req.RspQueryPromblemFeedbackOrderList
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class UserTicklingChooseOrderActivity : BaseActivity<UserTicklingChooseOrderModel>() {

    private val swipeToLoadLayout by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) }
    private val rlViewSearch by lazy { findViewById<View>(R.id.rl_search_view) }
    /**
     * This view and btnViewSearch look up the same id, so the label that shows the keyword is also
     * the button that opens the search box.
     */
    private val tvBtnSearch by lazy { findViewById<TextView>(R.id.rl_travel_search) }
    private val layoutSearch by lazy { findViewById<View>(R.id.layout_search) }
    private val btnViewSearch by lazy { findViewById<View>(R.id.rl_travel_search) }
    private val editSearch by lazy { findViewById<EditText>(R.id.edit_search) }
    private val btnClear by lazy { findViewById<View>(R.id.btn_clear) }
    private val btnCancel by lazy { findViewById<View>(R.id.btn_cancel) }

    /**
     * The extra is parsed on first access in initList and is never null, because obtainData falls
     * back to an empty instance.
     */
    private val eData by lazy { obtainData(this.intent) }
    /**
     * This flag lets the keyboard search close the box without the reload that
     * showSearchView(false) normally starts. It is true at every other time.
     */
    private var reloadOnClose = true
    override fun getLayout() = R.layout.user_tickling_choose_order_activity

    override fun bindView(savedInstanceState: Bundle?) {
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

    /**
     * Tapping layout_search or btn_cancel clears the keyword label and closes the box, which
     * reloads the full list. btn_clear only empties the text.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.rl_travel_search -> showSearchView(true)
            R.id.layout_search -> {
                tvBtnSearch.text = ""
                showSearchView(false)
            }
            R.id.btn_clear -> {
                editSearch.setText("")
            }
            R.id.btn_cancel -> {
                tvBtnSearch.text = ""
                showSearchView(false)
            }
        }
    }

    private val ticklingTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View, position: Int
        ) {
            val rspQueryPromblemFeedbackOrderList = adapter.getItem(position)
            if (rspQueryPromblemFeedbackOrderList is RspQueryPromblemFeedbackOrderList) {
                // This puts the extra on the intent that started this activity, so the caller gets
                // that intent back with EXTRA_DATA_JSON replaced by the tapped item.
                intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(rspQueryPromblemFeedbackOrderList))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initList() {
        val adapter = UserTicklingChooseOrderAdapter()
        // The adapter gets the caller's current selection so it can compare that selection against
        // the listed orders.
        adapter.selectData = eData
        val commEmptyView = CommEmptyView.creatorDef(this)
        swipeToLoadLayout.setEmptyView(commEmptyView)
        swipeToLoadLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        swipeToLoadLayout.setAdapter(adapter, true)
        swipeToLoadLayout.setOnLoadListener2 { viewModel?.getNetInfo(it) }
        swipeToLoadLayout.addOnItemListener(ticklingTouchListener)
    }

    private fun initEdit() {
        // The clear button is shown only while the box holds text. textChanges emits the current
        // text when subscribed, so the button starts in the right state, and every setText("")
        // hides it again.
        putDisposable(
            RxTextView.textChanges(editSearch)
                .map { obj: CharSequence -> obj.toString() }
                .subscribe { s: String -> btnClear.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE })

        editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is handled. It returns true to consume the action,
                // while other actions return false and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val s = editSearch.text.toString().trim()
                    // Input that is blank after trimming only shows a toast, so no request is sent
                    // and the search box stays open.
                    if (s.isEmpty()) {
                        showDialogToast("请输入运单号")
                    } else {
                        // This runs before the search call: showSearchView(false) clears the box
                        // without reloading, then the keyword search for page 1 is issued.
                        reloadOnClose = false
                        showSearchView(false)
                        reloadOnClose = true
                        // The trimmed keyword stays visible on the collapsed search row after the
                        // box closes.
                        tvBtnSearch.text = s
                        viewModel?.getNetInfo(1, s)
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * Opening the box requests focus before showSoftInput, because the keyboard attaches to the
     * focused view. Closing it clears the text and hides the keyboard.
     */
    private fun showSearchView(showSearchView: Boolean) {
        if (showSearchView) {
            layoutSearch.visibility = View.VISIBLE
            rlViewSearch.visibility = View.GONE
            val imm = editSearch.context.applicationContext
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            editSearch.requestFocus()
            imm.showSoftInput(editSearch, 0)
        } else {
            rlViewSearch.visibility = View.VISIBLE
            layoutSearch.visibility = View.GONE
            editSearch.setText("")
            val imm = editSearch.context.applicationContext
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            // Every close of the search view reloads the list, except when a keyword search
            // closes it.
            if (reloadOnClose) initData()
        }
    }

    @LiveDataMatch
    fun onGetNetInfoSuccess(rspQueryPromblemFeedbackOrderList: PageList<RspQueryPromblemFeedbackOrderList>) {
        // Results from both the paged loads and the keyword search arrive here and go to the same
        // list layout.
        swipeToLoadLayout.onRefreshCompale(rspQueryPromblemFeedbackOrderList)
    }

    companion object {
        private const val EXTRA_DATA_JSON = "extra_data_json"

        @JvmStatic
        fun obtainData(intent: Intent?): RspQueryPromblemFeedbackOrderList {
            // A null intent, a missing extra, or JSON that parses to null all lead to the fresh
            // default instance below.
            var eData = intent?.getStringExtra(EXTRA_DATA_JSON)?.let {
                JsonUtil.toJsonObject(it, RspQueryPromblemFeedbackOrderList::class.java)
            }
            if (eData == null) {
                eData = RspQueryPromblemFeedbackOrderList()
            }
            return eData
        }

        /**
         * The selection is sent as JSON under EXTRA_DATA_JSON, and the picked order comes back
         * under the same key in onActivityResult for requestCode.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            selectData: RspQueryPromblemFeedbackOrderList?,
            requestCode: Int
        ) {
            val intent = Intent(activity, UserTicklingChooseOrderActivity::class.java)
            intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(selectData))
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
