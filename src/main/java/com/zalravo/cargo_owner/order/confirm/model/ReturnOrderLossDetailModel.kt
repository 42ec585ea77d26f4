/*
 * Queries the effective ton rule for an order through execute; a successful response's data is
 * published under a string key, otherwise the response message is shown as a toast.
 */
package com.zalravo.cargo_owner.order.confirm.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryEffectRuleByOrderId
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryEffectRuleByOrderId
import com.zalravo.comm.http.entity.BaseRsp

class ReturnOrderLossDetailModel : BaseViewModel() {

    fun queryEffectRuleByOrderId(req: ReqQueryEffectRuleByOrderId) {
        execute(req) { it: BaseRsp<RspQueryEffectRuleByOrderId> ->
            if (it.success()) {
                // The key equals the name of the activity's handler method
                // queryEffectRuleByOrderIdSuccess.
                setValue("queryEffectRuleByOrderIdSuccess", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }
}
