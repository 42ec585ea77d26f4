/*
 * Loads and saves the editable data of a batch order. queryHugeData combines two lookups into one
 * result, so the view receives a single RspHugeCombinationData or a single error.
 * editConsignorHugeOrder separates a plain success, a mobile-consistency prompt and other errors.
 */
package com.zalravo.cargo_owner.deliver.batch.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.batch.req.Req2EditConsignorHugeOrder
import com.zalravo.cargo_owner.deliver.batch.req.editHugeOrderMobileConsistentMessage
import com.zalravo.cargo_owner.deliver.batch.req.needEditHugeOrderMobileConsistentDialog
import com.zalravo.cargo_owner.deliver.batch.req.ReqModifyQueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.batch.req.ReqQueryHugePriceEffect
import com.zalravo.cargo_owner.deliver.batch.req.ReqQueryPublishMemberConfig
import com.zalravo.cargo_owner.deliver.batch.req.RspHugeCombinationData

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class DeliverBatchEditModel : BaseViewModel() {

    fun editConsignorHugeOrder(req: Req2EditConsignorHugeOrder) {
        execute(true, req) {
            when {
                it.success() -> {
                    setValue("onEditSuccess")
                }

                // A failed response that matches this check is sent to the view as a prompt
                // message instead of an error toast.
                it.needEditHugeOrderMobileConsistentDialog() -> {
                    setValue("onEditHugeOrderMobileConsistent", it.editHugeOrderMobileConsistentMessage())
                }

                else -> {
                    showDialogToast(it.msg)
                }
            }
        }
    }


    fun queryHugeData(
        req1: ReqQueryHugePriceEffect,
        req2: ReqQueryPublishMemberConfig
    ) {
        // zip emits only after both tasks have produced a response. Turning either failed response
        // into a thrown HandleException sends it to the single onFail below. The first task is
        // checked first, so its message wins when both fail.
        execute(true, Observable.zip(req1.task, req2.task, BiFunction { t1, t2 ->
            if (!t1.success())
                // A code that is not numeric falls back to "0". For example, the code "E12" gives
                // a null from toIntOrNull, so "0" is parsed and the exception gets code 0.
                throw HandleException(
                    Integer.parseInt(t1.code.takeIf { it.toIntOrNull() != null } ?: '0'.toString()),
                    t1.msg
                )
            if (!t2.success())
                throw HandleException(
                    Integer.parseInt(t2.code.takeIf { it.toIntOrNull() != null } ?: '0'.toString()),
                    t2.msg
                )
            RspHugeCombinationData().also {
                it.data1 = t1.data
                it.data2 = t2.data
            }
        }), object : IResult<RspHugeCombinationData> {
            override fun onSuccess(t: RspHugeCombinationData) {
                // Both callbacks call hideLoading, so the indicator is cleared whichever way the
                // zipped call ends.
                hideLoading()
                setValue("onQueryHugeData", t)
            }

            override fun onFail(e: HandleException) {
                hideLoading()
                showDialogToast(e.message)
            }
        })
    }


    /**
     * On success it publishes the policy data under a key that has no "on" prefix, unlike the
     * other keys in this model.
     */
    fun modifyQueryHugeOrderPolicyInfo(req: ReqModifyQueryHugeOrderPolicyInfo) {
        execute(req) {
            if (it.success()) {
                setValue("modifyQueryHugeOrderPolicyInfoSuccess",it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

}
