/*
 * Shows a paged list of oil cash rebate records filtered by a date range, with a total amount
 * shown for the list. mRxDateSelect holds the current filter: bindView seeds it with the first day
 * of the current year through today, and onActivityResult replaces it with what the date picker
 * returns. Each page load, whether from onAutoRefresh or from paging, reads mRxDateSelect in the
 * load listener, builds a request and hands it to the view model. Results come back through the
 * @LiveDataMatch methods, which feed the list layout. After an accepted picker change the list
 * reloads from the start.
 */
package com.zalravo.plugin.wisdom.preferential

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.date.WisdomSelectDateActivity
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.preferential.adapter.WisdomPreferentialAdapter
import com.zalravo.plugin.wisdom.preferential.model.WisdomPreferentialModel
import com.zalravo.plugin.wisdom.preferential.req.ReqQueryConsignorOilCashRebateList
import com.zalravo.plugin.wisdom.preferential.req.RspQueryConsignorOilCashRebateList
import com.zalravo.plugin.wisdom.preferential.req.RspQueryFinanceDepositSubListPageList

import java.util.Calendar

class WisdomPreferentialActivity : BaseActivity<WisdomPreferentialModel>(),
    WisdomSelectDateLayout.OnDateSelectListener {
    /**
     * Current filter, read again on every page load. A non-empty selectMonth takes precedence over
     * the day range.
     */
    private var mRxDateSelect = RxDateSelect()

    companion object {
        @JvmStatic
        fun jumpPage(context:Context?){
            // A null context starts nothing.
            context?.startActivity(Intent(context,WisdomPreferentialActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_preferential_activity
    }

    override fun initData() {

    }

    override fun bindView(savedInstanceState: Bundle?) {
        // The toolbar's right action opens WisdomPreferentialDialog.
        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener {
            WisdomPreferentialDialog().show(this)
        }
        // The default range starts on the first day of the current year, built by appending -01-01
        // to the formatted year, and ends today. This keeps it inside the same calendar year that
        // picker results are required to stay in.
        mRxDateSelect.selectDayStart =
            DateUtil.getFormatTime(Calendar.getInstance().time, "yyyy") + "-01-01"
        mRxDateSelect!!.selectDayEnd = DateUtil.getFormatTime(
            Calendar.getInstance().time, "yyyy-MM-dd"
        )
        findViewById<WisdomSelectDateLayout>(R.id.selectDate).setTvSelectDate(
            mRxDateSelect!!.selectDayStart + "至" + mRxDateSelect!!.selectDayEnd
        )
        findViewById<WisdomSelectDateLayout>(R.id.selectDate).setOnDateSelectListener(this)

        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).apply {
            setLayoutManager(LinearLayoutManager(this@WisdomPreferentialActivity))
            setAdapter(WisdomPreferentialAdapter(), true)
            setEmptyView(CommEmptyView.creatorDef(this@WisdomPreferentialActivity))
            // Runs for each page request, with `it` as the page number supplied by the layout.
            // Because the filter is re-read here each time, a new selection applies to every later
            // page.
            setOnLoadListener2 {
                val req = ReqQueryConsignorOilCashRebateList()
                req.nowPage = it
                // 时间搜索
                req.rebateStartTime = mRxDateSelect.selectDayStart
                req.rebateEndTime = mRxDateSelect.selectDayEnd
                // 用月份搜索
                if (!TextUtils.isEmpty(mRxDateSelect.selectMonth)) {
                    // A selected month overrides the day range. The year is read from characters
                    // 0–3 and the month from characters 5–6, so selectMonth must have that layout
                    // or substring and parseInt fail.
                    val year = Integer.parseInt(mRxDateSelect.selectMonth!!.substring(0, 4))
                    val month = Integer.parseInt(mRxDateSelect.selectMonth!!.substring(5, 7))
                    val calendar = Calendar.getInstance()
                    // Calendar months are zero-based, so month 7 becomes index 6. Day 1 gives the
                    // first day of the month.
                    calendar.set(year, month - 1, 1)
                    val dateStart: String =
                        DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd")
                    // Setting the actual maximum day of the month yields its last day: 28 or 29
                    // for month 2 depending on leap year, and 30 or 31 for other months.
                    calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    val dateEnd: String =
                        DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd")
                    req.rebateStartTime = dateStart
                    req.rebateEndTime = dateEnd
                } else {
                    req.rebateStartTime = mRxDateSelect.selectDayStart
                    req.rebateEndTime = mRxDateSelect.selectDayEnd
                }

                // 修改日期格式
                if (!req.rebateStartTime.isNullOrEmpty()) {
                    req.rebateStartTime = req.rebateStartTime.plus(" 00:00:00")
                }
                if (!req!!.rebateEndTime.isNullOrEmpty()) {
                    req.rebateEndTime = req.rebateEndTime.plus(" 23:59:59")
                }
                // The response arrives asynchronously through onListSuccess or onListError.
                viewModel?.queryList(req)
            }
            // Triggers the first load, which runs the listener above with the initial page.
            onAutoRefresh()
        }
    }

    @LiveDataMatch
    fun onListSuccess(data: RspQueryFinanceDepositSubListPageList<RspQueryConsignorOilCashRebateList>) {
        // Hands the page to the layout to finish the refresh or load-more. It then shows the
        // summary total between 合计： and 元, or -- when the summary or its sumMoney is missing.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)

        findViewById<TextView>(R.id.tvTotalMoney).text =  StringBuilder().apply {
            append("合计：")
            append(data.summary?.sumMoney?:"--")
            append("元")
        }
    }

    @LiveDataMatch
    fun onListError() {
        // Tells the layout that the pending load failed.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()
    }

    override fun onCarSelectListener() {
    }

    // 时间选择监听
    override fun onDateSelectListener() {
        // 跳转时间选择页面
        startActivityForResult(
            Intent(
                this@WisdomPreferentialActivity,
                WisdomSelectDateActivity::class.java
            ), 4113
        )
    }

    /**
     * Acts only on request code 4113 with RESULT_OK, the same code the date picker is started
     * with. A missing data intent or extra leaves the filter and the list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4113 && resultCode == Activity.RESULT_OK) {
            data?.apply {
                val temp = getParcelableExtra<RxDateSelect>("selectDate")
                temp?.let {
                    // Kept so that a rejected range can be restored.
                    val previous = mRxDateSelect
                    mRxDateSelect = it
                    // 按月份查询
                    if (!TextUtils.isEmpty(mRxDateSelect.selectMonth)) {
                        findViewById<WisdomSelectDateLayout>(R.id.selectDate).setTvSelectDate(
                            mRxDateSelect.selectMonth
                        )
                        // Month mode clears the day fields so that only one kind of filter is
                        // stored.
                        mRxDateSelect.selectDayStart = null
                        mRxDateSelect.selectDayEnd = null
                     // 按日期查询
                    } else if (!TextUtils.isEmpty(mRxDateSelect.selectDayStart) && !TextUtils.isEmpty(
                            mRxDateSelect.selectDayEnd
                        )
                    ) {
                        // A day range that spans two calendar years is rejected: the toast is
                        // shown, the list is not refreshed, and the previous selection is kept.
                        if (!TextUtils.equals(
                                mRxDateSelect.selectDayStart?.substring(0, 4),
                                mRxDateSelect.selectDayEnd?.substring(0, 4)
                            )
                        ) {
                            showToast("开始时间和结束时间需在同一个自然年度")
                            mRxDateSelect = previous
                            // Leaves the apply block, which skips the refresh below.
                            return@apply
                        }
                        // Day mode clears the month; otherwise the load listener, which checks the
                        // month first, would still search by month.
                        mRxDateSelect.selectMonth = null
                        findViewById<WisdomSelectDateLayout>(R.id.selectDate).setTvSelectDate(
                            mRxDateSelect.selectDayStart + "  至  " + mRxDateSelect.selectDayEnd
                        )
                    } else if (!TextUtils.isEmpty(mRxDateSelect.selectDayStart)) {
                        // A one-sided range clears the month and shows only the bound that is set,
                        // so the request carries just that bound.
                        mRxDateSelect.selectMonth = null
                        findViewById<WisdomSelectDateLayout>(R.id.selectDate).setTvSelectDate(
                            mRxDateSelect.selectDayStart
                        )
                    } else if (!TextUtils.isEmpty(mRxDateSelect.selectDayEnd)) {
                        mRxDateSelect.selectMonth = null
                        findViewById<WisdomSelectDateLayout>(R.id.selectDate).setTvSelectDate(
                            mRxDateSelect.selectDayEnd
                        )
                    }

                    // Reloads from the first page with the new filter. This runs for every
                    // accepted result, including one with neither a month nor a day set, in which
                    // case the label stays as it was.
                    findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
                }
            }
        }
    }


}
