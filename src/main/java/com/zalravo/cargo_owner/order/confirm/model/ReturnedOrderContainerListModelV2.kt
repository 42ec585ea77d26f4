/*
 * Loads one page of returned-order container rows for the V2 list screen. It follows the same path
 * as the V1 model, using the V2 request and row types.
 */
package com.zalravo.cargo_owner.order.confirm.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.confirm.bean.ContainerPageList
import com.zalravo.cargo_owner.order.confirm.bean.ReqReturnedOrderContainerListV2
import com.zalravo.cargo_owner.order.confirm.bean.RspReturnedOrderContainerListV2
import com.zalravo.comm.http.entity.BaseRsp

class ReturnedOrderContainerListModelV2 : BaseViewModel() {

    fun queryList(reqReturnedOrderContainerListV2: ReqReturnedOrderContainerListV2) {
        execute(reqReturnedOrderContainerListV2) {
            val rsp = it as BaseRsp<ContainerPageList<RspReturnedOrderContainerListV2>>
            if (rsp.success()) {
                // A successful page goes to observers as onListSuccess. A failed call posts
                // nothing and only shows rsp.msg in a dialog toast.
                setValue("onListSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }
}
