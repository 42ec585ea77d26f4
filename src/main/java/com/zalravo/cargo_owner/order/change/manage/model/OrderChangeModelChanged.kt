/*
 * Wraps three backend calls for the changed-order view: a paged change-list query, an order
 * receipt info query and a receipt address change. Each method hands its request to the inherited
 * execute. It then reports the outcome by publishing under a string key with setValue, and by
 * showing the server or error message as a toast or dialog toast.
 */
package com.zalravo.cargo_owner.order.change.manage.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.change.manage.req.ReqChangeOrderReceiptAddress
import com.zalravo.cargo_owner.order.change.manage.req.ReqQueryChangeList
import com.zalravo.cargo_owner.order.change.manage.req.ReqQueryOrderReceiptInfo
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryChangeListItem
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class OrderChangeModelChanged : BaseViewModel() {

    /**
     * 查询变更列表(已变更)
     */
    fun queryChangeList(nowPage: Int) {
        // The onQueryChangeList key gets the page data on success and null on both a server-side
        // failure and a failed call, so observers get a value whichever way the call ends.
        execute(ReqQueryChangeList(nowPage), object : IResult<BaseRsp<PageList<RspQueryChangeListItem>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryChangeListItem>>) {
                if (t.success()) {
                    setValue("onQueryChangeList", t.data)
                } else {
                    setValue("onQueryChangeList", null)
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryChangeList", null)
                showDialogToast(e.msg)
            }

        })
    }

    fun queryOrderReceiptInfo(req: ReqQueryOrderReceiptInfo) {
        // Unlike the list query, a failure here sets no key and only toasts the message, so
        // observers of queryOrderReceiptInfoSuccess hear nothing then.
        execute(req) {
            if (it.success()) {
                setValue("queryOrderReceiptInfoSuccess", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    fun changeOrderReceiptAddress(req: ReqChangeOrderReceiptAddress) {
        execute(req) {
            // The server message is toasted whatever the outcome; only success also sets the key,
            // with no data.
            showToast(it.msg)
            if (it.success()) {
                setValue("changeOrderReceiptAddressSuccess")
            }
        }
    }
}
