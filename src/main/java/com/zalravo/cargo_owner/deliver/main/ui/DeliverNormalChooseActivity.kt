/*
 * Lists carrier quotes for one order page by page, lets the user select one, and submits it. The
 * order arrives as JSON in an intent extra and is parsed lazily into eData, whose orderId scopes
 * every list query and statistics call. Results come back through onQueryListSuccess, which feeds
 * the paging layout and fills a bidding summary panel. The commit button sends the selected
 * quote's expectId. onConsignorSelectCarrier then opens a success screen, and an OK result from it
 * is passed back to the caller before this screen finishes.
 */
package com.zalravo.cargo_owner.deliver.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.cargo_owner.deliver.main.adapter.DeliverNormalChooseAdapterV2
import com.zalravo.cargo_owner.deliver.main.model.DeliverNormalChooseModel
import com.zalravo.cargo_owner.deliver.main.req.PageListCarrierBiddingOrder
import com.zalravo.cargo_owner.deliver.main.req.RspQueryCarrierBiddingOrderItem
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverNormalChooseActivity : BaseActivity<DeliverNormalChooseModel>() {

    companion object {
        private const val EXTRA_DATA = "extra_data"

        /**
         * Request code for the success screen. onActivityResult checks it before passing RESULT_OK
         * on.
         */
        private const val REQ_SUCCESS = 35

        @JvmStatic
        fun start(fragment: Fragment, data: DeliverMyOrderListData, requestCode: Int) {
            val intent = Intent(fragment.context, DeliverNormalChooseActivity::class.java)
            Log.e("XXXX", JsonUtil.toJson(data))
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns an empty DeliverMyOrderListData when the intent is null, the extra is missing,
         * or parsing yields null, so eData is never null.
         */
        private fun obtainData(newIntent: Intent?): DeliverMyOrderListData {
            newIntent?.also {
                it.getStringExtra(EXTRA_DATA)?.also { data ->
                    return JsonUtil.toJsonObject(data, DeliverMyOrderListData::class.java)
                            ?: DeliverMyOrderListData()
                }
            }
            return DeliverMyOrderListData()
        }
    }

    /**
     * Parsed on first access and then reused, so the intent extra is read only once.
     */
    private val eData: DeliverMyOrderListData by lazy {
        obtainData(intent)
    }
    private val mAdapter = DeliverNormalChooseAdapterV2()

    override fun getLayout() = R.layout.deliver_normal_choose_activity2

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).also {
            it.addItemDecorationSize(ResUtil.dp2px(7f))
            it.setAdapter(mAdapter, true)
            it.addOnItemListener(onItemClickListener)
            // Refresh and load-more both request the page number the layout supplies, for the same
            // orderId.
            it.setOnLoadListener(object : OnLoadingListener {
                override fun onRefreshUI(nowpage: Int) {
                    viewModel?.queryList(nowpage, eData.orderId)
                }

                override fun onLoadMoreUI(nowpage: Int) {
                    viewModel?.queryList(nowpage, eData.orderId)
                }
            })
        }
        // The bidding panel starts hidden and is shown only when a response has
        // bargainBidSupportFlag "1".
        findViewById<View>(R.id.lc_tendering_view)?.visibility = View.GONE
        bindClickEvent(findViewById(R.id.btn_commit))
    }

    private val onItemClickListener = object : OnItemClickListener() {
        // The selection state lives in the adapter. Tapping a quote row toggles it, and the commit
        // button reads it back through selectData.
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            val item = adapter?.getItem(position)
            if (item is RspQueryCarrierBiddingOrderItem) {
                mAdapter.toggleSelection(item)
            }
        }

    }

    override fun initData() {
        // Starts the first load through the layout's auto refresh.
        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).onAutoRefresh()
        ZStatistics.pageTrackMap(this, "cyfbjlb", "orderid", eData.orderId)
    }

    override fun onSingleClick(v: View?) {
        super.onSingleClick(v)
        if (v?.id == R.id.btn_commit) {
            ZStatistics.onViewClick("cyfbjlb", "cyfbjlb_tybj", "orderid", eData.orderId)
            val item = mAdapter.selectData
            // If no quote is selected, a toast is shown and no request is sent.
            if (item == null) {
                showDialogToast("请选择承运人的报价")
                return
            }
            viewModel?.queryConsignorDepositInfo(item.expectId, eData.orderId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the success screen's OK result up to the fragment that started this screen, then
        // closes it. Any other result leaves this screen open.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQ_SUCCESS)) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: PageListCarrierBiddingOrder?) {
        // A null response or a first page (nowPage 1 or lower) clears the selection. This stops a
        // quote picked from an earlier list from being submitted after a refresh.
        if (data == null || data.nowPage <= 1) {
            mAdapter.clearSelection()
        }
        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view)
            .onRefreshCompale(data)
        if (TextUtils.equals("1", data?.bargainBidSupportFlag)) {
            findViewById<View>(R.id.lc_tendering_view)?.visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_tendering_size)?.text = "投标数：${data?.expectCountNum}"
            // A bargainBidType of "1" picks the first label; any other value, including null,
            // picks the second.
            findViewById<TextView>(R.id.tv_tendering_type)?.text = "择标方式：${
                if (TextUtils.equals(
                        "1",
                        data?.bargainBidType
                    )
                ) "手动择标" else "自动择标"
            }"

            // validityTime is taken as epoch milliseconds, and the countdown gets the time left,
            // floored at zero. With validityTime 1,000,060,000 and a current time of
            // 1,000,000,000, it runs 60,000 ms. A null or non-numeric value parses to 0, so the
            // countdown shows zero.
            val validityTime = data?.validityTime?.toLongOrNull() ?: 0L
            val checkStartTime: Long = validityTime - System.currentTimeMillis()
            findViewById<CountdownView>(R.id.tv_tendering_time)
                ?.start(if (checkStartTime > 0) checkStartTime else 0)

            // A freightType of "0" shows both average prices with the currency suffix only. Any
            // other value adds a per-unit suffix: cargoCategory "2" selects one unit, and anything
            // else selects the other.
            if (TextUtils.equals("0", data?.freightType)) {
                findViewById<TextView>(R.id.tv_month12)?.text =
                    "${data?.customerRecentlyAveragePrice}元"
                findViewById<TextView>(R.id.tv_zczy_month12)?.text =
                    "${data?.platformRecentlyAveragePrice}元"
            } else {
                val unit = when (data?.cargoCategory) {
                    "2" -> "方"
                    else -> "吨"
                }
                findViewById<TextView>(R.id.tv_month12)?.text =
                    "${data?.customerRecentlyAveragePrice}元/$unit"
                findViewById<TextView>(R.id.tv_zczy_month12)?.text =
                    "${data?.platformRecentlyAveragePrice}元/$unit"
            }
        } else {
            findViewById<View>(R.id.lc_tendering_view)?.visibility = View.GONE
        }
    }


    @LiveDataMatch
    fun onConsignorSelectCarrier() {
        // Opens the success screen for a result. Its RESULT_OK comes back through onActivityResult
        // under REQ_SUCCESS.
        DeliverNormalChooseSuccessActivity.start(this, REQ_SUCCESS)
    }

}
