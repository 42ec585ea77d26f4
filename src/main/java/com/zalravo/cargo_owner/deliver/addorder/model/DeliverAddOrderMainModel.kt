/*
 * View model for the order-adding screen: it runs requests and hands their results to the view
 * through setValue under string keys. queryTypeMapV1 sends one request and posts its data or an
 * error key. queryDisPositionData runs four lookups together, folds their flags into one
 * DeliverDispositionData and posts it. A new-goods-success bus event is passed on as a key with no
 * payload.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.addorder.multi.req.ReqQueryMultiFlag
import com.zalravo.cargo_owner.deliver.addorder.multi.req.RspQueryMultiFlag
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryMemberConfigV1
import com.zalravo.cargo_owner.deliver.addorder.req.RspMemberConfigDataV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqTypeMapV1
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.libcomm.req.ReqQueryAcctSubConfigBusinessType
import com.zalravo.cargo_owner.libcomm.req.ReqShowLessThanCarloadFreight
import com.zalravo.cargo_owner.libcomm.req.RspQueryAcctSubConfigBusinessType
import com.zalravo.cargo_owner.libcomm.req.RspShowLessThanCarloadFreight
import com.zalravo.cargo_owner.libcomm.req.showFastTrack
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.isTrue
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

class DeliverAddOrderMainModel : BaseViewModel() {
    /**
     * 发新货成功
     */
    @RxBusEvent(from = "发新货成功")
    fun onEventNewGoodsSuccess(data: EventNewGoodsSuccess) {
        // The event's data argument is not passed on; the view gets only the key.
        setValue("onEventNewGoodsSuccess")
    }

    fun queryTypeMapV1(reqTypeMap: ReqTypeMapV1) {
        // The callback picks one of two keys by rsp.success(); the error key carries no code or
        // message.
        execute(reqTypeMap) { rsp ->
            if (rsp.success()) {
                setValue("onQueryTypeMapSuccessV1", rsp.data)
            } else {
                setValue("onQueryTypeMapErrorV1")
            }
        }
    }

    /**
     * 查询发货页各项显示配置
     */
    fun queryDisPositionData() {
        // A new object is made for each call and filled inside the zip combiner, so one result is
        // never shared between calls.
        val data = DeliverDispositionData()
        val shipmentUserLine = CommServer.getUserServer().login
        // zip emits once, only after all four requests have emitted. A throw in the combiner or an
        // error from any of the first three requests ends the chain in onError.
        Observable.zip(
            ReqQueryMemberConfigV1(shipmentUserLine.userId).task,
            ReqShowLessThanCarloadFreight(shipmentUserLine.userId).task,
            ReqQueryAcctSubConfigBusinessType(shipmentUserLine.userId).task,
            ReqQueryMultiFlag().task.onErrorReturnItem(BaseRsp()),
            Function4<BaseRsp<*>, BaseRsp<*>, BaseRsp<*>, BaseRsp<*>, DeliverDispositionData> { t1, t2, t3, t4 ->
                if (!t1.success()) {
                    // A non-numeric code such as "abc" gives toIntOrNull() null, so the exception
                    // carries 0.
                    throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
                }
                if (!t2.success()) {
                    throw HandleException(t2.code.toIntOrNull() ?: 0, t2.msg)
                }
                if (!t3.success()) {
                    throw HandleException(t3.code.toIntOrNull() ?: 0, t3.msg)
                }
                // A null data object or a null field gives false, not an error.
                data.wholePackageHugeSwitch =
                    (t1.data as RspMemberConfigDataV1?)?.wholePackageHugeSwitch?.isTrue() ?: false
                data.showLessThanCarloadFreight =
                    (t2.data as RspShowLessThanCarloadFreight?)?.showLessThanCarloadFreight?.isTrue()
                        ?: false
                data.showFastTrack = (t3.data as RspQueryAcctSubConfigBusinessType?)?.showFastTrack() ?: false
                // Always set to true, whatever the responses hold.
                data.showContainer = true
                // The fourth lookup can never fail the whole query: onErrorReturnItem swaps a
                // stream error for an empty BaseRsp, and an unsuccessful t4 leaves the flag false.
                data.showMultiLoadUnload = if (t4.success()) {
                    (t4.data as RspQueryMultiFlag?)?.multiFlag?.isTrue() ?: false
                } else {
                    false
                }
                return@Function4 data
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The loading indicator shown here is hidden in onError or onComplete.
                showLoading(true)
            }
            .subscribe(object : Observer<DeliverDispositionData> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is handed to the base model's disposable store.
                    putDisposable(d)
                }

                override fun onNext(t: DeliverDispositionData) {
                    setValue("onQueryDisPositionDataSuccess", t)
                }

                override fun onError(e: Throwable) {
                    // On error no success key is posted; the exception message is shown as a
                    // dialog toast.
                    showDialogToast(e.message)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    override fun eventOnOff(): Boolean {
        return true
    }

    /**
     * Display flags for the screen, filled in by queryDisPositionData.
     */
    class DeliverDispositionData(
        var showLessThanCarloadFreight: Boolean = false,
        var showContainer: Boolean = true,
        var wholePackageHugeSwitch: Boolean = false,
        var showFastTrack: Boolean = false,
        var showMultiLoadUnload: Boolean = false
    )
}
