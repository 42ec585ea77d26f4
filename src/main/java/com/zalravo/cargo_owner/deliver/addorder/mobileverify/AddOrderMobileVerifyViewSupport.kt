/*
 * Holds the switch that decides whether the order page's address bar shows mobile verification,
 * and uses it to gate both the unverified tips and the status queries. applyInit stores the switch
 * and seeds addressInfo from a carrier. queryMobileVerifyIfNeeded sends a query tagged "_despatch"
 * or "_deliver" through the view model. onQueryMobileVerifyStatusSuccess writes the result back by
 * that tag and re-renders through refreshAddressView. mobileShowSwitch starts null, so applyInit
 * should run before any query.
 */
package com.zalravo.cargo_owner.deliver.addorder.mobileverify

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

/**
 * 承载下单页地址栏的手机认证状态展示与认证状态查询。
 */
class AddOrderMobileVerifyViewSupport {

    /** 手机认证展示开关，由 [applyInit] 写入。 */
    var mobileShowSwitch: RspQueryMobileShowSwitch? = null

    val isSwitchOn: Boolean
        get() = mobileShowSwitch.isAddOrderMobileVerifySwitchOn()

    fun applyInit(
        carrier: AddOrderMobileVerifyInitCarrier,
        addressInfo: OrderAddressInfo,
    ) {
        // The switch is stored before the carrier is copied into addressInfo.
        mobileShowSwitch = carrier.mobileShowSwitch
        applyAddOrderMobileVerifyInitToAddress(carrier, addressInfo)
    }

    fun refreshAddressView(
        addressView: AddOrderAddressView,
        addressInfo: OrderAddressInfo,
    ) {
        // The switch is read once, so the tips and the status badge use the same value.
        val enabled = isSwitchOn
        addressView.setMobileUnverifiedTips(
            addressInfo.needShowDespatchMobileUnverifiedTip(enabled),
            addressInfo.needShowDeliverMobileUnverifiedTip(enabled),
        )
        addressView.setMobileVerifyStatus(addressInfo, enabled)
    }

    fun queryMobileVerifyIfNeeded(
        viewModel: BaseViewModel?,
        isStart: Boolean,
        addressInfo: OrderAddressInfo,
        addressData: DeliverAddressData?,
    ) {
        // When the switch is off, no network query is sent.
        if (!isSwitchOn) return
        val mobile = if (isStart) addressInfo.despatchMobile else addressInfo.deliverMobile
        // Blank or malformed numbers fail StringUtils.checkMobile and are never queried.
        if (!StringUtils.checkMobile(mobile)) return
        val existing = if (isStart) {
            addressInfo.despatchMobileVerifyAuditStatus
        } else {
            addressInfo.deliverMobileVerifyAuditStatus
        }
        // A known status blocks a repeat query, so it must be reset to null before a new query can
        // go out.
        if (existing != null) return
        // 查询结果回调时按此标签区分发货/收货地址
        val tag = if (isStart) "_despatch" else "_deliver"
        // With a null viewModel, nothing is sent.
        viewModel?.queryAddOrderMobileVerifyStatus(mobile, tag)
    }

    fun onQueryMobileVerifyStatusSuccess(
        tag: String?,
        verifyAuditStatus: String?,
        addressInfo: OrderAddressInfo,
        addressView: AddOrderAddressView,
    ) {
        // A null or unknown tag changes no status, but the view is still refreshed.
        when (tag) {
            "_despatch" -> addressInfo.despatchMobileVerifyAuditStatus = verifyAuditStatus
            "_deliver" -> addressInfo.deliverMobileVerifyAuditStatus = verifyAuditStatus
        }
        refreshAddressView(addressView, addressInfo)
    }
}
