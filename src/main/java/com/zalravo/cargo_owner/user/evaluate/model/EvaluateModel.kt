/*
 * Sends evaluation requests through the inherited execute and reports each result by calling
 * setValue with one fixed string key per operation, sometimes also calling showToast with the
 * server message. The history list and add-page loads call setValue on success and on failure
 * under the same key, passing data only on success. Submit, page view and the old-style submit and
 * look calls reach setValue only when rsp.success() is true and otherwise just toast the message.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.zalravo.cargo_owner.user.evaluate.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.user.evaluate.bean.EvaluationBean
import com.zalravo.cargo_owner.user.evaluate.req.ReqEvaluateAddV1
import com.zalravo.cargo_owner.user.evaluate.req.ReqEvaluationList
import com.zalravo.cargo_owner.user.evaluate.req.ReqToEvaluationAdd
import com.zalravo.cargo_owner.user.evaluate.req.ReqToEvaluationPage
import com.zalravo.cargo_owner.user.evaluate.req.RspToEvaluationAdd
import com.zalravo.cargo_owner.user.evaluate.req.RspToEvaluationPage
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.user.evaluate.req.ReqEvaluateAdd
import com.zalravo.user.evaluate.req.ReqLookEvaluate

class EvaluateModel : BaseViewModel() {
    /**
     * 历史评价列表
     */
    fun getEvaluateList(reqEvaluationList: ReqEvaluationList) {
        // An explicit IResult handles both onSuccess and onFail, so a network failure also ends in
        // a setValue call under the list key.
        execute(reqEvaluationList, object : IResult<BaseRsp<PageList<EvaluationBean>>> {
            override fun onSuccess(t: BaseRsp<PageList<EvaluationBean>>) {
                t.let { baseRsp ->
                    if (baseRsp.success()) {
                        setValue("getEvaluateListSuccess", baseRsp.data)
                    }else{
                        // A business failure calls setValue with the key alone, and no message is
                        // toasted for it.
                        setValue("getEvaluateListSuccess")
                    }
                }
            }

            override fun onFail(e: HandleException) {
                // Transport failures use the same key with no data and also show no toast.
                setValue("getEvaluateListSuccess")
            }
        })
    }

    /**
     * 提交评价
     */
    fun evaluationAdd(req: ReqEvaluateAddV1) {
        execute(req) { rsp ->
            if (rsp.success()) {
                setValue("evaluationAddSuccess")
            }
            // The toast runs on success and on failure alike, so the server message is shown in
            // both cases.
            showToast(rsp.msg)
        }
    }

    fun toEvaluationPage(req: ReqToEvaluationPage) {
        execute(req) { rsp ->
            if (rsp.success()) {
                // Passes the inner data of the payload, so a null at either level passes null.
                setValue("toEvaluationPageSuccess", rsp.data?.data)
            } else {
                showToast(rsp.msg)
            }
        }
    }

    fun toEvaluationAdd(req: ReqToEvaluationAdd) {
        execute(req,object : IResult<BaseRsp<RspToEvaluationAdd>>{
            override fun onSuccess(it: BaseRsp<RspToEvaluationAdd>) {
                if (it.success()) {
                    setValue("toEvaluationAddSuccess", it.data)
                }else{
                    // Sends an explicit null so that failure reaches the same key as success, then
                    // toasts the message.
                    setValue("toEvaluationAddSuccess", null)
                    showToast(it.msg)
                }
            }

            // onFail here takes a nullable exception, so e?.msg may hand null to showToast.
            override fun onFail(e: HandleException?) {
                setValue("toEvaluationAddSuccess", null)
                showToast(e?.msg)
            }
        })
    }

    /**
     * 提交评价（旧版评价页）
     */
    fun toEvaluation(req: ReqEvaluateAdd) {
        execute(req) { rsp ->
            if (rsp.success()) {
                // Passes the whole response, not its data.
                setValue("toEvaluationSuccess", rsp)
            } else {
                showToast(rsp.msg)
            }
        }
    }

    /**
     * 查看评价（旧版评价详情页）
     */
    fun lookEvaluation(req: ReqLookEvaluate) {
        execute(req) { rsp ->
            if (rsp.success()) {
                setValue("onEvalutionDetails", rsp.data)
            } else {
                showToast(rsp.msg)
            }
        }
    }
}
