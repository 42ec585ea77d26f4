/*
 * Shows a paged list of shipment plans and lets the user add, edit or delete them. bindView wires
 * the SwipeRefreshMoreLayout to the adapter, and each page request goes to viewModel.queryList.
 * Results come back through the @LiveDataMatch methods, which complete or fail the load on the
 * layout. A successful delete, or an RxBus add/edit event flagged as successful, triggers
 * onAutoRefresh so the list reloads.
 */
package com.zalravo.cargo_owner.shipment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.shipment.adapter.ShipmentPlanAdapter
import com.zalravo.cargo_owner.shipment.model.ShipmentPlanModel
import com.zalravo.cargo_owner.shipment.req.RspShipmentPlanList
import com.zalravo.cargo_owner.shipment.req.RxShipmentAddEditSuccess
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class ShipmentPlanActivity : BaseActivity<ShipmentPlanModel>() {

    companion object {
        @JvmStatic
        fun jumpUi(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ShipmentPlanActivity::class.java
                )
            )
        }
    }

    /**
     * Created with the activity and handed to the list layout in bindView.
     */
    private val mAdapter = ShipmentPlanAdapter()
    override fun getLayout(): Int = R.layout.shipment_plan_activity

    /**
     * Left empty: the first load is started by onAutoRefresh in bindView.
     */
    override fun initData() {
    }

    override fun bindView(v: Bundle?) {
        //列表
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(this.context))
            //列表点击
            addOnItemChildClickListener { adapter, view, position ->
                when (view?.id) {
                    //编辑
                    R.id.tvEdit -> {
                        // Edit mode passes true together with the tapped plan's id.
                        val item = adapter?.getItem(position) as RspShipmentPlanList
                        ShipmentPlanAddEditActivity.jumpUi(this@ShipmentPlanActivity, true, item.id)
                    }
                    //删除
                    R.id.tvDelete -> {
                        val item = adapter?.getItem(position) as RspShipmentPlanList
                        // The result returns through onDeleteSuccess, which reloads the list.
                        viewModel?.deleteItem(item.id)
                    }
                }
            }
            // The layout supplies the page number; the outcome arrives in onQueryListSuccess or
            // onQueryListError.
            setOnLoadListener2 { page -> viewModel?.queryList(page) }
            // Runs after the load listener is set, so the first refresh already reaches queryList.
            onAutoRefresh()
        }
        findViewById<ConstraintLayout>(R.id.tvAdd).setOnClickListener {
            // Add mode passes false and an empty id, since no plan exists yet.
            ShipmentPlanAddEditActivity.jumpUi(this, false, "")
        }
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<RspShipmentPlanList>) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onQueryListError(data: String?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onLoadMoreFail()
        // A null message still shows a toast, with an empty string.
        showToast(data ?: "")
    }

    @LiveDataMatch
    fun onDeleteSuccess(data: String?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
        showToast(data ?: "")
    }

    @RxBusEvent(from = "删除 新增 修改")
    fun onRxShipmentAddEditSuccess(data: RxShipmentAddEditSuccess) {
        // Events without the success flag leave the list as it is.
        if (data.success) {
            findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
        }
    }
}
