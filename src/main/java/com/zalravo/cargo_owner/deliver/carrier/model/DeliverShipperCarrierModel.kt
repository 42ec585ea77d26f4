/*
 * Fetches the shipper's full carrier list without paging and publishes its carrierJsonArray under
 * "onQueryShipperCarrierListNoPage". A failed response or a thrown error publishes null, with the
 * message shown in a dialog toast. The class is marked deprecated in favour of the merged
 * capacity-group and carrier flow.
 */
package com.zalravo.cargo_owner.deliver.carrier.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req14QueryShipperCarrierListNoPage
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryShipperCarrierListNoPage
import com.zalravo.comm.http.entity.BaseRsp

@Deprecated("zczy-4051 运力组和承运方合并", ReplaceWith("DeliverShipperCarrierModel"))
class DeliverShipperCarrierModel : BaseViewModel() {

    /**
     * orderType is not used in the request.
     */
    fun queryShipperCarrierListNoPage(orderType: String) {
        execute(true,
            Req14QueryShipperCarrierListNoPage(
                txcaqrc = "1"
            ),
            object : IResult<BaseRsp<RspQueryShipperCarrierListNoPage>> {
                override fun onSuccess(baseRsp: BaseRsp<RspQueryShipperCarrierListNoPage>) {
                    if (baseRsp.success()) {
                        setValue("onQueryShipperCarrierListNoPage", baseRsp.getData()?.carrierJsonArray)
                    } else {
                        setValue("onQueryShipperCarrierListNoPage",null)
                        showDialogToast(baseRsp.msg)
                    }
                }

                // Publishing null here lets the observer clear its list just as it does for a
                // failed response.
                override fun onFail(e: HandleException) {
                    hideLoading()
                    showDialogToast(e.msg)
                    setValue("onQueryShipperCarrierListNoPage", null)
                }
            })
    }

}
