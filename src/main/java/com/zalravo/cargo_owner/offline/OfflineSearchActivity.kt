/*
 * Searches offline orders by title and keeps a most-recent-first search history. Tapping the
 * search button or a history tag calls getListData, which stores the text in mTitle and asks
 * OfflineModel for that page. The reply arrives in onQueryOfflineListDataSuccess, which fills the
 * list and moves mTitle to the front of historyList. refreshHistory then saves historyList to
 * AppCacheManager under "search_history" and redraws the tags. Row actions either send a request
 * through OfflineModel or open another screen, and cancel or delete success, or a RESULT_OK for
 * request 10000, reloads the list.
 */
package com.zalravo.cargo_owner.offline

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.cargo_owner.offline.adapter.OfflineAdapter
import com.zalravo.cargo_owner.offline.model.AgreeCancelOrderTenderReq
import com.zalravo.cargo_owner.offline.model.CancleOrderReq
import com.zalravo.cargo_owner.offline.model.DeleteOrderReq
import com.zalravo.cargo_owner.offline.model.OfflineModel
import com.zalravo.cargo_owner.offline.model.OfflineReq
import com.zalravo.cargo_owner.offline.model.OfflineResp
import com.zalravo.cargo_owner.offline.publish.DeliverDraftsEditActivityV2
import com.zalravo.cargo_owner.offline.view.FlowLayout2
import com.zalravo.cargo_owner.order.transport.WaybillTrackingActivityNew
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class OfflineSearchActivity : BaseActivity<OfflineModel>() {
    companion object {
        @JvmStatic
        fun jumpUi(context: Context) {
            context.startActivity(Intent(context, OfflineSearchActivity::class.java))
        }
    }

    /**
     * Most recent search first. initData replaces the whole list, and the listeners read this
     * property rather than a captured copy, so they see the loaded list.
     */
    var historyList = arrayListOf<String>()

    override fun getLayout(): Int {
        return R.layout.activity_offline_search
    }

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // refreshHistory also writes the now-empty list to the cache, so the history stays cleared
        // on the next visit.
        findViewById<ImageView>(R.id.iv_history_delete).setOnClickListener {
            historyList.clear()
            refreshHistory()
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // The button always starts at page 1 with the edit box's current text, which becomes
            // the new mTitle.
            getListData(1, findViewById<EditText>(R.id.et_search_title).text.toString())
        }
        // The adapter reports an action label, orderId, truckNum and the row item. Labels not
        // matched below fall through without effect.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .setAdapter(OfflineAdapter { action, orderId, truckNum, item ->
                when (action) {
                    "同意取消运单" -> {
                        // These three branches only send a request. Success for cancel and delete
                        // reloads the list through cancleOrderSuccess and deleteOrderSuccess.
                        getViewModel(OfflineModel::class.java).agreeCancelOrderTender(
                            AgreeCancelOrderTenderReq(
                                orderId,
                            )
                        )
                    }
                    "删除" -> {
                        getViewModel(OfflineModel::class.java).deleteOrder(
                            DeleteOrderReq(
                                orderId
                            )
                        )
                    }
                    "取消" -> {
                        getViewModel(OfflineModel::class.java).cancleOrder(
                            CancleOrderReq(
                                orderId
                            )
                        )
                    }
                    "选择承运方" -> {
                        // Uses request code 10000, the same code as the detail screen, so
                        // onActivityResult reloads when either screen returns RESULT_OK.
                        OfflineDeliverChooseActivity.start(
                            this, DeliverMyOrderListData(orderId = orderId),
                            10000
                        )
                    }
                    "再来一单" -> {
                        // Request code 50 is not checked in onActivityResult, so returning from
                        // the edit screen does not reload the list.
                        DeliverDraftsEditActivityV2.start(
                            this,
                            JumpNewGoodsData(orderId, item.toString(), JumpNewGoodsData.PageState.重新发布, "0"),
                            "编辑货源",
                            50
                        )
                    }
                    "在途跟踪", "轨迹回放" -> {
                        // Both tracking labels open the same screen with the same arguments.
                        WaybillTrackingActivityNew.startUI(this, orderId, truckNum, "1")
                    }
                }
            }, true)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).addItemDecorationSize(
            ResUtil.dp2px(10F)
        )
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setEmptyView(
            CommEmptyView.creatorDef(
                this
            )
        )
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setOnLoadListener2 {
            // Paging uses mTitle, so every page belongs to the last search that was started.
            getListData(
                it,
                mTitle
            )
        }
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).addOnItemChildClickListener { _, _, _ ->

        }
        // Casts row i to OfflineResp, the element type that the query result delivers.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).addOnItemListener { baseQuickAdapter, _, i ->
            OfflineWaybillDetailActivity.start(this,
                (baseQuickAdapter.data[i] as OfflineResp).orderId,
                10000)
        }
    }

    /**
     * The text of the last search that was started. Both paging and history updates read it.
     */
    private var mTitle: String = ""
    private fun getListData(nowPage: Int, title: String) {
        // Set before the request is sent, so the reply handler records this text even if the box
        // has since changed.
        mTitle = title
        // The keyboard is hidden after every request, including page loads.
        getViewModel(OfflineModel::class.java).queryOfflineListData(OfflineReq().apply {
            this.nowPage = nowPage
            queryType = 5
            this.title = title
        })
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            findViewById<EditText>(R.id.et_search_title).windowToken,
            0
        );//强制隐藏
    }

    @LiveDataMatch
    fun onQueryOfflineListDataSuccess(data: PageList<OfflineResp>) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).visibility =
            View.VISIBLE
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
        // Both branches leave mTitle at index 0 exactly once. For example, with [b, a], searching
        // "a" gives [a, b] and searching "c" gives [c, b, a]. This runs on every successful page,
        // and the list has no size limit.
        if (!historyList.contains(mTitle)) {
            historyList.add(0, mTitle)
            refreshHistory()
        } else {
            historyList.remove(mTitle)
            historyList.add(0, mTitle)
            refreshHistory()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 10000 with RESULT_OK reloads. Other codes and cancelled returns leave the
        // list as it is.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
        }
    }

    @LiveDataMatch
    fun cancleOrderSuccess(resultData: ResultData) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    @LiveDataMatch
    fun deleteOrderSuccess(resultData: ResultData) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    override fun initData() {
        // The TypeToken keeps the ArrayList<String> element type, so Gson parses the cached JSON
        // into strings.
        val type = object : TypeToken<ArrayList<String>>() {}.type
        val cacheSearchHistory = AppCacheManager.getCache("search_history", String::class.java)
        // A missing or empty cache value is parsed from "[]", so historyList always starts as a
        // list and never null.
        historyList = if (TextUtils.isEmpty(cacheSearchHistory)) {
            Gson().fromJson("[]", type)
        } else {
            Gson().fromJson(cacheSearchHistory, type)
        }
        refreshHistory()
    }

    /**
     * Called after every history change. It persists the list first and then rebuilds the tags,
     * re-applying the styling and click handler each time.
     */
    private fun refreshHistory() {
        // Saving here, before any drawing, means each change to historyList reaches the cache even
        // if only the view update is needed.
        AppCacheManager.putCache("search_history", JsonUtil.toJson(historyList))
        // 设置文本大小
        findViewById<FlowLayout2>(R.id.flow_view).setTextSize(12)

        // 设置文本颜色
        findViewById<FlowLayout2>(R.id.flow_view).setTextColor(Color.parseColor("#666666"))

        // 设置背景
        findViewById<FlowLayout2>(R.id.flow_view).setBackgroundResource(R.drawable.file_eff0f3_input_circle)

        // 设置水平Item间距
        findViewById<FlowLayout2>(R.id.flow_view).setHorizontalSpacing(10)

        // 设置竖直Item间距
        findViewById<FlowLayout2>(R.id.flow_view).setVerticalSpacing(10)

        // 设置背景内边距水平
        findViewById<FlowLayout2>(R.id.flow_view).setTextPaddingH(12)

        // 设置背景内边距竖直
        findViewById<FlowLayout2>(R.id.flow_view).setTextPaddingV(8)

        // 设置Item点击事件及内容
        findViewById<FlowLayout2>(R.id.flow_view).setViews(historyList, { any ->
            val title: String = any.toString() // 获取Item内容
            // Tapping a history tag searches from page 1 with that text, but the edit box is not
            // filled in. Later pages still use that text.
            getListData(1, title)
        })
    }
}
