/*
 * Shows one tab of a report list, filtered by a date range. The fragment reads its tab type from
 * its arguments and fills the two date fields with a range running from seven days ago to
 * yesterday. It then drives a paged SwipeRefreshMoreLayout, whose load callback sends
 * ReqReportHome with the page number, the tab type and the two date texts. Responses come back
 * through the @LiveDataMatch methods, which pass paging to the layout and keep the totals for the
 * accumulated-data dialogs. The tvStartTime and tvEndTime texts act as shared state: the list
 * query and the detail query both read them, and the date picker rewrites them before it
 * refreshes.
 */
package com.zalravo.cargo_owner.report.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.report.adapter.ReportHomeAdapter
import com.zalravo.cargo_owner.report.dialog.ReportDetailDialog
import com.zalravo.cargo_owner.report.dialog.ReportHomeDialog
import com.zalravo.cargo_owner.report.dialog.ReportHomeDialogType4
import com.zalravo.cargo_owner.report.model.ReportHomeModel
import com.zalravo.cargo_owner.report.req.ReqQuerySettleTabOrderList
import com.zalravo.cargo_owner.report.req.ReqReportHome
import com.zalravo.cargo_owner.report.req.RpsReportHome
import com.zalravo.cargo_owner.report.req.RpsReportHomePageList
import com.zalravo.cargo_owner.report.req.RspReportTotalData
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.getFormatTime
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import java.util.Calendar

class ReportHomeFragment : BaseFragment<ReportHomeModel>() {

    /**
     * Totals from the latest successful list response. It is null until the first response
     * arrives, and the accumulated-data dialogs receive it as it is, even when null.
     */
    private var mRspReportTotalData: RspReportTotalData? = null

    /**
     * Read once, on first use. It is null when the fragment has no arguments or the key is
     * missing, so the tip stays hidden and the non-type-4 dialog is used.
     */
    private val tabType: String? by lazy {
        arguments?.getString(TAB_TYPE)
    }

    /**
     * Built before the view exists; bindView sets its tabType before the adapter is attached.
     */
    private val mAdapter = ReportHomeAdapter("1")

    override fun getLayout(): Int = R.layout.report_home_fragment

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        // Must run before onAutoRefresh below, so the first load already has both dates.
        initTime()
        requireView().findViewById<LinearLayout>(R.id.ll_tip).setVisible(tabType == TAB_TYPE_4)
        requireView().findViewById<TextView>(R.id.tv_tip).text = SpannableHepler().apply {
            append(SpannableHepler.Txt("当日运单将于次日更新，", "#FF694D"))
            append(SpannableHepler.Txt("筛选运单时请留意时间范围", "#666666"))
        }.builder()

