/*
 * Drives an order-creation and order-editing screen: it gathers configuration from many backend
 * queries, submits or saves the order, and reports each outcome to the view through setValue
 * events keyed by string. The three initialization methods and onAddressChangeQuery each build one
 * RxJava pipeline. Each pipeline first zips parallel requests, then runs further requests one
 * after another, writing each reply into a single holder object (InitNormalData, JumpNormalData or
 * AddressChangeNormalData) that is emitted at the end. Publishing, saving drafts and saving then
 * publishing set an operation string on the order, reset energy and policy flags, and route
 * backend error codes to dedicated events. The remaining methods wrap single requests, forwarding
 * the reply data on success and otherwise showing a toast or dialog, or doing nothing.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetElectricityNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.bean.setQueryDistanceData
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV1
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV2
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV3
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV4
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.flatMapQueryMobileVerifyInit
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.parseAddOrderMobileShowSwitch
import com.zalravo.cargo_owner.deliver.addorder.req.ReqCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.ReqGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverAddOrderErrorCode
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req10QueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req17QueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req22QueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req33QueryCargoDespatchOrDeliveryInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqBatchQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCargoWeightExceptionCheck
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckVehicleMonthAmountControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryHitHighCargoValueWhiteLineFlag
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQuerySubConsignorUserList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryHitHighCargoValueWhiteLineFlag
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV3
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV4
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setQueryDistanceData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderCommitError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.notifyMissingDeliverIdCard
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqQueryMobileDepositInfoForOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspQueryMobileDepositInfoForOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.setReq56CheckDistanceTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.setDataV2 as setDepositDataV2
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.mobileverify.req.ReqQueryMobileShowSwitch
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toCommaString
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * Methods keep no state in fields between calls: every pipeline builds its own holder object and
 * request objects per call, so the page may call these entry points in any order.
 */
class DeliverAddOrderNormalModelV2 : BaseViewModel() {

    private var pollingDisposable: Disposable? = null

    /**
     * 新建页面初始化请求
     */
    fun doNewGoodsInitRequest() {
        // The holder is filled step by step by the stages below and is the item finally emitted. A
        // non-success reply from the first query is turned into an error. Non-success replies from
        // later stages leave their fields unchanged, except the oil and gas stage.
        val initNormalData = InitNormalData()
        val rsp23 = Req23QueryMobileOrderCommonInfo().task
        val rspEnergy = ReqEnergyConfigInfo().task
        val switchRsp = ReqQueryMobileShowSwitch().task
        // zip waits for one reply from each of the three requests and combines them once; if any
        // source emits an error, the whole chain errors and onFail runs.
        val zip = Observable.zip(rsp23, rspEnergy, switchRsp) { t1, t2, switchRsp ->
            if (!t1.success()) {
                // A non-numeric code falls back to 0: code "5001" becomes HandleException(5001,
                // msg), while "E01" becomes code 0 with the same message.
                throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            }
            // A null payload is replaced by a fresh Rsp23QueryMobileOrderCommonInfo, so later
            // stages can call the extension builders on initData without null checks.
            initNormalData.initData = t1.data ?: Rsp23QueryMobileOrderCommonInfo()
            initNormalData.mRspEnergyConfigInfo = t2.data?.data
            initNormalData.mobileShowSwitch = parseAddOrderMobileShowSwitch(switchRsp)
            return@zip true
        }.flatMap {
            initNormalData.initData.setReqDataV2().task
        }.map {
            if (it.success()) {
                initNormalData.mRspOilGasConfigInfo = it.data?.data
            } else {
                // Unlike the other stages, a failed oil and gas config reply still stores an empty
                // RspOilGasConfigInfo, so the page receives a config object rather than the
                // previous value.
                initNormalData.mRspOilGasConfigInfo = RspOilGasConfigInfo()
            }
            true
        }.flatMap {
            initNormalData.initData.setReqDataV1().task
        }.map {
            if (it.success()) {
                initNormalData.mRspQueryPresetConfigWithAddress = it.data
                // Preset fields are copied into initData with empty-string fallbacks, so a
                // successful reply that lacks them leaves "" rather than null.
                initNormalData.initData.consignorPresetConfigEnable = it.data?.consignorPresetConfigEnable ?: ""
                initNormalData.initData.presetType = it.data?.presetType ?: ""
                initNormalData.initData.consignorNoPresetConfig = it.data?.consignorNoPresetConfig
                    ?: ""
            }
            true
        }.flatMap {
            initNormalData.initData.setReqDataV4().task
        }.map {
            if (it.success()) {
                initNormalData.mRspQueryMobileSettleRate = it.data
                initNormalData.initData.settleRateData = it.data?.settleRateData
                initNormalData.initData.shortFlag = it.data?.shortFlag
                // Distance from the settle-rate reply is kept as it is here, null included. The
                // dedicated distance query at the end overwrites it when that query succeeds.
                initNormalData.initData.distance = it.data?.distance
            }
            true
        }.flatMap {
            initNormalData.initData.setReqDataV3().task
        }.map {
            if (it.success()) {
                initNormalData.mRspQueryBulkConsignorWhiteAndLine = it.data
            }
            true
        }.flatMap {
            initNormalData.initData.setQueryDistanceData().task
        }.map {
            if (it.success()) {
                // The distance query wins over the settle-rate value. For example, 120 from
                // setReqDataV4 followed by a successful reply of 95 leaves 95, and a successful
                // reply with no distance leaves "".
                initNormalData.initData.distance = it.data?.distance ?: ""
            }
            // The last map turns the Boolean chain back into the holder, which is what
            // flatMapQueryMobileVerifyInit and the IResult below receive.
            initNormalData
        }

        // The pipeline is handed on with three selectors. The first returns the holder itself, and
        // the other two read the despatch and delivery contact mobiles from initData for the
        // mobile verification step.
        execute(
            true,
            zip.flatMapQueryMobileVerifyInit(
                { data -> data },
                { data -> data.initData.despatchbean?.consMobile },
                { data -> data.initData.deliverybean?.consMobile }
            ),
            object : IResult<InitNormalData> {
                override fun onSuccess(t: InitNormalData) {
                    hideLoading()
                    // doNewGoodsInitRequestAi posts under this same event key, so the page handles
                    // both kinds of initialization in one observer.
                    setValue("onReq23QueryMobileOrderCommonInfo", t)
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    showAddOrderError(e)
                }
            }
        )
    }


