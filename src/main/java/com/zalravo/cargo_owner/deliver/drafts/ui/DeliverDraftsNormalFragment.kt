/*
 * Shows one tab of draft waybills in the shipment drafts box: it lists drafts page by page, lets
 * the user select rows for batch deletion, and deletes, republishes or edits single drafts. Data
 * comes from DeliverDraftsNormalModel; its query and delete results come back into the
 * LiveDataMatch methods, which reset the selection and refresh the SwipeRefreshMoreLayout.
 * Selection state lives in DeliverDraftsAdapter, and updateSelectAllState must run after each
 * change so the header checkbox matches it. comeType 4 is the search mode: it loads nothing on its
 * own and waits for search events, which set mTitle, the keyword that every page query sends.
 */
package com.zalravo.cargo_owner.deliver.drafts.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.cargo_owner.deliver.bean.isNilOrder
import com.zalravo.cargo_owner.deliver.drafts.adapter.DeliverDraftsAdapter
import com.zalravo.cargo_owner.deliver.drafts.dialog.DeliverDraftsBatchDeleteConfirmDialog
import com.zalravo.cargo_owner.deliver.drafts.event.EventDraftsRefresh
import com.zalravo.cargo_owner.deliver.drafts.event.EventDraftsSearch
import com.zalravo.cargo_owner.deliver.drafts.model.DeliverDraftsNormalModel
import com.zalravo.cargo_owner.libcomm.utils.ChildPermission
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * @Describe 发货管理-草稿箱 普通运单
 */
class DeliverDraftsNormalFragment : BaseFragment<DeliverDraftsNormalModel>() {

    /**
     * The two request codes let onActivityResult tell a return from the edit screen apart from a
     * return from the republish screen.
     */
    companion object {
        private const val EXTRA_COME_TYPE = "extra_come_type"
        private const val REQUEST_EDIT = 50
        private const val REQUEST_REPUBLISH = 51

        /**
         * comeType goes into the arguments bundle, so it is restored with the fragment; left out,
         * it is 0.
         */
        @JvmStatic
        @JvmOverloads
        fun instance(context: Context, comeType: Int = 0): DeliverDraftsNormalFragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_COME_TYPE, comeType)
            val fragment = DeliverDraftsNormalFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Besides the rows, the adapter holds the set of selected order ids that the header and batch
     * delete read.
     */
    private val mAdapter = DeliverDraftsAdapter()
    /**
     * Read lazily from the arguments; with no arguments the type falls back to 0, a normal
     * refreshing tab.
     */
    private val eComeType: Int by lazy { arguments?.getInt(EXTRA_COME_TYPE, 0) ?: 0 }
    /**
     * Search keyword for queryList; it stays empty unless a search event sets it.
     */
    private var mTitle = ""

    override fun getLayout() =R.layout.deliver_drafts_child_normal_fragment

