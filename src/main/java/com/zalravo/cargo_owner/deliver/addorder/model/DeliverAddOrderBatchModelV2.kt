/*
 * Builds and runs the network requests behind an order-publishing form, and reports every outcome
 * to the screen only through setValue keys. The three initial-load methods (plain, AI-filled and
 * jump-data) share one pattern: Observable.zip runs a few independent requests together, then a
 * fixed sequence of flatMap/map steps sends one request at a time and writes each answer into a
 * single holder object. That holder is passed through flatMapQueryMobileVerifyInit before it
 * reaches the observer. onAddressChangeQuery refreshes the address-dependent data in the same way.
 * commit, saveDrafts and saveAndCommit stamp an operation string on the request and map server
 * error codes to distinct keys, and the remaining methods are single requests that post their
 * result.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import android.text.TextUtils

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.setQueryDistanceData
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV1
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV2
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV3
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV4
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.policyTimesValue
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetElectricityNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.flatMapQueryMobileVerifyInit
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.parseAddOrderMobileShowSwitch
import com.zalravo.cargo_owner.deliver.addorder.req.ReqCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.batch.JumpHugeData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqJumpToMobileSeniorConsignorUpdateHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqQueryMobileDepositInfoForHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspJumpToMobileSeniorConsignorUpdateHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.setData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.setQueryDistanceData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.setReqDataV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.setReqDataV2
import com.zalravo.cargo_owner.deliver.addorder.req.batch.setReqDataV3
import com.zalravo.cargo_owner.deliver.addorder.req.batch.setReqDataV4
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverAddOrderErrorCode
import com.zalravo.cargo_owner.deliver.addorder.req.comm.InitHugeData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req10QueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req18QueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req22QueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqBatchQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckVehicleMonthAmountControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQuerySubConsignorUserList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataV3
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataV4
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setQueryDistanceData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV3
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV4
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderCommitError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.notifyMissingDeliverIdCard
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.batch.req.ReqHelpMatchVehicle
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.mobileverify.req.ReqQueryMobileShowSwitch

import io.reactivex.Observable

/**
 * Declares no fields of its own. Every method builds its own holder or works on the request object
 * it is given, so the only state between calls is whatever the callers' objects and the base class
 * keep.
 */
class DeliverAddOrderBatchModelV2 : BaseViewModel() {

