/*
 * Loads one page of the user's feedback list. Both a server error and a request failure post null
 * under onGetNetInfoSuccess after showing the message, so observers get exactly one event per
 * request.
 */
package com.zalravo.cargo_owner.tickling.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.tickling.req.Req1QueryProblemFeedbackPage
import com.zalravo.cargo_owner.tickling.req.RspProblemListData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class UserTicklingModel : BaseViewModel() {

    fun getNetInfo(nowPage: Int) {
        // Unlike the order-list request, this call passes no leading true argument to execute.
        execute(Req1QueryProblemFeedbackPage(nowPage), object : IResult<BaseRsp<PageList<RspProblemListData>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspProblemListData>>) {
                if (t.success()) {
                    setValue("onGetNetInfoSuccess", t.data)
                } else {
                    showDialogToast(t.msg)
                    setValue("onGetNetInfoSuccess", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onGetNetInfoSuccess", null)
            }
        })
    }
}
