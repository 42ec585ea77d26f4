/*
 * Shows a paged, searchable list of blacklist entries split into two tabs, with the current tab
 * held in isNormal. The search key, both tab buttons, handOff and a successful add all call
 * onAutoRefresh on the SwipeRefreshMoreLayout. Its load listener then builds a
 * ReqQueryRelationVehicleBlackPcList from the page index, the search text, the logged-in user id
 * and isNormal, and passes it to DriverBlacklistModel.pageList2. A loaded page comes back through
 * onPageList and a failure through onPageListError. Because isNormal is read only when a load
 * runs, a tab change must set it before handOff refreshes.
 */
package com.zalravo.cargo_owner.user.driver.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.driver.DriverBlackAddActivityV2
import com.zalravo.cargo_owner.user.driver.DriverBlackRecordListActivity
import com.zalravo.cargo_owner.user.driver.DriverBlackRemoveActivityV2
import com.zalravo.cargo_owner.user.driver.adapter.DriverBlacklistAdapterV2
import com.zalravo.cargo_owner.user.driver.model.DriverBlacklistModel
import com.zalravo.cargo_owner.user.driver.model.ReqQueryRelationVehicleBlackPcList
import com.zalravo.cargo_owner.user.driver.model.RspQueryRelationVehicleBlackPcList
import com.zalravo.cargo_owner.user.driver.model.RxAddRelationVehicleBlack
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class DriverBlackListFragmentV2 : BaseFragment<DriverBlacklistModel>() {

    private val mAdapterV2 = DriverBlacklistAdapterV2()
    /**
     * Sent as blackStatus in every page request and read by handOff to choose which tab is
     * highlighted; only "0" and "1" are ever assigned.
     */
    private var isNormal = "0" // 当前页签：0-tvNormal，1-tvDelete

    companion object {
        @JvmStatic
        fun newInstance(): DriverBlackListFragmentV2 {
            return DriverBlackListFragmentV2()
        }
    }

    override fun getLayout(): Int {
        return R.layout.driver_black_list_fragment_v2
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        // The keyboard's search action, or any key event carrying the Enter key code, reloads the
        // list so the load listener picks up the current text; other actions return false and are
        // left to the field.
        v.findViewById<EditTextCloseView>(R.id.et_search)
                .setOnEditorActionListener { _, actionId: Int, event: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        v.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
                        true
                    } else {
                        false
                    }
                }
        v.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).let {
            // 列表设置
            it.setAdapter(mAdapterV2, true)
            it.setEmptyView(CommEmptyView.creatorDef(context))
            it.addItemDecorationSize(7)
            // Runs for each load with the page index; an empty search field sends an empty
            // plateNumber, and consignorUserId is null when no user is logged in.
            it.setOnLoadListener2 { index ->
                getViewModel(DriverBlacklistModel::class.java).pageList2(
                        ReqQueryRelationVehicleBlackPcList(index,
                                plateNumber = v.findViewById<EditTextCloseView>(R.id.et_search).text.toString(),
                                consignorUserId = CommServer.getUserServer().login?.userId,
                                blackStatus = isNormal
                        )
                )
            }
            // position indexes the adapter's current data; tv_del opens the removal screen with
            // the whole entry, while tv_check opens the record list with only its id and the fixed
            // value "2".
            it.addOnItemChildClickListener { _, view, position ->
                val driverBlack = mAdapterV2.data[position]
                when (view.id) {
                    R.id.tv_del -> DriverBlackRemoveActivityV2.jumpPage(activity, driverBlack)
                    R.id.tv_check -> DriverBlackRecordListActivity.jumpPage(context, driverBlack.id, "2")
                }
            }
            // Starts a load with the initial tab value "0"; handOff below calls onAutoRefresh
            // again after styling the tabs.
            it.onAutoRefresh()
            bindClickEvent(v.findViewById(R.id.tv_add))
            bindClickEvent(v.findViewById(R.id.tvNormal))
            bindClickEvent(v.findViewById(R.id.tvDelete))
            handOff()
        }
    }

    /**
     * Highlights one tab and greys the other by setting isSelected and the text colour, then
     * reloads so the request carries the current isNormal. The tvDelete branch runs when
     * StringUtil.isTrue accepts isNormal, otherwise the tvNormal branch runs. Every lookup goes
     * through requireView(), which throws if the fragment has no view.
     */
    private fun handOff() = if (StringUtil.isTrue(isNormal)) {
        requireView().findViewById<TextView>(R.id.tvNormal).isSelected = false
        requireView().findViewById<TextView>(R.id.tvNormal).setTextColor(Color.parseColor("#666666"))
        requireView().findViewById<TextView>(R.id.tvDelete).isSelected = true
        requireView().findViewById<TextView>(R.id.tvDelete).setTextColor(Color.parseColor("#5086FC"))
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
    } else {
        requireView().findViewById<TextView>(R.id.tvNormal).isSelected = true
        requireView().findViewById<TextView>(R.id.tvNormal).setTextColor(Color.parseColor("#5086FC"))
        requireView().findViewById<TextView>(R.id.tvDelete).isSelected = false
        requireView().findViewById<TextView>(R.id.tvDelete).setTextColor(Color.parseColor("#666666"))
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
    }

    @LiveDataMatch
    fun onRefresh() {
        // Reloads through the same load listener used by search and tab changes, so the current
        // filter and tab apply.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
    }

    @LiveDataMatch
    fun onPageList(pageList: PageList<RspQueryRelationVehicleBlackPcList>) {
        // Passes the loaded page of RspQueryRelationVehicleBlackPcList entries to the layout to
        // complete the current load.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(pageList)
    }

    @LiveDataMatch
    fun onPageListError() {
        // The same onLoadMoreFail call is made whichever load failed, since no page index reaches
        // this handler.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onLoadMoreFail()
    }

    @RxBusEvent(from = "添加黑名单成功")
    fun onAddSuccess(data: RxAddRelationVehicleBlack) {
        // Only a successful add reloads the list; events with success false are ignored.
        if (data.success) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
        }
    }

    override fun initData() {}

    /**
     * The tab buttons assign isNormal before calling handOff so its refresh requests the new
     * status; for example, tapping tvDelete sets "1", and the next page request carries
     * blackStatus "1".
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_add -> DriverBlackAddActivityV2.jumpPage(activity)
            R.id.tvDelete -> {
                isNormal = "1"
                handOff()
            }
            R.id.tvNormal -> {
                isNormal = "0"
                handOff()
            }
        }
    }
}
