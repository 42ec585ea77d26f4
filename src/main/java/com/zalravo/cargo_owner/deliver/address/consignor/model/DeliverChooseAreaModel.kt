/*
 * Requests the city list from the shared cache server and publishes it under
 * "queryCityListSuccess". A failure only shows a toast and publishes nothing.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.model

import android.annotation.SuppressLint
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity

class DeliverChooseAreaModel : BaseViewModel() {

    @SuppressLint("CheckResult")
    fun queryCityList(){
        // The disposable returned by getCity is registered with the base class so this request is
        // tracked like the others.
        putDisposable(CommServer.getCacheServer().getCity(object : IResult<List<ECity>> {
            override fun onSuccess(eCities: List<ECity>) {
                setValue("queryCityListSuccess", eCities)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        }))
    }
}
