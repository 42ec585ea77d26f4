/*
 * Runs the add, edit and detail requests for one shipment plan. Each method calls setUserInfo on
 * the request before execute. On success it publishes a result under a named key for the observing
 * screen: the message for add and edit, the plan data for detail. On failure it shows the server
 * message in a dialog toast.
 */
package com.zalravo.cargo_owner.shipment.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.shipment.req.ReqShipmentPlanAdd
import com.zalravo.cargo_owner.shipment.req.ReqShipmentPlanDetail
import com.zalravo.cargo_owner.shipment.req.ReqShipmentPlanEdit
import com.zalravo.cargo_owner.shipment.req.setUserInfo

/**
 * description : 派车计划新增，编辑
 */
class ShipmentPlanAddEditModel : BaseViewModel() {

    /**
     * 新增派车计划
     */
    fun add(req: ReqShipmentPlanAdd) {
        // Fills in the login identity first, so the request is sent with it.
        req.setUserInfo()
        execute(req) {
            if (it.success()) {
                setValue("onAddSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 编辑派车计划
     */
    fun edit(req: ReqShipmentPlanEdit) {
        req.setUserInfo()
        execute(req) {
            if (it.success()) {
                setValue("onEditSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 根据id查询详情
     */
    fun queryDetail(id: String) {
        val req = ReqShipmentPlanDetail(id = id)
        req.setUserInfo()
        execute(req) {
            if (it.success()) {
                // Unlike add and edit, this publishes the response data rather than the message.
                setValue("onQueryDetailSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
