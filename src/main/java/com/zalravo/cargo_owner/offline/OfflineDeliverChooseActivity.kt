/*
 * Lets the cargo owner pick one carrier quote for an order handed in as JSON, then confirm it. The
 * list pages through queryList2 with the order's id, and onQueryListSuccess2 hands each page back
 * to the list. Tapping a row toggles a single selection kept in the adapter. Commit sends that
 * selection to queryConsignorDepositInfo2. onConsignorSelectCarrier opens the success screen,
 * whose OK this screen forwards to its own launcher.
 */
package com.zalravo.cargo_owner.offline

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.cargo_owner.deliver.main.adapter.DeliverNormalChooseAdapterV2
import com.zalravo.cargo_owner.deliver.main.req.RspQueryCarrierBiddingOrderItem
import com.zalravo.cargo_owner.deliver.main.ui.DeliverNormalChooseSuccessActivity
import com.zalravo.cargo_owner.offline.model.OfflineModel
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

open class OfflineDeliverChooseActivity : BaseActivity<OfflineModel>() {

    companion object {
        private const val EXTRA_DATA = "extra_data"
        /**
         * Only this request code, together with RESULT_OK, closes the screen in onActivityResult.
         */
        private const val REQ_SUCCESS = 35

        @JvmStatic
        fun start(activity: Activity, data: DeliverMyOrderListData, requestCode: Int) {
            val intent = Intent(activity, OfflineDeliverChooseActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(fragment: Fragment, data: DeliverMyOrderListData, requestCode: Int) {
            val intent = Intent(fragment.context, OfflineDeliverChooseActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * A missing extra yields an empty DeliverMyOrderListData instead of an exception, so
         * orderId then holds that object's default.
         */
        private fun obtainData(intent: Intent?): DeliverMyOrderListData = intent?.getStringExtra(EXTRA_DATA)?.let {
            JsonUtil.toJsonObject(it, DeliverMyOrderListData::class.java)
        } ?: DeliverMyOrderListData()
    }

    /**
     * Lazy because the launching intent is not available while property initializers run, only
     * after the activity has started.
     */
    private val eData: DeliverMyOrderListData by lazy { obtainData(intent) }
    /**
     * The adapter holds the chosen quote in selectData, which both the row clicks and the commit
     * button read.
     */
    private val mAdapter = DeliverNormalChooseAdapterV2()
    override fun bindView(savedInstanceState: Bundle?) {

        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setEmptyView(CommEmptyView.creatorDef(this@OfflineDeliverChooseActivity))
            setAdapter(mAdapter, true)
            addOnItemListener(onItemClickListener)
            setOnLoadListener(object : OnLoadingListener {
                // Refresh and load-more send the same query, differing only in the page number the
                // layout passes in.
                override fun onRefreshUI(nowPage: Int) {
                    getViewModel()?.queryList2(nowPage, eData.orderId)
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    getViewModel()?.queryList2(nowPage, eData.orderId)
                }
            })
        }
        bindClickEvent(findViewById<View>(R.id.btn_commit) as TextView?)
    }

    override fun initData() {
        // Starts the first load through the same listener used for pull-to-refresh.
        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).onAutoRefresh()
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // The id is compared through the com.zalravo.rn R class, so it must resolve to the same value
        // as the local btn_commit.
        if (v.id == com.zalravo.rn.R.id.btn_commit) {
            // The return stops the toast below from showing once a quote has been sent.
            mAdapter.selectData?.let {
                getViewModel()?.queryConsignorDepositInfo2(it.expectId, eData.orderId, it.seeMoney)
                return
            }
            showDialogToast("请选择承运人的报价")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel from the success screen, leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_SUCCESS) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.deliver_normal_choose_activity
    }

    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val data = adapter.getItem(position)
            if (data is RspQueryCarrierBiddingOrderItem) {
                // Tapping the selected row again clears the selection, and tapping another
                // replaces it: with A selected, a tap on A gives null and a tap on B gives B.
                mAdapter.selectData = if (mAdapter.selectData?.expectId == data.expectId) {
                    null
                } else {
                    data
                }
                // The whole list is redrawn so that the row that lost its selection is updated as
                // well.
                adapter.notifyDataSetChanged()
            }
        }
    }

    @LiveDataMatch
    open fun onQueryListSuccess2(data: PageList<RspQueryCarrierBiddingOrderItem>) {
        // Each page is handed to the layout, which tracks paging and the empty view.
        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).onRefreshCompale(data)
    }

    @LiveDataMatch
    open fun onConsignorSelectCarrier() {
        // The success screen's OK comes back to onActivityResult with REQ_SUCCESS, which passes
        // it on to the caller, so the offline list reloads.
        DeliverNormalChooseSuccessActivity.start(this, REQ_SUCCESS)
    }
}