    override fun bindView(view: View, bundle: Bundle?) {
        // Runs before the adapter is attached, so the header checkbox first shows the empty
        // adapter's select-all state.
        initSelectHeader()
        val mRecyclerView = requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal)
        mRecyclerView.addItemDecorationSize(ResUtil.dp2px(7f))
        mRecyclerView.setAdapter(mAdapter, true)
        mRecyclerView.emptyView = CommEmptyView.creatorDef(mRecyclerView.context)
        mRecyclerView.addOnItemListener(onItemClickListener)
        // Each page request, first or next, sends the current mTitle, so a search keeps its filter
        // while paging.
        mRecyclerView.setOnLoadListener2 { pageIndex: Int ->
            viewModel?.queryList(pageIndex, mTitle)
        }
    }

    /**
     * Only comeType 4 skips the automatic refresh; 0 to 3 and any other value, say 7, reach
     * onAutoRefresh in the first or last branch.
     */
    override fun initData() {
        if (eComeType == 0 ||
                eComeType == 1 ||
                eComeType == 2 ||
                eComeType == 3
        ) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal).onAutoRefresh()
        } else if (eComeType == 4) {
            // 搜索
        } else {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal).onAutoRefresh()
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit or republish leaves the list as it is; only RESULT_OK on one of the two
        // codes reloads it.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_EDIT || requestCode == REQUEST_REPUBLISH)) {
            initData()
        }
    }

    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            // The item is type-checked because the base adapter hands back an untyped row.
            val item = adapter.getItem(position)
            if (item is DeliverMyOrderListData) {
                when (view.id) {
                    R.id.img_select -> {
                        // Selection is keyed by orderId, not by position, so it does not depend on
                        // the row index.
                        mAdapter.toggleSelect(item.orderId)
                        updateSelectAllState()
                    }
                    R.id.btn_delete -> {
                        //草稿箱-删除
                        ZStatistics.onViewClick("fhycgx", "fhycgx_sc", "orderid", item.orderId)
                        // A non-empty message means the button is not allowed; it is shown and the
                        // branch returns. The statistics click above is still recorded.
                        val message = ChildPermission.checkButtonPermission("草稿箱-删除")
                        if (!TextUtils.isEmpty(message)) {
                            showDialogToast(message)
                            return
                        }
                        //点击删除 删除这个运单
                        showDialog(DialogBuilder()
                                .setTitle("提示")
                                .setMessage("确定删除吗?")
                                .setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                                    di.dismiss()
                                    // The dialog is dismissed before the request; a successful
                                    // delete comes back through onDeleteNormalDraftsSuccess, which
                                    // reloads the list.
                                    viewModel?.deleteConsignorOrder(item.orderId)
                                }
                        )
                    }
                    R.id.btn_commit -> {
                        //草稿箱-发布
                        ZStatistics.onViewClick("fhycgx", "fhycgx_fb", "orderid", item.orderId)
                        val message = ChildPermission.checkButtonPermission("草稿箱-编辑发布")
                        if (!TextUtils.isEmpty(message)) {
                            showDialogToast(message)
                            return
                        }
                        // The republish screen opens from the checkUserIsFreeze callback and
                        // passes no delete flag, so the default of JumpNewGoodsData applies.
                        viewModel?.checkUserIsFreeze {
                            DeliverDraftsEditActivity.start(
                                    this@DeliverDraftsNormalFragment,
                                    JumpNewGoodsData(
                                            item.orderId,
                                            item.specifyFlag,
                                            JumpNewGoodsData.PageState.编辑,
                                            "0",
                                            item.businessSource
                                    ),
                                    "发布货源",
                                    REQUEST_REPUBLISH,
                                    item.isNilOrder()
                            )
                        }
                    }
                    R.id.btn_edit -> {
                        //草稿箱-编辑发布
                        ZStatistics.onViewClick(
                                "fhycgx"
                                , "fhycgx_bj"
                                , "orderid", item.orderId)
                        val message = ChildPermission.checkButtonPermission("草稿箱-编辑发布")
                        if (!TextUtils.isEmpty(message)) {
                            showDialogToast(message)
                            return
                        }
                        // The user's choice becomes the flag for the edit screen: OK passes "1" to
                        // delete the draft after publishing, cancel passes "0" to keep it.
                        showDialog(DialogBuilder()
                                .setTitle("提示")
                                .setMessage("当运单从草稿箱发布成功后，该草稿是否立即删除？")
                                .setOKText("删除")
                                .setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                                    di.dismiss()
                                    toNormalFragment(item, "1")
                                }
                                .setCancelText("不删除")
                                .setCancelListener { di: DialogBuilder.DialogInterface, _: Int ->
                                    di.dismiss()
                                    toNormalFragment(item, "0")
                                }
                        )
                    }
                }
            }
        }
    }

    private fun initSelectHeader() {
        // Safe calls let a layout without the selection header work; the icon and its label both
        // toggle.
        requireView().findViewById<ImageView>(R.id.img_select_all)?.setOnClickListener {
            toggleSelectAll()
        }
        requireView().findViewById<TextView>(R.id.tv_select_all)?.setOnClickListener {
            toggleSelectAll()
        }
        requireView().findViewById<TextView>(R.id.tv_delete_selected)?.setOnClickListener {
            onDeleteSelectedClick()
        }
        updateSelectAllState()
    }

    private fun toggleSelectAll() {
        // Acts as a switch: when every row is selected it clears all, otherwise it selects all,
        // even if only some were selected.
        if (mAdapter.isAllSelected()) {
            mAdapter.unselectAll()
        } else {
            mAdapter.selectAll()
        }
        updateSelectAllState()
    }

    private fun updateSelectAllState() {
        requireView().findViewById<ImageView>(R.id.img_select_all)?.isSelected = mAdapter.isAllSelected()
    }

    private fun onDeleteSelectedClick() {
        // The ids are read before the confirm dialog opens, so the delete request carries the
        // selection as it was at this click.
        val orderIds = mAdapter.getSelectedOrderIds()
        if (orderIds.isEmpty()) {
            showDialogToast("请选择运单")
            return
        }
        // The dialog is given the count of selected ids and runs the batch delete only from its
        // callback.
        DeliverDraftsBatchDeleteConfirmDialog(orderIds.size) {
            viewModel?.deleteBatchConsignorOrder(orderIds)
        }.show(this)
    }

    /**
     * 跳转普通货源发布页面
     */
    private fun toNormalFragment(item: DeliverMyOrderListData, isDelete: String = "0") {
        // Same route as republish, but with REQUEST_EDIT and the isDelete flag, so the result
        // triggers a reload through onActivityResult.
        viewModel?.checkUserIsFreeze {
            DeliverDraftsEditActivity.start(
                    this@DeliverDraftsNormalFragment,
                    JumpNewGoodsData(
                            item.orderId,
                            item.specifyFlag,
                            JumpNewGoodsData.PageState.编辑,
                            "0",
                            item.businessSource,
                            isDelete
                    ),
                    "编辑货源",
                    REQUEST_EDIT,
                    item.isNilOrder()
            )
        }
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<DeliverMyOrderListData>) {
        // The selection is cleared on every page result, load-more included, so ids of rows no
        // longer shown cannot stay selected.
        mAdapter.clearSelection()
        updateSelectAllState()
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal)?.onRefreshCompale(data)
        // If no rows are left after the page is applied, a new default empty view is attached.
        if (mAdapter.data.isEmpty()) {
            mAdapter.emptyView = CommEmptyView.creatorDef(context)
        }
    }

    @LiveDataMatch
    fun onDeleteNormalDraftsSuccess() {
        // The deleted rows may have been selected, so the selection is reset before the list
        // reloads from the first page.
        mAdapter.clearSelection()
        updateSelectAllState()
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal)?.onAutoRefresh()
    }

    @RxBusEvent(from = "草稿箱刷新")
    fun onEventDraftsRefresh(data: EventDraftsRefresh) {
        // A refresh event reaches only the tab whose comeType matches; the search tab ignores it
        // even when the types match.
        if (data.comeType == eComeType && eComeType != 4) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal)?.onAutoRefresh()
        }
    }

    @RxBusEvent(from = "草稿搜索界面 ，点击 搜索")
    fun onEventDraftsSearch(data: EventDraftsSearch) {
        // Search events are handled only by the comeType 4 fragment.
        if (eComeType != 4) return
        if (data.isClear) {
            // On clear, the empty view's children are removed, the keyword and selection are reset
            // and the data set to null, which leaves a blank list instead of the default empty
            // hint.
            val emptyView = mAdapter.emptyView
            if (emptyView is ViewGroup) {
                emptyView.removeAllViews()
            }
            mTitle = ""
            mAdapter.clearSelection()
            updateSelectAllState()
            mAdapter.setNewData(null)
        } else {
            // The new keyword is stored before the refresh, so the first page query already
            // filters by it.
            mTitle = data.searchKey
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal)?.onAutoRefresh()
        }
    }
}
