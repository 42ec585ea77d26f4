/*
 * Lists one book's budget records for a date range or a single month, page by page, using a scroll
 * id that the server returns. initData reads the arguments, sets a default day range and wires the
 * refreshable list. Each page load builds a ReqQueryBudget from the current mRxDateSelect,
 * plateNumber and scrollId and hands it to the view model. Results come back through the
 * @LiveDataMatch methods, which store the next scrollId and tell the list whether another page
 * exists. Every date change goes through applyRxDateSelect, which reloads from page 1. Subclasses
 * can override financeType to list the income side instead.
 */
package com.zalravo.plugin.wisdom.budget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.ui.CommFilterDateDialog
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.budget.adapter.WisdomBudgetExpenditureAdapter
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.modle.budget.WisdomBudgetListModel
import com.zalravo.plugin.wisdom.req.budget.BudgetIncomeList
import com.zalravo.plugin.wisdom.req.budget.ReqQueryBudget
import com.zalravo.plugin.wisdom.req.budget.RspBudgetIncome
import com.zalravo.plugin.wisdom.req.budget.getInComMoney
import com.zalravo.plugin.wisdom.req.budget.getOutComMoney
import kotlinx.android.synthetic.main.wisdom_budget_income_fragment.*
import java.util.Calendar
import kotlin.jvm.JvmStatic

/***
 * 支出记录
 * */
open class WisdomBudgetExpenditureFragment : BaseFragment<WisdomBudgetListModel>(), WisdomSelectDateLayout.OnDateSelectListener {

    /** The ledger side listed: "2" expenditure, "1" income. */
    protected open val financeType = "2"


    /**
     * Read once from the arguments and copied into every request; fundMode is also passed on to
     * the detail screens.
     */
    private var bookNo: String? = null
    private var fundMode: String? = null

    //是否源自于 资金调度->资金明细查看
    private var isFromFundDispatch:Boolean = false

    /**
     * Replaced by a fresh adapter in initData before it is attached to the list.
     */
    private var mAdapter = WisdomBudgetExpenditureAdapter()
    /**
     * The current filter, read again on every page load. After applyRxDateSelect, either
     * selectMonth is set or the day fields are, never both.
     */
    private var mRxDateSelect = RxDateSelect()
    /**
     * The scroll id from the last successful page; only pages after the first send it.
     */
    private var scrollId: String? = null
    /**
     * Sent to the server as orderId.
     */
    private var plateNumber:String?=null

    /**
     * Must be called after the layout exists, because it refreshes the list view directly.
     */
    fun setPlateNumber(plateNumber: String) {
        this.plateNumber=plateNumber
        oilRecordListRefreshMoreLayout.onAutoRefresh()
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_budget_income_fragment
    }

