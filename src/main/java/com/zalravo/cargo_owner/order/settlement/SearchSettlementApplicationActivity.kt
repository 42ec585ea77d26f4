/*
 * Shows a paged list of settlement applications filtered by search criteria that arrive as a JSON
 * intent extra. The pull-to-refresh layout asks the view model for each page with the logged-in
 * user's fields, the intent extras and the parsed criteria. Page results update the audit switch
 * and password flag fields, which are later passed on when a row opens the single-edit or detail
 * screen. Child clicks on a row copy the plate or order number, or open a coupon picker under
 * request code 41. That picker's result recomputes the coupon money on the remembered row. The
 * list is refreshed again on the other handled OK results and on a successful settlement bus
 * event.
 */
package com.zalravo.cargo_owner.order.settlement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.toDoubleRoundString
import com.zalravo.cargo_owner.order.settlement.adapter.SettlementApplicationAdapter
import com.zalravo.cargo_owner.order.settlement.bean.QuerySettlementApplicationByTypeReq
import com.zalravo.cargo_owner.order.settlement.bean.RspUserCouponV1
import com.zalravo.cargo_owner.order.settlement.bean.RxBusSettleSuccess
import com.zalravo.cargo_owner.order.settlement.bean.SettleSearchBean
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationPageList
import com.zalravo.comm.CommServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class SearchSettlementApplicationActivity : BaseActivity<SettlementApplicationModel>() {
    companion object {
        private const val SEARCH_DATA = "searchData"
        private const val APPLY_TYPE = "applyType"

        @JvmStatic
        fun start(context: Context?, consignorSubSelect: String, applyType: Int, searchData: String) {
            if (context == null) return
            val intent = Intent(context, SearchSettlementApplicationActivity::class.java)
            intent.putExtra("consignorSubSelect", consignorSubSelect)
            intent.putExtra(APPLY_TYPE, applyType)
            intent.putExtra(SEARCH_DATA, searchData)
            context.startActivity(intent)
        }

        private const val OPERATION_REQ = 6177
        private const val REQUEST_COMMIT = 50
        private const val REQUEST_REJECT = 51
    }

    override fun getLayout(): Int = R.layout.order_settlement_application_search_activity

    private val settlementApplicationAdapter = SettlementApplicationAdapter(false)
    /**
     * These three login values are read once, when the activity is constructed, and every page
     * request sends those same values.
     */
    private val userId: String = CommServer.getUserServer().login.userId
    private val userName: String = CommServer.getUserServer().login.userName
    private val childId: String = CommServer.getUserServer().login.childId
    private var consignorSubSelect = ""
    /**
     * Stays -1 when the intent has no applyType extra, because bindView uses -1 as the getIntExtra
     * default.
     */
    private var applyType = -1

    /**
     * Row index remembered when the coupon picker is opened. It is -1 until the first coupon click
     * and is never reset, so a later request 41 result always applies to the most recently clicked
     * row.
     */
    private var mPosition = -1

    //结算申请审核流程开关
    private var mSettlementApplyAuditSwitch = ""

    //设置结算密码状态标记
    private var mNdSetPasswordFlag = ""

    /**
     * Parsed lazily on first access from the searchData extra. Because the result is nullable,
     * every criterion read through ?. becomes null when parsing yields null.
     */
    private val searchBean: SettleSearchBean? by lazy {
        JsonUtil.toJsonObject(
            intent.getStringExtra(
                SEARCH_DATA
            ), SettleSearchBean::class.java
        )
    }

    private fun initListener() {
        // The layout supplies pageIndex, and each request combines the login fields, the two
        // intent extras and the search criteria.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).setOnLoadListener2 { pageIndex ->
            viewModel?.querySearchSettlementApplicationByType(
                QuerySettlementApplicationByTypeReq(
                    userId = userId,
                    userName = userName,
                    nowPage = pageIndex,
                    applyType = applyType,
                    consignorSubSelect = consignorSubSelect,
                    periodFlag = searchBean?.periodFlag,
                    searchOrderId = searchBean?.searchOrderId,
                    searchPlateNumber = searchBean?.searchPlateNumber,
                    searchCargoName = searchBean?.searchCargoName,
                    despatchPlace = searchBean?.despatchPlace,
                    deliverPlace = searchBean?.deliverPlace,
                    childUserId = childId,
                    searchPublishChildId = searchBean?.searchPublishChildId,
                    searchCarrierName = searchBean?.searchCarrierName,
                    quickSettleFlag = searchBean?.quickSettleFlag
                )
            )
        }
    }

    override fun bindView(p0: Bundle?) {
        consignorSubSelect = intent.getStringExtra("consignorSubSelect") ?: ""
        applyType = intent.getIntExtra(APPLY_TYPE, -1)
        // Registers the load listener before the layout setup below calls onAutoRefresh.
        initListener()

        val emptyView = CommEmptyView.creatorDef(this)

        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).apply {
            setAdapter(settlementApplicationAdapter, true)
            setEmptyView(emptyView)
            addItemDecorationSize(ResUtil.dp2px(7f))
            // onItemClickListener is declared further down, but as a property it is initialized at
            // construction, before bindView runs.
            addOnItemListener(onItemClickListener)
            onAutoRefresh()
        }
    }

    //结算成功回调
    @RxBusEvent(from = "结算成功")
    fun onSettleSuccess(data: RxBusSettleSuccess) {
        // An event whose success is false leaves the list as it is.
        if (data.success) findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).onAutoRefresh()
    }

    @LiveDataMatch
    fun querySettlementApplicationByType(data: SettlementApplicationPageList<SettlementApplicationItemBean>?) {
        // A null page keeps the previous switch and flag values, yet it is still forwarded to
        // onRefreshCompale so the layout gets the result either way.
        if (null != data) {
            mSettlementApplyAuditSwitch = data.settlementApplyAuditSwitch
            mNdSetPasswordFlag = data.ndSetPasswordFlag
        }
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).onRefreshCompale(data)
    }

    override fun initData() {
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            super.onItemChildClick(adapter, view, position)

            // Casts the adapter item at the clicked position; the same list is indexed later by
            // mPosition.
            val bean = (settlementApplicationAdapter.data[position] as SettlementApplicationItemBean)

            when (view?.id) {
                R.id.tv_copy_n -> {//车牌号复制
                    UtilTool.setCopyText(
                        this@SearchSettlementApplicationActivity,
                        "车牌号",
                        bean.plateNumber
                    )
                    showToast("复制成功")
                }
                R.id.tvReturnedOrderCopy -> {
                    UtilTool.setCopyText(this@SearchSettlementApplicationActivity, "订单号", bean.orderId)
                    showToast("复制成功")
                }

                R.id.clCoupons -> {
                    //优惠券选择
                    mPosition = position
                    // Null or unparseable amounts count as 0.0, so a row with consignorCheckMoney
                    // "abc" contributes only its hzAdvanceMoney to the count.
                    val consignorCheckMoney = bean.consignorCheckMoney?.toDoubleOrNull() ?: 0.0
                    val hzAdvanceMoney = bean.hzAdvanceMoney?.toDoubleOrNull() ?: 0.0

                    // Request code 41 here must match the 41 branch in onActivityResult, which
                    // reads the picker's answer.
                    AMainServer.getPluginServer().openCouponSelectList(
                        activity = this@SearchSettlementApplicationActivity,
                        requestCode = 41,
                        count = NumUtil.sum(consignorCheckMoney, hzAdvanceMoney).toString(),
                        orderId = bean.orderId,
                        delistTime = bean.delistTime,
                        usingUserCouponIds = settlementApplicationAdapter.data.mapNotNull { f -> f.userCouponId.takeIf { it != null && !TextUtils.equals(f.detailId, bean.detailId) } },
                        userCouponId = bean.userCouponId
                    )
                }
            }
        }

        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val bean = (settlementApplicationAdapter.data[position] as SettlementApplicationItemBean)
            // A settleApplyState of "0" opens the single-edit screen with request code 40; any
            // other state, including null, opens the detail screen.
            if (TextUtils.equals("0", bean.settleApplyState)) {//未提交申请，进入单独修改页面
                ConfirmSettlementSingleActivity.jumpPage(
                    this@SearchSettlementApplicationActivity,
                    mSettlementApplyAuditSwitch,
                    com.zalravo.comm.utils.json.JsonUtil.toJson(bean),
                    consignorSubSelect,
                    null,
                    searchBean?.periodFlag,
                    mNdSetPasswordFlag,
                    40
                )
            } else {
                SettlementApplicationDetailActivity.start(
                    this@SearchSettlementApplicationActivity,
                    bean.orderId,
                    consignorSubSelect,
                    mSettlementApplyAuditSwitch,
                    ndSetPasswordFlag = mNdSetPasswordFlag
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so cancelling the picker leaves the row's
        // coupon untouched.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Any of these codes with RESULT_OK reloads the list from page one.
                OPERATION_REQ, REQUEST_COMMIT, REQUEST_REJECT -> {
                    findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMore).onAutoRefresh()
                }

                41 -> {
                    //优惠券选择
                    val couponJson = data?.getStringExtra("data") ?: return
                    val couponDtlBeans = com.zalravo.comm.utils.json.JsonUtil.toJsonArray(
                        couponJson, RspUserCouponV1::class.java
                    )

                    // Guards against a result arriving before any coupon click has set mPosition.
                    if (mPosition == -1) return
                    val bean =
                        (settlementApplicationAdapter.data[mPosition] as SettlementApplicationItemBean)

                    // An empty or null selection clears the row's coupon and redraws it.
                    if (couponDtlBeans.isNullOrEmpty()) {
                        bean.userCouponId = null
                        bean.couponMoney = null
                        settlementApplicationAdapter.notifyItemChanged(mPosition)
                        return
                    }

                    // Clears the previous selection first, so nothing from it survives if the loop
                    // below sets nothing.
                    bean.userCouponId = null
                    bean.couponMoney = null

                    var couponMoney = 0.0

                    // Each coupon overwrites userCouponId, so the row keeps the last coupon's id,
                    // while couponMoney accumulates across all of them.
                    couponDtlBeans.forEach {
                        bean.userCouponId = it.userCouponId
                        // For couponTypeId "2", a discountType of "1" adds the unit money; any
                        // other discountType derives the amount from discountRatio and the row's
                        // two amounts.
                        if (it.couponTypeId == "2") {//折扣券
                            if (it.discountType == "1") {//满减
                                couponMoney = NumUtil.sum(
                                    couponMoney,
                                    it.couponUnitMoney?.toDoubleOrNull() ?: 0.0
                                )
                            } else {//满折
                                val discountRatio = (it.discountRatio?.toDoubleOrNull() ?: 0.0)
                                val consignorCheckMoney =
                                    bean.consignorCheckMoney?.toDoubleOrNull() ?: 0.0
                                val hzAdvanceMoney = bean.hzAdvanceMoney?.toDoubleOrNull() ?: 0.0
                                val sum = NumUtil.sum(consignorCheckMoney, hzAdvanceMoney)
                                // A ratio of exactly 100 adds the whole combined amount without
                                // going through the division.
                                if (discountRatio == 100.0) {
                                    couponMoney = NumUtil.sum(couponMoney, sum)
                                } else {
                                    // Otherwise the ratio is divided by 100 at scale 3 via
                                    // NumUtil.div and multiplied with the combined amount.
                                    couponMoney = NumUtil.sum(
                                        couponMoney,
                                        NumUtil.mul(sum, NumUtil.div(discountRatio, 100.0, 3))
                                    )
                                }
                                // A blank discountMoneyTop skips the cap. Otherwise a running
                                // total above the cap replaces the entire running total, including
                                // amounts from earlier coupons in this loop. For example, a total
                                // of 80 with top "50" becomes 50. A non-numeric top compares as
                                // 0.0, so any positive total drops to 0.0.
                                if (it.discountMoneyTop.isNotEmpty() && couponMoney > (it.discountMoneyTop.toDoubleOrNull()
                                        ?: 0.0)
                                ) {
                                    couponMoney = it.discountMoneyTop.toDoubleOrNull() ?: 0.0
                                }
                            }
                        } else {//正常券
                            // Coupon types other than "2" always add their unit money, with null
                            // or unparseable values counted as 0.0.
                            couponMoney = NumUtil.sum(
                                couponMoney,
                                (it.couponUnitMoney?.toDoubleOrNull() ?: 0.0)
                            )
                        }
                    }
                    bean.couponMoney = "$couponMoney".toDoubleRoundString(2)
                    settlementApplicationAdapter.notifyItemChanged(mPosition)
                }
                else -> {}
            }
        }
    }

}
