/*
 * Loads the staff list for the choose-capacity screen used when joining a capacity group. The
 * whole response data is published under "onQueryShipperCarrierStaffListNoPage", or null when the
 * server reports failure, and the message is shown in a dialog toast.
 */
package com.zalravo.cargo_owner.deliver.carrier.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req28QueryStaffList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryShipperCarrierStaffListNoPage
import com.zalravo.comm.http.entity.BaseRsp

/**
 * ------------- Description -------------
 * 入参加运力组-选择运力界面
 * ---------------------------------------
 */
class DeliverShipperJoinCapacityModel : BaseViewModel() {


    fun queryShipperCarrierListNoPage() {
        execute(true,
            Req28QueryStaffList(),
            object : IResult<BaseRsp<RspQueryShipperCarrierStaffListNoPage>> {
                override fun onSuccess(baseRsp: BaseRsp<RspQueryShipperCarrierStaffListNoPage>) {
                    if (baseRsp.success()) {
                        setValue("onQueryShipperCarrierStaffListNoPage", baseRsp.getData())
                    } else {
                        setValue("onQueryShipperCarrierStaffListNoPage",null)
                        showDialogToast(baseRsp.msg)
                    }
                }

                // A thrown error hides loading and shows the message but publishes nothing, so
                // observers only hear about failed responses.
                override fun onFail(e: HandleException) {
                    hideLoading()
                    showDialogToast(e.msg)
                }
            })
    }

}