    /**
     * Loads the form's starting data. Three requests run in parallel first, followed by oil-gas
     * config, preset config, settle rate, white-list/line and distance requests in turn. All of
     * the follow-up requests are built from the common-info response, and the finished
     * InitHugeData is posted.
     */
    fun doAddBatchOrderInitRequest() {
        // Every lambda below captures this one holder. Each map writes its answer here before the
        // next flatMap builds its request, so later steps see values stored by earlier ones.
        val mInitData = InitHugeData()
        // zip emits only after all three requests have each answered once. An error from any one
        // of them ends the whole chain without running the later steps.
        val task = Observable.zip(
            Req24QueryMobileHugeOrderCommonInfo().task,
            ReqEnergyConfigInfo().task,
            ReqQueryMobileShowSwitch().task
        ) { t1, t2, switchRsp ->
            if (t1.success()) {
                // A null data payload is replaced by an empty Rsp24QueryMobileHugeOrderCommonInfo,
                // so the later setReqData calls and field writes on initData never meet a null.
                mInitData.initData = t1.data ?: Rsp24QueryMobileHugeOrderCommonInfo()
            } else {
                // Only the common-info response is required to succeed. Its code is parsed as an
                // Int, and a non-numeric code such as "E1" becomes 0. Throwing inside the zip
                // function turns the chain into an error, so none of the sequential requests is
                // sent.
                throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            }

            // The energy config is taken without a success check, so an unsuccessful or empty
            // response leaves null here.
            mInitData.mRspEnergyConfigInfo = t2.data?.data

            mInitData.mobileShowSwitch = switchRsp.parseAddOrderMobileShowSwitch()

            true
        }.flatMap {
            // This lambda reads mInitData.initData when it runs, which is after zip has replaced
            // it. The request is therefore built from the server's common info and not from the
            // default value.
            mInitData.initData.setReqDataV2().task
        }.map {
            if (it.success()) {
                // On success the stored value can still be null when the payload lacks it. Only
                // the failure branch guarantees a non-null empty RspOilGasConfigInfo.
                mInitData.mRspOilGasConfigInfo = it.data?.data
            }else{
                mInitData.mRspOilGasConfigInfo= RspOilGasConfigInfo()
            }
            true
        }.flatMap {
            mInitData.initData.setReqDataV1().task
        }.map {
            // When this response fails, the preset fields keep whatever the common-info response
            // put on initData.
            if (it.success()) {
                mInitData.mRspQueryPresetConfigWithAddress = it.data


                // The preset flags are copied onto initData so the form can read them from one
                // object, with an empty string standing in for a missing value.
                mInitData.initData.consignorPresetConfigEnable =
                    it.data?.consignorPresetConfigEnable ?: ""
                mInitData.initData.presetType = it.data?.presetType ?: ""
                mInitData.initData.consignorNoPresetConfig =
                it.data?.consignorNoPresetConfig ?: ""

                // Calling toString on the nullable flag gives the text "null" when either the data
                // or the flag is absent, whereas the neighbouring fields fall back to "".
                mInitData.initData.newModelFlag = it.data?.newModelFlag.toString()

            }
            true
        }.flatMap {
            mInitData.initData.setReqDataV4().task
        }.map {
            if (it.success()) {
                mInitData.mRspQueryMobileSettleRate = it.data
                mInitData.initData.settleRateData = it.data?.settleRateData
                mInitData.initData.shortFlag = it.data?.shortFlag
                // The distance from the settle-rate answer is stored here, but the final distance
                // step overwrites it whenever that request succeeds.
                mInitData.initData.distance = it.data?.distance
            }
            true
        }.flatMap { mInitData.initData.setReqDataV3().task
        }.map {
            if (it.success()) {
                // A failed white-list/line response leaves this field unset and the chain goes on.
                mInitData.mRspQueryBulkConsignorWhiteAndLine = it.data
            }
            true
        }.flatMap {
            // This is the last request. The map that follows returns mInitData itself, which
            // changes the chain's element type from Boolean to InitHugeData.
            mInitData.initData.setQueryDistanceData().task
        }.map {
            if (it.success()) {
                // A successful response without a distance writes "", which replaces the value
                // taken from the settle-rate answer.
                mInitData.initData.distance = it.data?.distance ?: ""
            }
            mInitData
        }
        // The identity lambda hands the InitHugeData itself to flatMapQueryMobileVerifyInit,
        // together with the two lookup objects. Whatever that step adds happens before onSuccess
        // runs.
        execute(true,
            task.flatMapQueryMobileVerifyInit(
                { it },
                DespatchConsMobileFromInit,
                DeliveryConsMobileFromInit
            ),
            object : IResult<InitHugeData> {
                override fun onSuccess(t: InitHugeData) {
                    hideLoading()
                    // The AI variant uses the same key, so one observer handles both kinds of
                    // initial load.
                    setValue("onReq24QueryMobileHugeOrderCommonInfo", t)
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    // Both the thrown common-info failure and transport errors arrive here and are
                    // shown through showAddOrderError.
                    showAddOrderError(e)
                }
            })
    }

