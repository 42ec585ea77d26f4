/*
 * Sends a consignor back-order state update and reports the outcome through the inherited toast
 * and setValue helpers.
 */
package com.zalravo.cargo_owner.message.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.message.req.ReqUpdateConsignorBackOrderState

class BossRelevanceCarrierModel : BaseViewModel(){

    /**
     * 告知
     */
    fun handleInform(req: ReqUpdateConsignorBackOrderState) {
        execute(false, req) { rsp->
            showDialogToast(rsp.msg)
            if (rsp.success()) {
                setValue("onSuccess")
            }
        }
    }
}
