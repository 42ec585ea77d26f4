/*
 * Shows a paged list of bond account records, filtered by a date bar and an outside filter, and
 * opens a settle bond detail screen for a tapped row. The host supplies bookNo, fundMode and
 * isFromFundDispatch through setData, and filter values through refreshFilterData. initData seeds
 * a default day range, wires the list layout and starts the first load. Every request is built by
 * buildReq from these values plus mRxDateSelect. Date choices from the dialog or an activity
 * result pass through applyRxDateSelect and restart the list.
 */
package com.zalravo.plugin.wisdom.bond.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.CommFilterDateDialog
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.adapter.WisdomBondListAdapter
import com.zalravo.plugin.wisdom.bond.model.WisdomBondAccountModel
import com.zalravo.plugin.wisdom.bond.req.ReqWisdomBondAccount
import com.zalravo.plugin.wisdom.bond.req.RspWisdomBondAccount
import com.zalravo.plugin.wisdom.bond.widget.WisdomBondSearchWidget
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond
import com.zalravo.plugin.wisdom.settle.WisdomSettleBondDetailActivity
import java.util.Calendar

class WisdomBondAccountFragment : AbstractLifecycleFragment<WisdomBondAccountModel>(), WisdomSelectDateLayout.OnDateSelectListener {
    private var selectDate: WisdomSelectDateLayout? = null
    /**
     * This is the latest filter from the search widget; while it is null, no money, order or
     * filter date conditions are sent.
     */
    private var mData: WisdomBondSearchWidget.FilterData? = null
    /**
     * This is the current date condition; applyRxDateSelect keeps month mode and day mode
     * exclusive.
     */
    private var mRxDateSelect = RxDateSelect()
    private var bookNo: String? = null
    private var fundMode: String? = null
    private var isFromFundDispatch = false

    /**
     * buildReq reads these values on every request, so they take effect from the next load.
     */
    fun setData(bookNo: String?, fundMode: String?, isFromFundDispatch: Boolean) {
        this.bookNo = bookNo
        this.fundMode = fundMode
        this.isFromFundDispatch = isFromFundDispatch
    }

    /**
     * Queries page 1 straight through the view model instead of the list layout, and this request
     * does not carry isFromFundDispatch.
     */
    fun refreshFilterData(data: WisdomBondSearchWidget.FilterData) {
        mData = data
        viewModel?.queryList(buildReq(1))
    }

    private fun buildReq(nowPage: Int): ReqWisdomBondAccount {
        val req = ReqWisdomBondAccount()
        req.nowPage = nowPage
        // The filter fields are copied first so that the date bar values below can override them.
        if (mData != null) {
            req.startMoney = mData?.startMoney
            req.endMoney = mData?.endMoney
            req.freezeDateS = mData?.freezeDateS
            req.freezeDateE = mData?.freezeDateE
            req.orderId = mData?.orderId
        }
        req.bookNo = bookNo
        req.fundMode = fundMode
        // These three lines always replace the filter's freezeDateS and freezeDateE. For example,
        // in month mode both day fields are empty, so the request carries only freezeMonth and
        // drops the filter's dates.
        req.freezeMonth = emptyToNull(mRxDateSelect.selectMonth)
        req.freezeDateS = emptyToNull(mRxDateSelect.selectDayStart)
        req.freezeDateE = emptyToNull(mRxDateSelect.selectDayEnd)
        return req
    }

    /**
     * Treats null and "" alike, so blank selections are sent as absent fields.
     */
    private fun emptyToNull(value: String?): String? {
        return if (TextUtils.isEmpty(value)) null else value
    }

    private fun initSelectDate() {
        selectDate = mRoot?.findViewById(R.id.select_date)
        selectDate?.setDateViewBgColor(Color.WHITE)
        // 默认选中从默认起始日至今日
        mRxDateSelect.selectDayStart = CommFilterDateDialog.defaultStartYmd()
        // Today is formatted as yyyy-MM-dd, giving a day-range selection with no month; the first
        // refresh in initData sends that range.
        mRxDateSelect.selectDayEnd = DateUtil.getFormatTime(Calendar.getInstance().time, "yyyy-MM-dd")
        selectDate?.setTvSelectDate(mRxDateSelect.selectDayStart + "至" + mRxDateSelect.selectDayEnd)
        selectDate?.setOnDateSelectListener(this)
    }

    override fun onDateSelectListener() {
        showFilterDateDialog()
    }

    override fun onCarSelectListener() {
    }

