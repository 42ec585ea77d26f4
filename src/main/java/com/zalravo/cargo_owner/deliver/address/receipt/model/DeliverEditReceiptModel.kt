/*
 * Sends edit, delete and consignor-address-check requests for a receipt address and turns each
 * response into a named setValue event for the screen. Edit and delete failures only show the
 * server message in a toast, so the observer hears nothing for them.
 */
package com.zalravo.cargo_owner.deliver.address.receipt.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckConsignorAddress
import com.zalravo.cargo_owner.deliver.address.receipt.req.ReqDelReceipt
import com.zalravo.cargo_owner.deliver.address.receipt.req.ReqEditReceipt
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class DeliverEditReceiptModel : BaseViewModel() {
    fun editReceipt(req: ReqEditReceipt) {
        execute(true, req, IResultSuccess<BaseRsp<ResultData>> { baseRsp ->
            if (baseRsp.success()) {
                // The submitted request is returned, so the observer can update its copy from it.
                setValue("onEditSuccess", req)
            } else {
                showDialogToast(baseRsp.msg)
            }
        })
    }

    fun delReceipt(req : ReqDelReceipt){
        execute(true, req, IResultSuccess<BaseRsp<ResultData>> { baseRsp ->
            if (baseRsp.success()) {
                // This event carries no payload, so the observer must already know which address
                // was removed.
                setValue("onDelSuccess")
            } else {
                showDialogToast(baseRsp.msg)
            }
        })
    }

    /**
     * This mirrors the check in DeliverAddReceiptModel and uses the same event names, so one
     * observer can handle both screens.
     */
    fun checkConsignorAddress(req: ReqCheckConsignorAddress) {
        execute(true, req, IResultSuccess<BaseRsp<ResultData>> { t ->
            if (t.success()) {
                setValue("onCheckConsignorAddressSuccess")
            } else {
                setValue("onCheckConsignorAddressFail", t.data)
            }
        })
    }
}
