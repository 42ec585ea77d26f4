/*
 * Shows one page of the offline order list in a pull-to-refresh view and routes each row's action
 * buttons either to other screens or to OfflineModel calls. The adapter callback hands over an
 * action label plus order data: tracking, carrier choice, repeat order and row taps open screens,
 * while delete, cancel and agree-to-cancel go through the model. Each model result comes back
 * through an @LiveDataMatch method whose name equals the key the model posts under, so renaming
 * either side breaks the link. A successful list query fills the view, and each successful change
 * starts a fresh refresh so rows show the server's current state.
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
import kotlinx.android.synthetic.main.fragment_page_e.*

class PageEFragment : BaseFragment<OfflineModel>() {
    override fun getLayout(): Int {
        return R.layout.fragment_page_e
    }

    override fun initData() {

    }


    override fun bindView(view: View, bundle: Bundle?) {
        // The adapter branches on the displayed action text, so a label with no branch here does
        // nothing when tapped.
        swipeRefreshMoreLayout.setAdapter(
            OfflineAdapter({ type, orderId, truckNum, orderTenderId ->
                when (type) {
                    "在途跟踪","查看轨迹"->{
                        // Context is null once the fragment is detached, and the tracking screen
                        // is then skipped.
                        context?.let { WaybillTrackingActivityNew.startUI(it,orderId,truckNum,"1") }
                    }
                    "删除"->{
                        getViewModel(OfflineModel::class.java).deleteOrder(DeleteOrderReq(orderId))
                    }
                    "选择承运方"->{
                        // Only orderId is filled in, so the chooser gets an otherwise default list
                        // item.
                        var resp=DeliverMyOrderListData()
                        resp.orderId=orderId
                        OfflineDeliverChooseActivity.start(this,resp,10000)
                    }
                    "同意取消运单"->{
                        getViewModel(OfflineModel::class.java).agreeCancelOrderTender(AgreeCancelOrderTenderReq(orderId))
                    }
                    "再来一单"->{
                        // Opens the draft editor in the republish state, seeded from this order
                        // and its tender id.
                        DeliverDraftsEditActivityV2.start(
                            this,
                            JumpNewGoodsData(
                                orderId,
                                orderTenderId.toString(),
                                JumpNewGoodsData.PageState.重新发布,
                                "0"
                            ), "编辑货源",50
                        )
                    }
                    "取消"->{
                        getViewModel(OfflineModel::class.java).cancleOrder(CancleOrderReq(orderId))
                    }
                }
            }),
            true
        )
        swipeRefreshMoreLayout.addItemDecorationSize(20)
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(activity))
        // The layout passes in the page number it wants, and each one becomes a list query.
        swipeRefreshMoreLayout.setOnLoadListener2 { nowPage -> getListData(nowPage) }
        swipeRefreshMoreLayout.addOnItemChildClickListener { adapter, view, position ->

        }
        swipeRefreshMoreLayout.addOnItemListener { adapter, view, position ->
            var resp=adapter.data[position] as OfflineResp
            // A row tap opens the detail screen for that row's order, reading the row as
            // OfflineResp.
            OfflineWaybillDetailActivity.start(this,resp.orderId,10000)
        }
        // Starts the first load as soon as the view is bound, since initData does nothing.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun getListData(nowPage: Int) {
        var req= OfflineReq()
        req.nowPage=nowPage
        // This page always asks for query type 4, while pageSize keeps its default of 10 and title
        // stays empty.
        req.queryType=4;
        getViewModel(OfflineModel::class.java).queryOfflineListData(req)
    }

    @LiveDataMatch
    fun onQueryOfflineListDataSuccess(data: PageList<OfflineResp>) {
        // Passes the returned page to the layout's refresh-complete handler.
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun cancleOrderSuccess(data: ResultData) {
        // Refreshes the list after a cancel so the changed row shows its new state.
        swipeRefreshMoreLayout.onAutoRefresh()
    }
    @LiveDataMatch
    fun deleteOrderSuccess(data: ResultData) {
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun agreeCancelOrderTenderSuccess(data: ResultData) {
        // Same refresh after agreeing to a cancellation, the last of the three change results.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

}
