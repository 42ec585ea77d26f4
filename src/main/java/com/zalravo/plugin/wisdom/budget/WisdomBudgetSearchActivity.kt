/*
 * Searches one book's budget records by a fragment of the order id and shows them in a
 * pull-to-refresh list that pages with a scroll id returned by the server. start puts the book,
 * fund mode, record-type index and dispatch flag into the intent, and bindView reads them back.
 * bindView also wires the search field and registers a load listener that builds a ReqQueryBudget
 * for each refresh or load-more. Typing updates searchKey and the clear icon, and Enter or the
 * search button starts a query. The success handler stores the returned scrollId for the next
 * page, and tapping a row opens a detail screen chosen by the row's order type.
 */
package com.zalravo.plugin.wisdom.budget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.budget.adapter.WisdomBudgetAllAdapter
import com.zalravo.plugin.wisdom.modle.budget.WisdomBudgetListModel
import com.zalravo.plugin.wisdom.req.budget.BudgetIncomeList
import com.zalravo.plugin.wisdom.req.budget.ReqQueryBudget
import com.zalravo.plugin.wisdom.req.budget.RspBudgetIncome

import io.reactivex.android.schedulers.AndroidSchedulers

class WisdomBudgetSearchActivity : BaseActivity<WisdomBudgetListModel>() {