    /**
     * 带入已有订单信息的新建页面初始化请求
     */
    fun doNewGoodsInitRequestAi(mRspJumpToMobileSeniorConsignorUpdateOrder: RspJumpToMobileSeniorConsignorUpdateOrder) {
        // Same pipeline as doNewGoodsInitRequest, but the request builders are called on the
        // passed order instead of on initData, so address, config and settle-rate queries reflect
        // that existing order. Two extra stages fetch the policy tips and the high cargo value
        // flag for its cargo.
        val initNormalData = InitNormalData()
        val rsp23 = Req23QueryMobileOrderCommonInfo().task
        val rspEnergy = ReqEnergyConfigInfo().task
        val switchRsp = ReqQueryMobileShowSwitch().task
        val zip = Observable.zip(rsp23, rspEnergy, switchRsp) { t1, t2, switchRsp ->
            if (!t1.success()) {
                throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            }
            initNormalData.initData = t1.data ?: Rsp23QueryMobileOrderCommonInfo()
            initNormalData.mRspEnergyConfigInfo = t2.data?.data
            initNormalData.mobileShowSwitch = parseAddOrderMobileShowSwitch(switchRsp)
            return@zip true
        }.flatMap {
            mRspJumpToMobileSeniorConsignorUpdateOrder.setReqDataV2().task
        }.map {
            if (it.success()) {
                initNormalData.mRspOilGasConfigInfo = it.data?.data
            } else {
                initNormalData.mRspOilGasConfigInfo = RspOilGasConfigInfo()
            }
            true
        }.flatMap {
            mRspJumpToMobileSeniorConsignorUpdateOrder.setReqDataV1().task
        }.map {
            if (it.success()) {
                initNormalData.mRspQueryPresetConfigWithAddress = it.data
                initNormalData.initData.consignorPresetConfigEnable = it.data?.consignorPresetConfigEnable ?: ""
                initNormalData.initData.presetType = it.data?.presetType ?: ""
                initNormalData.initData.consignorNoPresetConfig = it.data?.consignorNoPresetConfig
                    ?: ""
            }
            true
        }.flatMap {
            mRspJumpToMobileSeniorConsignorUpdateOrder.setReqDataV4().task
        }.map {
            if (it.success()) {
                initNormalData.mRspQueryMobileSettleRate = it.data
                initNormalData.initData.settleRateData = it.data?.settleRateData
                initNormalData.initData.shortFlag = it.data?.shortFlag
                // Here a missing distance becomes an empty string rather than null before the
                // final distance query runs.
                initNormalData.initData.distance = it.data?.distance ?: ""
            }
            true
        }.flatMap {
            mRspJumpToMobileSeniorConsignorUpdateOrder.setReqDataV3().task
        }.map {
            if (it.success()) {
                initNormalData.mRspQueryBulkConsignorWhiteAndLine = it.data
            }
            true
        }.flatMap {
            // The cargo names of the given order are sent as one comma string together with its
            // formatted address; a null cargo list sends an empty string.
            Req22QueryPolicyTipsFlagByCargoName().setData(mRspJumpToMobileSeniorConsignorUpdateOrder.formatOrderAddressInfo(),
                mRspJumpToMobileSeniorConsignorUpdateOrder.cargoList?.toCommaString { it.cargoName!! } ?: ""
            ).task
        }.map {
            if (it.success()) {
                initNormalData.mRspQueryPolicyTipsFlagByCargoName = it.data
            }
            true
        }.flatMap {
            ReqQueryHitHighCargoValueWhiteLineFlag().setDataV2(mRspJumpToMobileSeniorConsignorUpdateOrder
            ).task
        }.map {
            if (it.success()) {
                // The flag is true only when businessData is exactly true; false or null both give
                // false, and a non-success reply leaves the holder's default.
                initNormalData.hitHighCargoValueWhiteLineFlag = it.data?.businessData == true
            }
            true
        }.flatMap {
            mRspJumpToMobileSeniorConsignorUpdateOrder.setQueryDistanceData().task
        }.map {
            if (it.success()) {
                initNormalData.initData.distance = it.data?.distance ?: ""
            }
            initNormalData
        }

        execute(
            true,
            zip.flatMapQueryMobileVerifyInit(
                { data -> data },
                { mRspJumpToMobileSeniorConsignorUpdateOrder.formatOrderAddressInfo()?.despatchMobile },
                { mRspJumpToMobileSeniorConsignorUpdateOrder.formatOrderAddressInfo()?.deliverMobile }
            ),
            object : IResult<InitNormalData> {
                override fun onSuccess(t: InitNormalData) {
                    hideLoading()
                    setValue("onReq23QueryMobileOrderCommonInfo", t)
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    showAddOrderError(e)
                }
            }
        )
    }