    //AI识别
    fun doAddBatchOrderInitRequestAi(mRspJumpToMobileSeniorConsignorUpdateHugeOrder: RspJumpToMobileSeniorConsignorUpdateHugeOrder) {
        // Same start-up flow as doAddBatchOrderInitRequest, except that every follow-up request is
        // built from the passed AI result and not from the common info, and one extra policy-tips
        // step runs before distance.
        val mInitData = InitHugeData()
        val task = Observable.zip(
            Req24QueryMobileHugeOrderCommonInfo().task,
            ReqEnergyConfigInfo().task,
            ReqQueryMobileShowSwitch().task
        ) { t1, t2, switchRsp ->
            if (t1.success()) {
                mInitData.initData = t1.data ?: Rsp24QueryMobileHugeOrderCommonInfo()
            } else {
                throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            }

            mInitData.mRspEnergyConfigInfo = t2.data?.data

            mInitData.mobileShowSwitch = switchRsp.parseAddOrderMobileShowSwitch()

            true
        }.flatMap {
            // Because the requests come from the AI result, the common-info response only affects
            // the fields copied into mInitData and not what is asked here.
            mRspJumpToMobileSeniorConsignorUpdateHugeOrder.setReqDataV2().task
        }.map {
            if (it.success()) {
                mInitData.mRspOilGasConfigInfo = it.data?.data
            }else{
                mInitData.mRspOilGasConfigInfo= RspOilGasConfigInfo()
            }
            true
        }.flatMap {
            mRspJumpToMobileSeniorConsignorUpdateHugeOrder.setReqDataV1().task
        }.map {
            if (it.success()) {
                mInitData.mRspQueryPresetConfigWithAddress = it.data


                mInitData.initData.consignorPresetConfigEnable =
                    it.data?.consignorPresetConfigEnable ?: ""
                mInitData.initData.presetType = it.data?.presetType ?: ""
                mInitData.initData.consignorNoPresetConfig =
                it.data?.consignorNoPresetConfig ?: ""

                // As in the plain load, a missing flag becomes the text "null".
                mInitData.initData.newModelFlag = it.data?.newModelFlag.toString()
            }
            true
        }.flatMap {
            mRspJumpToMobileSeniorConsignorUpdateHugeOrder.setReqDataV4().task
        }.map {
            if (it.success()) {
                mInitData.mRspQueryMobileSettleRate = it.data
                mInitData.initData.settleRateData = it.data?.settleRateData
                // In this variant the settle-rate step copies no distance, so initData.distance is
                // written only by the final distance step.
                mInitData.initData.shortFlag = it.data?.shortFlag
            }
            true
        }.flatMap { mRspJumpToMobileSeniorConsignorUpdateHugeOrder.setReqDataV3().task
        }.map {
            if (it.success()) {
                mInitData.mRspQueryBulkConsignorWhiteAndLine = it.data
            }
            true
        }.flatMap {
            // Policy tips are queried with the address info formatted from the AI result and with
            // its cargo name. On failure mRspQueryPolicyTipsFlagByCargoName stays unset.
            Req22QueryPolicyTipsFlagByCargoName().setData(mRspJumpToMobileSeniorConsignorUpdateHugeOrder.formatOrderAddressInfo(),
                mRspJumpToMobileSeniorConsignorUpdateHugeOrder.hugeCargoInfo.cargoName
            ).task
        }.map {
            if (it.success()) {
                mInitData.mRspQueryPolicyTipsFlagByCargoName = it.data
            }
            true
        }.flatMap {
            mRspJumpToMobileSeniorConsignorUpdateHugeOrder.setQueryDistanceData().task
        }.map {
            if (it.success()) {
                // A successful response without a distance writes "" here.
                mInitData.initData.distance = it.data?.distance ?: ""
            }
            mInitData
        }
        execute(true,
            task.flatMapQueryMobileVerifyInit(
                { it },
                AiDespatchMobileLookup(mRspJumpToMobileSeniorConsignorUpdateHugeOrder),
                AiDeliverMobileLookup(mRspJumpToMobileSeniorConsignorUpdateHugeOrder)
            ),
            object : IResult<InitHugeData> {
                override fun onSuccess(t: InitHugeData) {
                    hideLoading()
                    setValue("onReq24QueryMobileHugeOrderCommonInfo", t)
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    showAddOrderError(e)
                }
            })
    }

    /**
     * Re-queries everything that depends on the address and cargo in req. The result goes out
     * under its own key as an AddressChangeNormalData.
     */
    fun onAddressChangeQuery(req: ReqAddHugeOrderForSeniorConsignor) {
        val mAddressChangeNormalData = AddressChangeNormalData()
        // Seven requests run in parallel. A transport error in any of them fails the whole query,
        // but an answer that arrives and is unsuccessful is stored as it is.
        val task = Observable.zip(
            req.hugeOrderAddressInfo.setReqDataV1().task,
            req.hugeOrderAddressInfo.setReqDataV2().task,
            req.hugeOrderAddressInfo.setReqDataV3().task,
            req.hugeOrderAddressInfo.setReqDataV4().task,
            ReqQueryPersonPolicy().setData("1",
                req.hugeOrderInfo,
                req.hugeOrderAddressInfo,
                mutableListOf(req.hugeCargoInfo),
            ).task,
            req.hugeOrderAddressInfo.setQueryDistanceData().task,
            ReqQueryMobileShowSwitch().task
        ) { t1, t2, t3, t4, t5, t6, switchRsp ->
            mAddressChangeNormalData.mRspQueryPresetConfigWithAddress = t1.data
            // None of these six answers is checked with success(). An unsuccessful response stores
            // whatever data it carries, which may be null.
            mAddressChangeNormalData.mRspOilGasConfigInfo = t2.data?.data
            mAddressChangeNormalData.mRspQueryMobileSettleRate = t3.data
            mAddressChangeNormalData.mRspQueryBulkConsignorWhiteAndLine = t4.data
            mAddressChangeNormalData.mRspQueryPersonPolicy = t5.data
            mAddressChangeNormalData.mRspQueryDistance = t6.data
            mAddressChangeNormalData.mobileShowSwitch = switchRsp.parseAddOrderMobileShowSwitch()
            true
        }.flatMap {
            // Policy tips need a cargo name. With an empty name the request is skipped, and the
            // chain is fed a locally built response instead.
            if (req.hugeCargoInfo.cargoName.isNotEmpty()) {
                Req22QueryPolicyTipsFlagByCargoName().setDataV4(req).task
            } else {
                Observable.just(BaseRsp<RspQueryPolicyTipsFlagByCargoName>().apply {
                    code = "0000"
                    msg = ""
                    data = RspQueryPolicyTipsFlagByCargoName()
                })
            }
        }.map {
            // Both branches leave a non-null object here, so observers of this key never see null
            // policy tips.
            if (it.success()) {
                mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName = it.data
            } else {
                mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName =
                    RspQueryPolicyTipsFlagByCargoName()
            }
            mAddressChangeNormalData
        }
        execute(true,
            task.flatMapQueryMobileVerifyInit(
                { it },
                AddressChangeDespatchMobileLookup(req),
                AddressChangeDeliverMobileLookup(req)
            ),
            object : IResult<AddressChangeNormalData> {
                override fun onSuccess(t: AddressChangeNormalData) {
                    hideLoading()
                    setValue("onBatchAddressChangeQuerySuccess", t)
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    // Failures show only the exception message as a dialog toast, and not through
                    // showAddOrderError as the initial loads do.
                    showDialogToast(e.message)
                }
            })
    }

