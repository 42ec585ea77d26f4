/*
 * Sends the waybill-modification requests and reports each outcome under a named key. Each method
 * passes its request to execute, casts the callback value to BaseRsp and branches on success(). On
 * success it calls setValue with a fixed key, and only beforeModifyOrder passes rsp.data along. On
 * failure it shows rsp.msg. Observers depend on these three key strings, so renaming one breaks
 * them.
 */
package com.zalravo.cargo_owner.order.model

import com.calvidor.lib.http.transaction.OutreachRequest
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp

class WayBillModelV1 : BaseViewModel() {

    /**
     * 修改运单前校验
     */
    fun beforeModifyOrder(req: ReqBeforeModifyOrder){
        execute(req as OutreachRequest<*>) {
            val rsp = it as BaseRsp<*>
            if (rsp.success()) {
                setValue("beforeModifyOrderSuccess",rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 取消修改运单
     */
    fun cancelModifyOrder(req: ReqCancelModifyOrder){
        execute(req as OutreachRequest<*>) {
            val rsp = it as BaseRsp<*>
            if (rsp.success()) {
                setValue("cancelModifyOrderSuccess")
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 修改运单
     */
    fun modifyOrder(req: ReqModifyOrder) {
        execute(req as OutreachRequest<*>) {
            val rsp = it as BaseRsp<*>
            if (rsp.success()) {
                //修改成功
                setValue("modifyOrderSuccess")
            } else {
                //修改失败
                val builder = DialogBuilder()
                builder.title = "提示"
                builder.setHideCancel(true)
                builder.message = rsp.msg
                builder.okText = "我知道了"
                showDialog(builder)
            }
        }

    }

}
