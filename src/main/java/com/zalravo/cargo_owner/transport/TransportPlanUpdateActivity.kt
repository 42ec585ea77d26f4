/*
 * Lists the update records of one transport plan in a pull-to-refresh, load-more list. The
 * SwipeRefreshMoreLayout drives loading: each load calls queryUpdateList on the view model.
 * Results come back through two handlers sharing one tag: one takes the page list, the other an
 * error message. initData stays empty because onAutoRefresh starts the first load from bindView.
 */
package com.zalravo.cargo_owner.transport

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.transport.adapter.TransportPlanUpdateAdapter
import com.zalravo.cargo_owner.transport.model.TransportPlanModel
import com.zalravo.cargo_owner.transport.req.RspTransportPlanUpdate
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class TransportPlanUpdateActivity : BaseActivity<TransportPlanModel>() {

    companion object {
        private const val PLAN_ID = "outOrderNumber"

        @JvmStatic
        fun jumpPage(context: Context, planId: String) {
            val intent = Intent(context, TransportPlanUpdateActivity::class.java)
            intent.putExtra(PLAN_ID, planId)
            context.startActivity(intent)
        }
    }

    private val mAdapter = TransportPlanUpdateAdapter()

    private val planId by lazy { intent.getStringExtra(PLAN_ID) }

    override fun getLayout(): Int = R.layout.transport_plan_update_activity

    override fun bindView(savedInstanceState: Bundle?) {
        //添加拉刷新
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).run {
            // Adds 7dp of spacing between rows.
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            setOnLoadListener2 {
                // Sends only the plan id, or "" when the extra is missing, to the query.
                viewModel?.queryUpdateList(planId ?: "")
            }
            // Triggers the first load as soon as the screen is bound.
            onAutoRefresh()
        }
    }

    override fun initData() {

    }

    @LiveDataMatch(tag = "列表接口返回")
    fun onPageListSuccess(data: PageList<RspTransportPlanUpdate>?) {
        // Passes the page, even when null, to the layout to finish its refresh.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(data)
    }

    @LiveDataMatch(tag = "列表接口返回")
    fun onPageListError(msg: String?) {
        // Ends the load-more state before showing the error message, which may be null.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onLoadMoreFail()
        showToast(msg)
    }
}
