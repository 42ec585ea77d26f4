/*
 * Sends one account-dispatch query through execute. On success it publishes the data under
 * queryAccountDispatchSuccess; otherwise it shows the server message in a dialog toast.
 */
package com.zalravo.plugin.wisdom.home.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.home.req.ReqQueryAccountDispatch

class WisdomHomeModel4 : BaseViewModel() {
    fun queryAccountDispatch(req: ReqQueryAccountDispatch) {
        execute(req) {
            if (it.success()) {
                setValue("queryAccountDispatchSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
