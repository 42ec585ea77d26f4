/*
 * Shows a paged list of balance-collection records for one fund mode, filtered by month or by a
 * day range. bindView sets up a SwipeRefreshMoreLayout whose load callback builds a
 * ReqQueryFinanceDepositSubList and passes it to WisdomSurplusModel. Results come back through
 * onListSuccess and onListError. Tapping the date bar opens WisdomSelectDateActivity for a result.
 * The returned RxDateSelect is kept in mRxDateSelect, relabels the bar and triggers a reload, so
 * every later page uses that filter; until then, requests use the current month held in queryDate.
 */
package com.zalravo.plugin.wisdom.surplus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.date.WisdomSelectDateActivity
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.surplus.adapter.WisdomSurplusAdapter
import com.zalravo.plugin.wisdom.surplus.req.ReqQueryFinanceDepositSubList
import com.zalravo.plugin.wisdom.surplus.req.RspQueryFinanceDepositSubList
import com.zalravo.plugin.wisdom.util.WisdomUtils

/**
 * 余额领取
 */
class WisdomSurplusBackActivity : BaseActivity<WisdomSurplusModel>(), WisdomSelectDateLayout.OnDateSelectListener {

    /**
     * Stays null until the date picker returns OK; once set, it replaces queryDate as the filter
     * source for every load.
     */
    private var mRxDateSelect: RxDateSelect? = null

    /**
     * Only used while mRxDateSelect is null, both as the request month and as the fallback bar
     * label.
     */
    private var queryDate = "";

    override fun getLayout(): Int {
        return R.layout.wisdom_surplus_activity
    }

    override fun bindView(bundle: Bundle?) {
        val fundMode = intent.getStringExtra("fundMode")
        queryDate = WisdomUtils.currentMonth
        findViewById<WisdomSelectDateLayout>(R.id.select_date).setTvSelectDate(WisdomUtils.currentMonth)
        findViewById<WisdomSelectDateLayout>(R.id.select_date).setOnDateSelectListener(this)
        val swipeRefreshMoreLayout = findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
        swipeRefreshMoreLayout.run {
            setLayoutManager(LinearLayoutManager(this@WisdomSurplusBackActivity))
            setAdapter(WisdomSurplusAdapter(), true)
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemListener(onItemListener)
            setEmptyView(CommEmptyView.creatorDef(this@WisdomSurplusBackActivity))
            // Runs for every refresh and load-more; `it` is the page value passed into the
            // request, and a missing fundMode extra becomes an empty string.
            setOnLoadListener2 {
                val req = ReqQueryFinanceDepositSubList(it)
                req.fundMode = fundMode ?: ""
                mRxDateSelect?.run {
                    req.queryDate = if (TextUtils.isEmpty(selectMonth)) "" else "$selectMonth"
                    // Day bounds are widened to whole days, so a start day D becomes "D 00:00:00"
                    // and an end day E becomes "E 23:59:59"; empty picker fields stay empty
                    // strings.
                    req.startDate = if (TextUtils.isEmpty(selectDayStart)) "" else "$selectDayStart 00:00:00"
                    req.endDate = if (TextUtils.isEmpty(selectDayEnd)) "" else "$selectDayEnd 23:59:59"
                }?:let {
                    req.queryDate = queryDate
                    req.startDate = ""
                    req.endDate = ""
                }
                // No result is returned here; the model reports back through the annotated
                // callbacks below.
                getViewModel(WisdomSurplusModel::class.java)
                        .queryList(req)
            }
            // Triggers the first load as soon as the list is set up.
            onAutoRefresh()
        }
    }

    /**
     * Receives the page the model posts under the key "onListSuccess" and hands it to the list to
     * finish refresh or append.
     */
    @LiveDataMatch
    fun onListSuccess(data: PageList<RspQueryFinanceDepositSubList>) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
                .onRefreshCompale(data)
    }

    /**
     * Ends the list's loading state when the model posts "onListError", whether from a failed
     * response or a request error.
     */
    @LiveDataMatch
    fun onListError() {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
                .onLoadMoreFail()
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4113 is the request code used by onDateSelectListener; cancelled results keep the
        // previous filter.
        if (requestCode == 4113 && resultCode == Activity.RESULT_OK) {
            this.mRxDateSelect = data!!.getParcelableExtra<RxDateSelect>("selectDate")
            mRxDateSelect?.run {
                val selectMonth = mRxDateSelect?.selectMonth
                val selectDayStart = mRxDateSelect?.selectDayStart
                val selectDayEnd = mRxDateSelect?.selectDayEnd
                // Label priority is month, then "start  至  end" when both days exist, then a
                // single day, else the default queryDate.
                if (!TextUtils.isEmpty(selectMonth)) {
                    findViewById<WisdomSelectDateLayout>(R.id.select_date).setTvSelectDate(selectMonth)
                } else if (!TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd)) {
                    findViewById<WisdomSelectDateLayout>(R.id.select_date).setTvSelectDate("${selectDayStart}  至  ${selectDayEnd}")
                } else if (!TextUtils.isEmpty(selectDayStart)) {
                    findViewById<WisdomSelectDateLayout>(R.id.select_date).setTvSelectDate("${selectDayStart}")
                } else if (!TextUtils.isEmpty(selectDayEnd)) {
                    findViewById<WisdomSelectDateLayout>(R.id.select_date).setTvSelectDate("${selectDayEnd}")
                }else{
                    findViewById<WisdomSelectDateLayout>(R.id.select_date).setTvSelectDate("$queryDate")
                }
                // Reloads from the first page so the new mRxDateSelect filter is read by the load
                // callback.
                findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
            }
        }
    }

    /**
     * item点击
     */
    private val onItemListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        val item = adapter?.getItem(position) as RspQueryFinanceDepositSubList
        // Sends the row's state text and remark to the detail page, which chooses its step display
        // from that state.
        WisdomSurplusBackDetailActivity.start(this, item.state, item.userRemark)
    }


    /**
     * Required by the listener interface; this page has no vehicle filter.
     */
    override fun onCarSelectListener() {

    }

    /**
     * Uses the same code 4113 that onActivityResult checks.
     */
    override fun onDateSelectListener() {
        startActivityForResult(Intent(this, WisdomSelectDateActivity::class.java), 4113)
    }

    companion object {
        /**
         * 领取页面
         *
         * @param context
         */
        @JvmStatic
        fun jumpPage(context: Context?, fundMode: String?) {
            // The extra key must match the "fundMode" read in bindView; a null context starts
            // nothing.
            val intent = Intent(context, WisdomSurplusBackActivity::class.java)
            intent.putExtra("fundMode", fundMode)
            context?.startActivity(intent)
        }
    }

}
