/*
 * Drives creation of a whole-pack bulk order. It loads the initial form data, re-queries dependent
 * data after an address change, runs single lookups and publishes the order. Each method passes a
 * request or Rx chain to BaseViewModel's execute and reports back through setValue with a string
 * key the view observes, or through a toast or dialog on failure. The two composite loaders zip
 * two requests, then chain dependent ones with flatMap, and collect every result into one holder
 * object that is emitted at the end.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV3
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.policyTimesValue
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.flatMapQueryMobileVerifyInit
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.parseAddOrderMobileShowSwitch
import com.zalravo.cargo_owner.deliver.addorder.req.AddressChangePackData
import com.zalravo.cargo_owner.deliver.addorder.req.InitHugePackData
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryMobileWholeBagHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.RspQueryMobileWholeBagHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.setReqDataV4
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqQueryMobileDepositInfoForHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.batch.setDataV3
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverAddOrderErrorCode
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req10QueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req18QueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req22QueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.notifyMissingDeliverIdCard
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderCommitError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderError
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.ReqAddHugeWholePackOrderForSeniorConsignor
import com.zalravo.comm.mobileverify.req.ReqQueryMobileShowSwitch
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class DeliverAddOrderBatchWholePackModelV2 : BaseViewModel() {
    fun doAddBatchOrderInitRequestV2() {
        // A fresh holder is made for each call. Every stage below writes into this captured
        // instance, and the final map emits that same object.
        val data = InitHugePackData()
        val a = ReqQueryMobileWholeBagHugeOrderCommonInfo().task
        val b = ReqQueryMobileShowSwitch().task
        // zip waits for both responses. A failed common-info response throws before the switch
        // response is parsed, which ends the chain and goes to onFail.
        val obs: Observable<InitHugePackData> = Observable.zip(a, b, BiFunction { t1, switchRsp ->
            if (!t1.success()) {
                // A non-numeric response code falls back to 0, so for example "E12" becomes
                // HandleException(0, msg).
                throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            }
            // A null payload is replaced with an empty default so that setReqDataV4 on the next
            // stage always has an object to read.
            data.initData = t1.data ?: RspQueryMobileWholeBagHugeOrderCommonInfo()
            data.mobileShowSwitch = switchRsp.parseAddOrderMobileShowSwitch()
            // The Boolean value is thrown away; the next stage reads only from data.
            true
        }).flatMap {
            data.initData.setReqDataV4().task
        }.map {
            //结算比例
            if (!it.success()) {
                throw HandleException(it.code.toIntOrNull() ?: 0, it.msg)
            }
            // Only these three fields are copied onto initData. A successful response with null
            // data leaves all three null.
            data.initData.settleRateData = it.data?.settleRateData
            data.initData.shortFlag = it.data?.shortFlag
            data.initData.distance = it.data?.distance
            data
        }

        // The verify step gets the emitted holder and two getters for the despatch and delivery
        // consMobile. Each getter yields null when its bean is missing.
        execute(true, (obs.flatMapQueryMobileVerifyInit({ it },
            { it.initData.despatchbean?.consMobile },
            { it.initData.deliverybean?.consMobile })),
            object : IResult<InitHugePackData> {
                override fun onSuccess(it: InitHugePackData) {
                    hideLoading()
                    setValue("onReq24QueryMobileHugePackOrderCommonInfo", it)
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    showAddOrderError(e)
                }
            })
    }

    // 修改地址后 综合查询地址变更相关信息
    fun onAddressChangeQuery(req: ReqAddHugeWholePackOrderForSeniorConsignor) {

        val data = AddressChangePackData()

        val a = ReqQueryMobileShowSwitch().task
        val b = req.hugeOrderAddressInfo.setReqDataV3().task

        // Unlike the init loader, the mobile switch is parsed before the settle-rate result is
        // checked, so it is stored even when t2 fails.
        val obs: Observable<AddressChangePackData> = Observable.zip(a, b, BiFunction { switchRsp, t2 ->
            data.mobileShowSwitch = switchRsp.parseAddOrderMobileShowSwitch()

            // A failed settle-rate query aborts the whole chain, so the policy queries below never
            // run.
            if (!t2.success()) {
                throw HandleException(t2.code.toIntOrNull() ?: 0, t2.msg)
            }
            data.mRspQueryMobileSettleRate = t2.data
            true
        }).flatMap {
            Req22QueryPolicyTipsFlagByCargoName().setData(req.hugeOrderAddressInfo, req.hugeCargoInfo.cargoName).task
        }.map {
            // A failed policy-tips response is tolerated. Its field stays null and the chain goes
            // on, unlike the settle-rate step.
            if (it.success()) {
                data.mRspQueryPolicyTipsFlagByCargoName = it.data
            }
            true
        }.flatMap {
            ReqQueryPersonPolicy().setData("2",
                req.hugeOrderInfo,
                req.hugeOrderAddressInfo,
                mutableListOf(req.hugeCargoInfo)
            ).task
        }.map {
            // A failed person-policy response likewise leaves its field null, and the holder is
            // still emitted.
            if (it.success()) {
                data.mRspQueryPersonPolicy = it.data
            }
            data
        }

        execute(
            true,
            (obs.flatMapQueryMobileVerifyInit({ it },
                { req.hugeOrderAddressInfo.despatchMobile },
                { req.hugeOrderAddressInfo.deliverMobile })),
            object : IResult<AddressChangePackData> {
                override fun onSuccess(it: AddressChangePackData) {
                    hideLoading()
                    setValue("onAddressChangeQueryPack", it)
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    // Failures here show only the message in a dialog toast, not showAddOrderError
                    // as the init loader does.
                    showDialogToast(e.message)
                }
            })
    }


    fun queryOrderReceipt() {
        val req = Req10QueryOrderReceipt()
        execute(true, req) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryOrderReceiptSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }


    //检查地址是否在险区
    fun checkAddressIsInRiskArea(req: Req53CheckAddressIsInRiskArea, type: String) {
        // There is no loading flag and no hideLoading here, and failed responses are ignored
        // without any message.
        execute(req) {
            if (it.success()) {
                // The caller's type is written onto the response so the observer can tell which
                // address was checked. A null payload skips this and sends null.
                it.data?.type = type
                setValue("checkAddressIsInRiskAreaSuccess", it.data)
            }
        }
    }


    fun queryPolicyTipsFlagByCargoName(
        orderAddressInfo: OrderAddressInfo,
        cargoNameStr: String,
    ) {
        execute(
            true, Req22QueryPolicyTipsFlagByCargoName().setData(orderAddressInfo,
                cargoNameStr
            )
        ) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryPolicyTipsFlagByCargoName", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }


    fun commitBeforeCheck(mData2: ReqAddHugeWholePackOrderForSeniorConsignor,type:String) {
        execute(
            true,
            ReqQueryMobileDepositInfoForHugeOrder().setDataV3(mData2
            )
        ) {
            hideLoading()
            if (it.success()) {
                // type is passed through as an extra setValue argument so the observer knows which
                // action started the check.
                setValue("onQueryMobileDepositInfoForHugeOrder", it.data,type);
            } else {
                showDialogToast(it.msg)
            }
        }
    }


    fun commit(mData: ReqAddHugeWholePackOrderForSeniorConsignor) {
        // The caller's object is mutated in place and is itself the request, so these fields stay
        // changed after the call.
        mData.hugeOrderInfo.operation = "publish"
        // Both policy helpers run on hugeOrderInfo before the request is sent.
        mData.hugeOrderInfo.resetPolicyFlag()
        mData.hugeOrderInfo.policyTimesValue()
        execute(false, mData) {
            hideLoading()
            if (it.success()) {
                setValue("onCommitSuccess")
            } else {
                // Each failure code is routed to its own view key. Any code not listed here falls
                // through to showAddOrderCommitError.
                if (it.code == DeliverAddOrderErrorCode.NO_MONEY.code) {
                    // For both no-money codes the whole payload is forwarded, not just a message.
                    setValue("onCommitNoMoney", it.data)
                } else if (it.code == DeliverAddOrderErrorCode.NO_MONEY_NEW.code) {
                    setValue("onCommitNoMoneyNew", it.data)
                } else if (it.code == DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code) {
                    // For address errors only the RspAddResult payload's message is forwarded; a
                    // null payload sends null.
                    val rspAddResult = it.data
                    setValue("onCommitAddressErrorV1", rspAddResult?.resultMsg)
                } else if (it.code == DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code) {
                    val rspAddResult2 = it.data
                    setValue("onCommitAddressErrorV2", rspAddResult2?.resultMsg)
                } else if (it.code == DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code) {
                    notifyMissingDeliverIdCard(it)
                } else {
                    showAddOrderCommitError(it)
                }
            }
        }
    }


    fun queryTonRuleByCargoName(req: ReqQueryTonRuleByCargoName) {
        execute(req) {
            if (it.success()) {
                setValue("queryTonRuleByCargoNameSuccess", it.data)
            } else {
                // A failure here shows a plain toast, not a dialog.
                showToast(it.msg)
            }
        }
    }

    fun queryHugeOrderPolicyInfo(req: Req18QueryHugeOrderPolicyInfo) {
        // This loading request does not call hideLoading in its callback, unlike the other
        // requests made with true.
        execute(true,req) {
            if (it.success()) {
                setValue("onQueryHugeOrderPolicyInfoV1", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * This uses the same request type as the V1 and V3 queries and differs only in its result key.
     * Failures are ignored without any message.
     */
    fun queryHugeOrderPolicyInfoV2(req: Req18QueryHugeOrderPolicyInfo) {
        execute(req) {
            if (it.success()) {
                setValue("onQueryHugeOrderPolicyInfoV2", it.data)
            }
        }
    }

    fun queryHugeOrderPolicyInfoV3(req: Req18QueryHugeOrderPolicyInfo) {
        execute(req) {
            if (it.success()) {
                setValue("onQueryHugeOrderPolicyInfoV3", it.data)
            }
        }
    }

    fun queryOilRewardInfoByPublish(req: Req37QueryOilRewardInfoByPublish) {
        execute(req) {
            if (it.success()) {
                setValue("onQueryOilRewardInfoByPublish", it.data)
            }
        }
    }


    /**
     * 系统推荐车型查询
     * */
    fun queryRecommendVehicleType(req: ReqQueryRecommendVehicleType) {
        // Only a successful response reaches the view. A failure produces no event and no message.
        execute(req) {
            if (it.success()) {
                setValue("queryRecommendVehicleTypeSuccess", it.data)
            }
        }
    }
}
