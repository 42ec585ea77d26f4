/*
 * Shows a paged list of budget records for one book, filtered by either a month or a day range,
 * with income and outcome totals above it. `initData` reads the fragment arguments, sets a default
 * day range and wires the list. Its load listener builds a `ReqQueryBudget` from the current
 * filter and hands it to the view model. Results come back through the two `LiveDataMatch`
 * methods, which update the totals and the paging state. Filter changes from the dialog or from an
 * activity result all go through `applyRxDateSelect`, which validates the selection, updates the
 * label and refreshes the list. The `scrollId` of the last response is carried into requests for
 * later pages.
 */
package com.zalravo.plugin.wisdom.budget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.ui.CommFilterDateDialog
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.budget.adapter.WisdomBudgetAllAdapter
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.modle.budget.WisdomBudgetListModel
import com.zalravo.plugin.wisdom.req.budget.BudgetIncomeList
import com.zalravo.plugin.wisdom.req.budget.ReqQueryBudget
import com.zalravo.plugin.wisdom.req.budget.RspBudgetIncome
import com.zalravo.plugin.wisdom.req.budget.getInComMoney
import com.zalravo.plugin.wisdom.req.budget.getOutComMoney
import java.util.Calendar

class WisdomBudgetAllFragment : BaseFragment<WisdomBudgetListModel>(), WisdomSelectDateLayout.OnDateSelectListener {

    /**
     * Filled from the arguments in `initData`, then copied into every request and every
     * detail-screen launch.
     */
    private var bookNo: String? = null
    private var fundMode: String? = null
    private var isFromFundDispatch: Boolean = false
    /** 当前查询条件：按月份，或按日期区间 */
    private var mRxDateSelect: RxDateSelect = RxDateSelect()
    /**
     * Sent as `orderId` in each request; null until `setPlateNumber` is called.
     */
    private var plateNumber: String? = null
    private var mAdapter: WisdomBudgetAllAdapter = WisdomBudgetAllAdapter()
    /**
     * Cursor from the latest successful response, reused only when a page after the first is
     * requested.
     */
    private var scrollId: String? = null

    override fun getLayout(): Int = R.layout.wisdom_budget_income_fragment

