/*
 * Fetches the city list through the shared cache server's getCity and publishes it under
 * queryCityListSuccess, while a failure shows its message in a dialog toast; the subscription is
 * handed to putDisposable.
 */
package com.zalravo.cargo_owner.oil.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity

class DeliverChooseAreaModel : BaseViewModel() {

    fun queryCityList() {
        putDisposable(CommServer.getCacheServer().getCity(
            object : IResult<List<ECity>> {

                override fun onSuccess(list: List<ECity>) {
                    setValue("queryCityListSuccess", list)
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            }
        ))
    }

}
