/*
 * Fetches the evaluation list and reduces every outcome to two signals: the page data under
 * "onSuccess", or a bare "onError" with no payload. An explicit IResult is passed so that both a
 * non-success response and a failed call end in the same "onError" value.
 */
package com.zalravo.cargo_owner.user.satisfaction.modle

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.user.satisfaction.req.ReqSatisfactionEvaluation
import com.zalravo.cargo_owner.user.satisfaction.rsp.RspSatisfactionEvaluation
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class SatisfactionEvaluationModel : BaseViewModel() {

    fun queryData(){
        // The request keeps all its defaults, so this call only ever asks for the first page.
        execute(ReqSatisfactionEvaluation() , object : IResult<BaseRsp<PageList<RspSatisfactionEvaluation>>> {

            override fun onSuccess(t: BaseRsp<PageList<RspSatisfactionEvaluation>>) {
                if (t.success()){
                    this@SatisfactionEvaluationModel.setValue("onSuccess" , t.data)
                }else{
                    this@SatisfactionEvaluationModel.setValue("onError")
                }
            }

            override fun onFail(e: HandleException) {
                this@SatisfactionEvaluationModel.setValue("onError")
            }
        })
    }
}
