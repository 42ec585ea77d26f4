/*
 * Shows one paged list of offline orders, requested with queryType 2, inside a
 * SwipeRefreshMoreLayout, and turns the row actions chosen in OfflineAdapter into view-model calls
 * or screen launches. bindView wires the adapter, spacing, empty view and paging listener, then
 * starts the first load. Each page number then goes through getListData to queryOfflineListData.
 * The @LiveDataMatch methods take results back: a page list is handed to the layout, and success
 * of a cancel, delete or agree-cancel reloads the list from a fresh refresh.
 */
package com.zalravo.cargo_owner.offline.fragments

import android.os.Bundle
import android.view.View

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.cargo_owner.offline.OfflineDeliverChooseActivity
import com.zalravo.cargo_owner.offline.OfflineWaybillDetailActivity
import com.zalravo.cargo_owner.offline.adapter.OfflineAdapter
import com.zalravo.cargo_owner.offline.model.AgreeCancelOrderTenderReq
import com.zalravo.cargo_owner.offline.model.CancleOrderReq
import com.zalravo.cargo_owner.offline.model.DeleteOrderReq
import com.zalravo.cargo_owner.offline.model.OfflineModel
import com.zalravo.cargo_owner.offline.model.OfflineReq
import com.zalravo.cargo_owner.offline.model.OfflineResp
import com.zalravo.cargo_owner.offline.publish.DeliverDraftsEditActivityV2
import com.zalravo.cargo_owner.order.transport.WaybillTrackingActivityNew
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class PageCFragment : BaseFragment<OfflineModel>() {
    override fun bindView(view: View, bundle: Bundle?) {

        // The adapter callback passes an action label plus the row's pickOrderNo, consNo and
        // orderStatus. A label that matches no branch does nothing, since the when has no else.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setAdapter(OfflineAdapter { type, pickOrderNo, consNo, orderStatus ->
            when (type) {
                "取消" -> {
                    viewModel.cancleOrder(CancleOrderReq(pickOrderNo))
                }
                "删除" -> {
                    viewModel.deleteOrder(DeleteOrderReq(pickOrderNo))
                }
                "查看轨迹" -> {
                    // When the fragment has no context, context?.apply skips the launch without
                    // any message.
                    context?.apply {
                        WaybillTrackingActivityNew.startUI(this, pickOrderNo, consNo,"1")
                    }
                }
                "同意取消运单" -> {
                    viewModel.agreeCancelOrderTender(AgreeCancelOrderTenderReq(pickOrderNo))
                }
                "在途跟踪" -> {
                    // Same call and arguments as the 查看轨迹 branch, so both labels open the same
                    // tracking screen with "1".
                    context?.apply {
                        WaybillTrackingActivityNew.startUI(this, pickOrderNo, consNo,"1")
                    }
                }
                "选择承运方" -> {
                    // Only orderId is set on the new DeliverMyOrderListData, and the fragment
                    // itself launches the screen with request code 10000.
                    val data = DeliverMyOrderListData()
                    data.orderId = pickOrderNo
                    OfflineDeliverChooseActivity.start(this, data, 10000)
                }
                "再来一单" -> {
                    // This is the only branch that uses orderStatus, which is turned into a String
                    // and sent with PageState.重新发布 and request code 50.
                    DeliverDraftsEditActivityV2.start(
                        this, JumpNewGoodsData(
                            pickOrderNo, orderStatus.toString(), JumpNewGoodsData.PageState.重新发布, "0"
                        ), "编辑货源", 50
                    )
                }
            }
        }, true)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).addItemDecorationSize(20)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).emptyView = CommEmptyView.creatorDef(activity)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setOnLoadListener2(object : OnLoadingListener2 {

            // Every page request comes here (page 1 is a refresh); nowPage comes from the layout,
            // which also drives the first load through onAutoRefresh.
            override fun onLoadUI(nowPage: Int) {
                getListData(nowPage)
            }
        })
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).addOnItemChildClickListener { adapter, view, i -> }
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).addOnItemListener { adapter, view, i ->
            val offlineResp = adapter.data.get(i) as OfflineResp
            OfflineWaybillDetailActivity.start(this, offlineResp.orderId, 10000)
        }

        // Called last so that the adapter, empty view and load listener are all in place before
        // the first request goes out.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }


    /**
     * A new OfflineReq is built for every page, with nowPage taken as given from the layout and
     * queryType fixed at 2 for this list.
     */
    private fun getListData(nowPage: Int) {
        viewModel.queryOfflineListData(OfflineReq().apply {
            this.nowPage = nowPage
            this.queryType = 2
        })
    }

    @LiveDataMatch
    fun onQueryOfflineListDataSuccess(data: PageList<OfflineResp>) {
        // The whole PageList goes to the layout. requireView throws if the fragment's view is gone
        // by the time the result arrives.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun cancleOrderSuccess(data: ResultData) {
        // After a successful cancel the list is reloaded from the start rather than having the row
        // edited in place.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    @LiveDataMatch
    fun deleteOrderSuccess(data: ResultData) {
        // A deleted order is dropped by the same full reload, not by removing the row from the
        // adapter.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    @LiveDataMatch
    fun agreeCancelOrderTenderSuccess(data: ResultData) {
        // Agreeing to cancel also reloads the whole list, so the row's actions are rebuilt from
        // fresh data.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_page_c
    }

    override fun initData() {
    }

}
