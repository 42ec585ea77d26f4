/*
 * Loads one page of the cargo owner's breach applications through BaseViewModel.execute and posts
 * it to the screen under the key "onQueryAllBreachApply". A rejected or failed request posts a
 * null page and shows a message in a dialog.
 */
package com.zalravo.cargo_owner.order.violate.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.violate.req.ReqQueryAllBreachApply
import com.zalravo.cargo_owner.order.violate.req.RspBreachApplyItem
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Holds no paging state of its own: the caller builds each ReqQueryAllBreachApply.
 */
class OrderViolateApplyModel : BaseViewModel() {

    /**
     * 分页查询
     */
    fun queryAllBreachApply(req: ReqQueryAllBreachApply) {
        // Both failure paths post "onQueryAllBreachApply" with a null page, so an observer always
        // gets one event per request and must handle null.
        execute(req, object : IResult<BaseRsp<PageList<RspBreachApplyItem>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspBreachApplyItem>>) {
                if (t.success()) {
                    setValue("onQueryAllBreachApply", t.data)
                } else {
                    // The null is cast so setValue receives a typed null of the page type.
                    setValue("onQueryAllBreachApply", null as PageList<RspBreachApplyItem>?)
                    // The message comes from the response when the server answers with a failure.
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryAllBreachApply", null as PageList<RspBreachApplyItem>?)
                // Here the message comes from the exception, because the request itself failed.
                showDialogToast(e.msg)
            }
        })
    }
}
