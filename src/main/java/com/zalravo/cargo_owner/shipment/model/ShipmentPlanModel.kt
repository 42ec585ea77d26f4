/*
 * Loads pages of shipment plans and deletes single plans. queryList turns the response into a
 * PageList under "onQueryListSuccess", or sends the message to "onQueryListError" so the list
 * screen can end its loading state. deleteItem publishes "onDeleteSuccess" or toasts the failure.
 */
package com.zalravo.cargo_owner.shipment.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.shipment.req.ReqShipmentPlanDelete
import com.zalravo.cargo_owner.shipment.req.ReqShipmentPlanList
import com.zalravo.cargo_owner.shipment.req.setUserInfo
import com.zalravo.comm.http.entity.PageList

/**
 * description : 派车计划
 */
class ShipmentPlanModel : BaseViewModel() {
    fun queryList(nowPage: Int) {
        val req = ReqShipmentPlanList(nowPage = nowPage)
        req.setUserInfo()
        execute(req) {
            if (it.success()) {
                val pageList = PageList<Any>()
                pageList.nowPage = nowPage
                // If data is missing, totalPage falls back to 1; for example, page 1 with null
                // data gives nowPage 1 and totalPage 1.
                pageList.totalPage = it.data?.pages ?: 1
                // The item list is cast to List<Any>?; null data gives a null rootArray.
                pageList.rootArray = it.data?.list as List<Any>?
                setValue("onQueryListSuccess", pageList)
            } else {
                setValue("onQueryListError", it.msg)
            }
        }
    }

    fun deleteItem(id: String) {
        val req = ReqShipmentPlanDelete(id = id)
        req.setUserInfo()
        execute(req) {
            if (it.success()) {
                setValue("onDeleteSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
