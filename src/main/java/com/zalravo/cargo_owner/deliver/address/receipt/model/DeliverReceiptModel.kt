/*
 * Loads one page of receipt addresses for the current sub-user, with an optional search text.
 * Every outcome posts onQueryListSuccess, with the page data on success or null on any failure, so
 * the observer always gets one callback per request.
 */
package com.zalravo.cargo_owner.deliver.address.receipt.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.address.receipt.req.ReqReceiptList
import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class DeliverReceiptModel : BaseViewModel() {

    fun queryList(nowPage: Int, appSearchText: String = ""){
        val childUserId = SubUserAuthUtils.getSubUserId()
        execute(ReqReceiptList(childUserId, appSearchText, nowPage), (object : IResult<BaseRsp<PageList<DeliverReceiptData>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<DeliverReceiptData>>) {
                if (baseRsp.success()) {
                    setValue("onQueryListSuccess", baseRsp.data)
                } else {
                    // Null is posted under the success name so the list can stop loading even when
                    // the server rejects the request.
                    setValue("onQueryListSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            // A transport or parsing failure also ends with a null page.
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryListSuccess", null)
            }
        }))
    }

    /**
     * Kotlin resolves one-argument calls to this overload rather than the default-argument one,
     * and it forwards an empty search text.
     */
    fun queryList(nowPage: Int){
        queryList(nowPage, "")
    }
}
