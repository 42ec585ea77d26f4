/*
 * Looks up a carrier by mobile number for the appoint-carrier page and publishes the response data
 * under "onQueryCarrierInfoByMobile" on success, or shows the server message in a dialog toast
 * otherwise.
 */
package com.zalravo.cargo_owner.deliver.carrier.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req15QueryCarrierInfoByMobile

/**
 * ------------- Description -------------
 * 发单页面-指定承运人
 * ---------------------------------------
 */
class DeliverAppointCarrierModel : BaseViewModel() {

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
            // Loading is hidden before branching, so both outcomes end the loading state.
            hideLoading()
            if (it.success()) {
                setValue("onQueryCarrierInfoByMobile", it.getData())
            } else {
                showDialogToast(it.msg)
            }

        }
    }

}
