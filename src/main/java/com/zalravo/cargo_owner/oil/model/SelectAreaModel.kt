/*
 * Loads the city list from the shared cache server and sends it as "onCityInfoSuccess", handing
 * the subscription to putDisposable.
 */
package com.zalravo.cargo_owner.oil.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity

class SelectAreaModel : BaseViewModel() {

    fun getCityInfo() {
        putDisposable(CommServer.getCacheServer().getCity(object : IResult<List<ECity>> {
            override fun onSuccess(eCities: List<ECity>) {
                setValue("onCityInfoSuccess", eCities)
            }

            // Failures are ignored, so observers get no event at all.
            override fun onFail(e: HandleException) {
            }
        }))
    }

}
