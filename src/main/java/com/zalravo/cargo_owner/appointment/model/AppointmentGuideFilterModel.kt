/*
 * Looks up a carrier's name from a mobile number, passes the result to setValue under a string
 * key, and toasts any error.
 */
package com.zalravo.cargo_owner.appointment.model

import androidx.lifecycle.MutableLiveData

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.appointment.req.ReqQueryCarrierName
import com.zalravo.cargo_owner.appointment.req.RspQueryCarrierName
import com.zalravo.comm.http.entity.BaseRsp

class AppointmentGuideFilterModel : BaseViewModel() {

    /** 查询车主名成功结果 */
    val queryCarrierNameSuccess = MutableLiveData<RspQueryCarrierName>()

    /** 根据车主电话查询车主名 */
    fun queryCarrierName(carrierMobile: String) {
        execute(ReqQueryCarrierName(carrierMobile), object : IResult<BaseRsp<RspQueryCarrierName>> {
            override fun onSuccess(t: BaseRsp<RspQueryCarrierName>) {
                if (t.success()) {
                    setValue("onQueryCarrierNameSuccess", t.data)
                    return
                }
                showDialogToast(t.msg)
                // A business error and a request failure both emit null under the success key, so
                // the observer gets one value per lookup, with null meaning no name was found.
                setValue("onQueryCarrierNameSuccess", null)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryCarrierNameSuccess", null)
            }
        })
    }

}
