/*
 * Shows the coal notice list in a pull-to-refresh view whose loads are delegated to the view
 * model, with per-row edit and delete actions and an add button. Edit and add both open
 * CoalNoticeAddEditActivity. Query and delete results return through the @LiveDataMatch methods.
 * After a delete succeeds, or when the add/edit screen posts a successful
 * RxCoalNoticeAddEditSuccess, the list reloads from the start.
 */
package com.zalravo.cargo_owner.coal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.coal.adapter.CoalNoticeAdapter
import com.zalravo.cargo_owner.coal.model.CoalNoticeModel
import com.zalravo.cargo_owner.coal.req.RspCoalNoticeList
import com.zalravo.cargo_owner.coal.req.RxCoalNoticeAddEditSuccess
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import kotlinx.android.synthetic.main.coal_notice_activity.*

//煤炭通知管理首页
class CoalNoticeActivity : BaseActivity<CoalNoticeModel>() {

    private val mAdapter = CoalNoticeAdapter()
    override fun bindView(p0: Bundle?) {
        swipe_refresh.addItemDecorationSize(ResUtil.dp2px(7f))
        swipe_refresh.setAdapter(mAdapter, true)
        swipe_refresh.setEmptyView(CommEmptyView.creatorDef(swipe_refresh.context))
        // Both branches cast the clicked item to RspCoalNoticeList, so the adapter must only hold
        // that type. Edit reopens the form in edit mode with that row's noticeId, and delete sends
        // the same id to the view model.
        swipe_refresh.addOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.tvEdit -> {

                    CoalNoticeAddEditActivity.jumpUi(
                        this@CoalNoticeActivity,
                        true,
                        (adapter?.getItem(position) as RspCoalNoticeList).noticeId
                    )
                }
                R.id.tvDelete -> {
                    val item = adapter?.getItem(position) as RspCoalNoticeList
                    viewModel?.deleteItem(item.noticeId)
                }
            }
        }
        // The value the view passes for each load is handed unchanged to queryList as its first
        // argument; the second argument is always "1".
        swipe_refresh.setOnLoadListener2 {
            viewModel?.queryList(it, "1")
        }
        // Starts the first load here because initData is empty.
        swipe_refresh.onAutoRefresh()

        tvAdd.setOnClickListener {
            CoalNoticeAddEditActivity.jumpUi(this, false, "")
        }
    }


    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<RspCoalNoticeList>?) {
        swipe_refresh.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onQueryListError(data: String?) {
        // A failed query is reported through onLoadMoreFail, and the message is shown as a toast,
        // or an empty toast when it is null.
        swipe_refresh.onLoadMoreFail()
        showToast(data ?: "")
    }

    @LiveDataMatch
    fun onDeleteSuccess(data: String?) {
        // After a successful delete the whole list is reloaded rather than the row being removed
        // locally.
        swipe_refresh.onAutoRefresh()
        showToast(data ?: "")
    }

    @RxBusEvent(from = "新增编辑页面")
    fun onAddEditSuccess(rxCoalNoticeAddEditSuccess: RxCoalNoticeAddEditSuccess) {
        // Only a success flag of true triggers a reload.
        if (rxCoalNoticeAddEditSuccess.success) {
            swipe_refresh.onAutoRefresh()
        }
    }

    override fun getLayout(): Int {
        return R.layout.coal_notice_activity
    }

    override fun initData() {
    }


    companion object {
        @JvmStatic
        fun jumpUi(context: Context) {
            context.startActivity(Intent(context, CoalNoticeActivity::class.java))
        }

    }


}
