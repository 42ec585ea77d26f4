/*
 * Sends add-receipt and consignor-address-check requests and reports each outcome to the observing
 * screen as a named setValue event. A failed add shows a toast and posts no event, while a failed
 * check posts its data.
 */
package com.zalravo.cargo_owner.deliver.address.receipt.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckConsignorAddress
import com.zalravo.cargo_owner.deliver.address.receipt.req.ReqAddReceipt
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class DeliverAddReceiptModel : BaseViewModel() {
    fun addReceipt(req: ReqAddReceipt) {
        execute(true, req, IResultSuccess<BaseRsp<ResultData>> { baseRsp ->
            if (baseRsp.success()) {
                // The request itself is posted back, so the screen gets the submitted values
                // without a reload.
                setValue("onAddSuccess", req)
            } else {
                showDialogToast(baseRsp.msg)
            }
        })
    }

    fun checkConsignorAddress(req: ReqCheckConsignorAddress) {
        execute(true, req, IResultSuccess<BaseRsp<ResultData>> { t ->
            if (t.success()) {
                setValue("onCheckConsignorAddressSuccess")
            } else {
                // The server's data is passed on so the screen can act on the rejected address.
                setValue("onCheckConsignorAddressFail", t.data)
            }
        })
    }
}
