/*
 * Shows transport plans in a paged pull-to-refresh list with keyword search, and sends taps on a
 * row or its buttons to the detail, billing or adjustment screens. Every request is a
 * ReqTransportPlan built with the trimmed text of the search box, so search, paging and the reload
 * after an adjustment all use whatever keyword is typed at that moment. Results come back through
 * the LiveDataMatch handlers, which pass them to the swipe layout. An RxBus event from the
 * adjustment screen triggers a fresh query from page 1.
 */
package com.zalravo.cargo_owner.transport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderMainActivity
import com.zalravo.cargo_owner.transport.adapter.TransportPlanAdapter
import com.zalravo.cargo_owner.transport.model.TransportPlanModel
import com.zalravo.cargo_owner.transport.req.ReqTransportPlan
import com.zalravo.cargo_owner.transport.req.RspTransportPlan
import com.zalravo.cargo_owner.transport.req.RxBusTransportEvent
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class TransportPlanActivity : BaseActivity<TransportPlanModel>() {

    private val mAdapter = TransportPlanAdapter()

    override fun getLayout(): Int {
        return R.layout.transport_plan_activity
    }

    override fun bindView(bundle: Bundle?) {
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            // Searching always asks for page 1 with the current keyword.
            viewModel?.queryList(ReqTransportPlan(nowPage = 1).apply {
                searchWord = findViewById<EditText>(R.id.search_title).text.toString().trim()
            })
        }
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).let { swipe ->
            swipe.addItemDecorationSize(ResUtil.dp2px(7f))
            swipe.setAdapter(mAdapter, true)
            swipe.setEmptyView(CommEmptyView.creatorDef(swipe.context))
            // A row tap casts the item to RspTransportPlan, and a null outOrderNumber is passed on
            // as an empty string.
            swipe.addOnItemListener { adapter, _, position ->
                (adapter.getItem(position) as RspTransportPlan).let {
                    TransportPlanDetailActivity.jumpPage(this, it.outOrderNumber ?: "")
                }
            }
            swipe.addOnItemChildClickListener { adapter, view, position ->
                (adapter.getItem(position) as RspTransportPlan).let {
                    // Only the bill and adjustment child views lead anywhere; clicks on other
                    // child ids do nothing.
                    when (view?.id) {
                        R.id.bill -> {
                            DeliverAddOrderMainActivity.start(this, it.outOrderNumber ?: "")
                        }

                        R.id.adjustment -> {
                            TransportPlanAdjustmentActivity.jumpPage(this, it.outOrderNumber ?: "")
                        }
                    }
                }
            }
            // The layout supplies the page number, and the keyword is read again on each call, so
            // editing the box while paging changes the filter for later pages.
            swipe.setOnLoadListener2 { page ->
                viewModel?.queryList(ReqTransportPlan(nowPage = page).apply {
                    searchWord = findViewById<EditText>(R.id.search_title).text.toString().trim()
                })
            }
            // This runs only after the adapter, the empty view and all listeners are attached.
            swipe.onAutoRefresh()
        }

    }

    @LiveDataMatch(tag = "列表接口返回")
    fun onPageListSuccess(data: PageList<RspTransportPlan>?) {
        // The page data, which may be null, is handed to the layout unchanged.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(data)
    }

    @LiveDataMatch(tag = "列表接口返回")
    fun onPageListError(msg: String?) {
        // A failure ends the layout's load-more state and shows the message as a toast.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onLoadMoreFail()
        showToast(msg)
    }

    @RxBusEvent(from = "调整运单关系成功")
    fun onUpdateSuccess(data: RxBusTransportEvent) {
        // Only a successful event reloads, starting again from page 1 with the current keyword.
        if (data.success) {
            viewModel?.queryList(ReqTransportPlan(nowPage = 1).apply {
                searchWord = findViewById<EditText>(R.id.search_title).text.toString().trim()
            })
        }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun jumpUi(context: Context) {
            context.startActivity(Intent(context, TransportPlanActivity::class.java))
        }
    }
}