    /**
     * Loads an existing order described by mJumpData together with the common info. It enriches
     * the order with policy tips and trimmed cargo attributes, runs the same follow-up requests as
     * the initial load, and posts a JumpHugeData.
     */
    fun jumpToMobileSeniorConsignorUpdateHugeOrder(mJumpData: JumpNewGoodsData) {
        val mJumpHugeData = JumpHugeData()
        // Four requests run in parallel. The order-data response must succeed as well as the
        // common info.
        val task = Observable.zip(
            Req24QueryMobileHugeOrderCommonInfo().task,
            ReqJumpToMobileSeniorConsignorUpdateHugeOrder().setJumpData(mJumpData).task,
            ReqEnergyConfigInfo().task,
            ReqQueryMobileShowSwitch().task
        ) { t1, t2, t3, switchRsp ->
            if (t1.success().not()) {
                // A non-numeric code becomes 0. Throwing here skips every later request, just as
                // in the initial load.
                throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            }
            if (t2.success().not()) {
                throw HandleException(t2.code.toIntOrNull() ?: 0, t2.msg)
            }
            // initData may be null at this point, which is why the later writes to it use the
            // safe-call operator and silently do nothing in that case.
            mJumpHugeData.initData = t1.data
            mJumpHugeData.jumpData = t2.data
            // A missing energy config is replaced by an empty RspEnergyConfigInfo, so this field
            // is never null.
            mJumpHugeData.mRspEnergyConfigInfo = t3.data?.data ?: RspEnergyConfigInfo()
            mJumpHugeData.mobileShowSwitch = switchRsp.parseAddOrderMobileShowSwitch()
            true
        }.flatMap {
            Req22QueryPolicyTipsFlagByCargoName().setDataV3(mJumpHugeData.jumpData).task
        }.map {
            if (it.success()) {
                mJumpHugeData.policyTipsFlag = it.data?.policyTipsFlag ?: ""
                mJumpHugeData.autoBuyFlag = it.data?.autoBuyFlag ?: ""
                mJumpHugeData.policyMode = it.data?.policyMode ?: ""
                mJumpHugeData.openMonthlyServiceFlag = it.data?.openMonthlyServiceFlag ?: ""
                mJumpHugeData.monthlyServiceMsg = it.data?.monthlyServiceMsg ?: ""
                mJumpHugeData.monthlyPolicyMode = it.data?.monthlyPolicyMode ?: ""
            } else {
                // A failed policy-tips query forces policyTipsFlag to "1", and the other policy
                // fields keep their JumpHugeData defaults.
                mJumpHugeData.policyTipsFlag = "1"
            }
            true
        }.flatMap {
            // Cargo attributes are queried for exactly one name, the order's cargo name, or ""
            // when the order has none.
            ReqBatchQueryCargoAttributeList(
                mutableListOf(
                    mJumpHugeData.jumpData?.hugeCargoInfo?.cargoName ?: ""
                )
            ).task
        }.map {
            if (it.success()) {
                val cargoAttributeList = it.data?.cargoAttributeList ?: ArrayList()
                // An empty attribute list leaves cargoAttributeInfo as it came from the order
                // data. Only a non-empty list replaces it.
                if (cargoAttributeList.isNotEmpty()) {
                    mJumpHugeData.jumpData?.let { jumpData ->
                        jumpData.hugeCargoInfo?.let { hugeCargoInfo ->
                            val cargoAttributeList1 =
                                cargoAttributeList.firstOrNull { it -> TextUtils.equals(hugeCargoInfo.cargoName, it?.cargoName) }
                            // Only the first attribute item of the matching entry is kept. An
                            // entry with items [A, B] keeps A alone.
                            val firstOrNull = cargoAttributeList1?.cargoAttributeItemDtoList?.firstOrNull()
                            firstOrNull?.cargoAttributeValueDtoList?.let {
                                it.firstOrNull()?.let { value ->
                                    firstOrNull.cargoAttributeValueDtoList = mutableListOf(value)
                                }
                            }
                            // listOfNotNull turns a missing match or a missing item into an empty
                            // list, so the order's own attributes are cleared in that case.
                            hugeCargoInfo.cargoAttributeInfo = listOfNotNull(firstOrNull)
                        }
                    }
                }

            }
            true
        }.flatMap {
            mJumpHugeData.jumpData.setReqDataV2().task
        }.map {
            if (it.success()) {
                // Unlike the initial load, a failed oil-gas answer leaves this field unset instead
                // of storing an empty object.
                mJumpHugeData.mRspOilGasConfigInfo = it.data?.data
            }
            true
        }.flatMap {
            mJumpHugeData.jumpData.setReqDataV1().task
        }.map {
            if (it.success()) {
                mJumpHugeData.mRspQueryPresetConfigWithAddress = it.data
            }
            true
        }.flatMap {
            mJumpHugeData.jumpData.setReqDataV4().task
        }.map {
            if (it.success()) {
                mJumpHugeData.mRspQueryMobileSettleRate = it.data
                // These writes do nothing when the common-info response carried no data.
                mJumpHugeData.initData?.settleRateData = it.data?.settleRateData
                mJumpHugeData.initData?.shortFlag = it.data?.shortFlag
            }
            true
        }.flatMap { mJumpHugeData.jumpData.setReqDataV3().task
        }.map {
            if (it.success()) {
                mJumpHugeData.mRspQueryBulkConsignorWhiteAndLine = it.data
            }
            true
        }.flatMap {
            mJumpHugeData.jumpData.setQueryDistanceData().task
        }.map {
            if (it.success()) {
                // The distance is copied as it is, so a successful answer without one writes null.
                mJumpHugeData.initData?.distance = it.data?.distance
            }
            mJumpHugeData
        }
        execute(true,
            task.flatMapQueryMobileVerifyInit(
                { it },
                JumpDespatchMobileLookup,
                JumpDeliverMobileLookup
            ),
            object : IResult<JumpHugeData> {
                override fun onSuccess(t: JumpHugeData) {
                    hideLoading()
                    // The holder is posted under its own key, separate from the initial-load key.
                    setValue("onJumpToMobileSeniorConsignorUpdateHugeOrder", t)
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    showAddOrderError(e)
                }
            })
    }


