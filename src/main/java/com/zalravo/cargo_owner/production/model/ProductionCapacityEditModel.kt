/*
 * Sends create, update and detail requests for one production capacity record and reports each
 * outcome. Each method first calls setUserInfo on the request, then hands it to execute. The
 * callback casts the response; on success it passes the server message or the record to setValue
 * under a per-action key, and on failure it shows the server message in a dialog toast. No state
 * is kept between calls.
 */
package com.zalravo.cargo_owner.production.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.production.req.ReqProductionAdd
import com.zalravo.cargo_owner.production.req.ReqProductionDetail
import com.zalravo.cargo_owner.production.req.ReqProductionEdit
import com.zalravo.cargo_owner.production.req.RspProductionDetail
import com.zalravo.cargo_owner.production.req.setUserInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * ProductionCapacityEditModel class
 *
 * @constructor Create empty Production capacity edit model
 */
class ProductionCapacityEditModel : BaseViewModel() {

    /**
     * Add
     *
     * @param req
     */
    fun add(req: ReqProductionAdd) {
        // setUserInfo must run before execute, or the request is sent with its user fields still
        // empty.
        req.setUserInfo()
        execute(req) {
            it as BaseRsp<ResultData>
            if (it.success()) {
                setValue("onAddSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Edit
     *
     * @param req
     */
    fun edit(req: ReqProductionEdit) {
        req.setUserInfo()
        execute(req) {
            it as BaseRsp<ResultData>
            if (it.success()) {
                setValue("onEditSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Query detail
     *
     * @param req
     */
    fun queryDetail(req: ReqProductionDetail) {
        req.setUserInfo()
        execute(req) {
            it as BaseRsp<RspProductionDetail>
            if (it.success()) {
                setValue("onQueryDetailSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

}
