/*
 * Drives the batch container cargo-order screens: initial setup, address-change lookups, deposit
 * and receipt queries, order submission and the edit-mode setup. Most methods hand one request or
 * an RxJava chain to `execute` and publish the outcome through `setValue` under a string key the
 * screen listens for. The setup flows chain requests: common info and the mobile show switch run
 * together, their result builds the settle-rate request, and then the mobile-verify step runs.
 * Each call creates its own result holder, fills it as responses arrive and emits that same
 * instance, so concurrent calls share no state.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import android.annotation.SuppressLint
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV3
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.flatMapQueryMobileVerifyInit
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.parseAddOrderMobileShowSwitch
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverAddOrderErrorCode
import com.zalravo.cargo_owner.deliver.addorder.req.comm.notifyMissingDeliverIdCard
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderCommitError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverAddOrderResultData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req10QueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req22QueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.container.AddressChangeContainerData
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerDetail
import com.zalravo.cargo_owner.deliver.addorder.req.container.InitHugeContainerData
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.setReqDataV4
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req37QueryMobileDepositInfoForContainerHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.container.setData
import com.zalravo.cargo_owner.deliver.addorder.req.container.ReqJumpToMobileSeniorConsignorContainerUpdateHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.comm.mobileverify.req.ReqQueryMobileShowSwitch

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class DeliverAddOrderBatchContainerModelV2 : BaseViewModel() {

    /**
     * 初始化：查询集装箱货源公共信息、手机号验证开关及结算费率
     */
    fun doAddBatchOrderInitRequestV2() {
        // Holder written by the zip and map steps below and emitted as the final value; nothing is
        // published until every step has filled it.
        val initHugeContainerData = InitHugeContainerData()
        // `zip` waits for both requests and pairs their first responses, so one slow request
        // delays the whole setup.
        val mObservable = Observable.zip(Req35QueryMobileContainerHugeOrderCommonInfo().task,
                ReqQueryMobileShowSwitch().task, BiFunction { t1, t2 ->
                    if (!t1.success()) {
                        // A failed common-info response aborts the chain here; a non-numeric code
                        // such as "E01" gives `toIntOrNull()` null and becomes 0.
                        throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
                    }
                    // Missing data or data of another type falls back to an empty object, so
                    // `setReqDataV4()` below always has a receiver.
                    initHugeContainerData.initData = (t1.data as? Rsp35QueryMobileContainerHugeOrderCommonInfo)
                            ?: Rsp35QueryMobileContainerHugeOrderCommonInfo()
                    // The switch response's success flag is not checked here;
                    // `parseAddOrderMobileShowSwitch` decides what it yields.
                    initHugeContainerData.mobileShowSwitch = parseAddOrderMobileShowSwitch(t2)
                    return@BiFunction true
                }).flatMap { initHugeContainerData.initData.setReqDataV4().task }.map {
                    if (!it.success()) {
                        throw HandleException(it.code.toIntOrNull() ?: 0, it.msg)
                    }
                    // If `data` is not a `RspQueryMobileSettleRate`, each of these three fields is
                    // set to null.
                    initHugeContainerData.initData.settleRateData = (it.data as? RspQueryMobileSettleRate)?.settleRateData
                    initHugeContainerData.initData.shortFlag = (it.data as? RspQueryMobileSettleRate)?.shortFlag
                    initHugeContainerData.initData.distance = (it.data as? RspQueryMobileSettleRate)?.distance
                    initHugeContainerData
                }
        // The verify step gets the holder cast to the carrier type, plus the despatch and delivery
        // mobiles read from the common info; the cast throws `ClassCastException` if the holder is
        // not that type.
        execute(true, mObservable.flatMapQueryMobileVerifyInit({ it as AddOrderMobileVerifyInitCarrier }, { it.initData.despatchbean?.consMobile }, { it.initData.deliverybean?.consMobile }), object : IResult<InitHugeContainerData> {
            override fun onSuccess(t: InitHugeContainerData) {
                hideLoading()
                setValue("onReq35QueryMobileContainerHugeOrderCommonInfo", t)
            }

            override fun onFail(e: HandleException) {
                hideLoading()
                // `showAddOrderError` gets the `HandleException`, including the code thrown above.
                showAddOrderError(e)
            }
        })
    }

    /**
     * 修改地址查询
     */
    fun onAddressChangeQuery(req: Req36AddHugeContainerOrderForSeniorConsignor) {
        // Filled by the zip and map below; fields stay null where a response is missing or of
        // another type.
        val mAddressChangeContainerData = AddressChangeContainerData()
        val mObservable = Observable.zip(ReqQueryMobileShowSwitch().task, req.hugeOrderAddressInfo.setReqDataV3().task, BiFunction { switchRsp, t2 ->
            mAddressChangeContainerData.mobileShowSwitch = parseAddOrderMobileShowSwitch(switchRsp)
            // The settle-rate response's success is not checked; an unexpected type just leaves
            // this null.
            mAddressChangeContainerData.mRspQueryMobileSettleRate = t2.data as? RspQueryMobileSettleRate
            return@BiFunction true
        }).flatMap { Req22QueryPolicyTipsFlagByCargoName().setData(req.hugeOrderAddressInfo, req.hugeCargoInfo.cargoName).task }
                .map {
                    // A failed policy-tips call does not fail the chain; the field simply stays
                    // null.
                    if (it.success()) {
                        mAddressChangeContainerData.mRspQueryPolicyTipsFlagByCargoName = it.data as? RspQueryPolicyTipsFlagByCargoName
                    }
                    mAddressChangeContainerData
                }
        // Unlike setup, the mobiles come from the request's address info, not from a response.
        execute(true, mObservable.flatMapQueryMobileVerifyInit({ it as AddOrderMobileVerifyInitCarrier }, { req.hugeOrderAddressInfo.despatchMobile }, { req.hugeOrderAddressInfo.deliverMobile }), object : IResult<AddressChangeContainerData> {
            override fun onSuccess(t: AddressChangeContainerData) {
                hideLoading()
                setValue("onAddressChangeQueryContainer", t)
            }

            override fun onFail(e: HandleException) {
                hideLoading()
                // Failures here show only the exception message, not the add-order error handling
                // used at setup.
                showDialogToast(e.message)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun queryPolicyTipsFlagByCargoName(orderAddressInfo: OrderAddressInfo, cargoNameStr: String) {
        // On failure the response message is toasted and nothing is published.
        execute(true, Req22QueryPolicyTipsFlagByCargoName().setData(orderAddressInfo, cargoNameStr)) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryPolicyTipsFlagByCargoName", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * No loading indicator is shown or hidden, and a failed response publishes nothing.
     */
    fun checkAddressIsInRiskArea(req: Req53CheckAddressIsInRiskArea, type: String) {
        execute(req) {
            if (it.success()) {
                (it.data as? Rsp53CheckAddressIsInRiskArea)?.type = type
                setValue("checkAddressIsInRiskAreaSuccess", it.data)
            }
        }
    }

    /**
     * 提交前查询保证金信息
     */
    fun commitBeforeCheck(mData2: Req36AddHugeContainerOrderForSeniorConsignor, type: String) {
        execute(true, Req37QueryMobileDepositInfoForContainerHugeOrder().setData(mData2)) {
            hideLoading()
            if (it.success()) {
                // `type` is passed through unchanged as the third `setValue` argument.
                setValue("onQueryMobileDepositInfoForHugeOrder", it.data, type)
            } else {
                // A failure is reported twice: a toast and a dialog event with the same message.
                showDialogToast(it.msg)
                OnEventUtil.showDialogEvent(it.msg)
            }
        }
    }

    /**
     * 付款凭证
     */
    @SuppressLint("CheckResult")
    fun queryOrderReceipt() {
        execute(true, Req10QueryOrderReceipt()) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryOrderReceiptSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }


    @SuppressLint("CheckResult")
    fun commit(mData: Req36AddHugeContainerOrderForSeniorConsignor, state: JumpNewGoodsData.PageState) {
        // Only these two states set `operation`; in any other state the request is sent with
        // whatever `operation` it already holds.
        when (state) {
            JumpNewGoodsData.PageState.新增 -> mData.hugeOrderInfo.operation = "publish"
            JumpNewGoodsData.PageState.重新发布 -> mData.hugeOrderInfo.operation = "republish"
            else -> {}
        }
        // Unlike the other calls, this one passes `false` to `execute`; `hideLoading` is still
        // called on every response.
        execute(false, mData) {
            hideLoading()
            // Codes are checked in this order and the first match wins.
            if (it.success()) {
                setValue("onCommitSuccess")
            } else if (it.code == DeliverAddOrderErrorCode.NO_MONEY.code) {
                setValue("onCommitNoMoney", it.data)
            } else if (it.code == DeliverAddOrderErrorCode.NO_MONEY_NEW.code) {
                setValue("onCommitNoMoneyNew", it.data)
            } else if (it.code == DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code) {
                // Publishes null if `data` is not a `DeliverAddOrderResultData`.
                setValue("onCommitAddressErrorV1", (it.data as? DeliverAddOrderResultData)?.resultMsg)
            } else if (it.code == DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code) {
                setValue("onCommitAddressErrorV2", (it.data as? DeliverAddOrderResultData)?.resultMsg)
            } else if (it.code == DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code) {
                notifyMissingDeliverIdCard(it)
            } else if (!showAddOrderCommitError(it)) {
                OnEventUtil.showDialogEvent(it.msg)
            }
        }
    }

    /**
     * 集装箱修改货源初始化
     */
    @SuppressLint("CheckResult")
    fun jumpToMobileSeniorConsignorContainerUpdateHugeOrder(req: ReqJumpToMobileSeniorConsignorContainerUpdateHugeOrder) {
        val initHugeContainerData = InitHugeContainerData()
        // Neither response's success is checked; missing or mistyped data falls back to empty
        // objects.
        Observable.zip(Req35QueryMobileContainerHugeOrderCommonInfo().task, req.task, BiFunction { t1, t2 ->
            initHugeContainerData.initData = (t1.data as? Rsp35QueryMobileContainerHugeOrderCommonInfo)
                    ?: Rsp35QueryMobileContainerHugeOrderCommonInfo()
            initHugeContainerData.mContainerDetail = (t2.data as? ContainerDetail) ?: ContainerDetail()
            return@BiFunction true
        }).flatMap { initHugeContainerData.initData.setReqDataV4().task }.map {
            // As in setup, a mistyped settle-rate response leaves these three fields null rather
            // than failing.
            initHugeContainerData.initData.settleRateData = (it.data as? RspQueryMobileSettleRate)?.settleRateData
            initHugeContainerData.initData.shortFlag = (it.data as? RspQueryMobileSettleRate)?.shortFlag
            initHugeContainerData.initData.distance = (it.data as? RspQueryMobileSettleRate)?.distance
            // The emitted boolean is ignored; `onNext` publishes the holder filled above.
            return@map true
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            showLoading(true)
        }.subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
                // Passes the subscription to `putDisposable`.
                putDisposable(d)
            }

            override fun onNext(t: Boolean) {
                // Publishes the shared holder, not the emitted value.
                setValue("jumpToMobileSeniorConsignorContainerUpdateHugeOrderSuccess", initHugeContainerData)
            }

            override fun onError(e: Throwable) {
                showDialogToast(e.message)
                // An error ends the chain without `onComplete`, so loading must be hidden here
                // too.
                hideLoading()
            }

            override fun onComplete() {
                // Hides loading after a successful emission, since `onNext` does not.
                hideLoading()
            }

        })

    }

    fun queryRecommendVehicleType(req: ReqQueryRecommendVehicleType) {
        // As with the risk-area check, a failed response publishes nothing and no loading is
        // shown.
        execute(req) {
            if (it.success()) {
                setValue("queryRecommendVehicleTypeSuccess", it.data)
            }
        }
    }

}
