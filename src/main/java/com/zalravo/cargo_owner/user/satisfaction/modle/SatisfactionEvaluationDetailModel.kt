/*
 * Loads one evaluation's detail by id and hands the returned data to observers under "onSuccess",
 * or shows the server message as a dialog toast on failure.
 */
package com.zalravo.cargo_owner.user.satisfaction.modle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.user.satisfaction.req.ReqSatisfactionEvaluationDetail

class SatisfactionEvaluationDetailModel : BaseViewModel() {

    fun queryData(evaluateId : String){
        execute(true , ReqSatisfactionEvaluationDetail().apply {
            this.evaluateId = evaluateId
        }){
            if (it.success()){
                setValue("onSuccess" ,it.data)
            }else{
                showDialogToast(it.msg)
            }
        }
    }
}
