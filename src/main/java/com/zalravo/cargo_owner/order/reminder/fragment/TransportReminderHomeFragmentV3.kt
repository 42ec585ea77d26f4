/*
 * Shows the current month's order risk-event reminders as a paged, pull-to-refresh list, with a
 * three-column grid of per-type counts above it. A single request object, reqQueryList, is shared
 * by all the code that loads the list: the month is set once in bindView, the type filter is set
 * by refreshData, and every page load sets the page number. The list query goes through the view
 * model, and its results come back to the two "列表查询" methods. Each page load, and each successful
 * delete, also re-queries the counts through initTopView, so the grid and the list stay in step.
 */
package com.zalravo.cargo_owner.order.reminder.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.order.reminder.adapter.TransportReminderHomeAdapterV3
import com.zalravo.cargo_owner.order.reminder.adapter.TransportReminderHomeItemAdapter
import com.zalravo.cargo_owner.order.reminder.model.TransportReminderModel
import com.zalravo.cargo_owner.order.reminder.req.RemindItem
import com.zalravo.cargo_owner.order.reminder.req.ReqDeleteOrderRiskEventForApp
import com.zalravo.cargo_owner.order.reminder.req.ReqQueryLegalRiskTypeCount
import com.zalravo.cargo_owner.order.reminder.req.ReqQueryOrderRiskEventList
import com.zalravo.cargo_owner.order.reminder.req.RspQueryOrderRiskEventList
import com.zalravo.cargo_owner.order.reminder.req.isEmptyOrZero
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

import java.util.Calendar

class TransportReminderHomeFragmentV3 : BaseFragment<TransportReminderModel>() {

    /**
     * Reused for every page load, so the month and the last chosen type filter carry over from one
     * refresh or load-more to the next.
     */
    private val reqQueryList = ReqQueryOrderRiskEventList()
    private val itemAdapter = TransportReminderHomeItemAdapter()
    private val homeAdapter = TransportReminderHomeAdapterV3()

    override fun getLayout(): Int = R.layout.transport_reminder_home_fragment_v3

    override fun initData() {
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // 设置月份
        Calendar.getInstance().get(Calendar.MONTH).toString().let {
            // Calendar.MONTH counts from zero, so March yields 2, becomes 3 and is padded to "03",
            // while December yields 11 and becomes "12".
            val month = it.toInt() + 1
            reqQueryList.month = if (month < 10) "0$month" else "$month"
        }

        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).let { loadRecycleView ->

            loadRecycleView.setAdapter(homeAdapter, true)
            loadRecycleView.addItemDecorationSize(ResUtil.dp2px(7f))
            loadRecycleView.setEmptyView(CommEmptyView.creatorDef(loadRecycleView.context))

            // The layout calls this for the first page and for later pages. Each call also reloads
            // the count grid through initTopView.
            loadRecycleView.setOnLoadListener2 { page ->
                // 加载分页数据
                reqQueryList.nowPage = page
                reqQueryList.source = "2"
                viewModel?.queryDataV2(reqQueryList)
                initTopView()
            }

            loadRecycleView.addOnItemChildClickListener { _, v, position ->
                when (v.id) {
                    R.id.tvDelete -> {
                        // 显示删除确认窗口
                        DialogBuilder().apply {
                            setMessage("是否删除提醒")
                            setOKText("删除")
                            // The row position is captured when the dialog is built, and the row
                            // is read from homeAdapter.data only after the user confirms.
                            setOkListener { dialog, _ ->
                                dialog.dismiss()
                                // 删除提醒
                                val queryOrderRiskEventList = homeAdapter.data[position] as RspQueryOrderRiskEventList
                                getViewModel(TransportReminderModel::class.java).execute(
                                    ReqDeleteOrderRiskEventForApp(queryOrderRiskEventList.orderId, "2")
                                ) {
                                    // The result callback may arrive off the main thread. The null
                                    // check skips UI work once the fragment's view has been
                                    // destroyed.
                                    activity?.runOnUiThread {
                                        if (view == null) return@runOnUiThread
                                        if (it.success()) {
                                            onDeleteSuccess()
                                        }else{
                                            showToast(it.msg)
                                        }
                                    }
                                }
                            }
                        }.let { showDialog(it) }

                    }
                    R.id.tvOrderId -> {
                        val queryOrderRiskEventList = homeAdapter.getData()[position] as RspQueryOrderRiskEventList
                        WaybillDetailActivity.start(context, queryOrderRiskEventList.orderId)
                    }
                }
            }

            // Starts the first load, which runs through the load listener above and so also
            // fetches the counts.
            loadRecycleView.onAutoRefresh()
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_items).let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
            itemAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recycler_items))
            // Tapping a count cell filters the list to that cell's type and reloads it from the
            // start.
            itemAdapter.setOnItemClickListener { _, _, position ->
                itemAdapter.getItem(position)?.let {
                    refreshData(it.type)
                }
            }
        }

    }

    private fun initTopView() {
        getViewModel(TransportReminderModel::class.java).execute(ReqQueryLegalRiskTypeCount()) {
            // A failed count query returns early and leaves the grid showing its previous cells.
            if (!it.success()) return@execute
            activity?.runOnUiThread {
                if (view == null) return@runOnUiThread
                val list = mutableListOf<RemindItem>()
                it.data?.let {
                    requireView().findViewById<TextView>(R.id.tvTotalLook).apply {
                        // A null total is shown as "0".
                        text = "持续监控中(${it.legalRisk ?: "0"})"
                    }
                    // Cells are added in type order 1 to 4, each only when isEmptyOrZero returns
                    // true for its count. The third argument is the type string that refreshData
                    // later puts into the request as the filter.
                    if (it.legalRisk1.isEmptyOrZero()) {
                        list.add(RemindItem(it.legalRisk1, "一单多车", "1"))
                    }
                    if (it.legalRisk2.isEmptyOrZero()) {
                        list.add(RemindItem(it.legalRisk2, "半途挂单", "2"))
                    }

                    if (it.legalRisk3.isEmptyOrZero()) {
                        list.add(RemindItem(it.legalRisk3, "自挂自摘", "3"))
                    }
                    if (it.legalRisk4.isEmptyOrZero() == true) {
                        list.add(RemindItem(it.legalRisk4, "未承运", "4"))
                    }
                }
                // When the response has no data, the list stays empty and the grid is cleared.
                itemAdapter.setNewData(list)
            }
        }
    }

    private fun refreshData(type: String) {
        // The filter stays in the shared request until another cell is tapped, so later pages and
        // refreshes keep using it.
        reqQueryList.pushLegalRiskType = type
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    /**
     * Receives a successful page of the list query from the model and hands it to the refresh
     * layout to finish the pending refresh or load-more.
     */
    @LiveDataMatch(tag = "列表查询")
    fun queryOrderRiskEventListSuccessV2(data: PageList<RspQueryOrderRiskEventList>) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }

    @LiveDataMatch(tag = "列表查询")
    fun queryOrderRiskEventListErrorV2(errorMsg: String) {
        showToast(errorMsg)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()
    }

    /**
     * Reloads the list from the first page and refreshes the counts after a reminder is removed.
     */
    private fun onDeleteSuccess() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
        initTopView()
    }

    companion object {
        const val SOURCE = "source"

        @JvmStatic
        fun newInstance(source: String = ""): Fragment {
            val transportReminderHomeFragment = TransportReminderHomeFragmentV3()
            val bundle = Bundle()
            bundle.putString(SOURCE, source)
            transportReminderHomeFragment.arguments = bundle
            return transportReminderHomeFragment
        }

    }
}
