/*
 * Runs the two dispatch-order requests and reports their results to observers through the base
 * class's execute and setValue under string keys. queryList always publishes under one key: the
 * page on a successful response, and null when the response reports failure or the call fails, so
 * observers must handle null. The resend call publishes the server message on success and shows a
 * dialog toast otherwise.
 */
package com.zalravo.cargo_owner.order.dispatch.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.dispatch.req.ReqQueryOrderJidongShipmentList
import com.zalravo.cargo_owner.order.dispatch.req.ReqReaddOrderJidongShipment
import com.zalravo.cargo_owner.order.dispatch.req.RspQueryOrderJidongShipmentList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class DispatchModel : BaseViewModel() {

    /**查询现货调度单列表*/
    fun queryList(req: ReqQueryOrderJidongShipmentList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryOrderJidongShipmentList>>> {
            override fun onSuccess(bean: BaseRsp<PageList<RspQueryOrderJidongShipmentList>>) {
                if (bean.success()) {
                    setValue("onQueryOrderJidongShipmentListSuccess", bean.data)
                } else {
                    setValue("onQueryOrderJidongShipmentListSuccess", null)
                }
            }

            override fun onFail(e: HandleException?) {
                setValue("onQueryOrderJidongShipmentListSuccess", null)
            }
        })
    }
    /**重新发调度单*/
    fun queryReaddOrderJidongShipment(req: ReqReaddOrderJidongShipment) {
        execute(req) {
            if (it.success()) {
                // This key is spelled with a lowercase "q" after "on", unlike the list key, so
                // observers must match it exactly.
                setValue("onqueryReaddOrderJidongShipmentSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

}
