/*
 * Shows a paged, pull-to-refresh list of frozen-fund records and opens a settlement detail screen
 * when a row is tapped. The host calls setData before the view is built, then initData seeds a
 * default day range and starts the first auto refresh. Every query is built by buildReq from the
 * stored book number, fund mode, optional amount/order filter and current date selection. Each
 * query is sent to the view model's queryList with a page number, and results come back through
 * the two @LiveDataMatch methods. The scrollId returned with each page is kept and sent with the
 * next non-first page.
 */
package com.zalravo.plugin.wisdom.bond.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.comm.ui.CommFilterDateDialog
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.adapter.WisdomFreedListAdapter
import com.zalravo.plugin.wisdom.bond.model.WisdomFreedAccountModel
import com.zalravo.plugin.wisdom.bond.req.FreezeOrdList
import com.zalravo.plugin.wisdom.bond.req.ReqWisdomFreedAccount
import com.zalravo.plugin.wisdom.bond.req.RspWisdomFreedAccount
import com.zalravo.plugin.wisdom.bond.widget.WisdomBondSearchWidget
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.settle.WisdomSettleBondDetailActivity
import java.util.Calendar

/**
 * Hosts the list and also acts as the date bar's listener, so date taps arrive in
 * onDateSelectListener.
 */
class WisdomFreedAccountFragment : AbstractLifecycleFragment<WisdomFreedAccountModel>(), WisdomSelectDateLayout.OnDateSelectListener {

    private var bookNo: String? = null
    private var fundMode: String? = null
    private var mData: WisdomBondSearchWidget.FilterData? = null
    /**
     * Cursor from the last successful response. It is sent only when loading pages after the
     * first, and the value "-1" marks the end of the data.
     */
    private var scrollId: String? = null
    private var isFromFundDispatch: Boolean = false
    /**
     * Current date filter. After applyRxDateSelect, a month and a day range are never both set.
     */
    private var mRxDateSelect = RxDateSelect()
    private var selectDate: WisdomSelectDateLayout? = null

    fun setData(bookNo: String?, fundMode: String?, isFromFundDispatch: Boolean) {
        this.bookNo = bookNo
        this.fundMode = fundMode
        this.isFromFundDispatch = isFromFundDispatch
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_freed_list_fragment
    }

    override fun initData(view: View) {
        initSelectDate()
        initDataView()
    }

    private fun initDataView() {
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.setEmptyView(CommEmptyView.creatorDef(context))
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                ?.setAdapter(WisdomFreedListAdapter(), true)
        // Page 1 sends a null scrollId so the server restarts from the beginning. Later pages
        // continue from the stored cursor.
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.setOnLoadListener2 { nextPage ->
            val req: ReqWisdomFreedAccount = buildReq()
            if (nextPage == 1) {
                req.scrollId = null
            } else {
                req.scrollId = scrollId
            }
            req.isFromFundDispatch = isFromFundDispatch
            viewModel?.queryList(req, nextPage)
        }
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.addOnItemListener { adapter, view, position ->
            val mData: RspWisdomFreedAccount = adapter.data[position] as RspWisdomFreedAccount
            WisdomSettleBondDetailActivity.startContentUI(context, mData.transData2RspSettleBond())
        }
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.onAutoRefresh()
    }

    /**
     * Stores the search filter and queries page 1 directly rather than through onAutoRefresh.
     */
    fun refreshFilterData(data: WisdomBondSearchWidget.FilterData) {
        this.mData = data
        //刷新
        val req: ReqWisdomFreedAccount = buildReq()
        req.scrollId = null
        viewModel?.queryList(req, 1)
    }

    /**
     * Creates a fresh request on every call, so no fields carry over from a previous query.
     */
    private fun buildReq(): ReqWisdomFreedAccount {
        val req = ReqWisdomFreedAccount()
        if (mData != null) {
            req.startMoney = mData?.startMoney
            req.endMoney = mData?.endMoney
            req.freezeDateS = mData?.freezeDateS
            req.freezeDateE = mData?.freezeDateE
            req.orderId = mData?.orderId
        }
        req.bookNo = bookNo
        req.fundMode = fundMode
        // Empty date strings are sent as null rather than "".
        req.freezeMonth = emptyToNull(mRxDateSelect!!.selectMonth)
        req.freezeDateS = emptyToNull(mRxDateSelect!!.selectDayStart)
        req.freezeDateE = emptyToNull(mRxDateSelect!!.selectDayEnd)
        return req
    }

    private fun emptyToNull(value: String?): String? {
        return if (TextUtils.isEmpty(value)) null else value
    }