    /**
     * A failed query only shows the message and ends the layout's load-more state; the list and
     * totals are left as they were.
     */
    @LiveDataMatch()
    fun getBudgetRecordListError(error: String?) {
        showToast(error)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout).onLoadMoreFail()
    }

    /**
     * A null response does nothing, so the list and totals stay unchanged.
     */
    @LiveDataMatch()
    fun getBudgetRecordListSuccess(data: BudgetIncomeList<RspBudgetIncome>?) {
        data?.apply {
            // Stored before the paging decision so the next page request sends this cursor.
            this@WisdomBudgetAllFragment.scrollId = this.scrollId
            // The totals are replaced by every response, including responses for later pages, and
            // a null total shows as an empty text.
            requireView().findViewById<TextView>(R.id.tv_income).text = getInComMoney() ?: ""
            requireView().findViewById<TextView>(R.id.tv_outcome).text = getOutComMoney() ?: ""
            // Passes `nowPage` as the second argument whenever `scrollId` is "-1" or the page is
            // short. Only a full page with any other cursor passes `nowPage + 1`. For example,
            // with `pageSize` 20 and `nowPage` 3, 20 rows give (3, 4) and 15 rows give (3, 3).
            if (TextUtils.equals(this.scrollId, "-1")) {
                requireView().findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout)
                    .onRefreshCompale(this.nowPage, this.nowPage, this.rootArray)
            } else {
                // A null `rootArray` counts as zero rows, which takes the short-page path.
                if ((this.rootArray?.size ?: 0) < this.pageSize) {
                    requireView().findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout)
                        .onRefreshCompale(this.nowPage, this.nowPage, this.rootArray)
                } else {
                    requireView().findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout)
                        .onRefreshCompale(this.nowPage, this.nowPage + 1, this.rootArray)
                }
            }
        }
    }

    override fun onDateSelectListener() {
        showFilterDateDialog()
    }

    private fun showFilterDateDialog() {
        val dialog = CommFilterDateDialog.instance()
        // Prefills the dialog with the month when one is set; otherwise it passes the day range,
        // either end of which may be null.
        if (!TextUtils.isEmpty(mRxDateSelect.selectMonth)) {
            dialog.setInitialMonth(mRxDateSelect.selectMonth)
        } else {
            dialog.setInitialDayRange(mRxDateSelect.selectDayStart, mRxDateSelect.selectDayEnd)
        }
        dialog.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
            override fun onConfirmMonth(yearMonth: String) {
                applyRxDateSelect(
                    RxDateSelect().apply { selectMonth = yearMonth },
                )
            }

            override fun onConfirmDayRange(start: String, end: String) {
                applyRxDateSelect(
                    RxDateSelect().apply {
                        selectDayStart = start
                        selectDayEnd = end
                    },
                )
            }

            // Clearing in the dialog leaves the current filter and the list untouched.
            override fun onClear() {
            }
        })
        dialog.show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request code that carries a `selectDate` parcelable is
        // applied; everything else is ignored.
        if (requestCode == 4113 && resultCode == Activity.RESULT_OK && data != null) {
            val parcelable = data.getParcelableExtra<RxDateSelect>("selectDate")
            if (parcelable != null) {
                applyRxDateSelect(parcelable)
            }
        }
    }

    /**
     * Installs the new selection at once but keeps the old one, so a rejected range can be rolled
     * back. The branches are checked in order, so a month takes priority over any day fields,
     * which are then cleared. A range with both ends comes next, then a start only, then an end
     * only. If no field is set, no branch runs: the label is left as it was and the refresh still
     * happens.
     */
    private fun applyRxDateSelect(time: RxDateSelect) {
        val previous = mRxDateSelect
        mRxDateSelect = time
        when {
            !TextUtils.isEmpty(time.selectMonth) -> {
                requireView().findViewById<WisdomSelectDateLayout>(R.id.selectDate).setTvSelectDate(mRxDateSelect.selectMonth)
                mRxDateSelect.selectDayStart = null
                mRxDateSelect.selectDayEnd = null
            }

            // The year check compares the first four characters of each end. For example,
            // "2023-12-30" and "2024-01-02" give "2023" against "2024", which is rejected.
            !TextUtils.isEmpty(mRxDateSelect.selectDayStart) && !TextUtils.isEmpty(mRxDateSelect.selectDayEnd) -> {
                // 开始和结束日期须在同一年
                if (!TextUtils.equals(
                        mRxDateSelect.selectDayStart?.substring(0, 4),
                        mRxDateSelect.selectDayEnd?.substring(0, 4),
                    )
                ) {
                    showDialog(DialogBuilder().apply {
                        setMessage("开始时间和结束时间需在同一个自然年度")
                        setHideCancel(true)
                        setOKText("我知道了")
                    })
                    // On a cross-year range the previous selection is put back, the label is left
                    // unchanged and no refresh is started.
                    mRxDateSelect = previous
                    return
                }
                mRxDateSelect.selectMonth = null
                requireView().findViewById<WisdomSelectDateLayout>(R.id.selectDate).setTvSelectDate(
                    mRxDateSelect.selectDayStart + "  至  " + mRxDateSelect.selectDayEnd,
                )
            }

            // A single open end clears the month, and the label shows just that date.
            !TextUtils.isEmpty(mRxDateSelect.selectDayStart) -> {
                mRxDateSelect.selectMonth = null
                requireView().findViewById<WisdomSelectDateLayout>(R.id.selectDate).setTvSelectDate(
                    mRxDateSelect.selectDayStart,
                )
            }

            !TextUtils.isEmpty(mRxDateSelect.selectDayEnd) -> {
                mRxDateSelect.selectMonth = null
                requireView().findViewById<WisdomSelectDateLayout>(R.id.selectDate).setTvSelectDate(
                    mRxDateSelect.selectDayEnd,
                )
            }
        }
        // Reached by every selection that passes the checks, so the list is reloaded with the new
        // filter.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout).onAutoRefresh()
    }

    /**
     * Updates the order filter used by the load listener and then reloads the list, so it needs
     * the fragment's view to exist.
     */
    fun setPlateNumber(plateNumber: String) {
        this.plateNumber = plateNumber
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout).onAutoRefresh()
    }

    override fun initData() {
        bookNo = arguments?.getString("bookNo")
        fundMode = arguments?.getString("fundMode")
        isFromFundDispatch = arguments?.getBoolean("isFromFundDispatch", false) ?: false
        requireView().findViewById<WisdomSelectDateLayout>(R.id.selectDate).setDateViewBgColor(Color.WHITE)
        // 默认按日期区间查询，结束日期为今天
        mRxDateSelect.selectDayStart = CommFilterDateDialog.defaultStartYmd()
        mRxDateSelect.selectDayEnd = DateUtil.getFormatTime(Calendar.getInstance().time, "yyyy-MM-dd")
        requireView().findViewById<WisdomSelectDateLayout>(R.id.selectDate)
            .setTvSelectDate(mRxDateSelect.selectDayStart + "至" + mRxDateSelect.selectDayEnd)
        requireView().findViewById<WisdomSelectDateLayout>(R.id.selectDate).setOnDateSelectListener(this)
        ViewUtils.setVisible(requireView().findViewById<TextView>(R.id.tv_income), true)
        ViewUtils.setVisible(requireView().findViewById<TextView>(R.id.tv_outcome), true)
        // A new adapter replaces the one created with the field and becomes the list's data
        // source.
        mAdapter = WisdomBudgetAllAdapter()
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout)
            .setAdapter(mAdapter, true)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout)
            .setEmptyView(CommEmptyView.creatorDef(activity))
        // Opens a detail screen by `ordType`: "1" opens the recharge detail, "2" opens the cash
        // detail, and any other value, null included, opens the budget detail. Each screen
        // receives the order id and type plus this fragment's `fundMode` and dispatch flag.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout)
            .addOnItemListener { adapter, view, i ->
                val item = adapter.data[i] as RspBudgetIncome
                val ordType = item.ordType
                val ordId = item.ordId
                when {
                    TextUtils.equals("1", ordType) -> {
                        WisdomRechargeDetailActivity.startContentUI(
                            activity, ordId, ordType, fundMode, isFromFundDispatch,
                        )
                    }

                    TextUtils.equals("2", ordType) -> {
                        WisdomCashDetailActivity.startContentUI(
                            activity, ordId, ordType, fundMode, isFromFundDispatch,
                        )
                    }

                    else -> {
                        WisdomBudgetDetailActivity.startContentUI(
                            activity, ordId, ordType, fundMode, isFromFundDispatch,
                        )
                    }
                }
            }
        // Called with a page number for each load. The request is rebuilt from current state every
        // time, so filter changes take effect on the next load.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout)
            .setOnLoadListener2 { page ->
                val obj = ReqQueryBudget()
                obj.bookNo = bookNo
                obj.fundMode = fundMode
                obj.financeType = "0"
                // Empty filter strings are sent as null. After `applyRxDateSelect`, at most one of
                // month or day range is therefore populated.
                obj.financeMonth = if (TextUtils.isEmpty(mRxDateSelect.selectMonth)) {
                    null
                } else {
                    mRxDateSelect.selectMonth
                }
                obj.financeDateS = if (TextUtils.isEmpty(mRxDateSelect.selectDayStart)) {
                    null
                } else {
                    mRxDateSelect.selectDayStart
                }
                obj.financeDateE = if (TextUtils.isEmpty(mRxDateSelect.selectDayEnd)) {
                    null
                } else {
                    mRxDateSelect.selectDayEnd
                }
                obj.orderId = plateNumber
                obj.isFromFundDispatch = isFromFundDispatch
                // Page 1 sends no cursor, so paging starts over; later pages send the cursor saved
                // by `getBudgetRecordListSuccess`.
                obj.scrollId = if (page == 1) {
                    null
                } else {
                    scrollId
                }
                viewModel?.queryBudget(obj, page)
            }
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.oilRecordListRefreshMoreLayout).onAutoRefresh()
    }

    companion object {
        @JvmStatic
        fun newFragment(bookNo: String?, fundMode: String?, isFromFundDispatch: Boolean): WisdomBudgetAllFragment =
            WisdomBudgetAllFragment().apply {
                arguments = Bundle().apply {
                    putString("bookNo", bookNo)
                    putString("fundMode", fundMode)
                    putBoolean("isFromFundDispatch", isFromFundDispatch)
                }
            }
    }

    /**
     * Left empty; all view setup happens in `initData`.
     */
    override fun bindView(view: View, bundle: Bundle?) {
    }

    /**
     * Empty, so a car selection has no effect on this list.
     */
    override fun onCarSelectListener() {
    }
}
