/*
 * Shows a paged, pull-to-refresh list of containers of one type, chosen when the fragment is
 * created. Each page load builds a ReqDeliverContainerList and asks the view model to query it.
 * onQuerySuccess is matched to that query by its tag and hands the page to the refresh layout. A
 * successful add-container event on the bus triggers a fresh refresh.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.fragment

import android.os.Bundle
import android.view.View
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.container.adapter.DeliverContainerListAdapter
import com.zalravo.cargo_owner.deliver.addorder.container.model.DeliverContainerListModel
import com.zalravo.cargo_owner.deliver.addorder.container.req.ReqDeliverContainerList
import com.zalravo.cargo_owner.deliver.addorder.container.req.RspDeliverContainerList
import com.zalravo.cargo_owner.deliver.addorder.container.req.RxBusAddContainer
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * 集装箱列表
 */
class DeliverContainerListFragment : BaseFragment<DeliverContainerListModel>() {
    /**
     * The type is read lazily from the arguments that instanceFragment writes. It falls back to
     * CONTAINER_TYPE_V1 when there are no arguments.
     */
    private val containerType by lazy {
        arguments?.getInt(CONTAINER_TYPE) ?: CONTAINER_TYPE_V1
    }
    private val mAdapter = DeliverContainerListAdapter()

    override fun getLayout(): Int {
        return R.layout.deliver_container_list_fragment
    }

    override fun bindView(v: View, bundle: Bundle?) {
        view!!.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver).run {
            addItemDecorationSize(ResUtil.dp2px(8F))
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            // Each load, whether a refresh or the next page, requests 10 items for the given page
            // with an empty first field. The type is sent as its integer text, for example "1" for
            // CONTAINER_TYPE_V2.
            setOnLoadListener2 { page ->
                val req = ReqDeliverContainerList("", containerType.toString(), page, 10)
                getViewModel()?.queryList(req)
            }
            // Starts the first load as soon as the view is bound, so the list fills without user
            // action.
            onAutoRefresh()
        }
    }


    override fun initData() {
    }

    @LiveDataMatch(tag = "集装箱列表查询接口")
    fun onQuerySuccess(mData: PageList<RspDeliverContainerList>?) {
        mData?.let {
            view!!.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver).onRefreshCompale(it)
        }
        if (mData == null) {
            view!!.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver).onLoadMoreFail()
        }
    }

    @RxBusEvent(from = "新增集装箱成功")
    fun onAddContainerSuccess(mData: RxBusAddContainer) {
        // Only a successful add reloads the list from the first page. A failed add leaves the
        // current rows in place.
        if (mData.success) {
            view!!.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver).onAutoRefresh()
        }
    }

    companion object {
        const val CONTAINER_TYPE_V1 = 0
        const val CONTAINER_TYPE_V2 = 1
        const val CONTAINER_TYPE = "container_type"

        @JvmStatic
        fun instanceFragment(type: Int): DeliverContainerListFragment {
            val fragmentList = DeliverContainerListFragment()
            val bundle = Bundle()
            bundle.putInt(CONTAINER_TYPE, type)
            fragmentList.arguments = bundle
            return fragmentList
        }
    }
}
