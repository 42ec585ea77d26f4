/*
 * Shows a paged, searchable list of blacklist entries of type EDriverBlack in two tabs chosen by
 * isNormal. Every reload goes through onAutoRefresh on the SwipeRefreshMoreLayout. Its load
 * listener builds a ReqRelationExtraStaffBlackAppList from the page index, the search text and
 * isNormal, and hands it to DriverBlacklistModel.pageCYS. Results return through onPageSuccess and
 * failures through onPageError. The first load is triggered by handOff at the end of bindView, so
 * isNormal must hold the wanted tab before each handOff call.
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
import com.zalravo.cargo_owner.user.driver.DriverBlackRecordListActivity
import com.zalravo.cargo_owner.user.driver.DriverBlackRemoveActivityV3
import com.zalravo.cargo_owner.user.driver.adapter.DriverBlacklistAdapterV3
import com.zalravo.cargo_owner.user.driver.model.DriverBlackAddActivityV3
import com.zalravo.cargo_owner.user.driver.model.DriverBlacklistModel
import com.zalravo.cargo_owner.user.driver.model.EDriverBlack
import com.zalravo.cargo_owner.user.driver.model.ReqRelationExtraStaffBlackAppList
import com.zalravo.cargo_owner.user.driver.model.RxAddRelationVehicleBlack
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class DriverBlackListFragmentV3 : BaseFragment<DriverBlacklistModel>() {

    private val mAdapterV3 = DriverBlacklistAdapterV3()
    /**
     * Read by the load listener as blackStatus and by handOff to decide which tab looks selected;
     * onSingleClick assigns only "0" or "1".
     */
    private var isNormal = "0" // 当前页签：0-tvNormal，1-tvDelete

    companion object {
        @JvmStatic
        fun newInstance(): DriverBlackListFragmentV3 {
            return DriverBlackListFragmentV3()
        }
    }

    override fun getLayout(): Int {
        return R.layout.driver_black_list_fragment_v3
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        // A search action or an Enter key event reloads the list with the typed text; any other
        // action returns false so the field keeps its default handling.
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
            it.setAdapter(mAdapterV3, true)
            it.setEmptyView(CommEmptyView.creatorDef(context))
            it.addItemDecorationSize(7)
            // Builds each page request from the index the layout supplies; the search text becomes
            // queryParam only when non-empty, so a blank field sends null instead of "".
            it.setOnLoadListener2 { index ->
                getViewModel(DriverBlacklistModel::class.java).pageCYS(
                        ReqRelationExtraStaffBlackAppList(index,
                                queryParam = v.findViewById<EditTextCloseView>(R.id.et_search).text.toString().ifEmpty {
                                    null
                                },
                                blackStatus = isNormal
                        )
                )
            }
            // The clicked row's entry is taken by position from the adapter's current data;
            // tv_check passes the entry's id with the fixed value "3".
            it.addOnItemChildClickListener { _, view, position ->
                val driverBlack = mAdapterV3.data[position]
                when (view.id) {
                    R.id.tv_del -> DriverBlackRemoveActivityV3.jumpPage(activity, driverBlack)
                    R.id.tv_check -> DriverBlackRecordListActivity.jumpPage(context, driverBlack.id, "3")
                }
            }
            bindClickEvent(v.findViewById(R.id.tv_add))
            bindClickEvent(v.findViewById(R.id.tvNormal))
            bindClickEvent(v.findViewById(R.id.tvDelete))
            // bindView makes no other load call, so this call's onAutoRefresh is what fills the
            // list the first time, using isNormal "0".
            handOff()
        }
    }

    // 开关
    private fun handOff() = if (StringUtil.isTrue(isNormal)) {
        // Chosen when StringUtil.isTrue accepts isNormal: tvDelete is selected and coloured and
        // tvNormal is greyed, then the list reloads so the request uses the current blackStatus;
        // requireView() throws if the fragment's view does not exist.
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

    // 添加成功
    @RxBusEvent(from = "添加黑名单成功")
    fun onAddSuccess(data: RxAddRelationVehicleBlack) {
        // A reload happens only when the event reports success, so the newly added entry can show
        // in the list.
        if (data.success) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
        }
    }

    /**
     * Reloads using the current search text and tab, the same as a search or a tab change.
     */
    @LiveDataMatch
    fun onRefresh() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
    }

    /**
     * Hands the page of EDriverBlack entries to the layout to complete the refresh or page load in
     * progress.
     */
    @LiveDataMatch
    fun onPageSuccess(pageList: PageList<EDriverBlack>) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(pageList)
    }

    /**
     * Reports the failure to the layout through onLoadMoreFail, whichever page was being loaded.
     */
    @LiveDataMatch
    fun onPageError() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onLoadMoreFail()
    }

    override fun initData() {}

    /**
     * Runs super.onSingleClick first; a tab button updates isNormal before handOff, so that
     * tapping tvNormal sets "0" and the reload requests blackStatus "0".
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_add -> DriverBlackAddActivityV3.jumpPage(activity)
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
