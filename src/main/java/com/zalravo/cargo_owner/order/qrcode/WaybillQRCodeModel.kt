/*
 * Wraps QR-detail requests. Each one goes through execute with true as its first argument. On
 * success it posts the response data under a string key; otherwise it shows the response message
 * in a dialog toast. The key has to match a handler's name on the observing side, so renaming one
 * requires renaming the other.
 */
package com.zalravo.cargo_owner.order.qrcode

import com.calvidor.lib.mvvm.service.BaseViewModel

class WaybillQRCodeModel : BaseViewModel() {


    /**
     * 巨无霸方式的二维码
     */
    fun queryHugeOrderDetailQrcodeForApp(hugeOrderId: String) {
        execute(true, ReqQueryHugeOrderDetailQrcodeForApp(hugeOrderId)) {
            if (it.success()) {
                setValue("onQueryHugeOrderDetailQrcodeForApp", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Posts under a key ending in "Success", so the activity's handler for the first query never
     * receives this result.
     */
    fun querySeniorOrderDetailQrcodeForApp(hugeOrderId: String) {
        execute(true, ReqQuerySeniorOrderDetailQrcodeForApp(hugeOrderId)) {
            if (it.success()) {
                setValue("onQuerySeniorOrderDetailQrcodeForAppSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Takes a plain order id and also posts under its own "Success" key.
     */
    fun queryCommonOrderDetailQrcodeForApp(orderId: String){
        execute(true, ReqQueryCommonOrderDetailQrcodeForApp(orderId)) {
            if (it.success()) {
                setValue("onQueryCommonOrderDetailQrcodeForAppSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
