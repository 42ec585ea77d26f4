/*
 * Fetches the detail of one breach contract by its breach number and publishes the data under
 * onBreachContractDetail; a failure only shows the server message.
 */
package com.zalravo.cargo_owner.order.violate.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.violate.req.Req4BreachContractDetail

class OrderViolateDetail4Model : BaseViewModel() {

    /**
     * 违约详情
     * @param breachNumber 违约单号
     */
    fun breachContractDetail(breachNumber: String) {
        execute(true, Req4BreachContractDetail(breachNumber)) { rsp ->
            if (rsp.success()) {
                setValue("onBreachContractDetail", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }
}
