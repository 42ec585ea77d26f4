/*
 * Shows one paged, pull-to-refresh list of dispatch slip entries for the container type passed in
 * its arguments, and handles taps on each row's child views. Each load asks the view model for a
 * page of 10 using the stored type string. The annotated list callback then completes the refresh
 * or reports a failed load. Generating or regenerating a slip also goes through the view model,
 * and its callback refreshes the list and shows the returned message.
 */
package com.zalravo.cargo_owner.order.dispatch.fragment

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.dispatch.adapter.DispatchListManagerAdapter
import com.zalravo.cargo_owner.order.dispatch.model.DispatchModel
import com.zalravo.cargo_owner.order.dispatch.req.ReqQueryOrderJidongShipmentList
import com.zalravo.cargo_owner.order.dispatch.req.ReqReaddOrderJidongShipment
import com.zalravo.cargo_owner.order.dispatch.req.RspQueryOrderJidongShipmentList
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class DispatchListManagerFragment : BaseFragment<DispatchModel>() {

    companion object {
        const val CONTAINER_TYPE = "container_type"
        const val CONTAINER_TYPE_V1 = "1"//需要生成派车单
        const val CONTAINER_TYPE_V2 = "2"//已生成派车单

        @JvmStatic
        fun instanceFragment(containerType: String): DispatchListManagerFragment {
            val fragment = DispatchListManagerFragment()
            val bundle = Bundle()
            bundle.putString(CONTAINER_TYPE, containerType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val containerType: Int by lazy { arguments?.getInt(CONTAINER_TYPE) ?: 0 }
    private val mAdapter = DispatchListManagerAdapter()
    override fun getLayout() = R.layout.dispatch_manager_list_fragment

    override fun bindView(view: View, bundle: Bundle?) {
        val type = arguments?.getString(CONTAINER_TYPE)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_layout).apply {
            addItemDecorationSize(ResUtil.dp2px(8f))
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            addOnItemListener(onItemClickListener)
            // The load listener receives the page to fetch as it; each request carries the type
            // from the arguments and a page size of 10.
            setOnLoadListener2 {
                val list = ReqQueryOrderJidongShipmentList("", type, it, 10)
                viewModel?.queryList(list)
            }
            // Starts the initial refresh only after the adapter, empty view and listeners are in
            // place.
            onAutoRefresh()
        }
    }

    override fun initData() {}

    @LiveDataMatch(tag = "派车单管理列表查询接口")
    fun onQueryOrderJidongShipmentListSuccess(data: PageList<RspQueryOrderJidongShipmentList>?) {
        // A non-null page is handed to the layout through its IPageList view to complete the
        // refresh, while null goes to onLoadMoreFail.
        if (data != null) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_layout).onRefreshCompale(data as IPageList<*>)
        }
        if (data == null) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_layout).onLoadMoreFail()
        }
    }

    @LiveDataMatch(tag = "生成派车单，重新生成派车单")
    fun onqueryReaddOrderJidongShipmentSuccess(data: String?) {
        // Reloads this tab's list after a slip is generated or regenerated, so the rows and their
        // button flags come from fresh data.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_layout).onAutoRefresh()
        showToast(data ?: "")
    }

    private val onItemClickListener = object : OnItemClickListener() {
        // Whole-row taps do nothing; only the child views registered in the adapter react.
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            // The is check skips a null item or an item of any other type.
            val data = adapter.getItem(position)
            if (data is RspQueryOrderJidongShipmentList) {
                when (view.id) {
                    // Tapping either the copy icon or the order id copies orderId to the clipboard
                    // under the label 运单号 (waybill number).
                    R.id.tv_copy -> {
                        UtilTool.setCopyText(context, "运单号", data.orderId)
                        showToast("复制成功")
                    }
                    R.id.tv_order -> {
                        UtilTool.setCopyText(context, "运单号", data.orderId)
                        showToast("复制成功")
                    }
                    // Both buttons send the same request built from orderId; the adapter decides
                    // from buttonDto which of them is visible.
                    R.id.tv_one -> {
                        val shipment = ReqReaddOrderJidongShipment(data.orderId)
                        viewModel?.queryReaddOrderJidongShipment(shipment)
                    }
                    R.id.tv_two -> {
                        val shipment = ReqReaddOrderJidongShipment(data.orderId)
                        viewModel?.queryReaddOrderJidongShipment(shipment)
                    }
                }
            }
        }
    }
}
