/*
 * Shows a monthly list of transport reminders under a header that holds a three-column grid of
 * reminder categories and a "monitoring" count. The list request object is shared state: bindView
 * sets its month, the category grid sets its remindType, and the paging layout sets its page
 * number before every query. Each load asks the view model for both the list page and the category
 * configuration. The LiveDataMatch-annotated methods take the results, passing list pages or
 * failures to the refresh layout and filling the header grid and count. Deleting a reminder or
 * picking a category re-runs the refresh.
 */
package com.zalravo.cargo_owner.order.reminder.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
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
import com.zalravo.cargo_owner.order.reminder.adapter.TransportReminderHomeAdapterV1
import com.zalravo.cargo_owner.order.reminder.adapter.TransportReminderHomeItemAdapterV1
import com.zalravo.cargo_owner.order.reminder.model.TransportReminderModel
import com.zalravo.cargo_owner.order.reminder.req.RemindConfEnum
import com.zalravo.cargo_owner.order.reminder.req.ReqDeleteTransportRemind
import com.zalravo.cargo_owner.order.reminder.req.ReqTransportReminder
import com.zalravo.cargo_owner.order.reminder.req.RspTransportReminder
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.CalendarUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import java.util.Calendar

class TransportReminderHomeFragmentV1 : BaseFragment<TransportReminderModel>() {
    /**
     * One request instance is reused for every query, so yearMonth, remindType and nowPage carry
     * over between loads until something overwrites them.
     */
    private val reqTransportReminder = ReqTransportReminder()
    private val itemAdapter = TransportReminderHomeItemAdapterV1()

    override fun getLayout(): Int {
        return R.layout.transport_reminder_home_fragment_v1
    }

    override fun initData() {

    }

    /**
     * Kept as a field because onQueryConsignorRemindConfSuccess later looks up the header's count
     * label and grid in it.
     */
    private var headerView: View? = null

    override fun bindView(view: View, bundle: Bundle?) {
        // Fixes the query to the current month with the "yyyy-MM" pattern; nothing else in the
        // fragment changes it.
        reqTransportReminder.yearMonth = CalendarUtil.getDefTime(Calendar.getInstance(), "yyyy-MM")

        // The header is inflated without a parent because it is later handed to the list adapter
        // as a header view rather than attached here.
        headerView = LayoutInflater.from(context)
            .inflate(R.layout.transport_reminder_home_header_v1, null)
        headerView?.findViewById<RecyclerView>(R.id.recycler_items)?.let {
            it.layoutManager = GridLayoutManager(context, 3)
            it.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
        }
        // The category adapter drives the grid inside the header, not the main list.
        itemAdapter.bindToRecyclerView(headerView?.findViewById(R.id.recycler_items))
        // A category tap filters the list by that item's bCode and reloads.
        itemAdapter.setOnItemClickListener { _, view, position ->
            refreshData(itemAdapter.data[position].bCode)
        }

        val swipeRefreshMoreLayout =
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
        val transportReminderAdapter = TransportReminderHomeAdapterV1()
        // The main adapter is attached to the paging layout before the header is added to it.
        swipeRefreshMoreLayout.setAdapter(transportReminderAdapter, true)
        headerView?.let {
            transportReminderAdapter.addHeaderView(it)
        }
        // Lets the header stay visible while the empty view shows, so the category grid is still
        // usable when a category has no reminders.
        transportReminderAdapter.setHeaderAndEmpty(true)
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(swipeRefreshMoreLayout.context))
        // The layout passes in the page to load; each load re-queries both the list page and the
        // category configuration, so the header counts refresh along with the list.
        swipeRefreshMoreLayout.setOnLoadListener2 {
            reqTransportReminder.nowPage = it
            getViewModel()?.queryData(reqTransportReminder)
            getViewModel()?.queryConsignorRemindConf()
        }

        swipeRefreshMoreLayout.addOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDelete -> {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.message = "是否删除提醒"
                    dialogBuilder.okText = "删除"
                    dialogBuilder.setOkListener { dialog, _ ->
                        dialog?.dismiss()
                        // The clicked row is read by position when OK is pressed, not when the
                        // dialog opens.
                        val rspTransportReminder = adapter.getItem(position) as RspTransportReminder
                        // The delete request carries the reminder id, the order id and the month
                        // currently being queried.
                        getViewModel()?.deleteTransportRemind(
                            ReqDeleteTransportRemind(
                                rspTransportReminder?.remindId,
                                rspTransportReminder?.orderId,
                                reqTransportReminder?.yearMonth,
                            ))
                    }
                    showDialog(dialogBuilder)
                }
                R.id.tvOrderId -> {
                    val rspTransportReminder = adapter.getItem(position) as RspTransportReminder
                    WaybillDetailActivity.start(context, rspTransportReminder?.orderId)
                }
            }
        }

        // Starts the first load, which runs the listener set above.
        swipeRefreshMoreLayout.onAutoRefresh()

    }

    private fun refreshData(bCode: String?) {
        // A null code becomes an empty string, so the request's remindType is replaced rather than
        // left with the previous category.
        reqTransportReminder.remindType = bCode ?: ""
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onAutoRefresh()
    }

    /**
     * Takes a successful list page for the list-query tag and hands it to the refresh layout.
     */
    @LiveDataMatch(tag = "列表查询")
    fun queryConsignorTransportRemindSuccess(data: PageList<RspTransportReminder>) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onRefreshCompale(data)
    }

    @SuppressLint("SetTextI18n")
    @LiveDataMatch
    fun onQueryConsignorRemindConfSuccess(
        data: List<RemindConfEnum>?,
        mConsignorTransportRemind: String?,
    ) {
        itemAdapter.setNewData(data)
        // Shows the monitoring count in the header label, or "0" when no value arrives.
        headerView?.findViewById<TextView>(R.id.tvTotalLook)?.let {
            it.text = "持续监控中(${
                if (mConsignorTransportRemind == null) {
                    "0"
                } else {
                    mConsignorTransportRemind
                }
            })"
        }
    }

    /**
     * On a list-query failure, tells the refresh layout the load failed so its loading state ends.
     */
    @LiveDataMatch(tag = "列表查询")
    fun queryConsignorTransportRemindError() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onLoadMoreFail()
    }

    /**
     * After a delete succeeds, the list is refreshed.
     */
    @LiveDataMatch(tag = "删除提醒")
    fun onDeleteSuccess() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onAutoRefresh()
    }

    companion object {
        const val SOURCE = "source"

        @JvmStatic
        fun newInstance(source: String = ""): Fragment {
            return TransportReminderHomeFragmentV1().also {
                it.arguments = Bundle().apply {
                    putString(SOURCE, source)
                }
            }
        }
    }
}
