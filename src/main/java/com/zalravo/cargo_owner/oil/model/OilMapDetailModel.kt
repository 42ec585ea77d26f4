/*
 * Runs an oil map detail query with the leading true flag on execute, hides loading in the
 * callback, then publishes the data under onSuccess or shows the response's resultMsg in a dialog
 * toast.
 */
package com.zalravo.cargo_owner.oil.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.oil.model.request.ReqOilMapDetail

class OilMapDetailModel : BaseViewModel() {

    fun queryList(reqOilMap: ReqOilMapDetail){
        execute(true, reqOilMap) {
            hideLoading()
            if (it.success()) {
                setValue("onSuccess", it.data)
            } else {
                showDialogToast(it.data?.resultMsg)
            }
        }
    }

}
