/*
 * Deprecated view model for the consignor's own order list, with cancel and delete actions on a
 * single order. The list query asks for queryType "2" at the requested page and publishes the
 * page, or null on any failure, under onQueryListSuccess. Deletion publishes onDeleteSuccess with
 * no payload, and cancellation is handed off to a separate action object.
 */
package com.zalravo.cargo_owner.deliver.main.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.cargo_owner.deliver.main.req.ReqSeniorConsignorOrderList
import com.zalravo.cargo_owner.order.model.CancelConsignorOrderAction
import com.zalravo.cargo_owner.order.model.Req2DeleteConsignorOrder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

@Deprecated("移至运单列表模块中")
class DeliverMineModel : BaseViewModel() {

    /**
     * 查询整车订单列表
     *
     * @param nowPage 当前页
     */
    fun queryList(nowPage: Int) {
        val req =
            ReqSeniorConsignorOrderList(nowPage, queryType = "2")
        execute(req, object : IResult<BaseRsp<PageList<DeliverMyOrderListData>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<DeliverMyOrderListData>>) {
                if (baseRsp.success()) {
                    setValue("onQueryListSuccess", baseRsp.data)
                } else {
                    // As in the other list queries, one null is published so the observer still
                    // fires on a business failure, before the message is shown.
                    setValue("onQueryListSuccess", *arrayOfNulls<Any?>(1))
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryListSuccess", *arrayOfNulls<Any?>(1))
            }
        })
    }

    /**
     * 取消货源
     */
    fun cancelConsignorOrder(orderId: String) {
        // The work is delegated to the action, with this model passed in; this method itself
        // publishes nothing.
        CancelConsignorOrderAction().cancel(this, orderId)
    }


    /**
     * 删除货源
     */
    fun deleteConsignorOrder(orderId: String) {
        execute(true, Req2DeleteConsignorOrder(orderId)) { r ->
            if (r.success()) {
                showToast("删除成功")
                // This is published without a value, so observers react to the event only, after
                // the toast is shown.
                setValue("onDeleteSuccess")
            } else {
                showDialogToast(r.msg)
            }
        }
    }
}
