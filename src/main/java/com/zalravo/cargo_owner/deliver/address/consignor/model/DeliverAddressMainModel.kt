/*
 * Loads one page of addresses along with the mobile-show switch and publishes both together under
 * "onQueryListSuccess". A failed list request shows a toast and publishes null on the same key, so
 * observers must treat null as failure.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.model

import android.annotation.SuppressLint
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.parseAddOrderMobileShowSwitch
import com.zalravo.cargo_owner.deliver.address.consignor.req.DeliverAddressPageResult
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqQueryConsignorAddressPage
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.mobileverify.req.ReqQueryMobileShowSwitch

import io.reactivex.Observable

class DeliverAddressMainModel : BaseViewModel() {

    @SuppressLint("CheckResult")
    fun queryList(nowPage: Int, consType: String, appSearchText: String) {

        // onErrorReturnItem turns a failed switch request into an empty BaseRsp, so only a failure
        // of the list request can fail the combined result.
        execute(
            false,
            Observable.zip(
                ReqQueryConsignorAddressPage(
                    nowPage,
                    consType = consType,
                    appSearchText = appSearchText,
                    subUserId = SubUserAuthUtils.getSubUserId()
                ).task,
                ReqQueryMobileShowSwitch().task.onErrorReturnItem(BaseRsp())
            ) { listRsp, switchRsp ->
                if (!listRsp.success()) {
                    // The string code is parsed to an Int, and non-numeric codes become 0: "500"
                    // gives 500, while "E12" gives 0. Throwing inside the zip function ends the
                    // stream, which carries the list failure to onFail.
                    throw HandleException(listRsp.code.toIntOrNull() ?: 0, listRsp.msg)
                }
                DeliverAddressPageResult(
                    listRsp.data,
                    parseAddOrderMobileShowSwitch(switchRsp).despatchDeliverMobileShowSwitch
                )
            }, object : IResult<DeliverAddressPageResult> {
                override fun onSuccess(result: DeliverAddressPageResult) {
                    setValue("onQueryListSuccess", result)
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    // Publishing null on the success key lets the observer end its loading state
                    // even though no page arrived.
                    setValue("onQueryListSuccess", null)
                }
            })
    }
}