    companion object {

        /**
         * @param index     1：充值 2：提现 其他：全部
         * @param bookNo    账本id
         * @param fundMode  资金分配类型
         * @param isFromFundDispatch 是否从资金调度功能入口进入
         */
        @JvmStatic
        fun start(context: Context, index: Int, bookNo: String, fundMode: String , isFromFundDispatch: Boolean) {
            // The extra keys written here must match the ones bindView and the lazy
            // isFromFundDispatch read, or the screen falls back to empty strings, index 0 and
            // false.
            val intent = Intent(context, WisdomBudgetSearchActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("bookNo", bookNo)
            intent.putExtra("fundMode", fundMode)
            intent.putExtra("isFromFundDispatch", isFromFundDispatch)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_budget_search_activity
    }

    /**
     * Cursor for the next page. getBudgetRecordListSuccess sets it, and the load listener sends it
     * for any load type other than 1.
     */
    private var scrollId: String? = null

    /**
     * Sent as financeType. It is "1" or "2" for a single record type and "" for all types.
     */
    private var queryType: String = ""
    private var bookNo: String = ""
    var fundMode: String = ""
    /**
     * Mirrors the search field through the text-change subscription. The Enter and search-button
     * checks read it instead of the view.
     */
    private var searchKey: String = ""

    /**
     * 是否从 【资金调度】功能入口 进入
     */
    val isFromFundDispatch: Boolean by lazy {
        intent.getBooleanExtra("isFromFundDispatch", false)
    }

    override fun bindView(bundle: Bundle?) {
        bindClickEvent(findViewById<ImageView>(R.id.img_back))
        bindClickEvent(findViewById<TextView>(R.id.btn_search))
        bindClickEvent(findViewById<ImageView>(R.id.img_search_clear))

        bookNo = intent?.getStringExtra("bookNo") ?: ""
        fundMode = intent?.getStringExtra("fundMode") ?: ""

        val intExtra = intent.getIntExtra("index", 0)
        // Any index other than 1 or 2 maps to "". For example, 0 (the default when the extra is
        // missing) or 3 both query all types.
        queryType = when (intExtra) {
            1 -> "1"
            2 -> "2"
            else -> ""
        }

        // Acting only on ACTION_UP keeps one Enter press from sending two queries, one for
        // key-down and one for key-up.
        findViewById<EditText>(R.id.ed_search).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                // Returning false when the key is empty leaves the event unconsumed, so the
                // EditText handles Enter as usual.
                if (searchKey.isEmpty()) {
                    showToast("请输入搜索运单号")
                    return@setOnKeyListener false
                }
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                }

                val reqQueryBudget = ReqQueryBudget()
                reqQueryBudget.bookNo = bookNo
                reqQueryBudget.fundMode = fundMode
                reqQueryBudget.financeType = queryType
                reqQueryBudget.orderIdLike = findViewById<EditText>(R.id.ed_search).text.toString()
                // A null scroll id asks for the first page. The 1 passed below is the same value
                // the load listener treats as a refresh.
                reqQueryBudget.scrollId = null
                reqQueryBudget.isFromFundDispatch = isFromFundDispatch
                viewModel?.queryBudget(reqQueryBudget, 1)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // The subscription is handed to putDisposable rather than kept here. Each emission toggles
        // the clear icon and refreshes searchKey.
        putDisposable(
                RxTextView.textChanges(findViewById<EditText>(R.id.ed_search))
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it.toString() }
                        .subscribe {
                            if (it.isEmpty()) {
                                findViewById<ImageView>(R.id.img_search_clear).visibility = View.GONE
                            } else {
                                findViewById<ImageView>(R.id.img_search_clear).visibility = View.VISIBLE
                            }
                            this.searchKey = it
                        }
        )

        // One adapter and one empty view are attached once. Later results reach the list only
        // through onRefreshCompale and onLoadMoreFail.
        findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout).run {
            val adapterBudget = WisdomBudgetAllAdapter()
            val commEmptyView = CommEmptyView.creatorDef(context)
            setAdapter(adapterBudget, true)
            setEmptyView(commEmptyView)
            addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The cast assumes every adapter row is an RspBudgetIncome and throws if
                    // another type is added.
                    val item = adapter.data[position] as RspBudgetIncome
                    val ordType = item.ordType
                    val ordId = item.ordId
                    // Order type "1" opens the recharge detail, "2" opens the cash detail, and
                    // anything else, including null, opens the general budget detail.
                    if (TextUtils.equals("1", ordType)) {
                        WisdomRechargeDetailActivity.startContentUI(context, ordId, ordType, fundMode ,isFromFundDispatch)
                    } else if (TextUtils.equals("2", ordType)) {
                        WisdomCashDetailActivity.startContentUI(context, ordId, ordType, fundMode ,isFromFundDispatch)
                    } else {
                        WisdomBudgetDetailActivity.startContentUI(context, ordId, ordType, fundMode,isFromFundDispatch )
                    }
                }

                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    super.onItemChildClick(adapter, view, position)
                }
            })
            // Each request is built fresh from the activity fields and the current field text, so
            // edits made after the last search apply on the next refresh or page.
            setOnLoadListener2 { type ->
                val reqQueryBudget = ReqQueryBudget()
                reqQueryBudget.bookNo = bookNo
                reqQueryBudget.fundMode = fundMode
                reqQueryBudget.financeType = queryType
                reqQueryBudget.orderIdLike = this@WisdomBudgetSearchActivity.findViewById<EditText>(R.id.ed_search).text.toString()
                // Type 1 restarts from the first page. Other types continue from the scrollId
                // saved by the last successful response.
                if (type == 1) {
                    reqQueryBudget.scrollId = null
                } else {
                    reqQueryBudget.scrollId = scrollId
                }
                reqQueryBudget.isFromFundDispatch = isFromFundDispatch
                viewModel?.queryBudget(reqQueryBudget, type)
            }
        }
    }

    override fun initData() {

    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.btn_search -> {
                // The search button does not query directly. It asks the list to refresh, and the
                // list's load listener builds the request.
                if (searchKey.isEmpty()) {
                    showToast("请输入运单号搜索")
                    return
                }
                findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout).onAutoRefresh()
            }
            R.id.img_search_clear -> {
                // Clearing the text also makes the subscription hide this icon and empty
                // searchKey.
                findViewById<EditText>(R.id.ed_search).setText("")
            }
        }
    }

    /**
     * 获取预算记录失败
     */
    @LiveDataMatch
    fun getBudgetRecordListError(error: String) {
        showToast(error)
        // The list is told a load failed whether the failed call was a refresh or a load-more.
        findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout).onLoadMoreFail()
    }

    /**
     * 获取预算记录成功
     */
    @LiveDataMatch
    fun getBudgetRecordListSuccess(budgetIncomeList: BudgetIncomeList<RspBudgetIncome>?) {
        // A null response changes nothing: the list is not completed and scrollId keeps its old
        // value.
        budgetIncomeList?.apply {
            this@WisdomBudgetSearchActivity.scrollId = budgetIncomeList.scrollId
            // A scroll id of "-1", or fewer than 10 rows, passes nowPage for both page arguments.
            // Otherwise the second argument is nowPage + 1. For example, 10 rows at page 2 pass 2
            // and 3, and 7 rows at page 2 pass 2 and 2.
            if (TextUtils.equals(budgetIncomeList.scrollId, "-1")) {
                findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout).onRefreshCompale(budgetIncomeList.nowPage, budgetIncomeList.nowPage, budgetIncomeList.rootArray)
            } else {
                // A null rootArray counts as 0 rows and takes this same branch.
                if ((budgetIncomeList.rootArray?.size ?: 0) < 10) {
                    findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout).onRefreshCompale(budgetIncomeList.nowPage, budgetIncomeList.nowPage, budgetIncomeList.rootArray)
                } else {
                    findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout).onRefreshCompale(budgetIncomeList.nowPage, budgetIncomeList.nowPage + 1, budgetIncomeList.rootArray)
                }
            }
        }
    }

}
