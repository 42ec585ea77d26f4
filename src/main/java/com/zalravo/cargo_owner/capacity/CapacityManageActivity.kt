/*
 * Lists vehicle configuration entries page by page, lets the user filter them by plate number and
 * switch each entry's state, and reloads the list after an add. The pull-to-refresh layout asks
 * for each page through CapacityManageModel.queryList, and the result comes back through
 * onQueryListSuccess. A search, a successful add event or the first bind all restart that cycle
 * with onAutoRefresh. initData hands the screen to the React Native activity and finishes this
 * one.
 */
package com.zalravo.cargo_owner.capacity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.capacity.adapter.CapacityManageAdapter
import com.zalravo.cargo_owner.capacity.model.CapacityManageModel
import com.zalravo.cargo_owner.capacity.req.ReqQueryConsignorSpecifyVehicleConfigList
import com.zalravo.cargo_owner.capacity.req.ReqUpdateConsignorSpecifyVehicleConfigState
import com.zalravo.cargo_owner.capacity.req.RspQueryConsignorSpecifyVehicleConfigList
import com.zalravo.cargo_owner.capacity.req.RxBusAddConsignorEvent
import com.zalravo.cargo_owner.libcomm.widget.SearchLayout
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.rn.ReactNativeMainActivity
import kotlinx.android.synthetic.main.capacity_manage_activty.*

class CapacityManageActivity : BaseActivity<BaseViewModel>() {

    val mAdapter = CapacityManageAdapter()

    override fun getLayout(): Int {
        return R.layout.capacity_manage_activty
    }

    override fun bindView(bundle: Bundle?) {
        // The toolbar's right button opens the add screen, and a successful add is picked up again
        // here through onAddSuccess.
        appToolbar.setRightOnClickListener {
            CapacityAddActivity.jumpPage(this)
        }
        searchLayout.setListener(object : SearchLayout.SearchListener {
            // The search text passed in is not used here; the refresh reads it again from
            // searchLayout in the load listener.
            override fun onSearch(content: String) {
                swipeRefreshMoreLayout.onAutoRefresh()
            }

        })
        swipeRefreshMoreLayout.setAdapter(mAdapter, true)
        swipeRefreshMoreLayout.setLayoutManager(LinearLayoutManager(this))
        swipeRefreshMoreLayout.addOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.ivCheck -> {
                    // Sends the flipped state ("1" becomes "0", any other value becomes "1") and
                    // changes the local item only once the server accepts it, so a rejected
                    // request leaves the row as it was. The callback is moved to the main thread
                    // because adapter notifications must be made there.
                    getViewModel(CapacityManageModel::class.java).updateConsignorSpecifyVehicleConfigState(ReqUpdateConsignorSpecifyVehicleConfigState(configId = item.configId, configState = if ("1" == item.configState) "0" else "1")) {
                        runOnUiThread {
                            item.configState = if ("1" == item.configState) "0" else "1"
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
        // index is the page the layout asks for; an empty search box is sent as a null plate
        // number rather than an empty string.
        swipeRefreshMoreLayout.setOnLoadListener2 { index ->
            getViewModel(CapacityManageModel::class.java).queryList(ReqQueryConsignorSpecifyVehicleConfigList(nowPage = index, plateNumber = searchLayout.getEditContent().ifEmpty { null }))
        }
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun initData() {
        // The page is shown by the React Native screen instead
        ReactNativeMainActivity.start(this, "CapacityManageActivity")
        finish()
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<RspQueryConsignorSpecifyVehicleConfigList>?) {
        // The model posts null both when the server rejects the query and when the call fails, so
        // either case ends the load as failed.
        if (AnyUtil.isNull(data)) {
            swipeRefreshMoreLayout.onLoadMoreFail()
        } else {
            swipeRefreshMoreLayout.onRefreshCompale(data as IPageList<RspQueryConsignorSpecifyVehicleConfigList>)
        }
    }

    @RxBusEvent(from = "新增")
    fun onAddSuccess(data: RxBusAddConsignorEvent) {
        // Only an add event marked successful triggers a reload.
        if (data.success) {
            swipeRefreshMoreLayout.onAutoRefresh()
        }
    }

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, CapacityManageActivity::class.java)
            context?.startActivity(intent)
        }

    }
}
