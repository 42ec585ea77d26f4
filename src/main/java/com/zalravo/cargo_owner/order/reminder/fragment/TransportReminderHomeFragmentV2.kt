/*
 * Lists order risk events for the current month, with a three-column grid of risk types above the
 * list and a "monitoring" total. The list request object is shared state: bindView sets its month,
 * the paging layout sets its page and source, and a grid tap sets its risk-type filter before a
 * reload. Each load also runs initTopView, which fetches per-type counts and rebuilds the grid
 * with types "1" to "7". List results and failures come back through LiveDataMatch-annotated
 * methods. Deletes run through the view model's execute callback, are handled on the UI thread,
 * and then reload both the list and the counts.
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
import com.zalravo.cargo_owner.order.reminder.adapter.TransportReminderHomeAdapterV2
import com.zalravo.cargo_owner.order.reminder.adapter.TransportReminderHomeItemAdapter
import com.zalravo.cargo_owner.order.reminder.model.TransportReminderModel
import com.zalravo.cargo_owner.order.reminder.req.RemindItem
import com.zalravo.cargo_owner.order.reminder.req.ReqDeleteOrderRiskEventForApp
import com.zalravo.cargo_owner.order.reminder.req.ReqQueryOrderRiskEventList
import com.zalravo.cargo_owner.order.reminder.req.ReqQueryTransportRiskTypeCount
import com.zalravo.cargo_owner.order.reminder.req.RspQueryOrderRiskEventList
import com.zalravo.cargo_owner.order.reminder.req.isEmptyOrZero
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import java.util.Calendar

class TransportReminderHomeFragmentV2 : BaseFragment<TransportReminderModel>() {
    /**
     * Reused across all loads, so month, page, source and the selected risk type persist until
     * overwritten.
     */
    private val reqQueryList = ReqQueryOrderRiskEventList()
    private val itemAdapter = TransportReminderHomeItemAdapter()

    override fun getLayout(): Int {
        return R.layout.transport_reminder_home_fragment_v2
    }

    override fun initData() {

    }

    override fun bindView(view: View, bundle: Bundle?) {
        // Calendar.MONTH is zero-based, so one is added. Months below 10 get a leading zero: March
        // gives 2 + 1 = 3, which becomes "03", while November gives "11".
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        reqQueryList.month = if (month < 10) "0" + month else "" + month

        val swipeRefreshMoreLayout =
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
        // homeAdapter is declared further down, but property initializers run when the fragment is
        // constructed, so it is already set when bindView uses it here.
        swipeRefreshMoreLayout.setAdapter(homeAdapter, true)
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(swipeRefreshMoreLayout.context))
        // Each page load sends the page number from the layout, fixes source to "1", and also
        // refreshes the top counts through initTopView.
        swipeRefreshMoreLayout.setOnLoadListener2 {
            reqQueryList.nowPage = it
            reqQueryList.source = "1"
            getViewModel()?.queryDataV1(reqQueryList)
            initTopView()
        }

        swipeRefreshMoreLayout.addOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDelete -> {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.message = "是否删除提醒"
                    dialogBuilder.okText = "删除"
                    dialogBuilder.setOkListener { dialog, which ->
                        dialog?.dismiss()
                        // The row is taken from homeAdapter's data by position when OK is pressed,
                        // so it is the row at that index at that time.
                        val rspTransportReminder =
                            homeAdapter.data[position]
                        // The request carries the order id with the fixed value "1". Its result
                        // arrives in the callback and is handled on the UI thread.
                        getViewModel(TransportReminderModel::class.java).execute(
                            ReqDeleteOrderRiskEventForApp(rspTransportReminder?.orderId, "1")
                        ) {
                            activity?.runOnUiThread {
                                // Skips the result if the fragment's view is already gone by the
                                // time the callback runs.
                                if (getView() == null) return@runOnUiThread
                                if (it.success()) {
                                    // On success both the list and the counts are reloaded. On
                                    // failure the server message is shown as a toast.
                                    onDeleteSuccess()
                                } else {
                                    showToast(it.msg)
                                }
                            }
                        }
                    }
                    showDialog(dialogBuilder)
                }
                R.id.tvOrderId -> {
                    val rspTransportReminder =
                        homeAdapter.data[position]
                    WaybillDetailActivity.start(context, rspTransportReminder?.orderId)
                }
            }
        }

        swipeRefreshMoreLayout.onAutoRefresh()

        // The risk-type grid sits directly in the fragment's layout, found by id, and is not a
        // list header.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_items)
        recyclerView.let {
            it.layoutManager = GridLayoutManager(context, 3)
            it.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
        }
        itemAdapter.bindToRecyclerView(requireView().findViewById(R.id.recycler_items))
        // A grid tap casts the item to RemindItem and filters the list by its type code, which is
        // one of "1" to "7" set in initTopView.
        itemAdapter.setOnItemClickListener { _, view, position ->
            refreshData((itemAdapter.data[position] as RemindItem).type)
        }
    }

    private fun initTopView() {
        // Fetches per-type counts. A failed response changes nothing on screen; the grid and total
        // keep their last values.
        getViewModel(TransportReminderModel::class.java).execute(ReqQueryTransportRiskTypeCount()) {
            if (it.success()) {
                activity?.runOnUiThread {
                    // Leaves early if the view was destroyed before this UI-thread task ran.
                    if (view == null) return@runOnUiThread
                    val list = mutableListOf<RemindItem>()
                    // When the response has no data, the list stays empty and the grid is cleared
                    // by setNewData below.
                    it.data?.let {
                        requireView().findViewById<TextView>(R.id.tvTotalLook).text =
                            "持续监控中(${if (it.transportRisk == null) "0" else it.transportRisk})"
                        // Each of the seven risk types is added only when isEmptyOrZero() returns
                        // true for its count. Items are added in order from "1" to "7", and that
                        // type code is what refreshData later sends.
                        if (it.transportRisk1.isEmptyOrZero()) {
                            list.add(
                                RemindItem(
                                    it.transportRisk1,
                                    "运输事故",
                                    "1"
                                )
                            )
                        }
                        if (it.transportRisk2.isEmptyOrZero()) {
                            list.add(
                                RemindItem(
                                    it.transportRisk2,
                                    "装卸货纠纷",
                                    "2"
                                )
                            )
                        }
                        if (it.transportRisk3.isEmptyOrZero()) {
                            list.add(
                                RemindItem(
                                    it.transportRisk3,
                                    "无法联系上承运人",
                                    "3"
                                )
                            )
                        }
                        if (it.transportRisk4.isEmptyOrZero()) {
                            list.add(
                                RemindItem(
                                    it.transportRisk4,
                                    "货损货差",
                                    "4"
                                )
                            )
                        }
                        if (it.transportRisk5.isEmptyOrZero()) {
                            list.add(
                                RemindItem(
                                    it.transportRisk5,
                                    "途中修车",
                                    "5"
                                )
                            )
                        }
                        if (it.transportRisk6.isEmptyOrZero()) {
                            list.add(
                                RemindItem(
                                    it.transportRisk6,
                                    "环保检查",
                                    "6"
                                )
                            )
                        }
                        if (it.transportRisk7.isEmptyOrZero() == true) {
                            list.add(
                                RemindItem(
                                    it.transportRisk7,
                                    "自然灾害",
                                    "7"
                                )
                            )
                        }
                    }
                    // Replaces the grid's contents with the newly built list each time.
                    itemAdapter.setNewData(list)
                }
            }
        }
    }

    private val homeAdapter = TransportReminderHomeAdapterV2()

    private fun refreshData(type: String) {
        // Sets the risk-type filter on the shared request, then reloads through the layout's load
        // listener.
        reqQueryList.pushTransportRiskType = type
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onAutoRefresh()
    }

    @LiveDataMatch(tag = "列表查询")
    fun queryOrderRiskEventListSuccessV1(data: PageList<RspQueryOrderRiskEventList>) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onRefreshCompale(data)
    }

    @LiveDataMatch(tag = "列表查询")
    fun queryOrderRiskEventListErrorV1(data: String) {
        showToast(data)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onLoadMoreFail()
    }

    private fun onDeleteSuccess() {
        // Reloads the list and fetches the per-type counts again after a delete.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onAutoRefresh()
        initTopView()
    }

    companion object {
        const val SOURCE = "source"

        @JvmStatic
        fun newInstance(source: String = ""): Fragment {
            return TransportReminderHomeFragmentV2().also {
                it.arguments = Bundle().apply {
                    putString(SOURCE, source)
                }
            }
        }
    }
}