    override fun initData() {
        bookNo = arguments?.getString("bookNo")
        fundMode = arguments?.getString("fundMode")
        // With no arguments at all, the null-safe call yields null, which falls back to false.
        isFromFundDispatch = arguments?.getBoolean("isFromFundDispatch",false)?:false
        selectDate.setDateViewBgColor(Color.WHITE)
        // The default filter runs from the dialog's default start day up to today, in yyyy-MM-dd
        // form, with no month set.
        mRxDateSelect.selectDayStart= CommFilterDateDialog.defaultStartYmd()
        mRxDateSelect.selectDayEnd = DateUtil.getFormatTime(Calendar.getInstance().time, "yyyy-MM-dd")
        selectDate.setTvSelectDate(mRxDateSelect?.selectDayStart + "至" + mRxDateSelect?.selectDayEnd)
        selectDate.setOnDateSelectListener(this)
        ViewUtils.setVisible(tv_outcome,true)

        mAdapter = WisdomBudgetExpenditureAdapter()
        oilRecordListRefreshMoreLayout.setAdapter(mAdapter, true)
        oilRecordListRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(activity))
        // The callback receives the page number to load; a refresh asks for page 1.
        oilRecordListRefreshMoreLayout.setOnLoadListener2 {
            val budget = ReqQueryBudget()
            budget.bookNo = bookNo
            budget.fundMode = fundMode
            budget.financeType = financeType
            // Empty filter values are sent as null rather than as empty strings.
            budget.financeMonth =
                if (TextUtils.isEmpty(mRxDateSelect.selectMonth)) null else mRxDateSelect.selectMonth
            budget.financeDateS =
                if (TextUtils.isEmpty(mRxDateSelect.selectDayStart)) null else mRxDateSelect.selectDayStart
            budget.financeDateE =
                if (TextUtils.isEmpty(mRxDateSelect.selectDayEnd)) null else mRxDateSelect.selectDayEnd
            budget.orderId = plateNumber
            budget.isFromFundDispatch = isFromFundDispatch

            // 第一页不传滚动ID，后续页传上次返回的滚动ID
            if (it == 1){
                budget.scrollId = null
            } else {
                budget.scrollId = scrollId
            }

            getViewModel()?.queryBudget(budget, it)
        }
        // Items open a screen by ordType: "1" opens the recharge detail, "2" the cash detail, and
        // any other value, null included, the budget detail.
        oilRecordListRefreshMoreLayout.addOnItemListener { _adapter, view, position ->
            val item = _adapter.data[position] as RspBudgetIncome
            val ordType = item.ordType
            val ordId = item.ordId
            if (TextUtils.equals("1", ordType)) {
                //油卡充值
                WisdomRechargeDetailActivity.startContentUI(
                    activity,
                    ordId,
                    ordType,
                    fundMode,
                    isFromFundDispatch
                )
            }else if (TextUtils.equals("2", ordType)) {
                //油卡体现
                WisdomCashDetailActivity.startContentUI(
                    activity,
                    ordId,
                    ordType,
                    fundMode,
                    isFromFundDispatch)
            } else {
                //运费支出
                WisdomBudgetDetailActivity.startContentUI(
                    activity,
                    ordId,
                    ordType,
                    fundMode,
                    isFromFundDispatch
                )
            }
        }
        // Starts the first load as soon as the list is wired.
        oilRecordListRefreshMoreLayout.onAutoRefresh()
    }

    /**
     * Shows the message and marks the pending load as failed so the list leaves its loading state.
     */
    @LiveDataMatch
    fun getBudgetRecordListError(error: String?) {
        showToast(error)
        oilRecordListRefreshMoreLayout.onLoadMoreFail()
    }

    @LiveDataMatch
    fun getBudgetRecordListSuccess(data: BudgetIncomeList<RspBudgetIncome>?) {
        // A null result returns without telling the list anything, so nothing here ends its
        // loading state.
        if (null == data){
            return
        }
        // Stored before the paging decision so the next page request continues from this point.
        scrollId = data?.scrollId
        // Shows the income total when financeType is "1" and the outgoing total otherwise; a null
        // total leaves the label empty.
        tv_outcome.text = (if (financeType == "1") data?.getInComMoney() else data?.getOutComMoney())?:""

        // Passing nowPage twice signals that there is no further page; passing nowPage+1 offers
        // one. Example: with pageSize 20 and nowPage 2, a full page of 20 rows gives (2, 3, rows)
        // and 15 rows give (2, 2, rows). A scroll id of "-1" always ends paging. A missing
        // pageSize counts as 0, so in that case only "-1" ends paging.
        if(TextUtils.equals("-1",data.scrollId)){
            oilRecordListRefreshMoreLayout.onRefreshCompale(data?.nowPage ?: 0, data?.nowPage ?: 0, data?.rootArray)
        }else{
            var size=data?.rootArray?.size?:0
            if(size<(data?.pageSize ?: 0)){
                oilRecordListRefreshMoreLayout.onRefreshCompale(data?.nowPage ?: 0, data?.nowPage ?: 0, data?.rootArray)
            }else{
                oilRecordListRefreshMoreLayout.onRefreshCompale(data?.nowPage ?: 0, (data?.nowPage ?: 0) + 1, data?.rootArray)
            }
        }
    }

    /****
     * Level_1 时间选择
     */
    override fun onDateSelectListener() {
        showFilterDateDialog()
    }

    override fun onCarSelectListener() {

    }

    /**
     * The dialog opens on the current month if one is set, otherwise on the current day range.
     */
    private fun showFilterDateDialog() {
        val dialog = CommFilterDateDialog.instance()
        if (!TextUtils.isEmpty(mRxDateSelect.selectMonth)) {
            dialog.setInitialMonth(mRxDateSelect.selectMonth)
        } else {
            dialog.setInitialDayRange(mRxDateSelect.selectDayStart, mRxDateSelect.selectDayEnd)
        }
        // Each confirmation builds a fresh RxDateSelect with only the chosen fields, so the other
        // mode's fields start empty. Clearing does nothing.
        dialog.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
            override fun onConfirmMonth(yearMonth: String) {
                val r = RxDateSelect()
                r.selectMonth = yearMonth
                applyRxDateSelect(r)
            }

            override fun onConfirmDayRange(start: String, end: String) {
                val r = RxDateSelect()
                r.selectDayStart = start
                r.selectDayEnd = end
                applyRxDateSelect(r)
            }

            override fun onClear() {
            }
        })
        dialog.show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request code that carries a "selectDate" RxDateSelect is
        // applied; any other result is ignored.
        if (requestCode == 4115 && resultCode == Activity.RESULT_OK && data != null) {
            val time = data.getParcelableExtra<RxDateSelect>("selectDate")
            if (null != time) {
                applyRxDateSelect(time)
            }

        }
    }

    /**
     * The order of precedence is a month, then a full day range, then a start day only, then an
     * end day only. The year check compares the first four characters of each yyyy-MM-dd value, so
     * a range from late one year into the next is rejected, the dialog is shown, and the list is
     * not reloaded. When every field is empty the label stays as it was, but the list still
     * reloads.
     */
    private fun applyRxDateSelect(time: RxDateSelect) {
        // The chosen selection replaces the current one before validation; a rejected
        // cross-year range puts the previous selection back.
        val previous = mRxDateSelect
        mRxDateSelect = time
        if (!TextUtils.isEmpty(time.selectMonth)) {
            selectDate.setTvSelectDate(mRxDateSelect.selectMonth)
            mRxDateSelect.selectDayStart = null
            mRxDateSelect.selectDayEnd = null
        } else if (!TextUtils.isEmpty(mRxDateSelect.selectDayStart) && !TextUtils.isEmpty(mRxDateSelect.selectDayEnd)) {
            if (!TextUtils.equals(mRxDateSelect.selectDayStart?.substring(0, 4), mRxDateSelect.selectDayEnd?.substring(0, 4))) {
                val builder2 = DialogBuilder()
                builder2.setMessage("开始时间和结束时间需在同一个自然年度")
                builder2.setHideCancel(true)
                builder2.setOKText("我知道了")
                showDialog(builder2)
                mRxDateSelect = previous
                return
            }
            mRxDateSelect.selectMonth = null
            selectDate.setTvSelectDate(mRxDateSelect.selectDayStart + "  至  " + mRxDateSelect.selectDayEnd)
        } else if (!TextUtils.isEmpty(mRxDateSelect.selectDayStart)) {
            mRxDateSelect.selectMonth = null
            selectDate.setTvSelectDate(mRxDateSelect.selectDayStart)
        } else if (!TextUtils.isEmpty(mRxDateSelect.selectDayEnd)) {
            mRxDateSelect.selectMonth = null
            selectDate.setTvSelectDate(mRxDateSelect.selectDayEnd)
        }
        oilRecordListRefreshMoreLayout.onAutoRefresh()
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * newFragmnet always builds the base class, so financeType stays "2". The bundle keys match
     * the ones initData reads.
     */
    companion object {
        @JvmStatic
        fun newFragmnet(bookNo: String?, fundMode: String?,isFromFundDispatch: Boolean): WisdomBudgetExpenditureFragment {
            val fragment = WisdomBudgetExpenditureFragment()
            val bundle = Bundle()
            bundle.putString("bookNo", bookNo)
            bundle.putString("fundMode", fundMode)
            bundle.putBoolean("isFromFundDispatch",isFromFundDispatch)
            fragment.arguments = bundle
            return fragment
        }
    }
}
