/*
 * Shows one page after another of report search results for the filter passed in by jumpPage. The
 * filter travels as JSON in the "req" extra and is parsed back lazily into the same req object,
 * which is then reused for every page. Each page load sets req.nowPage and calls
 * ReportHomeModel.queryListV1. The reply comes back through the LiveDataMatch methods, which pass
 * a PageList or a failure to swipeRefreshMoreLayout. Tapping a row's detail button starts a second
 * query built from the row's route and the filter, and shows the result in ReportDetailDialog.
 */
package com.zalravo.cargo_owner.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.report.adapter.ReportHomeAdapter
import com.zalravo.cargo_owner.report.dialog.ReportDetailDialog
import com.zalravo.cargo_owner.report.model.ReportHomeModel
import com.zalravo.cargo_owner.report.req.ReqQuerySettleTabByDelistTime
import com.zalravo.cargo_owner.report.req.ReqQuerySettleTabOrderList
import com.zalravo.cargo_owner.report.req.RpsReportHome
import com.zalravo.cargo_owner.report.req.RpsReportHomePageList
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import kotlinx.android.synthetic.main.report_search_form_result_activity.*
import kotlin.jvm.JvmStatic

/**
 * 查询结果
 */
class ReportSearchFormResultActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?, time: ReqQuerySettleTabByDelistTime) {
            val intent = Intent(context, ReportSearchFormResultActivity::class.java)
            // The filter is stored as a JSON string under "req", the same key the lazy req
            // property reads.
            intent.putExtra("req", JsonUtil.toJson(time))
            context?.startActivity(intent)
        }
    }

    /**
     * Parsed once, on first use. Without the extra, req is null: the load listener then fetches
     * nothing, and detail queries send null filter fields.
     */
    private val req by lazy {
        val time = intent.getStringExtra("req") ?: return@lazy null
        JsonUtil.toJsonObject(time, ReqQuerySettleTabByDelistTime::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.report_search_form_result_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        appToolbar.tvRight.text = "修改筛选"
        // The right toolbar button only closes this screen.
        appToolbar.setRightOnClickListener {
            finish()
        }
        // The adapter, the listeners and the empty view are set up before onAutoRefresh, which
        // starts the first page load.
        swipeRefreshMoreLayout.apply {
            setLayoutManager(LinearLayoutManager(this@ReportSearchFormResultActivity))
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            // Only taps on tvLookDetail are handled, and the adapter registers that view as
            // clickable only in its type-4 rows. The position indexes straight into mAdapter.data.
            addOnItemChildClickListener { adapter, view, position ->
                val data = mAdapter.data[position]
                if (view.id == R.id.tvLookDetail) {
                    // Pairs the tapped row's start and end addresses with the filter's company
                    // names and time range.
                    getViewModel(ReportHomeModel::class.java).execute(ReqQuerySettleTabOrderList("2", data.startAddress, data.endAddress,
                        req?.despatchCompanyName,req?.deliverCompanyName,req?.orderStatTimeStart,req?.orderStatTimeEnd)) {
                        // The result shows a dialog or a toast, so it is handled on the UI thread.
                        runOnUiThread {
                            if (it.success()) {
                                ReportDetailDialog(it.data?.rootArray).show(this@ReportSearchFormResultActivity)
                            } else
                                showDialogToast(it.msg)
                        }
                    }
                }
            }
            setOnLoadListener2 {
                // The page number is written into the shared req before the query, so one request
                // object carries the current page.
                req?.apply {
                    nowPage = it
                    getViewModel(ReportHomeModel::class.java).queryListV1(this)
                }
            }
            setEmptyView(R.layout.report_empty_view)
            onAutoRefresh()
        }
    }

    /**
     * With tabType "4" every row uses the type-4 layout, and isSearch selects its delist-field
     * branch.
     */
    private val mAdapter = ReportHomeAdapter("4", true)

    @LiveDataMatch
    fun onListSuccessV1(data: RpsReportHomePageList<RpsReportHome>) {
        // Copies the paging fields and rows into the PageList type that onRefreshCompale accepts.
        swipeRefreshMoreLayout.onRefreshCompale(PageList<RpsReportHome>().apply {
            pageSize = data.pageSize
            nowPage = data.nowPage
            totalPage = data.totalPage
            totalSize = data.totalSize
            rootArray = data.rootArray
        })
    }

    @LiveDataMatch
    fun onListErrorV1() {
        // Any list error ends loading as a load-more failure.
        swipeRefreshMoreLayout.onLoadMoreFail()
    }

    override fun initData() {
    }

}