    /**
     * 校验未通过时弹窗提示，确认后继续执行 onBlock
     */
    fun checkVehicleMonthAmountControl(
        req: ReqCheckVehicleMonthAmountControl,
        onBlock: () -> Unit = {}
    ) {
        // Success runs onBlock at once. On failure the dialog shows the server's resultMsg, and
        // only its OK listener calls onBlock. The default empty onBlock lets a caller use the
        // method for the dialog alone.
        execute(req) {
            if (it.success()) {
                onBlock()
            } else {
                showDialog(DialogBuilder().apply {
                    setMessage(it.data?.resultMsg)
                    setTitle("提示")
                    setHideCancel(false)
                    setOKText("确定")
                    setOkListener { di, _ ->
                        di.dismiss()
                        onBlock()
                    }
                })
            }
        }
    }

    /**
     * Sends the same request as queryOrderReceiptList but posts to a different key, so two
     * observers can react separately.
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

    fun checkAddressIsInRiskArea(req: Req53CheckAddressIsInRiskArea, type: String) {
        // Failures are silent, and only a successful answer is posted.
        execute(req) {
            if (it.success()) {
                // The caller's type label is written onto the response before posting, so the
                // observer can tell which check the answer belongs to. When data is null the write
                // is skipped and null is posted.
                it.data?.type = type
                setValue("checkAddressIsInRiskAreaSuccess", it.data)
            }
        }
    }

    /**
     * Same request as queryOrderReceipt with a separate success key.
     */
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
     * Runs the policy-tips query for a full order request and posts the raw data, showing the
     * server message when it fails.
     */
    fun queryPolicyTipsFlagByCargoName(mData: ReqAddHugeOrderForSeniorConsignor) {
        execute(
            true,
            Req22QueryPolicyTipsFlagByCargoName().setDataV4(mData)
        ) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryPolicyTipsFlagByCargoName", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun commitBeforeCheck(mData2: ReqAddHugeOrderForSeniorConsignor, type: String) {
        // The request is built from mData2, and the caller's type goes out unchanged as the third
        // setValue argument so the observer knows which action to continue.
        execute(true, ReqQueryMobileDepositInfoForHugeOrder().setData(mData2)) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryMobileDepositInfoForHugeOrder", it.data, type)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun commit(
        mData: ReqAddHugeOrderForSeniorConsignor,
        state: JumpNewGoodsData.PageState
    ) {
        // Each page state maps to one publish operation: 新增 to "publish", 编辑 to "editpublish" and
        // 重新发布 to "republish". Any other state keeps the operation already on mData.
        when (state) {
            JumpNewGoodsData.PageState.新增 -> {
                mData.hugeOrderInfo.operation = "publish"
            }

            JumpNewGoodsData.PageState.编辑 -> {
                mData.hugeOrderInfo.operation = "editpublish"
            }

            JumpNewGoodsData.PageState.重新发布 -> {
                mData.hugeOrderInfo.operation = "republish"
            }

            else -> {
            }
        }
        // These three helpers adjust hugeOrderInfo in place before it is sent. They run on every
        // call, so resubmitting the same mData applies them again.
        mData.hugeOrderInfo.resetElectricityNewEnergy()
        mData.hugeOrderInfo.resetPolicyFlag()
        mData.hugeOrderInfo.policyTimesValue()
        // mData is itself the request object, so the operation and adjustments set above are
        // exactly what gets sent.
        execute(false, mData) {
            hideLoading()
            if (it.success()) {
                // On success only the new hugeOrderId is posted.
                setValue("onCommitSuccess", it.data?.hugeOrderId)
            } else {
                val code = it.code
                // The switch uses the response's top-level code. Each known error code gets its
                // own key, and any other code goes to showAddOrderCommitError.
                when (code) {
                    DeliverAddOrderErrorCode.NO_MONEY.code -> {
                        setValue("onCommitNoMoney", it.data)
                    }

                    DeliverAddOrderErrorCode.NO_MONEY_NEW.code -> {
                        setValue("onCommitNoMoneyNew", it.data)
                    }

                    DeliverAddOrderErrorCode.BLACK_LIST.code -> {
                        setValue("onBlackList", it.data?.resultMsg)
                    }

                    DeliverAddOrderErrorCode.OVER_DUE.code -> {
                        setValue("onOverDue", it.data?.resultMsg)
                    }

                    DeliverAddOrderErrorCode.OVERDUE_UNSETTLED_WAYBILL_CODE.code -> {
                        // 逾期未结算
                        setValue("onOverdueUnsettledWaybill", it.msg)
                    }

                    DeliverAddOrderErrorCode.PRE_HANGING.code -> {
                        // The "commit" tag tells the pre-hanging observer which action hit the
                        // check, and the draft and save-and-publish paths pass their own tags.
                        setValue("onPreHanging", it.data, "commit")
                    }

                    DeliverAddOrderErrorCode.TIME_CHECK.code -> {
                        setValue("onShowTimeCheck", it.data?.openPresetHour)
                    }

                    DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> {
                        setValue("onCommitAddressErrorV1", it.data?.resultMsg)
                    }

                    DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                        setValue("onCommitAddressErrorV2", it.data?.resultMsg)
                    }

                    DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code -> {
                        // A missing-ID-card failure is passed whole to notifyMissingDeliverIdCard
                        // and not through a key.
                        notifyMissingDeliverIdCard(it)
                    }

                    else -> {
                        showAddOrderCommitError(it)
                    }
                }
            }
        }
    }

    fun saveDrafts(
        mData: ReqAddHugeOrderForSeniorConsignor,
        state: JumpNewGoodsData.PageState
    ) {
        // Draft operations are "add" for 新增, "update" for 编辑 and "reupdate" for 重新发布. Other states
        // keep the existing operation.
        when (state) {
            JumpNewGoodsData.PageState.新增 -> {
                mData.hugeOrderInfo.operation = "add"
            }

            JumpNewGoodsData.PageState.编辑 -> {
                mData.hugeOrderInfo.operation = "update"
            }

            JumpNewGoodsData.PageState.重新发布 -> {
                //重新发布
                mData.hugeOrderInfo.operation = "reupdate"
            }

            else -> {
            }
        }
        mData.hugeOrderInfo.resetElectricityNewEnergy()
        mData.hugeOrderInfo.resetPolicyFlag()
        mData.hugeOrderInfo.policyTimesValue()
        // The draft is sent as the same request type as publishing, and only the operation string
        // differs.
        execute(false, mData) {
            hideLoading()
            if (it.success()) {
                setValue("onSaveDraftsSuccess")
            } else {
                // Two levels of checking apply. The top-level code is checked only for the
                // overdue-unsettled case, and every other failure is switched on data.resultCode,
                // so a failure with null data falls into the else branch.
                if (it.code == DeliverAddOrderErrorCode.OVERDUE_UNSETTLED_WAYBILL_CODE.code) {
                    // 逾期未结算
                    setValue("onOverdueUnsettledWaybill", it.msg)
                } else {
                    // The no-money codes have no case here, so if they turn up they are shown by
                    // showAddOrderCommitError.
                    when (it.data?.resultCode) {
                        DeliverAddOrderErrorCode.BLACK_LIST.code -> {
                            setValue("onBlackList", it.data?.resultMsg)
                        }

                        DeliverAddOrderErrorCode.OVER_DUE.code -> {
                            setValue("onOverDue", it.data?.resultMsg)

                        }

                        DeliverAddOrderErrorCode.PRE_HANGING.code -> {
                            // The pre-hanging observer receives the "saveDrafts" tag along with
                            // the data.
                            setValue("onPreHanging", it.data, "saveDrafts")
                        }

                        DeliverAddOrderErrorCode.TIME_CHECK.code -> {
                            setValue("onShowTimeCheck", it.data?.openPresetHour)
                        }

                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> {
                            setValue("onCommitAddressErrorV1", it.data?.resultMsg)
                        }

                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                            setValue("onCommitAddressErrorV2", it.data?.resultMsg)
                        }

                        DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code -> {
                            notifyMissingDeliverIdCard(it)
                        }

                        else -> {
                            showAddOrderCommitError(it)
                        }
                    }
                }
            }
        }
    }

    fun saveAndCommit(
        mData: ReqAddHugeOrderForSeniorConsignor,
        state: JumpNewGoodsData.PageState
    ) {
        // Save-and-publish operations are "addpublish", "editaddpublish" and "readdpublish", and
        // other states keep the existing operation.
        when (state) {
            JumpNewGoodsData.PageState.新增 -> {
                mData.hugeOrderInfo.operation = "addpublish"
            }

            JumpNewGoodsData.PageState.编辑 -> {
                mData.hugeOrderInfo.operation = "editaddpublish"
            }

            JumpNewGoodsData.PageState.重新发布 -> {
                //重新发布
                mData.hugeOrderInfo.operation = "readdpublish"
            }

            else -> {
            }
        }
        mData.hugeOrderInfo.resetElectricityNewEnergy()
        mData.hugeOrderInfo.resetPolicyFlag()
        mData.hugeOrderInfo.policyTimesValue()
        execute(false, mData) {
            hideLoading()
            if (it.success()) {
                setValue("saveAndCommitSuccess", it.data?.hugeOrderId)
            } else {
                if (it.code == DeliverAddOrderErrorCode.OVERDUE_UNSETTLED_WAYBILL_CODE.code) {
                    // 逾期未结算
                    setValue("onOverdueUnsettledWaybill", it.msg)
                } else {
                    // The same two-level error handling as saveDrafts, with success posting the
                    // hugeOrderId under its own key.
                    when (it.data?.resultCode) {
                        DeliverAddOrderErrorCode.BLACK_LIST.code -> {
                            setValue("onBlackList", it.data?.resultMsg)
                        }

                        DeliverAddOrderErrorCode.OVER_DUE.code -> {
                            setValue("onOverDue", it.data?.resultMsg)
                        }

                        DeliverAddOrderErrorCode.PRE_HANGING.code -> {
                            // The tag is exactly "saveAndcommit", with a lower-case c, and
                            // observers comparing tags must use that string.
                            setValue("onPreHanging", it.data, "saveAndcommit")
                        }

                        DeliverAddOrderErrorCode.TIME_CHECK.code -> {
                            setValue("onShowTimeCheck", it.data?.openPresetHour)
                        }

                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> {
                            setValue("onCommitAddressErrorV1", it.data?.resultMsg)
                        }

                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                            setValue("onCommitAddressErrorV2", it.data?.resultMsg)
                        }

                        DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code -> {
                            notifyMissingDeliverIdCard(it)
                        }

                        else -> {
                            showAddOrderCommitError(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the ton rule on success, and shows the server message as a plain toast on failure.
     */
    fun queryTonRuleByCargoName(req: ReqQueryTonRuleByCargoName) {
        execute(req) {
            if (it.success()) {
                setValue("queryTonRuleByCargoNameSuccess", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Both outcomes are posted. A failure sends the whole response under an error key, so the
     * observer can read its code and message.
     */
    fun queryHugeOrderPolicyInfoV2(req: Req18QueryHugeOrderPolicyInfo) {
        execute(req) {
            if (it.success()) {
                setValue("onQueryHugeOrderPolicyInfoV2", it.data)
            } else {
                setValue("onQueryHugeOrderPolicyInfoError", it)
            }
        }
    }

    /**
     * Only success is posted, and a failure produces no event at all.
     */
    fun queryHugeOrderPolicyInfoV3(req: Req18QueryHugeOrderPolicyInfo) {
        execute(req) {
            if (it.success()) {
                setValue("onQueryHugeOrderPolicyInfoV3", it.data)
            }
        }
    }

    /**
     * Only success is posted, and failures are silent.
     */
    fun queryOilRewardInfoByPublish(req: Req37QueryOilRewardInfoByPublish) {
        execute(req) {
            if (it.success()) {
                setValue("onQueryOilRewardInfoByPublish", it.data)
            }
        }
    }

    /**
     * Posts the person-policy data under a batch-specific key, and failures are silent.
     */
    fun queryPersonPolicy(req: ReqQueryPersonPolicy) {
        execute(req) {
            if (it.success()) {
                setValue("queryPersonPolicyBatchSuccess", it.data)
            }
        }
    }

    /**
     * 查询推荐车型
     */
    fun queryRecommendVehicleType(req: ReqQueryRecommendVehicleType) {
        // Only success posts, with the raw payload.
        execute(req) {
            if (it.success()) {
                setValue("queryRecommendVehicleTypeSuccess", it.data)
            }
        }
    }

    fun queryChildArray(req: ReqQueryChildArray) {
        execute(req) {
            if (it.success()) {
                // Only the childArray part of the payload is posted, which is null when data is
                // missing.
                setValue("queryChildArraySuccess", it.data?.childArray)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * 帮忙找车
     */
    fun helpMatchVehicle(
        orderId: String?,
        dispatchMobile: String,
        delistConsultMobile: String,
        dispatchId: String
    ) {
        // The four arguments go straight into ReqHelpMatchVehicle. A transport failure and an
        // unsuccessful answer both end as a dialog toast.
        execute(true,
            ReqHelpMatchVehicle(orderId, dispatchMobile, delistConsultMobile, dispatchId),
            object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(t: BaseRsp<ResultData>) {
                    if (t.success()) {
                        setValue("helpMatchVehicleSuccess")
                    } else {
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

    fun querySubConsignorUserList(req: ReqQuerySubConsignorUserList) {
        execute(req) {
            if (it.success()) {
                // The nested data list is posted, or null when either level is missing.
                setValue("querySubConsignorUserListSuccess", it.data?.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    fun queryEnergyRewardInfoByPublishV1(req: ReqQueryEnergyRewardInfoByPublish) {
        // The inner data is posted without a success check, and null is posted on failure, so the
        // observer gets exactly one value per call. The V2, V3 and V4 variants send the same
        // request type and differ only in their key.
        execute(req, object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
            override fun onSuccess(t: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                setValue("queryBatchEnergyRewardInfoByPublishSuccessV1", t.data?.data)
            }

            override fun onFail(e: HandleException) {
                setValue("queryBatchEnergyRewardInfoByPublishSuccessV1", null)
            }
        })
    }

    fun queryEnergyRewardInfoByPublishV3(req: ReqQueryEnergyRewardInfoByPublish) {
        // Same as V1, but posted under the V3 key.
        execute(req, object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
            override fun onSuccess(t: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                setValue("queryBatchEnergyRewardInfoByPublishSuccessV3", t.data?.data)
            }

            override fun onFail(e: HandleException) {
                setValue("queryBatchEnergyRewardInfoByPublishSuccessV3", null)
            }
        })
    }

    fun queryEnergyRewardInfoByPublishV2(req: ReqQueryEnergyRewardInfoByPublish) {
        // Same as V1, but posted under the V2 key.
        execute(req, object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
            override fun onSuccess(t: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                setValue("queryBatchEnergyRewardInfoByPublishSuccessV2", t.data?.data)
            }

            override fun onFail(e: HandleException) {
                setValue("queryBatchEnergyRewardInfoByPublishSuccessV2", null)
            }
        })
    }

    fun queryEnergyRewardInfoByPublishV4(req: ReqQueryEnergyRewardInfoByPublish) {
        // Same as V1, but posted under the V4 key.
        execute(req, object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
            override fun onSuccess(t: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                setValue("queryBatchEnergyRewardInfoByPublishSuccessV4", t.data?.data)
            }

            override fun onFail(e: HandleException) {
                setValue("queryBatchEnergyRewardInfoByPublishSuccessV4", null)
            }
        })
    }
    fun calculateDuplicateSourceCache(req: ReqCalculateDuplicateSourceCache) {
        // The request is sent for its server-side effect only, since neither outcome posts a value
        // or shows anything.
        execute(req, object : IResult<BaseRsp<ResultData?>> {
            override fun onSuccess(t: BaseRsp<ResultData?>) {
            }

            override fun onFail(e: HandleException) {
            }
        })
    }
}