    private fun initSelectDate() {
        selectDate = mRoot?.findViewById(R.id.select_date)
        selectDate?.setDateViewBgColor(Color.WHITE)
        // Sets the default range, from the dialog's default start day to today formatted as
        // yyyy-MM-dd, before the first refresh reads it in buildReq.
        mRxDateSelect!!.selectDayStart = CommFilterDateDialog.defaultStartYmd()
        mRxDateSelect!!.selectDayEnd = DateUtil.getFormatTime(Calendar.getInstance().time, "yyyy-MM-dd")
        selectDate?.setTvSelectDate(mRxDateSelect!!.selectDayStart + "至" + mRxDateSelect!!.selectDayEnd)
        selectDate?.setOnDateSelectListener(this)
    }

    override fun onCarSelectListener() {}

    override fun onDateSelectListener() {
        showFilterDateDialog()
    }

    private fun showFilterDateDialog() {
        val d = CommFilterDateDialog.instance()
        // The dialog opens in month mode if a month is chosen, otherwise on the current day range.
        if (!TextUtils.isEmpty(mRxDateSelect!!.selectMonth)) {
            d.setInitialMonth(mRxDateSelect!!.selectMonth)
        } else {
            d.setInitialDayRange(mRxDateSelect!!.selectDayStart, mRxDateSelect!!.selectDayEnd)
        }
        d.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
            override fun onConfirmMonth(yearMonth: String) {
                val date = RxDateSelect()
                date.selectMonth = yearMonth
                applyRxDateSelect(date)
            }

            override fun onConfirmDayRange(start: String, end: String) {
                val date = RxDateSelect()
                date.selectDayStart = start
                date.selectDayEnd = end
                applyRxDateSelect(date)
            }

            override fun onClear() {}
        })
        d.show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results returned from another screen under this request code carry an RxDateSelect in
        // "selectDate" and are applied exactly like dialog choices.
        if (requestCode == 0x1001 && resultCode == Activity.RESULT_OK && data != null) {
            val returnData = data.getParcelableExtra<RxDateSelect>("selectDate")
            if (returnData != null) {
                applyRxDateSelect(returnData)
            }
        }
    }

    /**
     * Replaces the date filter, updates the label and refreshes the list. The previous selection
     * is kept so a rejected range can be rolled back.
     */
    private fun applyRxDateSelect(time: RxDateSelect) {
        val previous = this.mRxDateSelect
        this.mRxDateSelect = time
        // A month takes priority and clears both day fields.
        if (!TextUtils.isEmpty(time.selectMonth)) {
            selectDate?.setTvSelectDate(mRxDateSelect!!.selectMonth)
            mRxDateSelect!!.selectDayStart = null
            mRxDateSelect!!.selectDayEnd = null
        } else if (!TextUtils.isEmpty(mRxDateSelect!!.selectDayStart) && !TextUtils.isEmpty(mRxDateSelect!!.selectDayEnd)) {
            // 跨年不能选择
            if (!TextUtils.equals(mRxDateSelect!!.selectDayStart?.substring(0, 4),
                            mRxDateSelect!!.selectDayEnd?.substring(0, 4))) {
                Toast.makeText(context, "开始时间和结束时间需在同一个自然年度", Toast.LENGTH_SHORT).show()
                this.mRxDateSelect = previous
                return
            }
            mRxDateSelect!!.selectMonth = null
            selectDate?.setTvSelectDate(mRxDateSelect!!.selectDayStart + "  至  " + mRxDateSelect!!.selectDayEnd)
        } else if (!TextUtils.isEmpty(mRxDateSelect!!.selectDayStart)) {
            mRxDateSelect!!.selectMonth = null
            selectDate?.setTvSelectDate(mRxDateSelect!!.selectDayStart)
        } else if (!TextUtils.isEmpty(mRxDateSelect!!.selectDayEnd)) {
            mRxDateSelect!!.selectMonth = null
            selectDate?.setTvSelectDate(mRxDateSelect!!.selectDayEnd)
        }

        //刷新数据
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.onAutoRefresh()
    }

    /**
     * Null data leaves the list's refresh state untouched.
     */
    @LiveDataMatch
    fun onQueryListSuccess(data: FreezeOrdList<RspWisdomFreedAccount>?) {
        if (data != null) {
            scrollId = data.scrollId
            // Passing nowPage as the next page too offers no further page once the cursor is "-1".
            if (TextUtils.equals(data.scrollId, "-1")) {
                mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.onRefreshCompale(data.nowPage, data.nowPage, data.rootArray)
            } else {
                // A null rootArray counts as 0 rows. For example, with pageSize 20, 12 rows ends
                // paging, while 20 rows offers page nowPage + 1.
                if ((if (data.rootArray != null) data.rootArray!!.size else 0) < data.pageSize) {
                    mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.onRefreshCompale(data.nowPage, data.nowPage, data.rootArray)
                } else {
                    mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.onRefreshCompale(data.nowPage, data.nowPage + 1, data.rootArray)
                }
            }
        }
    }

    /**
     * Any query error is reported as a load-more failure, whatever page was requested.
     */
    @LiveDataMatch()
    fun onQueryListError(msg: String) {
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.onLoadMoreFail()
    }
}
