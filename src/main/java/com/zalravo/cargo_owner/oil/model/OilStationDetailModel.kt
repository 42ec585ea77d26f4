/*
 * Fetches one station's details with the flag-taking execute overload, sending rsp.data as
 * "onInfoSuccess" even when it is null, or showing the server message as a toast.
 */
package com.zalravo.cargo_owner.oil.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.oil.model.request.ReqStationDetail

class OilStationDetailModel: BaseViewModel() {

    fun queryDetail(req: ReqStationDetail){
        execute(true, req){
            rsp->
            if (rsp.success()){
                setValue("onInfoSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }
}
