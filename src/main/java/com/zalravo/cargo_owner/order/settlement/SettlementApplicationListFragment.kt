/*
 * Loads in two steps. initData asks for the settlement platforms of the logged-in child account,
 * and querySettlementPlatformSuccess keeps the first one, shows its name and triggers the first
 * list load. Every load builds its request in the load listener from the login, applyType and the
 * kept platform's id. Each returned page refreshes settlementApplyAuditSwitch and
 * ndSetPasswordFlag, which a row tap passes on to the next screen. A 结算成功 RxBus event with success
 * true reloads the list.
 */
package com.zalravo.cargo_owner.order.settlement

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.settlement.adapter.SettlementApplicationAdapter
import com.zalravo.cargo_owner.order.settlement.bean.QuerySettlementApplicationByTypeReq
import com.zalravo.cargo_owner.order.settlement.bean.RxBusSettleSuccess
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationPageList
import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatform
import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatformRes
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * One tab of the settlement applications (SettlementApplicationListActivity): the orders in one apply state
 * (applyType 0 not applied, 4 applying, 1 succeeded, 2 failed, -1 all) of the settlement platform shown in
 * txtPlatform, the first one the platform list names. Its rows carry check boxes where they can be applied for
 * (checkable); the first load is narrowed to the orders the screen was opened with. Tapping an order not yet
 * applied for opens its application, any other its application detail.
 */
class SettlementApplicationListFragment : BaseFragment<SettlementApplicationModel>() {

    companion object {
        private const val APPLY_TYPE = "applyType"
        private const val CHECKABLE = "checkable"
        private const val ORDER_IDS = "orderIds"

        @JvmStatic
        fun newInstance(applyType: Int, checkable: Boolean, orderIds: String) =
            SettlementApplicationListFragment().apply {
                arguments = Bundle().apply {
                    putInt(APPLY_TYPE, applyType)
                    putBoolean(CHECKABLE, checkable)
                    putString(ORDER_IDS, orderIds)
                }
            }
    }

    /**
     * Falls back to -1 when the argument is missing; it is read once, on first use.
     */
    private val applyType by lazy { arguments?.getInt(APPLY_TYPE, -1) ?: -1 }
    /**
     * The checkable flag is fixed when the adapter is first built.
     */
    private val adapter by lazy { SettlementApplicationAdapter(arguments?.getBoolean(CHECKABLE) ?: false) }
    /**
     * Holds the opening screen's order filter until the first load takes it.
     */
    private var orderIds: String? = null
    /**
     * Null until the platform list arrives, or when that list is empty; while null, requests send
     * no consignorSubSelect and taps pass an empty one.
     */
    private var platform: SettlementPlatform? = null
    /**
     * Both flags come from the latest page and stay empty until one has loaded; they are passed
     * unchanged to the screens a tap opens.
     */
    private var settlementApplyAuditSwitch = ""
    private var ndSetPasswordFlag = ""

    /** The settlement platform this tab lists, once the platform list has come. */
    fun getPlatFrom(): SettlementPlatform? = platform

    override fun getLayout(): Int = R.layout.order_settlement_application_list_fragment

    override fun bindView(view: View, bundle: Bundle?) {
        // Read again on every bindView, so a recreated view filters its first load again.
        orderIds = arguments?.getString(ORDER_IDS)
        val login = CommServer.getUserServer().login
        getViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).apply {
            setAdapter(adapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemListener(onItemClickListener)
            // The request is built at load time, so it uses whatever platform is current then.
            setOnLoadListener2 { nowPage ->
                viewModel?.querySettlementApplicationByType(
                    QuerySettlementApplicationByTypeReq(
                        userId = login.userId,
                        userName = login.userName,
                        orderId = orderIds,
                        nowPage = nowPage,
                        applyType = applyType,
                        consignorSubSelect = platform?.upSettlePartId,
                        childUserId = login.childId
                    )
                )
                // the orders the screen was opened with narrow the first load only
                orderIds = null
            }
        }
    }

    override fun initData() {
        // A missing child id is sent as an empty string.
        viewModel?.querySettlementPlatform(CommServer.getUserServer().login.childId ?: "")
    }

    @LiveDataMatch
    fun querySettlementPlatformSuccess(data: SettlementPlatformRes) {
        // An empty or null list leaves platform null and the name blank, and the list still loads.
        platform = data.dataList?.firstOrNull()
        getViewById<TextView>(R.id.txtPlatform).text = platform?.upSettlePartName ?: ""
        // No automatic load happens before the platform reply arrives.
        getViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    @LiveDataMatch
    fun querySettlementApplicationByType(data: SettlementApplicationPageList<SettlementApplicationItemBean>?) {
        // A null page keeps the previous flags but is still passed to onRefreshCompale.
        if (data != null) {
            settlementApplyAuditSwitch = data.settlementApplyAuditSwitch
            ndSetPasswordFlag = data.ndSetPasswordFlag
        }
        getViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }

    @RxBusEvent(from = "结算成功")
    fun onSettleSuccess(data: RxBusSettleSuccess) {
        // A false success leaves the list as it is.
        if (data.success) getViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The qualified this is needed because the callback's own adapter parameter shadows
            // the fragment's adapter.
            val bean = this@SettlementApplicationListFragment.adapter.data[position]
            val consignorSubSelect = platform?.upSettlePartId ?: ""
            // State "0" opens the confirmation screen with the row as JSON and request code 40;
            // every other state, null included, opens the detail.
            if (TextUtils.equals("0", bean.settleApplyState)) {
                ConfirmSettlementSingleActivity.jumpPage(
                    activity,
                    settlementApplyAuditSwitch,
                    com.zalravo.comm.utils.json.JsonUtil.toJson(bean),
                    consignorSubSelect,
                    ndSetPasswordFlag = ndSetPasswordFlag,
                    requestCode = 40
                )
            } else {
                SettlementApplicationDetailActivity.start(
                    activity,
                    bean.orderId,
                    consignorSubSelect,
                    settlementApplyAuditSwitch,
                    ndSetPasswordFlag = ndSetPasswordFlag
                )
            }
        }
    }
}
