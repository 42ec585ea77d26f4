/*
 * Sends a sign-off request carrying a sign reason for either one express order or several, and
 * reports the outcome to observers. Both methods post a `ReqOrderExpressReason` through the base
 * model's `execute`, then either push a success event or show the server's or the failure's
 * message in a dialog toast.
 */
package com.zalravo.cargo_owner.order.express.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.express.req.ReqOrderExpressReason
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class OrderExpressMainReasonModel : BaseViewModel() {

    /**
     * 签收
     */
    fun doSign(signReason: String?, orderId: String?) {
        // Only `orderId` is passed here, so `orderIds` keeps its empty-string default in the
        // request.
        execute(true,
            ReqOrderExpressReason(signReason = signReason, orderId = orderId),
            object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                    // A response can arrive without a transport error and still carry a business
                    // failure, which is why `success()` is checked before signalling.
                    if (baseRsp.success()) {
                        setValue("onDoSignSuccess")
                    } else {
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    // The loading indicator is hidden here before the error message is shown.
                    hideLoading()
                    showDialogToast(e.msg)
                }
            })
    }

    /**
     * 批量签收
     */
    fun doSignOrders(signReason: String?, orderIds: String?) {
        // `orderIds` is one string rather than a list, and `orderId` keeps its empty-string
        // default.
        execute(true,
            ReqOrderExpressReason(signReason = signReason, orderIds = orderIds),
            object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                    if (baseRsp.success()) {
                        // This is the same event as single signing, so an observer cannot tell
                        // from it which method succeeded.
                        setValue("onDoSignSuccess")
                    } else {
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    showDialogToast(e.msg)
                }
            })
    }
}
