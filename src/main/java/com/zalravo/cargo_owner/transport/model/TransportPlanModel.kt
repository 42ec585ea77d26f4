/*
 * Runs the transport-plan requests through the base view model's execute and reports each outcome
 * by posting a keyed value with setValue, which the screen observes by key. The paged queries post
 * an error key with the message both when success() is false and when the request fails. The
 * detail query and the relation update instead show a dialog toast when success() is false. Some
 * methods share the same keys, so an observer cannot tell their results apart by key alone.
 */
package com.zalravo.cargo_owner.transport.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.transport.req.ReqTransportPlan
import com.zalravo.cargo_owner.transport.req.ReqTransportPlanAdjustV1
import com.zalravo.cargo_owner.transport.req.ReqTransportPlanAdjustV2
import com.zalravo.cargo_owner.transport.req.ReqTransportPlanDetail
import com.zalravo.cargo_owner.transport.req.ReqTransportPlanUpdate
import com.zalravo.cargo_owner.transport.req.ReqTransportPlanUpdateOrderRelations
import com.zalravo.cargo_owner.transport.req.RspTransportAdjustV1
import com.zalravo.cargo_owner.transport.req.RspTransportAdjustV2
import com.zalravo.cargo_owner.transport.req.RspTransportPlan
import com.zalravo.cargo_owner.transport.req.RspTransportPlanUpdate
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class TransportPlanModel : BaseViewModel() {

    /**
     * Posts the page of plans under onPageListSuccess. queryUpdateList uses the same two keys, so
     * a screen that runs both receives both results under one key.
     */
    fun queryList(req: ReqTransportPlan) {
        execute(req, object : IResult<BaseRsp<PageList<RspTransportPlan>>> {
            override fun onSuccess(it: BaseRsp<PageList<RspTransportPlan>>) {
                if (it.success()) {
                    setValue("onPageListSuccess", it.data)
                } else {
                    setValue("onPageListError", it.msg)
                }
            }

            override fun onFail(it: HandleException) {
                setValue("onPageListError", it.msg)
            }

        })
    }

    /**
     * Builds the request from the plan's outer order number alone, with no paging fields passed
     * in.
     */
    fun queryUpdateList(outOrderNumber: String) {
        execute(ReqTransportPlanUpdate(outOrderNumber), object : IResult<BaseRsp<PageList<RspTransportPlanUpdate>>> {
            override fun onSuccess(it: BaseRsp<PageList<RspTransportPlanUpdate>>) {
                if (it.success()) {
                    setValue("onPageListSuccess", it.data)
                } else {
                    setValue("onPageListError", it.msg)
                }
            }

            override fun onFail(it: HandleException) {
                setValue("onPageListError", it.msg)
            }

        })
    }

    /**
     * A business failure and a network failure both go to
     * onPageListV2Error.
     */
    fun queryAdjustListV2(req: ReqTransportPlanAdjustV2) {
        execute(req, object : IResult<BaseRsp<RspTransportAdjustV2>> {
            override fun onSuccess(it: BaseRsp<RspTransportAdjustV2>) {
                if (it.success()) {
                    // Unlike the V1 query, this result is not a PageList; the whole
                    // RspTransportAdjustV2 body is posted.
                    setValue("onPageListV2Success", it.data)
                } else {
                    setValue("onPageListV2Error", it.msg)
                }
            }

            override fun onFail(it: HandleException) {
                setValue("onPageListV2Error", it.msg)
            }

        })
    }

    /**
     * Fetches the paged orders that TransportPlanAdjustmentAdapterV1 displays. A success and a
     * business failure post under the V1 keys.
     */
    fun queryAdjustListV1(req: ReqTransportPlanAdjustV1) {
        execute(req, object : IResult<BaseRsp<PageList<RspTransportAdjustV1>>> {
            override fun onSuccess(it: BaseRsp<PageList<RspTransportAdjustV1>>) {
                if (it.success()) {
                    setValue("onPageListV1Success", it.data)
                } else {
                    setValue("onPageListV1Error", it.msg)
                }
            }

            override fun onFail(it: HandleException) {
                setValue("onPageListError", it.msg)
            }

        })
    }

    /**
     * Uses the lambda form of execute, which handles only the response body. A success posts the
     * detail, and a failure shows its message in a dialog toast instead of posting a key.
     */
    fun queryDetail(outOrderNumber: String) {
        execute(ReqTransportPlanDetail(outOrderNumber)) {
            if (it.success()) {
                setValue("onDetailSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun updateOrderRelations(req: ReqTransportPlanUpdateOrderRelations) {
        execute(req) {
            if (it.success()) {
                // Posts a key with no value, so observers get no updated data from it.
                setValue("onUpdateSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

}
