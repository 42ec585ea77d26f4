/*
 * Runs the order list query with the user's search text and an empty advanceState, publishing the
 * page under "onGetListInfo". A non-success response or a failure shows a dialog toast and
 * publishes null, so the observer gets one value per request.
 */
package com.zalravo.cargo_owner.order.consignor.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.consignor.req.Req1DeliverConfirmForMobile
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

//发货单确认 搜索
class OrderConsignorConfirmSearchModel : BaseViewModel() {
    fun getListInfo(nowPage: Int, search: String) {
        // sort is not passed here, so the default declared by Req1DeliverConfirmForMobile applies,
        // not the "0" the fragment model passes.
        execute(Req1DeliverConfirmForMobile(advanceState = "", nowPage = nowPage, search = search), object : IResult<BaseRsp<PageList<Rsp1QueryConsignorOrderStateOfMobile>>> {
            override fun onSuccess(t: BaseRsp<PageList<Rsp1QueryConsignorOrderStateOfMobile>>) {
                if (t.success()) {
                    setValue("onGetListInfo", t.data)
                } else {
                    showDialogToast(t.msg)
                    setValue("onGetListInfo", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onGetListInfo", null)
            }
        })
    }
}
