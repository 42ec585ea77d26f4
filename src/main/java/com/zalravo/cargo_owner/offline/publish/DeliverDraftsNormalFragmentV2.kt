/*
 * Shows the owner's draft orders in a paged pull-to-refresh list and lets each tender-type row be
 * republished, edited or deleted. Refresh and load-more both ask the view model for a page using
 * the current keyword in mTitle, and the page comes back through onQueryDraftsListSuccess. When
 * opened with come type 4 it loads nothing until a search event supplies a keyword, while any
 * other type loads on start. Successful edits, republishes and deletes all reload by calling
 * initData again.
 */
package com.zalravo.cargo_owner.offline.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.cargo_owner.deliver.bean.DeliverMyTenderOrderListData
import com.zalravo.cargo_owner.deliver.drafts.adapter.DeliverDraftsAdapterV2
import com.zalravo.cargo_owner.deliver.drafts.event.EventDraftsSearch
import com.zalravo.cargo_owner.deliver.drafts.model.DeliverDraftsNormalModel
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.rn.R as RnR

/**
 * 草稿箱
 *    普通
 *
 */
open class DeliverDraftsNormalFragmentV2 : BaseFragment<DeliverDraftsNormalModel>() {

    companion object {
        /**
         * 编辑
         */
        const val REQUEST_EDIT = 50

        /**
         * 重新发布
         */
        const val REQUEST_REPUBLISH = 51

        /**
         * 页面标识
         */
        const val EXTRA_COME_TYPE = "extra_come_type"

        /**
         * Stores comeType in the arguments so it survives fragment re-creation and eComeType can
         * read it lazily.
         */
        @JvmStatic
        @JvmOverloads
        fun instance(context: Context, comeType: Int = 0): DeliverDraftsNormalFragmentV2 {
            return DeliverDraftsNormalFragmentV2().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_COME_TYPE, comeType)
                }
            }
        }
    }

    /**
     * Backs the list inside the refresh layout; its data decides whether the empty view is reset
     * after a page arrives.
     */
    private val mAdapter = DeliverDraftsAdapterV2()

    override fun getLayout(): Int = R.layout.deliver_drafts_child_normal_fragment_v2

    /**
     * 页面来源类型
     * 4：草稿搜索界面
     */
    private val eComeType: Int by lazy {
        // Missing arguments or a missing key both give 0, which loads on start like types 1 to 3.
        arguments?.getInt(EXTRA_COME_TYPE, 0) ?: 0
    }

    /**
     * Search keyword sent with every page query; it stays empty except in search mode, where the
     * search event sets or clears it.
     */
    private var mTitle = ""

    override fun bindView(rootView: View, bundle: Bundle?) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal).let {
            it.addItemDecorationSize(ResUtil.dp2px(7f))
            it.setAdapter(mAdapter, true)
            it.setEmptyView(CommEmptyView.creatorDef(it.context))
            // 列表点击
            it.addOnItemListener(onItemClickListener)
            // 刷新
            it.setOnLoadListener(object : OnLoadingListener {
                // Both callbacks pass through the page number the layout supplies, along with the
                // current keyword, so paging state lives in the layout and not here.
                override fun onRefreshUI(nowPage: Int) {
                    viewModel?.queryDraftsList(nowPage, mTitle)
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    viewModel?.queryDraftsList(nowPage, mTitle)
                }

            })
        }

    }


    override fun initData() {
        // Types 0 to 3 and any unknown value start an automatic refresh; type 4 waits for a search
        // event, so every reload that goes through initData does nothing in search mode.
        when (eComeType) {
            0, 1, 2, 3 -> {
                requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal)?.onAutoRefresh()
            }

            // 4
            4 -> {
                // 不主动查询数据，等待搜索事件触发
            }
            else -> {
                requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal).onAutoRefresh()
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 编辑成功后
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_EDIT || requestCode == REQUEST_REPUBLISH)) {
            // Only an OK result for either draft request code reloads; cancelling the edit screen
            // finishes without a result, so nothing reloads.
            initData()
        }
    }

    @LiveDataMatch
    open fun onQueryDraftsListSuccess(data: PageList<DeliverMyOrderListData?>?) {
        // Hands the page to the layout to complete the refresh or load-more, then resets the
        // default empty view when the adapter holds no rows.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal).onRefreshCompale(data)
        if (mAdapter.data.isEmpty()) {
            // 空界面
            mAdapter.emptyView = CommEmptyView.creatorDef(context)
        }
    }

    @LiveDataMatch
    open fun onDeleteSuccess() {
        // Reloads so that the deleted draft drops out of the list.
        initData()
    }

    /**
     * 搜索事件
     */
    @RxBusEvent(from = "草稿搜索界面 ，点击 搜索")
    open fun onEventDraftsSearch(data: EventDraftsSearch) {
        // Fragments with other come types ignore the event, so only the search page reacts to it.
        if (eComeType != 4) return
        // 清空视图
        if (data.isClear) {
            (mAdapter.emptyView as? ViewGroup)?.removeAllViews()
            // A clear request empties the empty view, the keyword and the rows without querying,
            // which leaves a blank page.
            mTitle = ""
            mAdapter.setNewData(null)
            return
        }
        mTitle = data.searchKey
        // The new keyword is stored before the refresh so that the query filters by it.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_deliver_drafts_child_normal).onAutoRefresh()
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            // Only DeliverMyTenderOrderListData rows have buttons handled here; other item types are
            // ignored.
            adapter.getItem(position)?.let { item ->
                if (item !is DeliverMyTenderOrderListData) return@let
                when (view.id) {
                    RnR.id.btn_commit -> {
                        // Republishing first checks the sub-user's common-order permission; a
                        // non-empty message is shown and stops the flow.
                        val errorMsg = StringUtils.getChildPermission(SubUserAuthUtils.get().moCommonOrder)
                        if (errorMsg.isNotEmpty()) {
                            showDialogToast(errorMsg)
                            return@let
                        }
                        // The edit screen opens from the freeze-check callback; republish uses
                        // REQUEST_REPUBLISH so onActivityResult can tell it apart from an edit,
                        // though both reload the list.
                        viewModel?.checkUserIsFreeze {
                            DeliverDraftsEditActivityV2.start(
                                this@DeliverDraftsNormalFragmentV2,
                                JumpNewGoodsData(
                                    item.orderId,
                                    item.specifyFlag,
                                    JumpNewGoodsData.PageState.编辑,
                                    "0"
                                ), "发布货源", REQUEST_REPUBLISH
                            )
                        }
                    }
                    // Editing skips the permission check and goes only through the freeze check
                    // before opening with REQUEST_EDIT.
                    R.id.btn_edit -> {
                        // 编辑
                        viewModel?.checkUserIsFreeze {
                            DeliverDraftsEditActivityV2.start(
                                this@DeliverDraftsNormalFragmentV2,
                                JumpNewGoodsData(
                                    item.orderId,
                                    item.specifyFlag,
                                    JumpNewGoodsData.PageState.编辑,
                                    "0"
                                ), "编辑货源", REQUEST_EDIT
                            )
                        }
                    }
                    R.id.btn_delete -> {
                        // 删除
                        DialogBuilder().setTitle("提示").setMessage("确定删除吗?").setOkListener { dialog, _ ->
                            dialog.dismiss()
                            // Runs only after the user confirms in the dialog; success comes back
                            // through onDeleteSuccess.
                            viewModel?.deleteConsignorOrder(item.orderId)
                        }.let { showDialog(it) }
                    }
                }
            }
        }
    }

}
