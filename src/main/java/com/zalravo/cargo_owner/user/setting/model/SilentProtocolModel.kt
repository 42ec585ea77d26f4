/*
 * View model that runs two requests through execute and publishes their results under string keys
 * with setValue, so observers must use the exact key strings. queryPersonalInfoByUserId sends the
 * logged-in userId and publishes only rsp.data, while submitPersonalDownLoad publishes the whole
 * response. A reply that arrives but is not successful publishes nothing and shows no message.
 * Errors delivered to onFail show their message as a dialog toast.
 */
package com.zalravo.cargo_owner.user.setting.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.certification.carrier.req.QueryPersonalInfoByUserId
import com.zalravo.certification.carrier.req.ReqQueryPersonalInfoByUserId
import com.zalravo.certification.carrier.req.ReqSubmitPersonalDownLoad
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class SilentProtocolModel : BaseViewModel() {


    fun queryPersonalInfoByUserId() {
        execute(
            ReqQueryPersonalInfoByUserId(CommServer.getUserServer().login.userId),
            object : IResult<BaseRsp<QueryPersonalInfoByUserId>> {
                override fun onSuccess(rsp: BaseRsp<QueryPersonalInfoByUserId>) {
                    if (rsp.success()) {
                        setValue("queryPersonalInfoByUserIdSuccess", rsp.data)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

    /**
     * The five arguments go straight into ReqSubmitPersonalDownLoad in the same order and are not
     * checked here.
     */
    fun submitPersonalDownLoad(
        source: String,
        email: String,
        customerName: String,
        mobile: String,
        content: String,
    ) {
        execute(
            ReqSubmitPersonalDownLoad(source, email, customerName, mobile, content),
            object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(rsp: BaseRsp<ResultData>) {
                    if (rsp.success()) {
                        setValue("SubmitPersonalDownLoadSuccess", rsp)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }


}
