/*
 * Shows the same offline-order list as PageAFragment, but requests it from OfflineModel with
 * queryType 1. Row actions either open the editor, the carrier chooser or tracking, or send
 * delete, cancel and agree-to-cancel requests. The matching success handlers reload the list.
 * Unlike PageAFragment, it does not override onActivityResult, so results from the screens it
 * opens with request codes trigger no reload here.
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
import kotlinx.android.synthetic.main.fragment_page_b.*

class PageBFragment : BaseFragment<OfflineModel>() {
    override fun getLayout(): Int = R.layout.fragment_page_b

    override fun initData() {

    }

    // Setup order matters: the adapter, spacing, empty view and load listener are registered
    // before the closing onAutoRefresh.
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // The label names the action; the fourth value is only used by the republish branch, as a
        // string.
        swipeRefreshMoreLayout.setAdapter(OfflineAdapter { type, orderId, truckNo, any ->
            when (type) {
                "再来一单" -> {
                    // Opens the draft editor in republish mode for this order with request code
                    // 50.
                    DeliverDraftsEditActivityV2.start(this,JumpNewGoodsData(orderId, any.toString(),pageState = JumpNewGoodsData.PageState.重新发布),"编辑货源", requestCode = 50)
                }
                "选择承运方" -> {
                    // The order id goes into a DeliverMyOrderListData because that is what the
                    // carrier chooser accepts.
                    DeliverMyOrderListData().apply {
                        this.orderId =orderId
                        OfflineDeliverChooseActivity.start(this@PageBFragment,this,requestCode = 10000)
                    }
                }
                "在途跟踪"-> {
                    // Both tracking labels open the same screen with the same arguments, and only
                    // when context is non-null, that is, while attached.
                    context?.let {
                        WaybillTrackingActivityNew.startUI(it, orderId, truckNo, "1")
                    }
                }
                "查看轨迹"-> {
                    context?.let {
                        WaybillTrackingActivityNew.startUI(it, orderId, truckNo, "1")
                    }
                }
                "删除"-> {
                    // These three branches only issue requests; the reload comes from the success
                    // handlers.
                    getViewModel(OfflineModel::class.java).deleteOrder(DeleteOrderReq(orderId))
                }
                "取消"-> {
                    getViewModel(OfflineModel::class.java).cancleOrder(CancleOrderReq(orderId))
                }
                "同意取消运单"->{
                    getViewModel(OfflineModel::class.java).agreeCancelOrderTender(AgreeCancelOrderTenderReq(orderId))
                }
            }
        }, true)
        swipeRefreshMoreLayout.addItemDecorationSize(20)
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(activity))
        // The list supplies the page number to fetch.
        swipeRefreshMoreLayout.setOnLoadListener2 { getListData(it) }
        swipeRefreshMoreLayout.addOnItemChildClickListener { adapter, view, position ->
        }
        // Rows are cast to OfflineResp and their orderId opens the detail screen with code 10000.
        swipeRefreshMoreLayout.addOnItemListener{adapter,view,position->
            val dataPosition = adapter.data[position] as OfflineResp
            OfflineWaybillDetailActivity.start(this,dataPosition.orderId,10000)
        }
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun getListData(nowPage: Int) {
        getViewModel(OfflineModel::class.java).queryOfflineListData(OfflineReq().apply {
            this.nowPage = nowPage
            // queryType 1 separates this list from PageAFragment's, which uses 5 and is otherwise
            // identical.
            queryType = 1
        })
    }


    @LiveDataMatch
    fun onQueryOfflineListDataSuccess(data: PageList<OfflineResp>) {
        // Delivers the fetched page to the list layout's completion call.
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun cancleOrderSuccess(data: ResultData) {
        // Reloads on any successful cancel, delete or agree-to-cancel; the ResultData itself is
        // ignored.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun deleteOrderSuccess(data: ResultData) {
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun agreeCancelOrderTenderSuccess(data: ResultData) {
        swipeRefreshMoreLayout.onAutoRefresh()
    }
}
