/*
 * A thin facade over one AddOrderMobileVerifyViewSupport, through which the add-order screen
 * routes init data, address selection and status query results. Each method forwards its arguments
 * unchanged, so the support object holds any state these calls share.
 */
package com.zalravo.cargo_owner.deliver.addorder.mobileverify

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData

/**
 * 地址视图实名状态处理，委托给 AddOrderMobileVerifyViewSupport
 */
class AddOrderMobileVerifyViewMixin {

    /**
     * A single support instance serves every call, so state it keeps between a query and its
     * result stays with this mixin.
     */
    private val support = AddOrderMobileVerifyViewSupport()

    fun applyInit(carrier: AddOrderMobileVerifyInitCarrier, addressInfo: OrderAddressInfo) {
        support.applyInit(carrier, addressInfo)
    }

    fun refreshAddressView(addressView: AddOrderAddressView, addressInfo: OrderAddressInfo) {
        support.refreshAddressView(addressView, addressInfo)
    }

    fun onAddressSelected(
        viewModel: BaseViewModel?,
        isStart: Boolean,
        addressInfo: OrderAddressInfo,
        addressData: DeliverAddressData?,
        addressView: AddOrderAddressView
    ) {
        // The view is refreshed right after the query is issued, so it shows addressInfo as it is
        // at that moment.
        support.queryMobileVerifyIfNeeded(viewModel, isStart, addressInfo, addressData)
        support.refreshAddressView(addressView, addressInfo)
    }

    fun onQueryMobileVerifyStatusSuccess(
        tag: String?,
        verifyAuditStatus: String?,
        addressInfo: OrderAddressInfo,
        addressView: AddOrderAddressView
    ) {
        // A status that arrives later is handled here, and the address view is passed along so the
        // support can redraw it.
        support.onQueryMobileVerifyStatusSuccess(tag, verifyAuditStatus, addressInfo, addressView)
    }
}