    /**
     * 请求改变地址调用的请求
     */
    fun onAddressChangeQuery(req: ReqAddOrderForSeniorConsignor) {
        // All seven requests below are built from the edited order's address, info and cargo list.
        // They are combined through zip before the two policy stages run in sequence.
        val addressChangeNormalData = AddressChangeNormalData()
        val task1 = req.orderAddressInfo.setReqDataV1().task
        val task2 = req.orderAddressInfo.setReqDataV2().task
        //2.1-查询物流费结算比例配置
        val task3 = req.orderAddressInfo.setReqDataV3().task
        //3.1-查询大货主白名单线路查询
        val task4 = req.orderAddressInfo.setReqDataV4().task
        // "1" is passed through as given. The request gets its own copy of the cargo list, so
        // adding or removing entries there does not touch req.cargoList.
        val task5 = ReqQueryPersonPolicy().setData("1",
            req.orderInfo,
            req.orderAddressInfo,
            req.cargoList.toMutableList()
        ).task
        val taskDistance = req.orderAddressInfo.setQueryDistanceData().task
        val task6 = ReqQueryMobileShowSwitch().task
        val zip = Observable.zip(
            task1,
            task2,
            task3,
            task4,
            task5,
            taskDistance,
            task6
        ) { t1, t2, t3, t4, t5, t6, switchRsp ->
            addressChangeNormalData.mRspQueryPresetConfigWithAddress = t1.data
            addressChangeNormalData.mRspOilGasConfigInfo = t2.data?.data
            addressChangeNormalData.mRspQueryMobileSettleRate = t3.data
            addressChangeNormalData.mRspQueryBulkConsignorWhiteAndLine = t4.data
            addressChangeNormalData.mRspQueryPersonPolicy = t5.data
            addressChangeNormalData.mRspQueryDistance = t6.data
            addressChangeNormalData.mobileShowSwitch = parseAddOrderMobileShowSwitch(switchRsp)
            return@zip true
        }.flatMap {
            // The policy tips query runs only when the cargo list yields a non-empty name string
            // and isTrue() does not report modeType. Otherwise a locally built reply with code
            // "0000" and an empty payload is emitted without a network call.
            if (req.cargoList.toCommaString { it.cargoName?:"" }.isNotEmpty() && !(req.orderInfo.modeType?.isTrue() ?: false)) {//货品可能存在保险的信息
                Req22QueryPolicyTipsFlagByCargoName().setDataV1(req
                ).task
            } else {
                val resultData = BaseRsp<RspQueryPolicyTipsFlagByCargoName>()
                resultData.code = "0000"
                resultData.msg = ""
                resultData.data = RspQueryPolicyTipsFlagByCargoName()
                Observable.just(resultData)
            }

        }.map {
            // A non-success reply stores an empty RspQueryPolicyTipsFlagByCargoName instead of
            // null. With the local reply, the field holds an empty object in either branch.
            if (it.success()) {
                addressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName = it.data
            } else {
                addressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName =
                    RspQueryPolicyTipsFlagByCargoName()
            }
            true
        }.flatMap {
            // With no cargo names there is nothing to match, so a local reply wrapping
            // RspQueryHitHighCargoValueWhiteLineFlag(false) is emitted instead of calling the
            // server.
            if (req.cargoList.toCommaString { it.cargoName?:"" }.isEmpty()) {
                val resultData = BaseRsp<RspQueryHitHighCargoValueWhiteLineFlag>()
                resultData.code = "0000"
                resultData.msg = ""
                resultData.data =
                    RspQueryHitHighCargoValueWhiteLineFlag(false)
                Observable.just(resultData)
            } else {
                ReqQueryHitHighCargoValueWhiteLineFlag().setDataV1(req
                ).task
            }
        }.map {
            // The flag becomes true only when a successful reply carries businessData equal to
            // true; any non-success reply or null value gives false.
            if (it.success()) {
                addressChangeNormalData.hitHighCargoValueWhiteLineFlag =
                    it.data?.businessData == true
            } else {
                addressChangeNormalData.hitHighCargoValueWhiteLineFlag = false
            }
            addressChangeNormalData
        }

        execute(
            true,
            zip.flatMapQueryMobileVerifyInit(
                { data -> data },
                { req.orderAddressInfo?.despatchMobile },
                { req.orderAddressInfo?.deliverMobile }
            ),
            object : IResult<AddressChangeNormalData> {
                override fun onSuccess(t: AddressChangeNormalData) {
                    hideLoading()
                    setValue("onAddressChangeQuerySuccess", t)
                }

                // Unlike the initialization methods, a failure here shows the exception message as
                // a dialog toast instead of going through showAddOrderError.
                override fun onFail(e: HandleException) {
                    hideLoading()
                    showDialogToast(e.message)
                }
            }
        )
    }

    /**
     * 查询金额风控
     */
    fun checkVehicleMonthAmountControl(
        req: ReqCheckVehicleMonthAmountControl,
        onBlock: () -> Unit = {}
    ) {
        // A non-success reply does not stop the caller. It shows a dialog with resultMsg and still
        // calls onBlock when OK is pressed, so the amount control acts as a warning before
        // continuing.
        execute(req) { rsp ->
            if (rsp.success()) {
                onBlock()
            } else {
                val builder = DialogBuilder()
                builder.setMessage(rsp.data?.resultMsg)
                builder.setTitle("提示")
                builder.setHideCancel(false)
                builder.setOKText("确定")
                builder.setOkListener { dialog, which ->
                    dialog.dismiss()
                    onBlock()
                }
                showDialog(builder)
            }
        }
    }

    /**
     * 校验计划吨位是否异常
     */
    fun cargoWeightExceptionCheck(
        req: ReqCargoWeightExceptionCheck,
        onBlock: () -> Unit = {}
    ) {
        // There are three outcomes. Success with weightCheckFlag "1" warns and continues on OK.
        // Success with any other flag continues at once. A non-success reply shows resultMsg and
        // its OK only dismisses, so onBlock is never called.
        execute(req) { rsp ->
            if (rsp.success()) {
                if (rsp.data?.weightCheckFlag == "1") {
                    val builder = DialogBuilder()
                    builder.setMessage("计划吨位与历史结算吨位差异过大，请核实是否填写正确")
                    builder.setTitle("提示")
                    builder.setHideCancel(false)
                    builder.setOKText("确定")
                    builder.setOkListener { dialog, which ->
                        dialog.dismiss()
                        onBlock()
                    }
                    showDialog(builder)
                } else {
                    onBlock()
                }
            } else {
                val builder = DialogBuilder()
                builder.setMessage(rsp.data?.resultMsg)
                builder.setTitle("提示")
                builder.setHideCancel(true)
                builder.setOKText("确定")
                builder.setOkListener { dialog, which -> dialog.dismiss() }
                showDialog(builder)
            }
        }
    }

