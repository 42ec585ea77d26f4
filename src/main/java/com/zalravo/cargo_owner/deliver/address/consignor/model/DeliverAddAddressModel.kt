/*
 * Backs an address-entry screen: it sends server requests and hands each outcome to observers by
 * publishing it under a string key with setValue. loadPageInitData runs up to four requests in
 * parallel and combines them into one DeliverAddressAddInitResult before publishing its parts.
 * queryConsigneeRequiredToConfirmGoodsSwitch repeats just the receiver-only part of that work and
 * publishes under the same key. Where showLoading is called in doOnSubscribe, hideLoading is
 * called in both onError and onComplete, so the indicator is cleared whichever way the stream
 * ends.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.model

import android.annotation.SuppressLint
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.address.consignor.req.InitReqAddressData
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqAddConsignorAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckConsignorAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckUseParseAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqQueryConsigneeRequiredToConfirmGoodsSwitch
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqQueryIsAnhui
import com.zalravo.cargo_owner.deliver.address.consignor.req.RspQueryConsigneeRequiredToConfirmGoodsSwitch
import com.zalravo.cargo_owner.deliver.address.consignor.req.RspQueryIsAnhui
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.req.ReqQueryMobileShowSwitch
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeliverAddAddressModel : BaseViewModel() {

    @SuppressLint("CheckResult")
    fun loadPageInitData(isReceiver: Boolean) {
        // zip emits only once every source has produced an item, so nothing is published until all
        // requests answer, and an error from any of them skips onNext and goes to onError. For
        // non-receiver pages the last two slots get an empty BaseRsp from Observable.just, which
        // keeps four sources without making those two requests.
        Observable.zip(
            ReqCheckUseParseAddress().task,
            ReqQueryMobileShowSwitch().task,
            if (isReceiver) ReqQueryConsigneeRequiredToConfirmGoodsSwitch().task else Observable.just(
                BaseRsp<RspQueryConsigneeRequiredToConfirmGoodsSwitch>()
            ),
            if (isReceiver) ReqQueryIsAnhui().task else Observable.just(BaseRsp<RspQueryIsAnhui>())
        ) { parseRsp, switchRsp, consigneeRsp, anhuiRsp ->
            DeliverAddressAddInitResult(
                parseRsp.success() && parseRsp.data?.data == true,
                if (switchRsp.success()) {
                    // The data field is nullable, so a successful response can still pass null to
                    // the result.
                    switchRsp.data
                } else {
                    // A failed switch request is replaced by a switch object built with 0 rather
                    // than being treated as an error.
                    RspQueryMobileShowSwitch(0)
                },
                if (isReceiver) {
                    // Data is taken from both responses without checking success(), so a failed
                    // response contributes whatever data it carries, possibly null.
                    InitReqAddressData(
                        consigneeRsp.data,
                        anhuiRsp.data
                    )
                } else {
                    // A null here makes onNext skip the consignee key, so non-receiver pages never
                    // receive it.
                    null
                }
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading is shown only for receiver pages, and both hideLoading calls below check
                // the same flag so show and hide stay paired.
                if (isReceiver) {
                    showLoading(true)
                }
            }.subscribe(object : Observer<DeliverAddressAddInitResult> {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                // Hands the subscription to the base class so it is tracked with the model's other
                // requests.
                putDisposable(d)
            }

            override fun onNext(result: DeliverAddressAddInitResult) {
                setValue("onCheckUseParseAddressSuccess", result.parseAddressEnabled)
                setValue(
                    "onQueryMobileShowSwitchSuccess",
                    MobileVerifyEvent(data = result.mobileShowSwitch)
                )
                result.consigneeData?.let {
                    setValue("queryConsigneeRequiredToConfirmGoodsSwitchSuccess", it)
                }
            }

            // RxJava delivers either onError or onComplete, never both, so hideLoading runs at
            // most once per subscription.
            override fun onError(e: Throwable) {
                showDialogToast(e.message)
                if (isReceiver) {
                    hideLoading()
                }
            }

            override fun onComplete() {
                if (isReceiver) {
                    hideLoading()
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun addConsignorAddress(req: ReqAddConsignorAddress) {
        execute(true, req) {
            if (it.success()) {
                // On success the submitted request itself is published, not the response data, so
                // observers get back exactly what was sent.
                val mData = req
                setValue("onAddSuccess", mData)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun queryConsigneeRequiredToConfirmGoodsSwitch(req: ReqQueryConsigneeRequiredToConfirmGoodsSwitch) {
        // This holder is filled inside the zip function and then published from onNext, so
        // observers receive it only after both responses are in.
        val mInitReqAddressData = InitReqAddressData()
        Observable.zip(
            req.task,
            ReqQueryIsAnhui().task
        ) { t1, t2 ->
            mInitReqAddressData.mRspQueryConsigneeRequiredToConfirmGoodsSwitch =
                t1.data
            mInitReqAddressData.mRspQueryIsAnhui = t2.data
            // The Boolean is only a signal that the pair arrived; the payload travels in the
            // captured holder.
            true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }
            .subscribe(object : Observer<Boolean> {
                override fun onNext(t: Boolean) {
                    setValue("queryConsigneeRequiredToConfirmGoodsSwitchSuccess", mInitReqAddressData)
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    putDisposable(d)
                }

                override fun onError(e: Throwable) {
                    showDialogToast(e.message)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })

    }

    @SuppressLint("CheckResult")
    fun checkUseParseAddress(){
        execute(ReqCheckUseParseAddress()) {
            if (it.success()) {
                // A successful response whose data is missing counts as false, and a failure also
                // publishes false, so this key always gets a Boolean and no toast is shown.
                setValue("onCheckUseParseAddressSuccess", it.data?.data == true)
            } else {
                setValue("onCheckUseParseAddressSuccess", false)

            }
        }
    }

    @SuppressLint("CheckResult")
    fun checkConsignorAddress(req: ReqCheckConsignorAddress) {
        execute(true, req) {
            if (it.success()) {
                // Success publishes the key with no value; failure publishes the response data
                // under a separate key.
                setValue("onCheckConsignorAddressSuccess")
            } else {
                setValue("onCheckConsignorAddressFail", it.data)
            }
        }
    }

    /**
     * Carries the combined outcome of loadPageInitData; consigneeData is null whenever the page is
     * not a receiver page.
     */
    private data class DeliverAddressAddInitResult(
        val parseAddressEnabled: Boolean,
        val mobileShowSwitch: RspQueryMobileShowSwitch?,
        val consigneeData: InitReqAddressData?
    )

}
