/*
 * Runs the server calls behind the goods-order form. Each method builds a request, passes it to
 * BaseViewModel's execute (or to an RxJava chain), and reports the result by calling setValue with
 * a string event key and payload, or by showing a toast or error dialog. The class keeps no
 * fields. The only state that changes is the caller's ReqAddTenderOrderForSeniorConsignor, whose
 * orderInfo.operation is set from the PageState before commit, saveDrafts or saveAndCommit sends
 * it. A failed commit is sorted by response code, and some codes start a follow-up
 * getPendingOrderIds request.
 */
package com.zalravo.cargo_owner.offline.model

import android.text.TextUtils

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData.PageState
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.ReqGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.RspGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverAddOrderErrorCode
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req10QueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req17QueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req33QueryCargoDespatchOrDeliveryInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderError
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalTenderData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddTenderOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqJumpToMobileSeniorConsignorUpdateTenderOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.setJumpData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.toCommaString

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DeliverAddOrderNormalModelV3 : BaseViewModel() {

    /**
     * Loads the common tender-order info that jumpToMobileSeniorConsignorUpdateOrder2 also
     * fetches. A failure goes to showAddOrderError with the raw code and message, not to a plain
     * toast.
     */
    fun doNewGoodsInitRequestV3() {
        execute(true, ReqQueryMobileTenderOrderCommonInfo()) {
            if (it.success()) {
                setValue("onReq23QueryMobileOrderCommonInfo2", it.data)
            } else {
                showAddOrderError(it.code, it.msg)
            }
        }
    }

    fun queryCargoDespatchOrDeliveryInfo33(outOrderNumber: String) {
        execute(true, Req33QueryCargoDespatchOrDeliveryInfo(outOrderNumber)) {
            if (it.success()) {
                // On success, the data is handed over under this key. On failure, showDialogToast
                // shows the server message.
                setValue("onReq33QueryCargoDespatchOrDeliveryInfo", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 并行请求公共初始化信息与货源更新信息，均成功后通知跳转
     * */
    fun jumpToMobileSeniorConsignorUpdateOrder2(mJumpData: JumpNewGoodsData) {
        // Created outside the zip so the zipper can fill it and onNext can read it later. The
        // stream itself only carries a Boolean.
        val jumpNormalData = JumpNormalTenderData()
        // zip waits until both requests have emitted once before it calls the combiner. If either
        // request errors, the whole chain goes straight to onError.
        Observable.zip(
            ReqQueryMobileTenderOrderCommonInfo().task,
            ReqJumpToMobileSeniorConsignorUpdateTenderOrder().setJumpData(mJumpData).task,

            ) { t1, t2 ->
            if (!t1.success()) {
                // A non-numeric code becomes 0 in HandleException, for example "E12" gives 0,
                // while "500" gives 500. Throwing inside the zipper sends the chain to onError, so
                // setValue is never reached.
                throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            }
            if (!t2.success()) {
                throw HandleException(t2.code.toIntOrNull() ?: 0, t2.msg)
            }
            // Both fields are written only after both checks pass, so onNext always delivers a
            // fully filled JumpNormalTenderData.
            jumpNormalData.initData = t1.data as RspQueryMobileTenderOrderCommonInfo
            jumpNormalData.jumpData = t2.data as RspJumpToMobileSeniorConsignorUpdateOrder

            // The true value only signals completion. The real payload is jumpNormalData, which
            // was filled just above.
            return@zip true
        }
            .map { return@map true }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // showLoading runs when the chain is subscribed, before either request result
                // arrives. Both onError and onComplete call hideLoading, so each ending path hides
                // it.
                showLoading(true)
            }
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to the base view model through putDisposable.
                    putDisposable(d)
                }

                override fun onNext(t: Boolean) {
                    setValue("onJumpToMobileSeniorConsignorUpdateOrder", jumpNormalData)
                }

                override fun onError(e: Throwable) {
                    // showAddOrderError receives the Throwable itself here. For a HandleException
                    // thrown by the zipper, that exception carries the converted code and message.
                    showAddOrderError(e)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * Sends the same Req10QueryOrderReceipt as queryOrderReceiptList. The two differ only in the
     * success event key, so callers choose the method by which listener should react.
     */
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

    fun queryOrderReceiptList() {
        execute(true, Req10QueryOrderReceipt()) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryOrderReceiptListSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }


    /**
     * 查询保单信息
     * */
    fun queryOrderPolicyInfo(
        cargoList: List<CargoInfo>,
        giftMoney: String,
        cargoMoney: String,
        totalMoney: String,
        weight: String,
        changePolicyToCarrier: String,
        orderAddressInfo: OrderAddressInfo
    ) {
        // Joins each cargo's cargoName with toCommaString into the single cargo-name argument of
        // the policy request.
        val cargoStr = cargoList.toCommaString { it.cargoName }
        // The fifth argument follows changePolicyToCarrier: "1" sends "5", and any other value,
        // including an empty string, sends "1". The four policy query methods build this request
        // with the same arguments and differ only in callback handling.
        execute(
            Req17QueryOrderPolicyInfo(
                giftMoney,
                "",
                cargoStr,
                cargoMoney,
                if (changePolicyToCarrier == "1") "5" else "1",
                changePolicyToCarrier,
                totalMoney,
                weight,
                orderAddressInfo.despatchPro,
                orderAddressInfo.despatchCity,
                orderAddressInfo.despatchDis,
                orderAddressInfo.despatchPlace,
                orderAddressInfo.despatchCoordinateX,
                orderAddressInfo.despatchCoordinateY,
                orderAddressInfo.deliverPro,
                orderAddressInfo.deliverCity,
                orderAddressInfo.deliverDis,
                orderAddressInfo.deliverPlace,
                orderAddressInfo.deliverCoordinateX,
                orderAddressInfo.deliverCoordinateY
            )
        ) {
            if (it.success()) {
                // cargoMoney is passed with the data so the listener gets the amount that was used
                // for the query.
                setValue("onQueryOrderPolicyInfo", it.data, cargoMoney)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 查询保单信息
     * */
    fun queryOrderPolicyInfoChangeModelV1(
        cargoList: List<CargoInfo>,
        giftMoney: String,
        cargoMoney: String,
        totalMoney: String,
        weight: String,
        changePolicyToCarrier: String,
        orderAddressInfo: OrderAddressInfo
    ) {
        val cargoStr = cargoList.toCommaString { it.cargoName }
        execute(
            Req17QueryOrderPolicyInfo(
                giftMoney,
                "",
                cargoStr,
                cargoMoney,
                if (changePolicyToCarrier == "1") "5" else "1",
                changePolicyToCarrier,
                totalMoney,
                weight,
                orderAddressInfo.despatchPro,
                orderAddressInfo.despatchCity,
                orderAddressInfo.despatchDis,
                orderAddressInfo.despatchPlace,
                orderAddressInfo.despatchCoordinateX,
                orderAddressInfo.despatchCoordinateY,
                orderAddressInfo.deliverPro,
                orderAddressInfo.deliverCity,
                orderAddressInfo.deliverDis,
                orderAddressInfo.deliverPlace,
                orderAddressInfo.deliverCoordinateX,
                orderAddressInfo.deliverCoordinateY
            ),
            IResultSuccessNoFail {
                // With IResultSuccessNoFail, this callback does nothing unless the response
                // succeeds, and it shows no toast. The V1 key carries only the data, without
                // cargoMoney.
                if (it.success()) {
                    setValue("onQueryOrderPolicyInfoV1", it.data)
                }
            })
    }


    /**
     * Sends the same key and payload as queryOrderPolicyInfo, including cargoMoney. Unlike that
     * method, it does not call showDialogToast when the response is not successful.
     */
    fun queryOrderPolicyInfoChangeModel(
        cargoList: List<CargoInfo>,
        giftMoney: String,
        cargoMoney: String,
        totalMoney: String,
        weight: String,
        changePolicyToCarrier: String,
        orderAddressInfo: OrderAddressInfo
    ) {
        val cargoStr = cargoList.toCommaString { it.cargoName }
        execute(
            Req17QueryOrderPolicyInfo(
                giftMoney,
                "",
                cargoStr,
                cargoMoney,
                if (changePolicyToCarrier == "1") "5" else "1",
                changePolicyToCarrier,
                totalMoney,
                weight,
                orderAddressInfo.despatchPro,
                orderAddressInfo.despatchCity,
                orderAddressInfo.despatchDis,
                orderAddressInfo.despatchPlace,
                orderAddressInfo.despatchCoordinateX,
                orderAddressInfo.despatchCoordinateY,
                orderAddressInfo.deliverPro,
                orderAddressInfo.deliverCity,
                orderAddressInfo.deliverDis,
                orderAddressInfo.deliverPlace,
                orderAddressInfo.deliverCoordinateX,
                orderAddressInfo.deliverCoordinateY
            ),
            IResultSuccessNoFail {
                if (it.success()) {
                    setValue("onQueryOrderPolicyInfo", it.data, cargoMoney)
                }
            })
    }

    /**
     * 弹框保险
     * */
    fun queryOrderPolicyInfoDialog(
        cargoList: List<CargoInfo>,
        giftMoney: String,
        cargoMoney: String,
        totalMoney: String,
        weight: String,
        changePolicyToCarrier: String,
        orderAddressInfo: OrderAddressInfo
    ) {
        val cargoStr = cargoList.toCommaString { it.cargoName }
        // Unlike the other policy queries, this passes true as execute's first argument, matching
        // the dialog variant. The result goes out under a separate dialog key without cargoMoney.
        execute(
            true,
            Req17QueryOrderPolicyInfo(
                giftMoney,
                "",
                cargoStr,
                cargoMoney,
                if (changePolicyToCarrier == "1") "5" else "1",
                changePolicyToCarrier,
                totalMoney,
                weight,
                orderAddressInfo.despatchPro,
                orderAddressInfo.despatchCity,
                orderAddressInfo.despatchDis,
                orderAddressInfo.despatchPlace,
                orderAddressInfo.despatchCoordinateX,
                orderAddressInfo.despatchCoordinateY,
                orderAddressInfo.deliverPro,
                orderAddressInfo.deliverCity,
                orderAddressInfo.deliverDis,
                orderAddressInfo.deliverPlace,
                orderAddressInfo.deliverCoordinateX,
                orderAddressInfo.deliverCoordinateY
            )
        ) {
            if (it.success()) {
                setValue("onQueryOrderPolicyInfoDialog", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 提交
     * */
    fun commit(mData: ReqAddTenderOrderForSeniorConsignor, state: PageState) {
        // Sets orderInfo.operation for the three PageState values. Any other state leaves the
        // existing operation unchanged. orderInfo!! throws if orderInfo is null for those three
        // states.
        when (state) {
            PageState.新增 ->mData.orderInfo!!.operation = "publish" //  新增
            PageState.编辑 -> mData.orderInfo!!.operation = "editpublish" //  编辑
            PageState.重新发布 -> mData.orderInfo!!.operation = "republish" //  重新发布
            else -> {
            }
        }
        // Uses a full IResult object rather than a lambda so that onFail can be overridden as well
        // as onSuccess.
        execute(false, mData, object : IResult<BaseRsp<RspAddResult>> {
            override fun onSuccess(baseRsp: BaseRsp<RspAddResult>) {
                hideLoading()
                if (baseRsp.success()) {
                    setValue("onCommitSuccess")
                }else {
                    // A failed response is routed by its code. Each of the three pending-order
                    // codes starts getPendingOrderIds with type "1", "2" or "3" and forwards the
                    // original msg and code. Balance codes emit the raw data. Address codes emit
                    // only resultMsg, which is null when data is null. Any other code goes to
                    // showAddOrderError.
                    when(baseRsp.code){
                        DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_1.code -> getPendingOrderIds("1", baseRsp.msg,baseRsp.code)
                        DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_2.code -> getPendingOrderIds("2",baseRsp.msg,baseRsp.code)
                        DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_3.code -> getPendingOrderIds("3", baseRsp.msg,baseRsp.code)
                        DeliverAddOrderErrorCode.NO_MONEY_NEW.code -> setValue("onCommitNoMoneyNew", baseRsp.data)
                        DeliverAddOrderErrorCode.NO_MONEY.code -> setValue("onCommitNoMoney", baseRsp.data)
                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> setValue("onCommitAddressErrorV1", baseRsp.data?.resultMsg)
                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> setValue("onCommitAddressErrorV2", baseRsp.data?.resultMsg)
                        else -> {
                            showAddOrderError(baseRsp.code, baseRsp.msg)
                        }
                    }
                }
            }

            override fun onFail(e: HandleException?) {
                // A failure whose message equals the EXCEPTION_FAIL code is treated as a
                // successful submit; any other failure shows its message in a dialog toast.
                if (TextUtils.equals(DeliverAddOrderErrorCode.EXCEPTION_FAIL.code, e?.msg)) {
                    setValue("onCommitSuccess")
                } else {
                    showDialogToast(e?.message)
                }
            }
        })
    }

    /**
     *  获取被关联货源的待办事宜id
     */
    fun getPendingOrderIds(type: String, msg: String, code: String) {
        // Runs after a commit fails with a pending-order code. The msg and code passed in come
        // from that failed commit response.
        execute(ReqGetPendingOrderIds(type)) {
            if (it.success()) {
                // Copies the failed commit's msg and code onto the response data, so one event
                // carries both the pending ids and the text to show. If data is null, the event
                // sends null. If the request fails, no event is sent.
                it.data?.apply {
                    this.msg = msg
                }
                it.data?.apply {
                    this.code = code
                }
                setValue("onGetPendingOrderIdsSuccess", it.data)
            }
        }
    }

    /**
     * 保存草稿
     * */
    fun saveDrafts(mData: ReqAddTenderOrderForSeniorConsignor, state: PageState) {
        // Drafts use a different set of operation values for the same PageState cases. Other
        // states again leave the operation unchanged, and a null orderInfo throws for the three
        // listed states.
        when (state) {
            PageState.新增 ->  //  新增
                mData.orderInfo!!.operation = "add"
            PageState.编辑 ->  //  编辑
                mData.orderInfo!!.operation = "update"
            PageState.重新发布 ->  //  重新发布
                mData.orderInfo!!.operation = "reupdate"
            else -> {
            }
        }
        // The same request type as commit is reused. Only the operation value set above separates
        // a draft save from a publish.
        execute(false, mData) {
            hideLoading()
            if (it.success()) {
                setValue("onSaveDraftsSuccess")
            } else {
                // Handles the same address-error codes and event keys as commit. There is no
                // pending-order or balance routing here.
                when (it.code) {
                    DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> setValue("onCommitAddressErrorV1", it.data?.resultMsg)
                    DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> setValue("onCommitAddressErrorV2", it.data?.resultMsg)
                    else -> {
                        showAddOrderError(it.code, it.msg)
                    }
                }
            }
        }
    }

    /**
     *  保存并发布
     * */
    fun saveAndCommit(mData: ReqAddTenderOrderForSeniorConsignor, state: PageState) {
        // Sets the third set of operation values, used for saving and publishing in one call. The
        // same PageState and null orderInfo rules apply as in commit.
        when (state) {
            PageState.新增 ->   //  新增
                mData.orderInfo!!.operation = "addpublish"
            PageState.编辑 ->   //  编辑
                mData.orderInfo!!.operation = "editaddpublish"
            PageState.重新发布 ->   //  重新发布
                mData.orderInfo!!.operation = "readdpublish"
            else -> {
            }
        }
        execute(false, mData, object : IResult<BaseRsp<RspAddResult>> {
            override fun onSuccess(baseRsp: BaseRsp<RspAddResult>) {
                // Success uses the draft event key, onSaveDraftsSuccess, not onCommitSuccess.
                if (baseRsp.success()) {
                    setValue("onSaveDraftsSuccess")
                } else {
                    when (baseRsp.code) {
                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> setValue("onCommitAddressErrorV1", baseRsp.data?.resultMsg)
                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> setValue("onCommitAddressErrorV2", baseRsp.data?.resultMsg)
                        else -> {
                            showAddOrderError(baseRsp.code, baseRsp.msg)
                        }
                    }
                }
            }

            override fun onFail(e: HandleException?) {
                // An EXCEPTION_FAIL message emits onCommitSuccess, as in commit. Any other failure
                // shows the exception message in a dialog toast.
                if (TextUtils.equals(DeliverAddOrderErrorCode.EXCEPTION_FAIL.code, e?.msg)) {
                    setValue("onCommitSuccess")
                } else {
                    showDialogToast(e?.message)
                }
            }
        })
    }

    /**
     *  按货物名称查询吨位规则
     */
    fun queryTonRuleByCargoName(req: ReqQueryTonRuleByCargoName) {
        // The caller builds the request. A failure uses showToast rather than showDialogToast.
        execute(req) {
            if (it.success()) {
                setValue("queryTonRuleByCargoNameSuccess", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     *  查询发布时的油品奖励信息
     */
    fun queryOilRewardInfoByPublish(req: Req37QueryOilRewardInfoByPublish) {
        // On failure this callback emits nothing and shows no message.
        execute(req) {
            if (it.success()) {
                setValue("onQueryOilRewardInfoByPublish", it.data)
            }
        }
    }
}
