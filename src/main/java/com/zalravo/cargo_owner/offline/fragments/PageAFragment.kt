/*
 * Shows a paged, pull-to-refresh list of offline orders that OfflineModel loads with queryType 5,
 * and turns each row's action label into either a screen launch or a model request. bindView wires
 * the adapter, spacing, empty view and load listener, then starts the first refresh. getListData
 * sends whatever page number the list asks for. A success from cancel, delete or agree-to-cancel
 * reloads the list, and so does a RESULT_OK for request code 10000.
 */
package com.zalravo.cargo_owner.offline.fragments

import android.app.Activity
import android.content.Intent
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
import kotlinx.android.synthetic.main.fragment_page_a.*

class PageAFragment : BaseFragment<OfflineModel>(){
    override fun getLayout(): Int = R.layout.fragment_page_a

    override fun initData() {

    }

    // The adapter, spacing, empty view and load listener are all registered before the closing
    // onAutoRefresh, so the first load finds them in place.
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // The callback gets an action label, the order id, a truck number and an extra value; the
        // label chooses the branch, and a label matching no branch does nothing.
        swipeRefreshMoreLayout.setAdapter(OfflineAdapter { type, orderId, truckNo , tag->
            when (type) {
                "再来一单" -> {
                    // Reopens the order in the draft editor as a republish, with the extra value
                    // passed as a string; onActivityResult acts only on 10000, so returning from
                    // here does not reload.
                    DeliverDraftsEditActivityV2.start(this,JumpNewGoodsData(orderId, tag.toString(), pageState = JumpNewGoodsData.PageState.重新发布),"编辑货源", requestCode = 50)
                }
                "选择承运方" -> {
                    // The carrier chooser takes a DeliverMyOrderListData, so the id is wrapped in
                    // one; code 10000 makes an OK result reload the list.
                    DeliverMyOrderListData().apply {
                        this.orderId =orderId
                        OfflineDeliverChooseActivity.start(this@PageAFragment,this,requestCode = 10000)
                    }
                }
                "查看轨迹"-> {
                    // context is null once the fragment is detached, so tracking opens only while
                    // attached; the next branch passes identical arguments.
                    context?.let {
                        WaybillTrackingActivityNew.startUI(it, orderId, truckNo, "1")
                    }
                }
                "在途跟踪"-> {
                    context?.let {
                        WaybillTrackingActivityNew.startUI(it, orderId, truckNo, "1")
                    }
                }
                "删除"-> {
                    // Delete, cancel and agree-to-cancel only send the request here; the list is
                    // reloaded in the matching success handlers below.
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
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(activity));
        // The list passes in the page number it wants loaded.
        swipeRefreshMoreLayout.setOnLoadListener2 { getListData(it) }
        swipeRefreshMoreLayout.addOnItemChildClickListener{adapter,view,position->
        }
        // position indexes adapter.data, whose items are cast to OfflineResp; the detail screen
        // shares request code 10000 with the carrier chooser.
        swipeRefreshMoreLayout.addOnItemListener{adapter,view,position->
            val dataPosition = adapter.data[position] as OfflineResp
            OfflineWaybillDetailActivity.start(this,dataPosition.orderId,10000)
        }
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun getListData(nowPage: Int) {
        getViewModel(OfflineModel::class.java).queryOfflineListData(OfflineReq().apply {
            this.nowPage = nowPage
            // queryType 5 is the only difference from PageBFragment's request, which sends 1.
            queryType = 5
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK from either the carrier chooser or the detail screen reloads, because both use
        // 10000; any other result leaves the list unchanged.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            swipeRefreshMoreLayout.onAutoRefresh()
        }
    }


    @LiveDataMatch
    fun onQueryOfflineListDataSuccess(data: PageList<OfflineResp>) {
        // Passes the received page to the list layout's completion call.
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun cancleOrderSuccess(data: ResultData) {
        // The ResultData is not read; any success simply reloads so the changed order shows its
        // new state.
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
