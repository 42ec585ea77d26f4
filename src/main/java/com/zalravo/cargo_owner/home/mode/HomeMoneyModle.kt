/*
 * Sends a ReqHomeMoneyDialog request, posts its data under "onSuccess" on success, and otherwise
 * shows the returned message in a dialog toast.
 */
package com.zalravo.cargo_owner.home.mode

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.home.mode.request.ReqHomeMoneyDialog

class HomeMoneyModle : BaseViewModel() {

    fun doAction() {
        execute(true, ReqHomeMoneyDialog()) {
            if (it.success()) {
                setValue("onSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
