/*
 * Sends the progress query for one order and routes the reply. Success is posted under the
 * activity's handler name, and anything else shows a toast with the server message or a fallback
 * text.
 */
package com.zalravo.cargo_owner.order.findcar.model

import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.findcar.req.ReqQueryOrderFindCarProgressList
import com.zalravo.cargo_owner.order.findcar.req.RspQueryOrderFindCarProgressList
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查看找车进展ViewModel
 */
class FindCarProgressModel : BaseViewModel() {

    fun queryOrderFindCarProgressList(orderId: String) {
        // A non-numeric id is sent as 0 rather than throwing.
        val orderIdLong = orderId.toLongOrNull() ?: 0L
        val req = ReqQueryOrderFindCarProgressList(orderIdLong)
        execute(false, req, IResultSuccess<BaseRsp<RspQueryOrderFindCarProgressList>> { data ->
            if (data.success()) {
                setValue("onQueryOrderFindCarProgressListSuccess", data)
            } else {
                showDialogToast(data.msg ?: "获取找车进展失败")
            }
        })
    }

}