        mAdapter.tabType = tabType
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).apply {
            setLayoutManager(LinearLayoutManager(this@ReportHomeFragment.context))
            setAdapter(mAdapter, true)
            // The position indexes mAdapter.data and is cast to RpsReportHome; only taps on
            // tvLookDetail do anything.
            addOnItemChildClickListener { _, view, position ->
                val item = mAdapter.data[position] as RpsReportHome
                if(view.id == R.id.tvLookDetail){
                    // Queries by the row's start and end address with the date texts shown now,
                    // which may differ from the range that produced the row if the picker changed
                    // them since.
                    getViewModel(ReportHomeModel::class.java).execute(
                        ReqQuerySettleTabOrderList(
                            "1", item.startAddress,
                            item.endAddress, null, null,
                            requireView().findViewById<TextView>(R.id.tvStartTime).text.toString(),
                            requireView().findViewById<TextView>(R.id.tvEndTime).text.toString()
                        )
                    ){ rsp ->
                        activity?.runOnUiThread {
                            // Runs through activity?.runOnUiThread, so the result is dropped when
                            // the fragment has no activity.
                            if (rsp.success()) {
                                ReportDetailDialog(rsp.data?.rootArray).show(this@ReportHomeFragment)
                            } else {
                                showDialogToast(rsp.msg)
                            }
                        }
                    }
                }
            }
            // The layout supplies the page number; the dates are read at load time, so a refresh
            // after picking uses the new range.
            setOnLoadListener2 { page ->
                getViewModel()?.queryList(
                    ReqReportHome(
                        nowPage = page,
                        type = tabType,
                        orderStatTimeStart = requireView().findViewById<TextView>(R.id.tvStartTime).text.toString(),
                        orderStatTimeEnd = requireView().findViewById<TextView>(R.id.tvEndTime).text.toString()
                    )
                )
            }
            setEmptyView(CommEmptyView.creatorDef(context))
            // Starts the first load.
            onAutoRefresh()
        }

        bindClickEvent(requireView().findViewById<TextView>(R.id.tvStartTime))
        bindClickEvent(requireView().findViewById<TextView>(R.id.tvEndTime))
        bindClickEvent(requireView().findViewById<TextView>(R.id.tvTheAccumulatedData))
    }

    /**
     * The end date is today minus one day and the start date is today minus seven days. This gives
     * a seven-day range that includes both ends and leaves out today. A fresh Calendar is taken
     * for the start date so the two offsets do not stack.
     */
    private fun initTime(){
        var calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        requireView().findViewById<TextView>(R.id.tvEndTime).text =
            calendar.time.getFormatTime("yyyy-MM-dd")
        calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)
        requireView().findViewById<TextView>(R.id.tvStartTime).text =
            calendar.time.getFormatTime("yyyy-MM-dd")
    }

    override fun initData() {
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvStartTime, R.id.tvEndTime -> {
                // Tells the picker whether the end field was the one tapped.
                showDateRangePicker(v.id == R.id.tvEndTime)
            }
            R.id.tvTheAccumulatedData -> {
                if (tabType == TAB_TYPE_4) {
                    // Tab type 4 uses its own dialog; any other tab type, including null, uses
                    // ReportHomeDialog with the tab type.
                    ReportHomeDialogType4().setData(mRspReportTotalData).show(this)
                } else {
                    ReportHomeDialog(tabType)
                        .setData(mRspReportTotalData).show(this)
                }
            }
        }
    }

    /** 选择起止日期，两端都选定后刷新列表 */
    private fun showDateRangePicker(editingEnd: Boolean) {
        // Empty text becomes null, and a date that StringUtil.toCalendar cannot parse also gives a
        // null anchor for the picker.
        val startStr = requireView().findViewById<TextView>(R.id.tvStartTime).text.toString().takeIf { it.isNotEmpty() }
        val endStr = requireView().findViewById<TextView>(R.id.tvEndTime).text.toString().takeIf { it.isNotEmpty() }
        val anchorDateStart = startStr?.let { StringUtil.toCalendar(it, "yyyy-MM-dd")?.time }
        val anchorDateEnd = endStr?.let { StringUtil.toCalendar(it, "yyyy-MM-dd")?.time }
        TimePickerUtilV1.showDateRange(this, anchorDateStart, anchorDateEnd, editingEnd) { start, end ->
            if (start != null && end != null) {
                requireView().findViewById<TextView>(R.id.tvStartTime).text = start.getFormatTime("yyyy-MM-dd")
                requireView().findViewById<TextView>(R.id.tvEndTime).text = end.getFormatTime("yyyy-MM-dd")
                requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
            }
        }
    }

    @LiveDataMatch
    fun onListSuccess(data: RpsReportHomePageList<RpsReportHome>) {
        // Copies the paging fields into the PageList type that onRefreshCompale takes.
        val pageList = PageList<RpsReportHome>().apply {
            pageSize = data.pageSize
            nowPage = data.nowPage
            totalPage = data.totalPage
            totalSize = data.totalSize
            rootArray = data.rootArray
        }
        mRspReportTotalData = data.totalData
        // tvTime is written only when etlTime is non-null; otherwise it keeps its earlier text,
        // while ll_tip2 visibility follows whether etlTime is present.
        data.totalData?.etlTime?.let {
            requireView().findViewById<TextView>(R.id.tvTime).text = "更新时间：$it"
        }
        requireView().findViewById<LinearLayout>(R.id.ll_tip2).setVisible(data.totalData?.etlTime.isNotNullOrNotEmpty())
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(pageList)
    }

    @LiveDataMatch
    fun onListError() {
        // Any load failure is reported as onLoadMoreFail, including a failure on the first page.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()
    }

    companion object {
        const val TAB_TYPE = "tabType"
        const val TAB_TYPE_1 = "1"
        const val TAB_TYPE_2 = "2"
        const val TAB_TYPE_3 = "3"
        const val TAB_TYPE_4 = "4"

        /**
         * Stores the tab type under TAB_TYPE, where the lazy tabType property reads it.
         */
        @JvmStatic
        fun instance(tabType: String): ReportHomeFragment {
            val bundle = Bundle()
            bundle.putString(TAB_TYPE, tabType)
            return ReportHomeFragment().apply {
                arguments = bundle
            }
        }
    }
}
