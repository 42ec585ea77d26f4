/*
 * Shows the consignor's orders awaiting confirmation in a paged pull-to-refresh list. It asks the
 * view model for pages with the status argument "0" and the current sort value, and receives
 * results through the methods marked @LiveDataMatch. Tapping a row's child views opens the waybill
 * detail, copies the order id, requests receipt pictures, or opens the confirm or reject screen
 * for that one order. When either screen returns RESULT_OK, the list reloads, and a sort header
 * can be added once above a non-empty list.
 */
package com.zalravo.cargo_owner.order.consignor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.adapter.OrderConsignorConfirmAdapter1UnConfirm
import com.zalravo.cargo_owner.order.consignor.model.OrderConsignorConfirmFragmentModel
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.cargo_owner.order.consignor.req.RspQueryDeliverOrderPicForMobile
import com.zalravo.cargo_owner.order.consignor.widget.OrderConsignorUnConfirmSortView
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

/**
 * 货主确认
 *未确认
 */
open class OrderConsignorConfirmFragment1UnConfirm :
    BaseFragment<OrderConsignorConfirmFragmentModel>() {

    private val mAdapter = OrderConsignorConfirmAdapter1UnConfirm()
    /**
     * The sort value sent with every list request starts at "0". Only the header's listener
     * changes it, and later requests read the new value.
     */
    private var mSort: String = "0"

    override fun getLayout(): Int {
        return R.layout.order_consignor_confirm_fragment_1_unconfirm
    }

    override fun bindView(view: View, bundle: Bundle?) {
        val emptyView = CommEmptyView.creatorDef(context)
        // Refresh and load-more send the same request with the page number that the layout
        // supplies, so paging is tracked by SwipeRefreshMoreLayout rather than by this fragment.
        getView()!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more).run {
            setAdapter(mAdapter, true)
            setEmptyView(emptyView)
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemListener(onItemClickListener)
            setOnLoadListener(object : OnLoadingListener {
                override fun onRefreshUI(nowPage: Int) {
                    viewModel?.getListInfo("0",nowPage,mSort)
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    viewModel?.getListInfo("0",nowPage,mSort)
                }
            })
        }
    }

    /**
     * This starts the layout's auto refresh. The request itself comes from the OnLoadingListener
     * registered in bindView.
     */
    override fun initData() {
        getView()!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more).run {
            onAutoRefresh()
        }
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position)
            // Positions whose item is not an order row are ignored, so each branch below can read
            // orderId directly.
            if (item !is Rsp1QueryConsignorOrderStateOfMobile) return
            when (view.id) {
                R.id.tv_order_id -> {
                    // 查看运单详情
                    WaybillDetailStatueActivity.start(context, item.orderId)
                }
                R.id.tv_order_copy -> {
                    // copyText returns a Boolean, which picks either the success toast or the
                    // failure toast.
                    CommUtils.copyText(context, "运单号", item.orderId).run {
                        showToast(if (this) "复制成功" else "复制失败")
                    }
                }
                R.id.tv_look -> {//查看上传的回单
                    // The pictures arrive later through onGetPicture, which opens the preview.
                    viewModel?.getPicture(item.orderId)
                }
                R.id.tv_confirm -> {
                    // The preview screen takes a list, so the single row is wrapped. A RESULT_OK
                    // return under REQUEST_COMMIT reloads the list.
                    OrderConsignorConfirmPreviewActivity.start(
                        this@OrderConsignorConfirmFragment1UnConfirm,
                        listOf(item),
                        REQUEST_COMMIT
                    )
                }
                R.id.tv_reject -> {//拒绝
                    OrderConsignorConfirmRejectActivity.start(
                        this@OrderConsignorConfirmFragment1UnConfirm,
                        item,
                        REQUEST_REJECT
                    )
                }
            }

        }

    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)

    }

    /**
     * Only RESULT_OK returns from the confirm or reject screens cause a reload. Any other result
     * code leaves the list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_COMMIT,
                REQUEST_REJECT,
                -> {
                    this.refresh()
                }
            }
        }
    }

    /**
     * While isFirstLoad is true nothing happens here. Otherwise initData starts the auto refresh
     * again.
     */
    override fun refresh() {
        if (!isFirstLoad) {
            initData()
        }
    }

    @LiveDataMatch
    fun onGetListInfo(data: PageList<Rsp1QueryConsignorOrderStateOfMobile>?) {
        // The page, which may be null, is handed to the layout before the header check, so
        // mAdapter.data already includes it.
        getView()!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more).run {
            onRefreshCompale(data)
        }
        val listHeader =
            StringUtils.getChildPermission(SubUserAuthUtils.get().sgoSendGoodOk).isEmpty()
        // The header is added only when rows exist and the permission lookup returns an empty
        // result. The headerLayoutCount check stops later pages from adding a second header: the
        // first page with rows adds one, and page two sees a count of 1 and skips.
        if (mAdapter.data.isNotEmpty() && listHeader) {
            context?.run {
                if (mAdapter.headerLayoutCount == 0) {
                    val header = OrderConsignorUnConfirmSortView(this).apply {
                        setSort(mSort)
                        setListener {
                            // Choosing the sort that is already active does nothing. A new value
                            // is stored, and the layout is put into its refreshing state, so a
                            // request from onRefreshUI uses the new mSort.
                            if (mSort != it) {
                                mSort = it
                                getView()!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more).run {
                                    setRefreshing(true)
                                }
                            }
                        }
                    }
                    mAdapter.addHeaderView(header)
                }
            }
        }
    }

    @LiveDataMatch
    fun onGetPicture(pageList: PageList<RspQueryDeliverOrderPicForMobile>?) {
        // A null page or an empty rootArray opens nothing. Otherwise each imageUrl is turned into
        // an image address by HttpConfig.getUrlImage, and the preview opens at index 0.
        val rootArray = pageList?.rootArray
        if (rootArray != null && rootArray.size > 0) {
            val imageArr = ArrayList<EImage>(rootArray.size)
            rootArray.forEach { it ->
                val eImage = EImage()
                eImage.netUrl = HttpConfig.getUrlImage(it.imageUrl)
                imageArr.add(eImage)
            }
            ImagePreviewActivity.start(this, imageArr, 0)
        }
    }

    companion object {
        /**
         * These request codes are checked in onActivityResult, and both lead to the same refresh.
         */
        private const val REQUEST_COMMIT = 50
        private const val REQUEST_REJECT = 51

        @JvmStatic
        fun newInstance(context: Context): OrderConsignorConfirmFragment1UnConfirm {
            val bundle = Bundle()
            return instantiate(
                context,
                OrderConsignorConfirmFragment1UnConfirm::class.java.name,
                bundle
            ) as OrderConsignorConfirmFragment1UnConfirm
        }
    }
}