    /**
     * 查询冲单配送详情或冲单派车详情
     */
    fun queryCargoDespatchOrDeliveryInfo33(outOrderNumber: String) {
        // On success the payload is posted unchanged; a failure only shows a dialog toast with the
        // server message and posts no event.
        execute(
            true,
            Req33QueryCargoDespatchOrDeliveryInfo(outOrderNumber)
        ) { rsp ->
            if (rsp.success()) {
                setValue("onReq33QueryCargoDespatchOrDeliveryInfo", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 跳转到编辑页面的初始化
     */
    fun jumpToMobileSeniorConsignorUpdateOrder(mJumpData: JumpNewGoodsData) {
        // Sets up editing. Four requests are zipped, then the policy, cargo attribute, oil gas,
        // preset, settle-rate, white-line, high value and distance queries run in sequence, each
        // built from the loaded order in jumpData.
        val jumpNormalData = JumpNormalData()
        val task1 = Req23QueryMobileOrderCommonInfo().task
        val jumpData = ReqJumpToMobileSeniorConsignorUpdateOrder().setJumpData(mJumpData
        )
        val task2 = jumpData.task
        val task3 = ReqEnergyConfigInfo().task
        val switchRsp = ReqQueryMobileShowSwitch().task
        val zip = Observable.zip(
            task1,
            task2,
            task3,
            switchRsp
        ) { t1, t2, t3, switch ->
            if (!t1.success()) {
                throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            }
            if (!t2.success()) {
                throw HandleException(t2.code.toIntOrNull() ?: 0, t2.msg)
            }
            if (!t3.success()) {
                throw HandleException(t3.code.toIntOrNull() ?: 0, t3.msg)
            }
            jumpNormalData.initData = t1.data
            jumpNormalData.jumpData = t2.data
            jumpNormalData.mRspEnergyConfigInfo = t3.data?.data
            jumpNormalData.mobileShowSwitch = parseAddOrderMobileShowSwitch(switch)
            return@zip true
        }.flatMap {
            val rspOrderPolicyInfo = Req22QueryPolicyTipsFlagByCargoName()
            // Built from the loaded order, so the policy tips reflect the cargo and route being
            // edited.
            rspOrderPolicyInfo.setDataV2(jumpNormalData.jumpData).task
        }.map {
            if (it.success()) {
                jumpNormalData.policyTipsFlag = it.data?.policyTipsFlag ?: ""
                jumpNormalData.autoBuyFlag = it.data?.autoBuyFlag ?: ""
                jumpNormalData.policyMode = it.data?.policyMode ?: ""
                jumpNormalData.openMonthlyServiceFlag = it.data?.openMonthlyServiceFlag ?: ""
                jumpNormalData.monthlyServiceMsg = it.data?.monthlyServiceMsg ?: ""
                jumpNormalData.monthlyPolicyMode = it.data?.monthlyPolicyMode ?: ""
            } else {
                // When the policy query fails, policyTipsFlag is set to "1" while the other policy
                // fields keep their initial values.
                jumpNormalData.policyTipsFlag = "1"
            }
            true
        }.flatMap {

            // Sends the names of all cargo items in the loaded order in one batch request; a null
            // cargo list passes null to ReqBatchQueryCargoAttributeList.
            val cargoList = ReqBatchQueryCargoAttributeList(jumpNormalData.jumpData?.cargoList?.map {
                it.cargoName
            }?.toMutableList())
            cargoList.task
        }.map {
            if (it.success()){
                val cargoAttributeList = it.data?.cargoAttributeList ?: ArrayList()
                if (cargoAttributeList.isNotEmpty()){
                    // Each loaded cargo is matched by name. For example, attribute items [size:
                    // [large, small], colour: [red]] become [size: [large]], and a cargo with no
                    // matching entry gets an empty list. A failed or empty reply leaves every
                    // cargoAttributeInfo untouched.
                    jumpNormalData.jumpData?.cargoList?.forEach {  cargoInfo->
                        //每个货品只保留第一个属性及其第一个属性值
                        val cargo = cargoAttributeList.firstOrNull {
                            cargoInfo.cargoName == it?.cargoName
                        }?.cargoAttributeItemDtoList?.firstOrNull()
                        cargo?.cargoAttributeValueDtoList?.firstOrNull()?.let {
                            cargo.cargoAttributeValueDtoList = mutableListOf(it)
                        }
                        cargoInfo.cargoAttributeInfo = listOfNotNull(cargo)
                    }
                }
            }
            true
        }.flatMap {
            jumpNormalData.jumpData.setReqDataV2().task
        }.map {
            if (it.success()) {
                jumpNormalData.mRspOilGasConfigInfo = it.data?.data
            }
            true
        }.flatMap {
            jumpNormalData.jumpData.setReqDataV1().task
        }.map {
            if (it.success()) {
                jumpNormalData.mRspQueryPresetConfigWithAddress = it.data
            }
            true
        }.flatMap {
            jumpNormalData.jumpData.setReqDataV4().task
        }.map {
            if (it.success()) {
                jumpNormalData.mRspQueryMobileSettleRate = it.data
                // Settle-rate values go into initData, the common info from the first request; if
                // that payload was null, the safe calls skip these writes.
                jumpNormalData.initData?.settleRateData = it?.data?.settleRateData
                jumpNormalData.initData?.shortFlag = it?.data?.shortFlag
            }
            true
        }.flatMap {
            jumpNormalData.jumpData.setReqDataV3().task
        }.map {
            if (it.success()) {
                jumpNormalData.mRspQueryBulkConsignorWhiteAndLine = it.data
            }
            true
        }.flatMap {
            ReqQueryHitHighCargoValueWhiteLineFlag().setDataV2(jumpNormalData.jumpData).task
        }.map {
            if (it.success()) {
                jumpNormalData.hitHighCargoValueWhiteLineFlag = it.data?.businessData == true
            }
            true
        }
           .flatMap {
                jumpNormalData.jumpData.setQueryDistanceData().task
            }.map {
                if (it.success()) {
                    // As in the other flows, the final distance query sets initData.distance, but
                    // here a successful reply without a distance writes null.
                    jumpNormalData.initData?.distance = it.data?.distance
                }
                jumpNormalData
            }
        execute(
            true,
            zip.flatMapQueryMobileVerifyInit(
                { data -> data },
                { data -> data.jumpData?.let { it.formatOrderAddressInfo() }?.despatchMobile },
                { data -> data.jumpData?.let { it.formatOrderAddressInfo() }?.deliverMobile }
            ),
            object : IResult<JumpNormalData> {
                override fun onSuccess(t: JumpNormalData) {
                    hideLoading()
                    setValue("onJumpToMobileSeniorConsignorUpdateOrder", t)
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    showAddOrderError(e)
                }
            }
        )
    }


    /**
     * 10.查询订单接单条款
     */
    fun queryOrderReceipt() {
        execute(true, Req10QueryOrderReceipt()) { rsp ->
            hideLoading()
            if (rsp.success()) {
                setValue("onQueryOrderReceiptSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }


    /**
     * 17.查询订单的政策信息
     */
    fun queryOrderPolicyInfo(
        mData: ReqAddOrderForSeniorConsignor,
        mGiftMoney: String?,
        mCargoMoney: String?
    ) {
        // When modeType is exactly "1", no query is made and no event is posted, so the page keeps
        // the policy info it last received; a null modeType still queries.
        if (TextUtils.equals("1", mData.orderInfo.modeType)) {
            return
        }
        val rspOrderPolicyInfo = Req17QueryOrderPolicyInfo()
        rspOrderPolicyInfo.setData(
            mData,
            mGiftMoney,
            mCargoMoney
        )
        execute(rspOrderPolicyInfo) { rsp ->
            if (rsp.success()) {
                // The cargo money attached to the event is read from mData.orderInfo, not from the
                // mCargoMoney argument used to build the request. Non-success replies post
                // nothing.
                setValue("onQueryOrderPolicyInfo", rsp.data, mData.orderInfo.cargoMoney)
            }
        }
    }

    /**
     * 17-1.查询订单的政策信息
     */
    fun queryOrderPolicyInfoChangeModel(
        mData: ReqAddOrderForSeniorConsignor,
        mGiftMoney: String?,
        mCargoMoney: String?
    ) {
        if (TextUtils.equals("1", mData.orderInfo.modeType)) {
            return
        }
        val rspOrderPolicyInfo = Req17QueryOrderPolicyInfo()
        rspOrderPolicyInfo.setData(
            mData,
            mGiftMoney,
            mCargoMoney
        )
        // Differs from queryOrderPolicyInfo only in posting the mCargoMoney argument as the third
        // value and in using the IResultSuccessNoFail callback type.
        execute(rspOrderPolicyInfo, IResultSuccessNoFail { rsp ->
            if (rsp.success()) {
                setValue("onQueryOrderPolicyInfo", rsp.data, mCargoMoney)
            }
        })
    }

    /**
     * 17.查询订单的政策信息(弹窗)
     */
    fun queryOrderPolicyInfoDialog(
        mData: ReqAddOrderForSeniorConsignor,
        mGiftMoney: String?,
        mCargoMoney: String?
    ) {
        if (TextUtils.equals("1", mData.orderInfo.modeType)) {
            return
        }
        val rspOrderPolicyInfo = Req17QueryOrderPolicyInfo()
        rspOrderPolicyInfo.setData(
            mData,
            mGiftMoney,
            mCargoMoney
        )
        // Posts under its own key, separate from the inline policy event, and passes true to
        // execute like the other dialog-style queries; a non-success reply posts nothing.
        execute(true, rspOrderPolicyInfo) { rsp ->
            if (rsp.success()) {
                setValue("onQueryOrderPolicyInfoDialog", rsp.data)
            }
        }
    }

    /**
     * 22.查询货品是否有对应的政策提示
     */
    fun queryPolicyTipsFlagByCargoName(data: ReqAddOrderForSeniorConsignor) {
        // Two early exits post no event: an empty cargo name string, or isTrue() reporting
        // modeType. The page gets no onQueryPolicyTipsFlagByCargoName in those cases.
        if (data.cargoList.toCommaString { it.cargoName ?: "" }.isEmpty()) {
            return
        }
        if (data?.orderInfo?.modeType?.isTrue() ?: false) {
            return
        }
        execute(
            true,
            Req22QueryPolicyTipsFlagByCargoName().setDataV1(data
            )
        ) { rsp ->
            hideLoading()
            if (rsp.success()) {
                setValue("onQueryPolicyTipsFlagByCargoName", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 41.查询是否命中高价值货品白名单标识
     */
    fun queryHitHighCargoValueWhiteLineFlag(data: ReqAddOrderForSeniorConsignor) {
        // Unlike the policy tips query, an empty cargo name string posts false without a request,
        // and a non-success reply also posts false.
        if (data.cargoList.toCommaString { it.cargoName ?: "" }.isEmpty()) {
            setValue("onQueryHitHighCargoValueWhiteLineFlag", false)
            return
        }
        execute(
            true,
            ReqQueryHitHighCargoValueWhiteLineFlag().setDataV1(data
            )
        ) { rsp ->
            hideLoading()
            setValue("onQueryHitHighCargoValueWhiteLineFlag", if (rsp.success()) rsp.data?.businessData == true else false)
        }
    }

    /**
     * 提交后端时，获取保证金信息
     */
    fun commitBeforeCheck(
        mData2: ReqAddOrderForSeniorConsignor,
        orderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
        type: String
    ) {
        // When modeType is "1", an empty deposit object is posted with the same type and no
        // request is sent, so the observer for this key runs in both modes.
        if (TextUtils.equals(mData2?.orderInfo?.modeType, "1")) {
            setValue(
                "onQueryMobileDepositInfoForOrder",
                RspQueryMobileDepositInfoForOrder(),
                type
            )
        } else {
            // The type string is both passed into the request builder and echoed back in the
            // event, letting the observer tell which submit action asked for the deposit check.
            val setDataV2 =
                ReqQueryMobileDepositInfoForOrder().setDepositDataV2(mData2, orderCommonInfo, type)
            execute(true, setDataV2) { rsp ->
                hideLoading()
                if (rsp.success()) {
                    setValue("onQueryMobileDepositInfoForOrder", rsp.data, type)
                } else {
                    showDialogToast(rsp.msg)
                    OnEventUtil.showDialogEvent(rsp.msg)
                }
            }
        }
    }

    /**
     * 提交订单
     */
    fun commit(mData: ReqAddOrderForSeniorConsignor, state: JumpNewGoodsData.PageState) {
        // The page state selects the operation string sent with the order: 新增 gives "publish", 编辑
        // gives "editpublish" and 重新发布 gives "republish". Any other state keeps the operation the
        // order already had.
        when (state) {
            JumpNewGoodsData.PageState.新增 -> {
                mData.orderInfo.operation = "publish"
            }
            JumpNewGoodsData.PageState.编辑 -> {
                mData.orderInfo.operation = "editpublish"
            }
            JumpNewGoodsData.PageState.重新发布 -> {
                mData.orderInfo.operation = "republish"
            }
            else -> {}
        }
        //重置电/新能源相关数据
        mData.orderInfo.resetElectricityNewEnergy()
        //重置政策标识
        mData.orderInfo.resetPolicyFlag()
        // The order object itself is executed as the request; both callbacks call hideLoading
        // before handling the outcome.
        execute(false, mData, object : IResult<BaseRsp<RspAddResult>> {
            override fun onFail(p0: HandleException?) {
                // A failure whose message equals the EXCEPTION_FAIL code is treated as a commit
                // success. Every other failure shows its message in a dialog toast.
                hideLoading()
                if (TextUtils.equals(DeliverAddOrderErrorCode.EXCEPTION_FAIL.code, p0?.msg)) {
                    setValue("onCommitSuccess")
                } else {
                    showDialogToast(p0?.message)
                }
            }

            override fun onSuccess(baseRsp: BaseRsp<RspAddResult>) {
                hideLoading()
                if (baseRsp.success()) {
                    setValue("onCommitSuccess")
                } else {
                    val code = baseRsp.code
                    // Each known error code maps to its own event. The three pending order codes
                    // instead call getPendingOrderIds with type "1", "2" or "3", passing the
                    // original message and code along.
                    when (code) {
                        DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_1.code -> {
                            getPendingOrderIds("1", baseRsp.msg, code)
                        }
                        DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_2.code -> {
                            getPendingOrderIds("2", baseRsp.msg, code)
                        }
                        DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_3.code -> {
                            getPendingOrderIds("3", baseRsp.msg, code)
                        }
                        DeliverAddOrderErrorCode.NO_MONEY.code ->
                            setValue("onCommitNoMoney", baseRsp.data)
                        DeliverAddOrderErrorCode.NO_MONEY_NEW.code ->
                            setValue("onCommitNoMoneyNew", baseRsp.data)
                        DeliverAddOrderErrorCode.BLACK_LIST.code ->
                            setValue("onBlackList", baseRsp.data?.resultMsg)
                        DeliverAddOrderErrorCode.OVER_DUE.code -> {
                            setValue("onOverDue", baseRsp.msg)
                        }
                        DeliverAddOrderErrorCode.OVERDUE_UNSETTLED_WAYBILL_CODE.code ->
                            setValue("onOverdueUnsettledWaybill", baseRsp.msg)
                        DeliverAddOrderErrorCode.PRE_HANGING.code ->
                            setValue("onPreHanging", baseRsp.data, "commit")
                        DeliverAddOrderErrorCode.TIME_CHECK.code ->
                            setValue("onShowTimeCheck", baseRsp.data?.openPresetHour)
                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code ->
                            setValue("onCommitAddressErrorV1", baseRsp.data?.resultMsg)
                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                            setValue("onCommitAddressErrorV2", baseRsp.data?.resultMsg)
                        }
                        DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code -> {
                            notifyMissingDeliverIdCard(baseRsp)
                        }
                        else -> {
                            showAddOrderCommitError(baseRsp)
                            OnEventUtil.showDialogEvent(baseRsp?.msg)
                        }
                    }


                }
            }
        })
    }

    /**
     * 22.获取重单提示信息
     */
    fun getPendingOrderIds(
        type: String,
        msg: String,
        code: String
    ) {
        // Non-success replies are dropped with no event. On success, the commit's message and code
        // are copied onto the reply, so the observer gets the pending order ids together with the
        // original commit error.
        execute(ReqGetPendingOrderIds(type)) { rsp ->
            if (rsp.success()) {
                rsp.data?.msg = msg
                rsp.data?.code = code
                setValue("onGetPendingOrderIdsSuccess", rsp.data)
            }
        }
    }

    /**
     * 53.检查地址是否在风险区域
     */
    fun checkAddressIsInRiskArea(req: Req53CheckAddressIsInRiskArea, type: String) {
        execute(req) { rsp ->
            if (rsp.success()) {
                // The caller's type is written onto the reply so the observer can tell which
                // address check the result belongs to; failures post nothing.
                rsp?.data?.type = type
                setValue("checkAddressIsInRiskAreaSuccess", rsp.data)
            }
        }
    }

    /**
     * 保存草稿
     */
    fun saveDrafts(mData: ReqAddOrderForSeniorConsignor, state: JumpNewGoodsData.PageState) {
        // Draft saving uses its own operation strings: "add", "update" and "reupdate" for the same
        // three page states, and it leaves operation untouched for others.
        when (state) {
            JumpNewGoodsData.PageState.新增 -> {
                mData.orderInfo.operation = "add"
            }
            JumpNewGoodsData.PageState.编辑 -> {
                mData.orderInfo.operation = "update"
            }
            JumpNewGoodsData.PageState.重新发布 -> {
                mData.orderInfo.operation = "reupdate"
            }
            else -> {}
        }
        //重置电/新能源相关数据
        mData.orderInfo.resetElectricityNewEnergy()
        //重置政策标识
        mData.orderInfo.resetPolicyFlag()
        execute(false, mData) { rsp ->
            hideLoading()
            if (rsp.success()) {
                setValue("onSaveDraftsSuccess")
            } else {
                val code = rsp.code
                // Handles the same codes as commit except the three pending order codes, which
                // here fall through to showAddOrderCommitError; onPreHanging is tagged
                // "saveDrafts" to name the originating action.
                when (code) {
                    DeliverAddOrderErrorCode.BLACK_LIST.code ->
                        setValue("onBlackList", rsp.data?.resultMsg)
                    DeliverAddOrderErrorCode.OVER_DUE.code ->
                        setValue("onOverDue", rsp.msg)
                    DeliverAddOrderErrorCode.OVERDUE_UNSETTLED_WAYBILL_CODE.code ->
                        setValue("onOverdueUnsettledWaybill", rsp.msg)
                    DeliverAddOrderErrorCode.PRE_HANGING.code -> {
                        setValue("onPreHanging", rsp.data, "saveDrafts")
                    }
                    DeliverAddOrderErrorCode.TIME_CHECK.code ->
                        setValue("onShowTimeCheck", rsp.data?.openPresetHour)
                    DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code ->
                        setValue("onCommitAddressErrorV1", rsp.data?.resultMsg)
                    DeliverAddOrderErrorCode.NO_MONEY.code ->
                        setValue("onCommitNoMoney", rsp.data)
                    DeliverAddOrderErrorCode.NO_MONEY_NEW.code ->
                        setValue("onCommitNoMoneyNew", rsp.data)
                    DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                        setValue("onCommitAddressErrorV2", rsp.data?.resultMsg)
                    }
                    DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code -> {
                        notifyMissingDeliverIdCard(rsp)
                    }
                    else -> showAddOrderCommitError(rsp)
                }
            }
        }
    }


    /**
     * 保存后提交
     */
    fun saveAndCommit(mData: ReqAddOrderForSeniorConsignor, state: JumpNewGoodsData.PageState) {
        // Operation strings for saving then publishing are "addpublish", "editaddpublish" and
        // "readdpublish"; other states keep the existing operation.
        when (state) {
            JumpNewGoodsData.PageState.新增 -> {
                mData.orderInfo.operation = "addpublish"
            }
            JumpNewGoodsData.PageState.编辑 -> {
                mData.orderInfo.operation = "editaddpublish"
            }
            JumpNewGoodsData.PageState.重新发布 -> {
                mData.orderInfo.operation ="readdpublish"
            }
            else -> {}
        }
        //重置电/新能源相关数据
        mData.orderInfo.resetElectricityNewEnergy()
        //重置政策标识
        mData.orderInfo.resetPolicyFlag()
        execute(false, mData,object : IResult<BaseRsp<RspAddResult>>{
            override fun onSuccess(baseRsp: BaseRsp<RspAddResult>) {
                // A successful reply posts onSaveDraftsSuccess, the same event as saveDrafts,
                // while a failure matching EXCEPTION_FAIL in onFail posts onCommitSuccess as in
                // commit. onPreHanging is tagged "saveAndCommit".
                if (baseRsp.success()) {
                    setValue("onSaveDraftsSuccess")
                } else {
                    val code = baseRsp.code
                    when (code) {
                        DeliverAddOrderErrorCode.BLACK_LIST.code ->
                            setValue("onBlackList", baseRsp.data?.resultMsg)
                        DeliverAddOrderErrorCode.OVER_DUE.code ->
                            setValue("onOverDue", baseRsp.msg)
                        DeliverAddOrderErrorCode.OVERDUE_UNSETTLED_WAYBILL_CODE.code ->
                            setValue("onOverdueUnsettledWaybill", baseRsp.msg)
                        DeliverAddOrderErrorCode.PRE_HANGING.code ->
                            setValue("onPreHanging", baseRsp.data, "saveAndCommit")
                        DeliverAddOrderErrorCode.TIME_CHECK.code ->
                            setValue("onShowTimeCheck", baseRsp.data?.openPresetHour)
                        DeliverAddOrderErrorCode.NO_MONEY.code ->
                            setValue("onCommitNoMoney", baseRsp.data)
                        DeliverAddOrderErrorCode.NO_MONEY_NEW.code ->
                            setValue("onCommitNoMoneyNew", baseRsp.data)
                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code ->
                            setValue("onCommitAddressErrorV1", baseRsp.data?.resultMsg)
                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                            setValue("onCommitAddressErrorV2", baseRsp.data?.resultMsg)
                        }
                        DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code -> {
                            notifyMissingDeliverIdCard(baseRsp)
                        }
                        else -> showAddOrderCommitError(baseRsp)
                    }
                }
            }
            override fun onFail(p0: HandleException?) {
                if (TextUtils.equals(DeliverAddOrderErrorCode.EXCEPTION_FAIL.code, p0?.msg)) {
                    setValue("onCommitSuccess")
                } else {
                    showDialogToast(p0?.message)
                }
            }
        })
    }

    /**
     * 17-2.查询货品对应的吨位承载区间
     */
    fun queryTonRuleByCargoName(req: ReqQueryTonRuleByCargoName) {
        // Posts the tonnage range data on success; a failure posts nothing and shows nothing.
        execute(req) { rsp ->
            if (rsp.success()) {
                setValue("queryTonRuleByCargoNameSuccess", rsp.data)
            }
        }
    }

    /**
     * 40.查询冲单返油规则
     */
    fun queryOilRewardInfoByPublish(req: Req37QueryOilRewardInfoByPublish) {
        // Only a successful reply posts the oil reward rules; otherwise the page keeps its
        // previous state.
        execute(req) { rsp ->
            if (rsp.success()) {
                setValue("onQueryOilRewardInfoByPublish", rsp.data)
            }
        }
    }

    /**
     * 默认的提示说明查询
     */
    fun queryPublishNotice(req: ReqPublishNotice, type: String) {
        execute(req) { rsp ->
            if (rsp.success()) {
                // A null or empty rootArray is replaced by a new ArrayList, so whenever data
                // exists the observer gets a non-null list. The request's confirmFlag is echoed
                // back, with "" for null.
                if (rsp.data?.rootArray.isNullOrEmpty()) {
                    rsp.data?.rootArray = ArrayList()
                }
                setValue("onQueryPublishNotice", rsp.data, type, req?.confirmFlag ?: "")
            } else {
                showToast(rsp.msg)
            }
        }
    }

    /**
     * 21.查询保险信息
     */
    fun queryPersonPolicy(req: ReqQueryPersonPolicy) {
        // Only success posts the insurance data; failures are silent.
        execute(req) { rsp ->
            if (rsp.success()) {
                setValue("queryPersonPolicyNormalSuccess", rsp.data)
            }
        }
    }

    /**
     * 上传文件
     */
    fun upFile(file: List<String>) {
        // Each path is passed to its own upload call in list order. Results come back per file
        // through the listener, so the observer matches them by File rather than by position. An
        // empty list starts nothing.
        file.forEach { f ->
            upFile(f)
        }
    }


    private fun upFile(file: String) {
        // The returned Disposable goes to putDisposable, and every event carries the File as its
        // tag so a url or an error can be tied to the file it belongs to.
        putDisposable(CommServer.getFileServer().update(File(file), object :
            IFileServer.OnFileUploaderListener {
            override fun onSuccess(tag: File, url: String) {
                setValue("onFileSuccess", tag, url)
            }

            override fun onFailure(tag: File, error: String) {
                // A failure is both shown as a toast and posted together with the file and the
                // error text.
                showToast(error)
                setValue("onFileFailure", tag, error)
            }
        }))
    }

    /**
     * 查询货品推荐的车形
     */
    fun queryRecommendVehicleType(req: ReqQueryRecommendVehicleType) {
        execute(req) { rsp ->
            if (rsp.success()) {
                // Only success posts the recommended vehicle types; failures are silent.
                setValue("queryRecommendVehicleTypeSuccess", rsp.data)
            }
        }
    }

    /**
     * 查询子级预设级别的方法
     */
    fun queryChildArray(req: ReqQueryChildArray) {
        execute(req) { rsp ->
            if (rsp.success()) {
                // Only the childArray list is posted, not the whole reply; failures show the
                // server message as a toast.
                setValue("queryChildArraySuccess", rsp.data?.childArray)
            } else {
                showToast(rsp.msg)
            }
        }
    }

    /**
     * 36.查询子货主子级账户
     */
    fun querySubConsignorUserList(req: ReqQuerySubConsignorUserList) {
        execute(req) { rsp ->
            if (rsp.success()) {
                // Posts the inner data list of the reply; failures show a toast.
                setValue("querySubConsignorUserListSuccess", rsp.data?.data)
            } else {
                showToast(rsp.msg)
            }
        }
    }

    /**
     * 35.获取能源补贴规则
     */
    fun queryEnergyRewardInfoByPublishV1(req: ReqQueryEnergyRewardInfoByPublish) {
        // The four energy reward queries share one pattern and differ only in the event key
        // suffix. onSuccess posts rsp.data?.data without checking success(), and onFail posts null
        // under the same key, so the observer sees a failure as a null value.
        execute(
            req,
            object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
                override fun onSuccess(rsp: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                    setValue("queryNormalEnergyRewardInfoByPublishSuccessV1", rsp.data?.data)
                }

                override fun onFail(e: HandleException?) {
                    setValue("queryNormalEnergyRewardInfoByPublishSuccessV1", null)
                }
            }
        )
    }

    /**
     * 59.获取能源补贴规则
     */
    fun queryEnergyRewardInfoByPublishV3(req: ReqQueryEnergyRewardInfoByPublish) {
        // Posts under the V3 key, with the same success and failure handling as the V1 query.
        execute(
            req,
            object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
                override fun onSuccess(rsp: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                    setValue("queryNormalEnergyRewardInfoByPublishSuccessV3", rsp.data?.data)
                }

                override fun onFail(e: HandleException?) {
                    setValue("queryNormalEnergyRewardInfoByPublishSuccessV3", null)
                }
            }
        )
    }

    /**
     * 38.使用车辆，自动查询缓存数据
     */
    fun queryEnergyRewardInfoByPublishV2(req: ReqQueryEnergyRewardInfoByPublish) {
        // Posts under the V2 key; as with V1, onFail posts null.
        execute(
            req,
            object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
                override fun onSuccess(rsp: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                    setValue("queryNormalEnergyRewardInfoByPublishSuccessV2", rsp.data?.data)
                }

                override fun onFail(e: HandleException?) {
                    setValue("queryNormalEnergyRewardInfoByPublishSuccessV2", null)
                }
            }
        )
    }

    /**
     * 58.预计还可领取补贴余额
     */
    fun queryEnergyRewardInfoByPublishV4(req: ReqQueryEnergyRewardInfoByPublish) {
        // Posts under the V4 key; as with V1, onFail posts null.
        execute(req, object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
            override fun onSuccess(rsp: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                setValue("queryNormalEnergyRewardInfoByPublishSuccessV4", rsp.data?.data)
            }

            override fun onFail(e: HandleException?) {
                setValue("queryNormalEnergyRewardInfoByPublishSuccessV4", null)
            }
        })
    }

    /**
     *
     * 请求后端的缓存结果
     */
    fun calculateDuplicateSourceCache(req: ReqCalculateDuplicateSourceCache) {
        // Both callbacks are empty, so this call posts no event and the page gets no result from
        // it.
        execute(req, object : IResult<BaseRsp<ResultData?>> {
            override fun onSuccess(rsp: BaseRsp<ResultData?>) {
            }

            override fun onFail(e: HandleException?) {
            }
        })
    }

    /**
     * Checks distance against time only when despatchStart, despatchEnd and receiveDate are all
     * non-empty; if any is null or empty, nothing is sent.
     */
    fun checkDistanceTimeNormal(mData: ReqAddOrderForSeniorConsignor) {
        if (mData.orderInfo.despatchStart.isNullOrEmpty() || mData.orderInfo.despatchEnd.isNullOrEmpty() || mData.orderInfo.receiveDate.isNullOrEmpty()) {
            return
        }
        execute(mData.setReq56CheckDistanceTimeData(),
            object : IResult<BaseRsp<ResultData>> {
                // No event is posted either way: a non-success reply shows its message and a
                // failure shows the exception message, both as toasts.
                override fun onSuccess(rsp: BaseRsp<ResultData>) {
                    if (!rsp.success()) {
                        showToast(rsp.msg)
                    }
                }

                override fun onFail(e: HandleException?) {
                    showToast(e?.message)
                }
            })
    }
}
