/*
 * Lists offline orders requested with queryType 3 in the fragment_page_d layout, using a
 * SwipeRefreshMoreLayout with paging and an empty view. The row actions from OfflineAdapter either
 * call the view model (cancel, delete, agree-cancel) or open the tracking, carrier-choice,
 * re-publish or detail screens. Loading runs from bindView's onAutoRefresh through onLoadUI and
 * getListData to queryOfflineListData. The @LiveDataMatch methods feed the page list back to the
 * layout and start a new refresh after each successful order action.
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

class PageDFragment : BaseFragment<OfflineModel>() {

    override fun bindView(view: View, bundle: Bundle?) {
        // Each action label is handled in its own branch, and any label that is not listed is
        // ignored because the when has no else.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setAdapter(OfflineAdapter { type, pickOrderNo, consNo, orderStatus ->
            when (type) {
                "取消" -> {
                    viewModel.cancleOrder(CancleOrderReq(pickOrderNo))
                }
                "删除" -> {
                    viewModel.deleteOrder(DeleteOrderReq(pickOrderNo))
                }
                "查看轨迹" -> {
                    // context is null while the fragment is not attached, and in that case no
                    // tracking screen is opened.
                    context?.apply {
                        WaybillTrackingActivityNew.startUI(this, pickOrderNo, consNo,"1")
                    }
                }
                "同意取消运单" -> {
                    viewModel.agreeCancelOrderTender(AgreeCancelOrderTenderReq(pickOrderNo))
                }
                "在途跟踪" -> {
                    // The call matches the 查看轨迹 branch, so these two labels lead to the same
                    // tracking screen with the same arguments.
                    context?.apply {
                        WaybillTrackingActivityNew.startUI(this, pickOrderNo, consNo,"1")
                    }
                }
                "选择承运方" -> {
                    // Only orderId is copied into the new DeliverMyOrderListData, and the launch
                    // uses request code 10000 from this fragment.
                    val data = DeliverMyOrderListData()
                    data.orderId = pickOrderNo
                    OfflineDeliverChooseActivity.start(this, data, 10000)
                }
                "再来一单" -> {
                    // orderStatus is used only here: it is converted to a String and sent with
                    // PageState.重新发布, the title 编辑货源 and request code 50.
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

            // Every page the layout asks for, including page 1 on refresh, becomes one getListData
            // call.
            override fun onLoadUI(nowPage: Int) {
                getListData(nowPage)
            }
        })
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).addOnItemChildClickListener { adapter, view, i -> }
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).addOnItemListener { adapter, view, i ->
            val offlineResp = adapter.data.get(i) as OfflineResp
            OfflineWaybillDetailActivity.start(this, offlineResp.orderId, 10000)
        }

        // Runs after all the listeners are set, so the first page request reaches getListData.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    /**
     * nowPage passes through unchanged, and queryType is always 3 for this fragment's requests.
     */
    private fun getListData(nowPage: Int) {
        viewModel.queryOfflineListData(OfflineReq().apply {
            this.nowPage = nowPage
            this.queryType = 3
        })
    }


    @LiveDataMatch
    fun onQueryOfflineListDataSuccess(data: PageList<OfflineResp>) {
        // Hands the received PageList to the layout. requireView throws if the view no longer
        // exists when the result comes in.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun cancleOrderSuccess(data: ResultData) {
        // A successful cancel reloads the list from a fresh refresh instead of updating the single
        // row.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    @LiveDataMatch
    fun deleteOrderSuccess(data: ResultData) {
        // A successful delete removes the row only through this full reload.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    @LiveDataMatch
    fun agreeCancelOrderTenderSuccess(data: ResultData) {
        // The same reload follows an agreed cancel, so the rows are rebuilt from new server data.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_page_d
    }

    override fun initData() {
    }
}