    private fun showFilterDateDialog() {
        val commDialog = CommFilterDateDialog.instance()
        // A month takes precedence when seeding the dialog; otherwise the current day range is
        // passed.
        if (!TextUtils.isEmpty(mRxDateSelect.selectMonth)) {
            commDialog.setInitialMonth(mRxDateSelect.selectMonth)
        } else {
            commDialog.setInitialDayRange(mRxDateSelect.selectDayStart, mRxDateSelect.selectDayEnd)
        }
        commDialog.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
            override fun onConfirmMonth(yearMonth: String) {
                // Each confirmation builds a fresh selection, so the unused mode's fields start
                // null instead of carrying over.
                val rxDateSelect = RxDateSelect()
                rxDateSelect.selectMonth = yearMonth
                applyRxDateSelect(rxDateSelect)
            }

            override fun onConfirmDayRange(start: String, end: String) {
                val rxDateSelect = RxDateSelect()
                rxDateSelect.selectDayStart = start
                rxDateSelect.selectDayEnd = end
                applyRxDateSelect(rxDateSelect)
            }

            override fun onClear() {
            }
        })
        commDialog.show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 4113 is handled, and its "selectDate" extra
        // goes through the same path as a dialog choice.
        if (requestCode == 4113 && resultCode == Activity.RESULT_OK) {
            val time = data?.getParcelableExtra<RxDateSelect>("selectDate")
            if (time != null) {
                applyRxDateSelect(time)
            }
        }
    }

    /**
     * 应用选择的时间条件并刷新列表。
     */
    private fun applyRxDateSelect(time: RxDateSelect) {
        // The new selection replaces the old one before validation; a rejected cross-year range
        // restores the previous selection and triggers no refresh.
        val previous = mRxDateSelect
        mRxDateSelect = time
        // A month wins over any day fields, which are cleared so that buildReq sends only
        // freezeMonth.
        if (!TextUtils.isEmpty(mRxDateSelect.selectMonth)) {
            selectDate?.setTvSelectDate(mRxDateSelect.selectMonth)
            mRxDateSelect.selectDayStart = null
            mRxDateSelect.selectDayEnd = null
        } else if (!TextUtils.isEmpty(mRxDateSelect.selectDayStart) && !TextUtils.isEmpty(mRxDateSelect.selectDayEnd)) {
            // Compares the first four characters, the year in yyyy-MM-dd, so both ends need at
            // least four characters. A start in one year and an end in the next shows the notice
            // and keeps the previous selection.
            if (!TextUtils.equals(mRxDateSelect.selectDayStart?.substring(0, 4), mRxDateSelect.selectDayEnd?.substring(0, 4))) {
                val dialog = DialogBuilder()
                dialog.setMessage("开始时间和结束时间需在同一个自然年度")
                dialog.setHideCancel(true)
                dialog.setOKTextColor("我知道了", R.color.color_5086fc)
                showDialog(dialog)
                mRxDateSelect = previous
                return
            }
            mRxDateSelect.selectMonth = null
            selectDate?.setTvSelectDate(mRxDateSelect.selectDayStart + "  至  " + mRxDateSelect.selectDayEnd)
        } else if (!TextUtils.isEmpty(mRxDateSelect.selectDayStart)) {
            mRxDateSelect.selectMonth = null
            selectDate?.setTvSelectDate(mRxDateSelect.selectDayStart)
        } else if (!TextUtils.isEmpty(mRxDateSelect.selectDayEnd)) {
            mRxDateSelect.selectMonth = null
            selectDate?.setTvSelectDate(mRxDateSelect.selectDayEnd)
        }

        // Every accepted selection reaches this refresh, including one with no fields set, which
        // leaves the label unchanged.
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.onAutoRefresh()
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<RspWisdomBondAccount>) {
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onQueryListError(msg: String) {
        // The message is unused; only the layout's load-more failure state is set.
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.onLoadMoreFail()
    }

    override fun getLayout() = R.layout.wisdom_bond_list_fragment
    override fun initData(rootView: View?) {
        // Runs first so that the default day range is already in mRxDateSelect when onAutoRefresh
        // builds the first request.
        initSelectDate()
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.setEmptyView(CommEmptyView.creatorDef(context))
        rootView?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.apply {
            setAdapter(WisdomBondListAdapter(), true)
            // Each page the layout asks for is built from the current filter and date selection,
            // plus isFromFundDispatch.
            setOnLoadListener2 { page ->
                val req = buildReq(page)
                req.isFromFundDispatch = isFromFundDispatch
                viewModel?.queryList(req)
            }
            addOnItemListener { adapter, _, position ->
                val item = adapter.data[position] as RspWisdomBondAccount
                WisdomSettleBondDetailActivity.startContentUI(
                    this@WisdomBondAccountFragment.context,
                    item.transData2RspSettleBond()
                )
            }
            addOnItemChildClickListener { adapter, _, position ->
                val item = adapter.data[position] as RspSettleBond
                WisdomSettleBondDetailActivity.startContentUI(this@WisdomBondAccountFragment.context, item)
            }
            // Starts the first load once the adapter and listeners are in place.
            onAutoRefresh()
        }
    }
}
