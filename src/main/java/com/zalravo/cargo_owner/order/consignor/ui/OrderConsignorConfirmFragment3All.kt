/*
 * Shows the same paged, pull-to-refresh order list as OrderConsignorConfirmFragment2Confirmed, but
 * asks the view model for pages with an empty string as the first argument. bindView wires the
 * adapter, empty view, spacing, row listener and load listener into the SwipeRefreshMoreLayout.
 * initData triggers loading through that layout, and page results return through onGetListInfo.
 * Row buttons copy the order id, open the waybill detail or request pictures, whose result
 * onGetPicture turns into an image preview.
 */
package com.zalravo.cargo_owner.order.consignor.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.adapter.OrderConsignorConfirmAdapter3All
import com.zalravo.cargo_owner.order.consignor.model.OrderConsignorConfirmFragmentModel
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.cargo_owner.order.consignor.req.RspQueryDeliverOrderPicForMobile
import com.zalravo.cargo_owner.order.detail.WaybillDetailStatueActivity
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class OrderConsignorConfirmFragment3All : BaseFragment<OrderConsignorConfirmFragmentModel>() {


    companion object {
        /**
         * Creates the fragment by class name with an empty Bundle; the cast is sound because that
         * name is this class.
         */
        fun newInstance(context: Context): OrderConsignorConfirmFragment3All {
            val bundle: Bundle = Bundle()
            val targetFragment: Fragment = Fragment.instantiate(context, OrderConsignorConfirmFragment3All::class.java.name, bundle)
            return targetFragment as OrderConsignorConfirmFragment3All
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_common_fragment
    }

    /**
     * Created with the fragment and given to the refresh layout once in bindView.
     */
    private val mAdapter = OrderConsignorConfirmAdapter3All()

    override fun bindView(view: View, bundle: Bundle?) {

        val emptyView = CommEmptyView.creatorDef(context)

        // requireView() throws IllegalStateException when no view exists, so this must run after
        // the layout has been inflated.
        val refreshLayout = requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        refreshLayout.setAdapter(mAdapter, true)
        refreshLayout.setEmptyView(emptyView)
        refreshLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        refreshLayout.addOnItemListener(onItemClickListener)
        // Both callbacks issue the identical request, with the layout deciding nowPage for a fresh
        // load or the next page.
        refreshLayout.setOnLoadListener(object : OnLoadingListener {
            override fun onRefreshUI(nowPage: Int) {
                // The empty first argument is the only difference from the "1" used by
                // OrderConsignorConfirmFragment2Confirmed.
                viewModel?.getListInfo("", nowPage)
            }

            override fun onLoadMoreUI(nowPage: Int) {
                viewModel?.getListInfo("", nowPage)
            }
        })
    }

    override fun initData() {
        UtilLog.e(TAG, "initData")
        val refreshLayout = requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        // The listener set in bindView is what turns this into a getListInfo call on the view
        // model.
        refreshLayout.onAutoRefresh()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
        }
    }

    override fun refresh() {
        // Skips reloading while isFirstLoad() is true, so external refresh calls only take effect
        // once that check turns false.
        if (isFirstLoad()) {
            return
        }
        this.initData()
    }


    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position)
            if (item is Rsp1QueryConsignorOrderStateOfMobile) {

            }

        }

        // Only rows whose item is a Rsp1QueryConsignorOrderStateOfMobile react; a null or other
        // item is ignored.
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position)
            if (item is Rsp1QueryConsignorOrderStateOfMobile) {
                when (view.id) {
                    R.id.tv_order_copy -> {
                        // The toast chosen reflects the Boolean returned by copyText.
                        val copyText = CommUtils.copyText(context, "运单号", item.orderId)
                        showToast(if (copyText) "复制成功" else "复制失败")
                    }
                    R.id.tv_order_id -> {
                        // 运单详情
                        WaybillDetailStatueActivity.start(context, item.orderId)
                    }
                    R.id.tv_look -> {
                        // Fires the picture request; the result comes back separately in
                        // onGetPicture.
                        viewModel?.getPicture(item.orderId)
                    }
                }
            }
        }
    }

    /**
     * Passes each received PageList straight to the refresh layout, which feeds the adapter it was
     * bound to.
     */
    @LiveDataMatch
    fun onGetListInfo(data: PageList<Rsp1QueryConsignorOrderStateOfMobile>) {
        val refreshLayout = requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        refreshLayout.onRefreshCompale(data)
    }

    /**
     * Nothing opens for null data or no pictures; otherwise every imageUrl is expanded through
     * HttpConfig.getUrlImage into an EImage, e.g. two pictures give a two-item list and the
     * preview starts at the first.
     */
    @LiveDataMatch
    fun onGetPicture(data: PageList<RspQueryDeliverOrderPicForMobile>?) {
        val rootArray = data?.getRootArray()
        if (rootArray?.isNotEmpty() == true) {
            val arrayList = ArrayList<EImage>(rootArray.size)
            rootArray.forEach {
                val img = EImage()
                img.netUrl = HttpConfig.getUrlImage(it.imageUrl)
                arrayList.add(img)
            }
            ImagePreviewActivity.start(this, arrayList, 0)
        }
    }

}
