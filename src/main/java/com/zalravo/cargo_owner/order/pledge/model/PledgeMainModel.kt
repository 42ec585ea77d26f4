/*
 * Runs the pledge list query and the apply request through BaseViewModel.execute and publishes
 * outcomes under string keys that the screen observes. queryList posts the page data to
 * "onQueryList" on success. When the response is unsuccessful or the call fails, it posts null and
 * shows a dialog toast, so the observer hears back in all three cases. onApply posts the response
 * message to "onApplySuccess" only on success; on either failure path it shows a toast and
 * publishes nothing.
 */
package com.zalravo.cargo_owner.order.pledge.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.pledge.req.ReqPledgeMain
import com.zalravo.cargo_owner.order.pledge.req.ReqPledgeMainApply
import com.zalravo.cargo_owner.order.pledge.req.RspPledgeMain
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData

class PledgeMainModel : BaseViewModel() {

    fun queryList(nowPage: Int, takeBackFlag: String, searchContent: String) {
        execute(ReqPledgeMain(nowPage, takeBackFlag = takeBackFlag, searchContent = searchContent),
            object : IResult<BaseRsp<PageList<RspPledgeMain>>> {
                override fun onSuccess(t: BaseRsp<PageList<RspPledgeMain>>) {
                    if (t.success()) setValue("onQueryList", t.data)
                    else {
                        setValue("onQueryList", null)
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("onQueryList", null)
                    showDialogToast(e.msg)
                }

            })
    }

    fun onApply(reqPledgeMainApply: ReqPledgeMainApply) {
        execute(reqPledgeMainApply,
            object : IResult<BaseRsp<ResultData>> {

                override fun onSuccess(t: BaseRsp<ResultData>) {
                    if (t.success()) setValue("onApplySuccess", t.msg)
                    else showDialogToast(t.msg)
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }

            })
    }
}
