/*
 * Sends the same carrier-by-mobile request as the appoint-carrier page, publishing the data under
 * "onQueryCarrierInfoByMobile" on success and showing the server message on failure.
 */
package com.zalravo.cargo_owner.deliver.carrier.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req15QueryCarrierInfoByMobile

/**
 * ------------- Description -------------
 * 搜索承运人页面
 * ---------------------------------------
 */
class DeliverAppointCarrierSearchModel : BaseViewModel() {

    /**
     * 查询承运人信息
     */
    fun queryCarrierInfoByMobile(orderType: String, mobile: String) {
        execute(
            true,
            Req15QueryCarrierInfoByMobile(
                mobile = mobile,
                txcaqrc = "1"
            )
        ) {
            // Loading is hidden first, so both outcomes end the loading state.
            hideLoading()
            if (it.success()) {
                setValue("onQueryCarrierInfoByMobile", it.getData())
            } else {
                showDialogToast(it.msg)
            }

        }
    }

}
