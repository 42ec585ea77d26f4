/*
 * Shows a paged, searchable blacklist with a normal tab and a removed tab, plus a toggle that
 * restricts or restores order picking by logistics companies. A tab switch or a search triggers an
 * auto-refresh, and the load listener then builds a page request from the search text and
 * isNormal. Results arrive through the @LiveDataMatch handlers. The toggle's label is both shown
 * and read back to choose its request.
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
import com.zalravo.cargo_owner.user.driver.DriverBlackAddActivityV1
import com.zalravo.cargo_owner.user.driver.DriverBlackRecordListActivity
import com.zalravo.cargo_owner.user.driver.DriverBlackRemoveActivityV1
import com.zalravo.cargo_owner.user.driver.adapter.DriverBlacklistAdapterV1
import com.zalravo.cargo_owner.user.driver.model.DriverBlacklistModel
import com.zalravo.cargo_owner.user.driver.model.EDriverBlack
import com.zalravo.cargo_owner.user.driver.model.ReqPageDriverBlack
import com.zalravo.cargo_owner.user.driver.model.RspQueryLogisticsOrderState
import com.zalravo.cargo_owner.user.driver.model.RxAddRelationVehicleBlack
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class DriverBlackListFragmentV1 : BaseFragment<DriverBlacklistModel>() {

    /**
     * A single adapter for the fragment's lifetime; the child-click handler indexes its data by
     * position.
     */
    private val mAdapterV1 = DriverBlacklistAdapterV1()
    /**
     * Sent as blackStatus: "0" for the normal tab, "1" for the removed tab; only onSingleClick
     * changes it.
     */
    private var isNormal = "0"

    override fun getLayout(): Int {
        return R.layout.driver_black_list_fragment_v1
    }

    /**
     * Fetches the restriction state that queryLogisticsOrderStateSuccess turns into the tvLimit
     * label.
     */
    override fun initData() {
        viewModel?.queryLogisticsOrderState()
    }

    override fun bindView(view: View, bundle: Bundle?) {

        view.findViewById<EditTextCloseView>(R.id.et_search)
                .setOnEditorActionListener { v, actionId, event ->
                    if (EditorInfo.IME_ACTION_SEARCH == actionId || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode) {
                        view.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }

        view.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).let {
            it.setAdapter(mAdapterV1, true)
            it.setEmptyView(CommEmptyView.creatorDef(context))
            it.addItemDecorationSize(7)
            // index is the page to load; an empty search box sends a null queryParam rather than
            // an empty string, and the current tab goes in as blackStatus.
            it.setOnLoadListener2 { index->
                getViewModel(DriverBlacklistModel::class.java).page(ReqPageDriverBlack(
                        nowPage = index,
                        queryParam = view.findViewById<EditTextCloseView>(R.id.et_search).text.toString().takeIf { it2 -> it2.isNotEmpty() },
                        blackStatus = isNormal,
                ))
            }
            it.addOnItemChildClickListener { adapter, view, position ->
                val data = mAdapterV1.data[position] as EDriverBlack
                when (view.id) {
                    R.id.tv_del ->  DriverBlackRemoveActivityV1.jumpPage(activity, data)
                    R.id.tv_check -> DriverBlackRecordListActivity.jumpPage(context, data.id, "1")
                }
            }
        }

        // These four views send their clicks to onSingleClick.
        bindClickEvent(view.findViewById<TextView>(R.id.tvLimit))
        bindClickEvent(view.findViewById<TextView>(R.id.tvAdd))
        bindClickEvent(view.findViewById<TextView>(R.id.tvNormal))
        bindClickEvent(view.findViewById<TextView>(R.id.tvDelete))

        // Applies the default normal-tab highlight and starts the first load.
        handOff()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when(v.id){
            R.id.tvAdd -> DriverBlackAddActivityV1.jumpPage(activity)
            R.id.tvDelete -> {
                isNormal = "1"
                handOff()
            }
            R.id.tvNormal -> {
                isNormal = "0"
                handOff()
            }
            R.id.tvLimit -> {
                // The request depends on the current label: the restrict label sends "1", the
                // restore label sends "0", and any other text sends nothing. The label must
                // therefore match the strings set in queryLogisticsOrderStateSuccess exactly.
                when (view?.findViewById<TextView>(R.id.tvLimit)?.text?.toString()) {
                    "限制物流企业摘单" -> {
                        viewModel?.restrictOrRestoreLogisticsOrder("1")
                    }
                    "恢复物流企业摘单" -> {
                        viewModel?.restrictOrRestoreLogisticsOrder("0")
                    }
                }
            }
        }
    }

    private fun handOff() {
        // The first branch highlights tvDelete and greys tvNormal; the second does the reverse.
        if (StringUtil.isTrue(isNormal)) {
            view?.findViewById<TextView>(R.id.tvNormal)?.isSelected = false
            view?.findViewById<TextView>(R.id.tvNormal)?.setTextColor(Color.parseColor("#666666"))

            view?.findViewById<TextView>(R.id.tvDelete)?.isSelected = true
            view?.findViewById<TextView>(R.id.tvDelete)?.setTextColor(Color.parseColor("#5086FC"))
        } else {
            view?.findViewById<TextView>(R.id.tvNormal)?.isSelected = true
            view?.findViewById<TextView>(R.id.tvNormal)?.setTextColor(Color.parseColor("#5086FC"))

            view?.findViewById<TextView>(R.id.tvDelete)?.isSelected = false
            view?.findViewById<TextView>(R.id.tvDelete)?.setTextColor(Color.parseColor("#666666"))
        }
        // Reloading after each switch makes the list follow the new blackStatus.
        view?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh)?.onAutoRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance() = DriverBlackListFragmentV1()
    }

    @LiveDataMatch
    fun restrictOrRestoreLogisticsOrderSuccess() {
        viewModel?.queryLogisticsOrderState()
    }

    @LiveDataMatch
    fun queryLogisticsOrderStateSuccess(data: RspQueryLogisticsOrderState) {
        // State "1" gets the restore label; any other value gets the restrict label.
        if (data.state == "1") {
            view?.findViewById<TextView>(R.id.tvLimit)?.setText("恢复物流企业摘单")
        } else {
            view?.findViewById<TextView>(R.id.tvLimit)?.setText("限制物流企业摘单")
        }
    }

    @LiveDataMatch
    fun onRefresh() {
        view?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh)?.onAutoRefresh()
    }

    @RxBusEvent(from = "添加黑名单成功")
    fun onAddSuccess(data: RxAddRelationVehicleBlack){
        if (data.success) {
            view?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh)?.onAutoRefresh()
        }
    }

    @LiveDataMatch
    fun onPageSuccess(pageList: PageList<EDriverBlack>) {
        view?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh)?.onRefreshCompale(pageList)
    }
    @LiveDataMatch
    fun onPageError() {
        view?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh)?.onLoadMoreFail()
    }
}
