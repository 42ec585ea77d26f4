/*
 * Sends the loading-limitation query and edit requests through the base view model's execute and
 * handles each reply the same way: on success it sets a value under a string key that observers
 * must match exactly, otherwise it shows the response message as a toast.
 */
package com.zalravo.cargo_owner.order.change.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.change.model.req.ReqEditOrderLoadingLimitation
import com.zalravo.cargo_owner.order.change.model.req.ReqOrderLoadingLimitation
import com.zalravo.cargo_owner.order.change.model.req.RspOrderLoadingLimitation

class OrderChangeScopeInfoModel : BaseViewModel() {

    fun queryOrderLoadingLimitation(req: ReqOrderLoadingLimitation) {
        execute(req) {
            if (it.success()) {
                // it.data?.data reaches the nested payload; when either level is null, null is
                // what gets set under this key.
                setValue("queryOrderLoadingLimitationSuccess", it.data?.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    fun editOrderLoadingLimitation(req: ReqEditOrderLoadingLimitation) {
        execute(req) {
            if (it.success()) {
                // A successful edit sets only the response message, not the saved limits.
                setValue("editOrderLoadingLimitationSuccess", it.msg)
            } else {
                showToast(it.msg)
            }
        }
    }


}
