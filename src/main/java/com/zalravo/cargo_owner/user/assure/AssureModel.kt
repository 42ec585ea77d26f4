/*
 * Requests one page of the security services list for a buyer type and publishes the outcome under
 * the key "onPageList", which both list fragments handle. The request's subscription is handed to
 * putDisposable. On a failure, or on a response that is not successful, a toast shows the message
 * and the key is set without data.
 */
package com.zalravo.cargo_owner.user.assure

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp

class AssureModel : BaseViewModel() {

    fun querySecurityServicesList(nowPage :Int, buyerType :String?) {
        putDisposable(
            ReqAssureList(nowPage = nowPage, buyerType = buyerType).sendRequest(object : IResult<BaseRsp<Data<RspAssure>>>{
                override fun onFail(e: HandleException) {
                    showToast(e.msg)
                    setValue("onPageList")
                }

                override fun onSuccess(assurePageList: BaseRsp<Data<RspAssure>>) {
                    if (assurePageList.success()) {
                        setValue("onPageList", assurePageList.data)

                    } else {
                        showToast(assurePageList.msg)
                        setValue("onPageList")
                    }
                }
            })
        )
    }
}
