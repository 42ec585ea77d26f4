/*
 * Shows a paged list of draft batch cargo orders and offers per-row delete, edit and republish
 * actions, along with multi-select batch deletion. bindView hooks the SwipeRefreshMoreLayout load
 * listener to viewModel.queryList with the current mTitle, and results come back through
 * onQueryListSuccess. Selection state lives in mAdapter, and updateSelectAllState copies it onto
 * the header icon after every change. Come type 4 acts as a search page: it stays empty until an
 * EventDraftsSearch sets mTitle. Every other type refreshes on start, on matching refresh events,
 * and after the edit screens return RESULT_OK.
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
import com.zalravo.cargo_owner.deliver.drafts.adapter.DeliverDraftsBatchAdapter
import com.zalravo.cargo_owner.deliver.drafts.dialog.DeliverDraftsBatchDeleteConfirmDialog
import com.zalravo.cargo_owner.deliver.drafts.event.EventDraftsRefresh
import com.zalravo.cargo_owner.deliver.drafts.event.EventDraftsSearch
import com.zalravo.cargo_owner.deliver.drafts.model.DeliverDraftsBatchModel
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItemList
import com.zalravo.cargo_owner.libcomm.utils.ChildPermission
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverDraftsBatchFragment : BaseFragment<DeliverDraftsBatchModel>(){

    companion object {
        /**
         * Argument key for the come type. It is stored in the fragment arguments so eComeType can
         * read it lazily after the fragment is recreated.
         */
        private const val EXTRA_COME_TYPE = "extra_come_type"

        /**
         * Request codes for the edit and republish screens; onActivityResult reloads the list only
         * for these two.
         */
        private const val REQUEST_EDIT = 50
        private const val REQUEST_REPUBLISH = 51

        @JvmStatic
        @JvmOverloads
        fun instance(context: Context, comeType:Int = 0) = DeliverDraftsBatchFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_COME_TYPE, comeType)
            }
        }
    }

    /**
     * The adapter holds both the loaded rows and the set of selected hugeOrderIds, so any call
     * that changes selection is followed by updateSelectAllState.
     */
    private val mAdapter:DeliverDraftsBatchAdapter = DeliverDraftsBatchAdapter()

    /**
     * Missing arguments resolve to 0, which means load immediately.
     */
    private val eComeType by lazy {
        arguments?.getInt(EXTRA_COME_TYPE, 0)?:0
    }

    /**
     * Search keyword sent with every query. It stays empty unless a type 4 search sets it.
     */
    private var mTitle:String = ""


    override fun getLayout(): Int = R.layout.deliver_drafts_child_batch_fragment

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Header listeners are set before the list exists, so the select-all icon starts from the
        // empty adapter's state.
        initSelectHeader()
        this.view!!.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).let {
            it.addItemDecorationSize(ResUtil.dp2px(7f))
            it.setAdapter(mAdapter,true)
            it.emptyView = CommEmptyView.creatorDef(it.context)
            it.addOnItemListener(onItemClickListener)
            // Every load, whether a refresh or the next page, reuses mTitle, so later pages of a
            // type 4 search keep the same keyword.
            it.setOnLoadListener2 {
                viewModel?.queryList(it,mTitle)
            }
        }
    }


    private val onItemClickListener = object :OnItemClickListener(){
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position)
            // Clicks on rows that are not RspBatchGoodsOrderItem are ignored.
            if (item !is RspBatchGoodsOrderItem) return
            when(view.id){
                R.id.img_select->{
                    mAdapter.toggleSelect(item.hugeOrderId)
                    updateSelectAllState()
                }
                R.id.btn_delete -> {
                    ZStatistics.onViewClick("fhycgx","fhycgx_sc","orderid", item.hugeOrderId)
                    // A non-empty string from the permission check is the reason the action is
                    // denied; it is shown instead of the confirm dialog.
                    val error = ChildPermission.checkButtonPermission("草稿箱-删除")
                    if (TextUtils.isEmpty(error)){
                        val builder = DialogBuilder().setTitle("提示")
                            .setMessage("确定删除吗?")
                            .setOkListener { dialog, _ ->
                                dialog.dismiss()
                                viewModel?.consignorDeleteHugeOrder(item.hugeOrderId)
                            }
                        showDialog(builder)
                    }else{
                        showDialogToast(error)
                    }
                }

                R.id.btn_edit->{
                   ZStatistics.onViewClick("fhycgx","fhycgx_bj","orderid", item.hugeOrderId)
                    val error = ChildPermission.checkButtonPermission("草稿箱-编辑发布")
                    if (TextUtils.isEmpty(error)){
                        // The answer becomes the isDelete flag sent to the edit screen: OK passes
                        // "1" and cancel passes "0".
                        val builder = DialogBuilder().setTitle("提示")
                            .setMessage("当运单从草稿箱发布成功后，该草稿是否立即删除？")
                            .setOKText("删除")
                            .setOkListener { dialog, _ ->
                                dialog.dismiss()
                                toBatchFragment(item,"1")
                            }
                            .setCancelText("不删除")
                            .setCancelListener { dialog, _ ->
                                dialog.dismiss()
                                toBatchFragment(item,"0")
                            }
                        showDialog(builder)
                    }else{
                        showDialogToast(error)
                    }
                }

                R.id.btn_commit->{
                    ZStatistics.onViewClick("fhycgx","fhycgx_fb","orderid", item.hugeOrderId)
                    val error = ChildPermission.checkButtonPermission("草稿箱-编辑发布")
                    if (TextUtils.isEmpty(error)){
                        // Republish goes through the same freeze check as edit, but uses
                        // REQUEST_REPUBLISH and the "发布货源" title.
                        viewModel?.checkUserIsFreeze {
                            DeliverDraftsEditActivity.start(this@DeliverDraftsBatchFragment, JumpNewGoodsData(item.hugeOrderId, item.specifyFlag, JumpNewGoodsData.PageState.编辑, "1", item.businessSource), "发布货源", REQUEST_REPUBLISH)
                        }
                    }else{
                        showDialogToast(error)
                    }
                }
            }
        }
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        }
    }

    private fun initSelectHeader() {
        view!!.findViewById<ImageView>(R.id.img_select_all).setOnClickListener { toggleSelectAll() }
        view!!.findViewById<TextView>(R.id.tv_select_all).setOnClickListener { toggleSelectAll() }
        view!!.findViewById<TextView>(R.id.tv_delete_selected).setOnClickListener { onDeleteSelectedClick() }
        updateSelectAllState()
    }

    private fun toggleSelectAll() {
        // If every row is selected this clears them all; otherwise it selects all. For example,
        // with 3 rows and 2 selected, all 3 become selected.
        if (mAdapter.isAllSelected()) mAdapter.unselectAll() else mAdapter.selectAll()
        updateSelectAllState()
    }

    private fun updateSelectAllState() {
        view!!.findViewById<ImageView>(R.id.img_select_all).isSelected = mAdapter.isAllSelected()
    }

    private fun onDeleteSelectedClick() {
        // These are the ids the user checked in the current list.
        val hugeOrderIds = mAdapter.getSelectedHugeOrderIds()
        // With nothing selected, a toast is shown and no dialog opens.
        if (hugeOrderIds.isEmpty()) {
            showDialogToast("请选择运单")
            return
        }
        // The dialog shows the selection count, and confirming deletes all selected ids in one
        // view-model call.
        DeliverDraftsBatchDeleteConfirmDialog(hugeOrderIds.size) {
            viewModel?.consignorDeleteHugeOrders(hugeOrderIds)
        }.show(this)
    }

    override fun initData() {
        // Types 0 to 3 and any unknown value refresh at once; only type 4 waits for a search.
        when(eComeType){
            0,
            1,
            2,
            3,
            ->{
                view!!.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
            }
            // type 4 loads only when a search is triggered
            4->{

            }else->{
                view!!.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results with other request codes, leave the list unchanged.
        if (resultCode == Activity.RESULT_OK
            && (requestCode == REQUEST_EDIT || requestCode == REQUEST_REPUBLISH)
        ) {
            initData()
        }
    }


    /**
     * isDelete defaults to "0" and is only set to "1" by the dialog's OK button.
     */
    private fun toBatchFragment(item :RspBatchGoodsOrderItem,isDelete:String ="0"){
        viewModel?.checkUserIsFreeze {
            DeliverDraftsEditActivity.start(this@DeliverDraftsBatchFragment, JumpNewGoodsData(item.hugeOrderId, item.specifyFlag, JumpNewGoodsData.PageState.编辑, "1", item.businessSource, isDelete), "编辑货源", REQUEST_EDIT)
        }
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: RspBatchGoodsOrderItemList){
        // Selection is dropped before new data arrives, because the selected ids may no longer be
        // in the list.
        mAdapter.clearSelection()
        updateSelectAllState()
        view!!.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onRefreshCompale(data)
        // If the load leaves the adapter empty, a fresh default empty view is attached.
        if (mAdapter.data.isEmpty()){
            mAdapter.setEmptyView(CommEmptyView.creatorDef(context))
        }
    }

    @LiveDataMatch
    fun onDeleteNormalBatchSuccess() {
        // After a successful delete, the removed ids are cleared from the selection and the list
        // reloads from the start.
        mAdapter.clearSelection()
        updateSelectAllState()
        view!!.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
    }

    @RxBusEvent(from = "草稿箱刷新")
    fun onEventDraftsRefresh(data: EventDraftsRefresh) {
        // Refresh events for other come types are ignored. Type 4 also ignores matching events, so
        // its search results stay as they are.
        if (data.comeType != eComeType) return
        if (eComeType != 4) {
            view!!.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        }
    }


    //草稿箱搜索界面 ，点击 搜索
    @RxBusEvent(from = "草稿搜索界面 ，点击 搜索")
    fun onEventDraftsSearch(data: EventDraftsSearch) {
        if (eComeType != 4) return
        // Clearing the search removes the empty view's children and sets null data, so the list
        // turns blank instead of showing an empty placeholder.
        if (data.isClear){
            (mAdapter.emptyView as? ViewGroup)?.removeAllViews()
            mTitle = ""
            mAdapter.clearSelection()
            updateSelectAllState()
            mAdapter.setNewData(null)
        }else{
            // The new keyword is stored before the refresh, so the queryList triggered by the load
            // listener uses it.
            mTitle =  data.searchKey
            view!!.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        }
    }


}
