/*
 * ViewModel for the address edit page, which loads the page's setup data, saves, deletes and
 * checks an address, and publishes each outcome through setValue under a string key. Setup data
 * comes from several requests sent in parallel and joined with Observable.zip, so results are
 * published only once every reply has arrived. Single requests go through execute from
 * BaseViewModel, whose callback chooses between a success key and a toast or failure key. Zip
 * subscriptions are handed to putDisposable, and loading is shown in doOnSubscribe and hidden in
 * onError or onComplete.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.model

import android.annotation.SuppressLint
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.address.consignor.req.InitReqAddressData
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckConsignorAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqCheckUseParseAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqDelAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqEditConsignorAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqQueryConsigneeRequiredToConfirmGoodsSwitch
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqQueryConsignorOne
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqQueryIsAnhui
import com.zalravo.cargo_owner.deliver.address.consignor.req.RspCheckUseParseAddress
import com.zalravo.cargo_owner.deliver.address.consignor.req.RspQueryConsigneeRequiredToConfirmGoodsSwitch
import com.zalravo.cargo_owner.deliver.address.consignor.req.RspQueryIsAnhui
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.req.ReqQueryMobileShowSwitch
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers

class DeliverEditAddressModel : BaseViewModel() {

    /**
     * Carries the three outputs of the five-way zip so onNext can publish them together;
     * consigneeData is null when the page is not for a receiver.
     */
    private data class DeliverAddressEditInitResult(
        val parseAddressEnabled: Boolean,
        val mobileShowSwitch: RspQueryMobileShowSwitch?,
        val consigneeData: InitReqAddressData?
    )

    @SuppressLint("CheckResult")
    fun loadPageInitData(isReceiver: Boolean, addressId: String?) {
        /**
         * For a sender the three receiver-only requests are not sent. Each slot gets
         * Observable.just of an empty BaseRsp, which emits at once, so zip still has five sources,
         * and the zipper ignores those values.
         */
        val consigneeRequiredTask = if (isReceiver) {
            ReqQueryConsigneeRequiredToConfirmGoodsSwitch().task
        } else {
            Observable.just(BaseRsp())
        }
        val anhuiTask = if (isReceiver) {
            ReqQueryIsAnhui().task
        } else {
            Observable.just(BaseRsp())
        }
        val addressDetailTask = if (isReceiver) {
            ReqQueryConsignorOne(addressId, "2").task
        } else {
            Observable.just(BaseRsp())
        }
        /**
         * Zip emits once, after one reply from each of the five sources; if any source errors,
         * onError runs and nothing is published.
         */
        Observable.zip(
            ReqCheckUseParseAddress().task,
            ReqQueryMobileShowSwitch().task,
            consigneeRequiredTask,
            anhuiTask,
            addressDetailTask,
            Function5<BaseRsp<*>, BaseRsp<*>, BaseRsp<*>, BaseRsp<*>, BaseRsp<*>, DeliverAddressEditInitResult> { parseAddressRsp, mobileSwitchRsp, consigneeRequiredRsp, anhuiRsp, addressDetailRsp ->
                val parseAddressEnabled = if (parseAddressRsp.success()) {
                    (parseAddressRsp.data as RspCheckUseParseAddress?)?.data == true
                } else {
                    // A failed parse check counts as disabled, and so does a successful reply
                    // whose data is null or not true.
                    false
                }
                val mobileShowSwitch = if (mobileSwitchRsp.success()) {
                    mobileSwitchRsp.data as RspQueryMobileShowSwitch?
                } else {
                    // A failed switch query still publishes an event, built from
                    // RspQueryMobileShowSwitch(0); a successful reply may pass on null data.
                    RspQueryMobileShowSwitch(0)
                }
                // Here success() is not checked, so each of the three replies' data is cast and
                // passed on as is, possibly null.
                val consigneeData = if (isReceiver) {
                    InitReqAddressData(
                        consigneeRequiredRsp.data as RspQueryConsigneeRequiredToConfirmGoodsSwitch?,
                        anhuiRsp.data as RspQueryIsAnhui?,
                        addressDetailRsp.data as DeliverAddressData?
                    )
                } else {
                    null
                }
                DeliverAddressEditInitResult(parseAddressEnabled, mobileShowSwitch, consigneeData)
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The loading state is tied to isReceiver, and both onError and onComplete hide it
                // under the same condition, so show and hide stay paired.
                if (isReceiver) {
                    this.showLoading(true)
                }
            }.subscribe(object : Observer<DeliverAddressEditInitResult> {
                override fun onSubscribe(d: Disposable) {
                    putDisposable(d)
                }

                override fun onNext(t: DeliverAddressEditInitResult) {
                    setValue("onCheckUseParseAddressSuccess", t.parseAddressEnabled)
                    setValue(
                        "onQueryMobileShowSwitchSuccess",
                        MobileVerifyEvent(data = t.mobileShowSwitch)
                    )
                    // Receiver data is published under the same key used by
                    // queryConsigneeRequiredToConfirmGoodsSwitch.
                    t.consigneeData?.let {
                        setValue("queryConsigneeRequiredToConfirmGoodsSwitchSuccess", it)
                    }
                }

                // Any error from the five requests or the zipper shows its message in a dialog
                // toast.
                override fun onError(e: Throwable) {
                    this@DeliverEditAddressModel.showDialogToast((e.message))
                    if (isReceiver) {
                        this@DeliverEditAddressModel.hideLoading()
                    }
                }

                override fun onComplete() {
                    if (isReceiver) {
                        this@DeliverEditAddressModel.hideLoading()
                    }
                }
            })
    }

    /**
     * On success the request that was sent, not the reply, is published, so observers receive the
     * edited address fields.
     */
    fun editConsignorAddress(req: ReqEditConsignorAddress) {
        execute(true, req) {
            if (it.success()) {
                setValue("onEditSuccess", req)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun delAddress(req: ReqDelAddress) {
        execute(true, req) {
            if (it.success()) {
                // Success carries no value; only the key is published.
                setValue("onDelSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Runs the parse check from loadPageInitData on its own and publishes under the same key, with
     * false for a failed reply.
     */
    fun checkUseParseAddress() {
        execute(ReqCheckUseParseAddress()) {
            setValue("onCheckUseParseAddressSuccess", if (it.success()) it.data?.data == true else false)
        }
    }

    /**
     * A failed check publishes the reply's data under a failure key instead of showing a toast.
     */
    fun checkConsignorAddress(req: ReqCheckConsignorAddress) {
        execute(true, req) {
            if (it.success()) {
                setValue("onCheckConsignorAddressSuccess")
            } else {
                setValue("onCheckConsignorAddressFail", it.data)
            }
        }
    }

    /**
     * Loads the three receiver queries alone and always shows loading. The result object is
     * created before the zip and filled inside the zipper, which returns true only to trigger
     * onNext, and onNext then publishes that filled object.
     */
    fun queryConsigneeRequiredToConfirmGoodsSwitch(req: ReqQueryConsigneeRequiredToConfirmGoodsSwitch, id: String?) {
        val mInitReqAddressData = InitReqAddressData()
        Observable.zip(
            req.task,
            ReqQueryIsAnhui().task,
            ReqQueryConsignorOne(id, "2").task,
            { t1: BaseRsp<*>, t2: BaseRsp<*>, t3: BaseRsp<*> ->
                mInitReqAddressData.mRspQueryConsigneeRequiredToConfirmGoodsSwitch = t1.data as RspQueryConsigneeRequiredToConfirmGoodsSwitch?
                mInitReqAddressData.mRspQueryIsAnhui = t2.data as RspQueryIsAnhui?
                mInitReqAddressData.mDeliverAddressData = t3.data as DeliverAddressData?
                true
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                this.showLoading(true)
            }.subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    putDisposable(d)
                }

                override fun onNext(t: Boolean) {
                    setValue("queryConsigneeRequiredToConfirmGoodsSwitchSuccess", mInitReqAddressData)
                }

                override fun onError(e: Throwable) {
                    this@DeliverEditAddressModel.showDialogToast((e.message))
                    this@DeliverEditAddressModel.hideLoading()
                }

                override fun onComplete() {
                    this@DeliverEditAddressModel.hideLoading()
                }
            })
    }
}
