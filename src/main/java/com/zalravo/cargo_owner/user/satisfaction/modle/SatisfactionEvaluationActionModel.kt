/*
 * Submits a filled-in evaluation request and reports the result: the server message goes out under
 * the "onSuccess" key, or as a dialog toast on failure.
 */
package com.zalravo.cargo_owner.user.satisfaction.modle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.user.satisfaction.req.ReqSatisfactionEvaluationAction

open class SatisfactionEvaluationActionModel : BaseViewModel() {

    open fun doEvaluation(req : ReqSatisfactionEvaluationAction){
        execute(false ,req) {
            // Loading is hidden before the branch, so success and failure both clear it.
            hideLoading()
            if (it.success()){
                setValue("onSuccess" ,it.msg)
            }else{
                showDialogToast(it.msg)
            }
        }
    }
}
