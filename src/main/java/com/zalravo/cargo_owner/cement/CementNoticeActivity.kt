/*
 * Shows a paged list of notices of target type "4" in a pull-to-refresh list, with per-row edit
 * and delete buttons and an add button. Paging runs through viewModel.queryList, and its results
 * come back through the onQueryList handlers to the refresh layout. Deleting an item and a success
 * event posted by CementNoticeAddEditActivity both call onAutoRefresh, so the list reloads from
 * the start instead of being patched locally.
 */
package com.zalravo.cargo_owner.cement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.cement.adapter.CementNoticeAdapter
import com.zalravo.cargo_owner.cement.model.CementNoticeModel
import com.zalravo.cargo_owner.cement.req.RspCementNoticeList
import com.zalravo.cargo_owner.cement.req.RxCementNoticeAddEditSuccess
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class CementNoticeActivity : BaseActivity<CementNoticeModel>() {

    /**
     * One adapter instance is attached in bindView; the click handler casts its items to
     * RspCementNoticeList.
     */
    private val mAdapter = CementNoticeAdapter()

    override fun initData() {

    }

    override fun bindView(v: Bundle?) {

        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).run {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            // Edit opens the add/edit screen in edit mode with the row's noticeId; delete sends
            // that id to the view model with the same type "4" used for listing; other ids are
            // ignored.
            addOnItemChildClickListener { adapter, view, position ->
                when (view?.id) {
                    R.id.tvEdit -> {
                        val item: RspCementNoticeList = adapter?.getItem(position) as RspCementNoticeList
                        CementNoticeAddEditActivity.jumpUi(this@CementNoticeActivity, true, item.noticeId)
                    }
                    R.id.tvDelete -> {
                        val item: RspCementNoticeList = adapter?.getItem(position) as RspCementNoticeList
                        viewModel?.deleteItem(item.noticeId, "4")
                    }
                }
            }

            // The value the layout hands to the load listener is forwarded as the first argument
            // of queryList.
            setOnLoadListener2 {
                viewModel?.queryList(it, "4")
            }
            // Starts the first load as soon as the view is bound; initData is empty, so nothing
            // else fetches the list.
            onAutoRefresh()
        }


        findViewById<ConstraintLayout>(R.id.tvAdd).run {
            setOnClickListener {
                CementNoticeAddEditActivity.jumpUi(this@CementNoticeActivity, false, "")
            }
        }
    }

    @LiveDataMatch
    fun onQueryListSuccess(list: PageList<RspCementNoticeList>?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(list)
    }

    @LiveDataMatch
    fun onQueryListError(msg: String?) {
        // A failed load resets the load-more state; a null message shows an empty toast.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onLoadMoreFail()
        showToast(msg ?: "")
    }

    @LiveDataMatch
    fun onDeleteSuccess(msg: String?) {
        // After a delete, the whole list is reloaded rather than the row being removed locally.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
        showToast(msg ?: "")
    }

    @RxBusEvent(from = "新增编辑页面")
    fun onAddEditSuccess(event: RxCementNoticeAddEditSuccess) {
        // Reloads only when the posted event has its success flag set.
        if (event.success) {
            findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
        }
    }

    override fun getLayout() = R.layout.cement_notice_activity

    companion object {

        @JvmStatic
        fun jumpUi(context: Context) {
            context.startActivity(Intent(context, CementNoticeActivity::class.java))
        }


    }
}
