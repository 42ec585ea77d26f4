/*
 * Drives the in-progress change list and the cargo owner's withdrawal of a change request. The
 * list query publishes the page, or null on any failure, under onQueryChangeOnChanging. The
 * withdrawal publishes onConsignorCancelChange only when both the response and its inner result
 * code count as success. Both methods report errors through a dialog toast.
 */
package com.zalravo.cargo_owner.order.change.manage.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.change.manage.req.ReqConsignorCancelChange
import com.zalravo.cargo_owner.order.change.manage.req.ReqQueryChangeOnChanging
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryChangeOnChangingItem
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData

class OrderChangeModelChanging : BaseViewModel() {

    /**
     * 查询变更列表（变更中）
     */
    fun queryChangeOnChanging(nowPage: Int, orderId: String = "") {
        execute(ReqQueryChangeOnChanging(nowPage, orderId = orderId), object : IResult<BaseRsp<PageList<RspQueryChangeOnChangingItem>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryChangeOnChangingItem>>) {
                if (t.success()) {
                    setValue("onQueryChangeOnChanging", t.data)
                } else {
                    setValue("onQueryChangeOnChanging", null)
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryChangeOnChanging", null)
                showDialogToast(e.msg)
            }

        })
    }

    /**
     * 货主撤回
     */
    fun consignorCancelChange(changeRecordId: String) {
        execute(ReqConsignorCancelChange(changeRecordId), object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>) {
                // Success needs t.success() and a result code that is null, empty or exactly
                // "0000". For example, code "1001" with t.success() true still goes to the error
                // branch.
                if (t.success() && (t.data?.resultCode.isNullOrEmpty() || t.data?.resultCode == "0000")) {
                    setValue("onConsignorCancelChange")
                    // Prefers a non-empty resultMsg from the server, else the fixed success text.
                    showToast(t.data?.resultMsg?.takeIf { it.isNotEmpty() } ?: "撤回成功")
                } else {
                    // The error text falls back from a non-empty resultMsg to the outer msg, so a
                    // bare failed response still shows a message.
                    showDialogToast(t.data?.resultMsg?.takeIf { it.isNotEmpty() } ?: t.msg)
                }
            }

            // A failed call sets no key, so observers of onConsignorCancelChange are notified only
            // on success.
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })
    }
}
