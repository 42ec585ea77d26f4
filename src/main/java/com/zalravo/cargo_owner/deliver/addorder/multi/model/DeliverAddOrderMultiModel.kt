/*
 * Drives a multi-stop order form, with lists of loading and unloading stops, from start to submit.
 * It loads the page's starting data, re-queries address-dependent data when addresses change, runs
 * pre-submit checks, and then publishes, saves or saves-and-publishes the order. Each init path
 * zips a few parallel server queries and then runs a fixed sequence of flatMap steps that fill one
 * holder object (InitNormalData, AddressChangeNormalData or JumpNormalData). The holder is posted
 * under a string key once the chain emits. Results reach the page only through setValue keys,
 * dialogs and toasts, so the page must observe the matching keys. Submitting reads the current
 * stops through multiStopsProvider at call time, and the companion converts server stop lists into
 * MultiStopItem rows and writes the first load and last unload back into the common order info.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.model

import android.annotation.SuppressLint
import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetElectricityNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.multi.req.MultiDeliverDto
import com.zalravo.cargo_owner.deliver.addorder.multi.req.MultiDespatchDto
import com.zalravo.cargo_owner.deliver.addorder.multi.req.MultiStopItem
import com.zalravo.cargo_owner.deliver.addorder.multi.req.ReqJumpToMobileConsignorMultiCommonUserInfo
import com.zalravo.cargo_owner.deliver.addorder.multi.req.ReqJumpToMobileConsignorMultiUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.multi.req.RspJumpToMobileConsignorMultiCommonUserInfo
import com.zalravo.cargo_owner.deliver.addorder.multi.req.RspJumpToMobileConsignorMultiUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.multi.req.toMultiOrderRequest
import com.zalravo.cargo_owner.deliver.addorder.multi.req.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.ReqCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.ReqGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverAddOrderErrorCode
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req10QueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req16CheckAdvanceInfo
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
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQuerySubConsignorUserList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfoV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfoV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryDistance
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileSettleRate
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPresetConfigWithAddress
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderCommitError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.notifyMissingDeliverIdCard
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV3
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV4
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setQueryDistanceData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV1
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV2
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV3
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV4
import com.zalravo.cargo_owner.deliver.addorder.bean.setQueryDistanceData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqQueryMobileDepositInfoForOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspQueryMobileDepositInfoForOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.setReq56CheckDistanceTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.setDataV2
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.toCommaString
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Desc   : 一装多卸 模型。
 *          多段地址的保存通过 [buildMultiOrderRequest] 组装请求。
 */
class DeliverAddOrderMultiModel : BaseViewModel() {

    // 通过注入 provider 获取当前多段地址列表
    var multiStopsProvider: (() -> List<MultiStopItem>)? = null

    /** 构建多段地址请求 */
    private fun buildMultiOrderRequest(mData: ReqAddOrderForSeniorConsignor): BaseNewRequest<BaseRsp<RspAddResult>> {
        // The provider is read at the moment of commit or save, so the stops sent are whatever the
        // page holds then. With no provider set, the request is built from an empty stop list.
        val stops = multiStopsProvider?.invoke().orEmpty()
        // The returned request is what execute sends on the multi-stop branches of commit and
        // saveAndCommit, and on every call of saveDrafts.
        return mData.toMultiOrderRequest(stops)
    }

    /** 多段地址版初始化。 */
    fun doMultiNewGoodsInitRequest() {
        // Public entry for the page. It runs the private init chain, which also asks for the
        // multi-stop load and unload lists.
        doNewGoodsInitRequest()
    }

    private var pollingDisposable: Disposable? = null
    /**
     * Builds InitNormalData in stages: a zip of three parallel queries, then five sequential
     * queries whose requests are built from initData, and finally a post of the holder under
     * onReq23QueryMobileOrderCommonInfo.
     */
    @SuppressLint("CheckResult")
    private fun doNewGoodsInitRequest() {
        // 依次请求初始化所需的数据
        val initNormalData = InitNormalData()
        // zip waits for one reply from each of the three queries. A network error in either of the
        // first two fails the whole chain. onErrorReturnItem turns an error from the multi-stop
        // query into an empty BaseRsp, so the chain goes on and the t3.success() check below
        // decides whether its lists are used.
        Observable.zip(
            Req23QueryMobileOrderCommonInfo().task,
            ReqEnergyConfigInfo().task,
            ReqJumpToMobileConsignorMultiCommonUserInfo().task.onErrorReturnItem(BaseRsp())
        ) { t1: BaseRsp<Rsp23QueryMobileOrderCommonInfo>, t2: BaseRsp<RspEnergyConfigInfoV1>, t3: BaseRsp<RspJumpToMobileConsignorMultiCommonUserInfo> ->
            if (!t1.success()) {
                // Throwing inside the zip function ends the chain in onError, where
                // showAddOrderError presents it. A non-numeric code falls back to 0: code "4001"
                // becomes 4001, and "E01" becomes 0.
                throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            }
            // A successful reply with no body still yields a fresh common-info object, so the
            // later steps can build requests from initData without a null check.
            initNormalData.initData = t1.data ?: Rsp23QueryMobileOrderCommonInfo()
            // Unlike t1, the success of t2 is not checked. Whatever inner data it carries, or
            // null, is kept.
            initNormalData.mRspEnergyConfigInfo = t2.data?.data
            // 多段装/卸地址查询成功时写入，并回填到通用初始化数据
            if (t3.success()) {
                // The lists are stored and the first load and last unload are written into
                // initData's addresses only on a successful multi-stop reply. This happens before
                // any of the later requests are built from initData.
                initNormalData.multiDespatchList = t3.data?.despatchList
                initNormalData.multiDeliverList = t3.data?.deliverList
                applyLoad1UnloadNToCommonInfo(
                    initNormalData.initData,
                    initNormalData.multiDespatchList,
                    initNormalData.multiDeliverList
                )
            }
            // The Boolean only signals that the chain can go on. The real results live in
            // initNormalData, which the later steps read and write.
            true
        }.flatMap {
            // Each flatMap starts the next query only after the previous map has finished, so the
            // steps run one at a time in this order. A network error in any step skips the rest
            // and goes to onError.
            initNormalData.initData.setReqDataV2().task
        }.map {
            // A failed oil/gas config reply is replaced by an empty RspOilGasConfigInfo. The other
            // steps in this chain leave their field untouched when their reply fails.
            if (it.success()) {
                initNormalData.mRspOilGasConfigInfo = it.data?.data
            } else {
                initNormalData.mRspOilGasConfigInfo = RspOilGasConfigInfo()
            }
            true
        }.flatMap {
            initNormalData.initData.setReqDataV1().task
        }.map {
            if (it.success()) {
                initNormalData.mRspQueryPresetConfigWithAddress = it.data
                // The preset flags are copied into initData, with "" used when the reply has no
                // value.
                initNormalData.initData.consignorPresetConfigEnable =
                    it.data?.consignorPresetConfigEnable ?: ""
                initNormalData.initData.presetType = it.data?.presetType ?: ""
                initNormalData.initData.consignorNoPresetConfig =
                    it.data?.consignorNoPresetConfig ?: ""
            }
            true
        }.flatMap {
            initNormalData.initData.setReqDataV4().task
        }.map {
            if (it.success()) {
                initNormalData.mRspQueryMobileSettleRate = it.data
                // Settlement rate data, the short flag and a first distance value come from this
                // reply. The distance is replaced at the end of the chain if the distance query
                // succeeds.
                initNormalData.initData.settleRateData = it.data?.settleRateData
                initNormalData.initData.shortFlag = it.data?.shortFlag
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
                // Worked case: the settle-rate step set distance to "12", and this reply succeeds
                // with a null distance, so distance ends as "". If this reply fails, "12" is kept.
                initNormalData.initData.distance = it.data?.distance ?: ""
            }
            // Network work runs on the io scheduler, and the Observer callbacks run on the Android
            // main thread, where setValue, toasts and dialogs are called.
            true
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is registered through putDisposable, the same hook upFile
                    // uses for uploads.
                    putDisposable(d)
                }

                override fun onNext(t: Boolean) {
                    // Both init paths post to this same key, so the page receives either holder
                    // the same way.
                    setValue("onReq23QueryMobileOrderCommonInfo", initNormalData)
                }

                override fun onError(e: Throwable) {
                    // Errors, including the HandleException thrown in the zip, are shown by
                    // showAddOrderError. Loading is hidden here as well because onComplete does
                    // not run after onError.
                    showAddOrderError(e)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * Runs the same staged init as doNewGoodsInitRequest but without the multi-stop query. The
     * sequential requests are built from the passed order reply instead of initData, and a
     * policy-tips query by cargo name is added before the distance query.
     */
    @SuppressLint("CheckResult")
    fun doNewGoodsInitRequestAi(mRspJumpToMobileSeniorConsignorUpdateOrder: RspJumpToMobileSeniorConsignorUpdateOrder) {
        // 依次请求初始化所需的数据
        val initNormalData = InitNormalData()
        // Only two queries are zipped here, and neither has an error fallback, so a network error
        // in either one fails the whole chain.
        Observable.zip(
            Req23QueryMobileOrderCommonInfo().task,
            ReqEnergyConfigInfo().task
        ) { t1: BaseRsp<Rsp23QueryMobileOrderCommonInfo>, t2: BaseRsp<RspEnergyConfigInfoV1> ->
            if (!t1.success()) {
                throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            }
            initNormalData.initData = t1.data ?: Rsp23QueryMobileOrderCommonInfo()
            initNormalData.mRspEnergyConfigInfo = t2.data?.data
            true
        }.flatMap {
            // Requests in this chain come from the order reply passed in, so initData only gets
            // what the map steps copy into it.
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
                initNormalData.initData.consignorPresetConfigEnable =
                    it.data?.consignorPresetConfigEnable ?: ""
                initNormalData.initData.presetType = it.data?.presetType ?: ""
                initNormalData.initData.consignorNoPresetConfig =
                    it.data?.consignorNoPresetConfig ?: ""
            }
            true
        }.flatMap {
            mRspJumpToMobileSeniorConsignorUpdateOrder.setReqDataV4().task
        }.map {
            if (it.success()) {
                initNormalData.mRspQueryMobileSettleRate = it.data
                initNormalData.initData.settleRateData = it.data?.settleRateData
                initNormalData.initData.shortFlag = it.data?.shortFlag
                // Unlike the other init path, a missing distance here is stored as "" straight
                // away.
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
            // The cargo names are joined with toCommaString and sent together with the formatted
            // address of the passed order. A failed reply leaves
            // mRspQueryPolicyTipsFlagByCargoName unset.
            Req22QueryPolicyTipsFlagByCargoName().setData(
                mRspJumpToMobileSeniorConsignorUpdateOrder.formatOrderAddressInfo(),
                mRspJumpToMobileSeniorConsignorUpdateOrder.cargoList.toCommaString { it.cargoName }
            ).task
        }.map {
            if (it.success()) {
                initNormalData.mRspQueryPolicyTipsFlagByCargoName = it.data
            }
            true
        }.flatMap {
            mRspJumpToMobileSeniorConsignorUpdateOrder.setQueryDistanceData().task
        }.map {
            if (it.success()) {
                // This is the last write to distance in the chain, so a successful distance query
                // decides the value the page receives.
                initNormalData.initData.distance = it.data?.distance ?: ""
            }
            true
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    putDisposable(d)
                }

                override fun onNext(t: Boolean) {
                    setValue("onReq23QueryMobileOrderCommonInfo", initNormalData)
                }

                override fun onError(e: Throwable) {
                    showAddOrderError(e)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * Re-queries the data that depends on the addresses after they change. Six queries run in
     * parallel through zip, then the policy-tips query runs, and the holder is posted under
     * onAddressChangeQuerySuccess.
     */
    @SuppressLint("CheckResult")
    fun onAddressChangeQuery(req: ReqAddOrderForSeniorConsignor) {
        val mAddressChangeNormalData = AddressChangeNormalData()
        // None of the six replies is checked for success; each field simply takes the reply's
        // data. A network error in any of the six fails the whole chain, and nothing is posted.
        Observable.zip(
            req.orderAddressInfo.setReqDataV1().task,
            req.orderAddressInfo.setReqDataV2().task,
            req.orderAddressInfo.setReqDataV3().task,
            req.orderAddressInfo.setReqDataV4().task,
            ReqQueryPersonPolicy().setData(
                "1",
                req.orderInfo,
                req.orderAddressInfo,
                req.cargoList.toMutableList()
            ).task,
            req.orderAddressInfo.setQueryDistanceData().task
        ) { t1: BaseRsp<RspQueryPresetConfigWithAddress>, t2: BaseRsp<RspOilGasConfigInfoV1>, t3: BaseRsp<RspQueryMobileSettleRate>, t4: BaseRsp<RspQueryBulkConsignorWhiteAndLine>, t5: BaseRsp<RspQueryPersonPolicy>, t6: BaseRsp<RspQueryDistance> ->
            mAddressChangeNormalData.mRspQueryPresetConfigWithAddress = t1.data
            // The oil/gas reply is unwrapped one level further, as in the init chains.
            mAddressChangeNormalData.mRspOilGasConfigInfo = t2.data?.data
            mAddressChangeNormalData.mRspQueryMobileSettleRate = t3.data
            mAddressChangeNormalData.mRspQueryBulkConsignorWhiteAndLine = t4.data
            mAddressChangeNormalData.mRspQueryPersonPolicy = t5.data
            mAddressChangeNormalData.mRspQueryDistance = t6.data
            true
        }.flatMap {
            // 货物名称为空或 modeType 为真时直接返回成功
            if (req.cargoList.toCommaString { it.cargoName }.length == 0 || StringUtil.isTrue(
                    req.orderInfo.modeType
                )
            ) {
                // 没有货物名称时绕过该接口调用
                val observable: Observable<BaseRsp<RspQueryPolicyTipsFlagByCargoName>> =
                    Observable.just(BaseRsp<RspQueryPolicyTipsFlagByCargoName>().apply {
                        // A locally built reply is used instead of the network call. Its data is
                        // an empty RspQueryPolicyTipsFlagByCargoName, so the map below stores an
                        // empty object whether or not success() accepts this code.
                        code = "0000"
                        msg = ""
                        data = RspQueryPolicyTipsFlagByCargoName()
                    })
                observable
            } else {
                // Otherwise the tips are queried from the full order data.
                Req22QueryPolicyTipsFlagByCargoName().setDataV1(req).task
            }
        }.map {
            if (it.success()) {
                mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName = it.data
            } else {
                // A failed reply also stores an empty object rather than keeping an earlier value.
                mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName =
                    RspQueryPolicyTipsFlagByCargoName()
            }
            true
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    putDisposable(d)
                }

                override fun onNext(t: Boolean) {
                    setValue("onAddressChangeQuerySuccess", mAddressChangeNormalData)
                }

                override fun onError(e: Throwable) {
                    // This path shows e.message in a dialog toast instead of using
                    // showAddOrderError like the init chains.
                    showDialogToast(e.message)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * A monthly vehicle amount check that only warns. On success, onBlock runs at once. On
     * failure, the reply's resultMsg is shown, and onBlock runs when OK is tapped, so the caller's
     * next step still happens.
     */
    fun checkVehicleMonthAmountControl(
        req: ReqCheckVehicleMonthAmountControl,
        onBlock: () -> Unit = {}
    ) {
        execute(req) {
            if (it.success()) {
                onBlock.invoke()
            } else {
                val builder = DialogBuilder()
                builder.setMessage(it.data?.resultMsg)
                builder.setTitle("提示")
                builder.setHideCancel(false)
                builder.setOKText("确定")
                builder.setOkListener { di, _ ->
                    di.dismiss()
                    onBlock.invoke()
                }
                showDialog(builder)
            }
        }
    }

    /**
     * A weight check with three outcomes. A success with weightCheckFlag "1" warns and continues
     * when OK is tapped. Any other success continues at once. A failed reply shows resultMsg, and
     * its OK button only dismisses the dialog, so onBlock is not called.
     */
    fun cargoWeightExceptionCheck(
        req: ReqCargoWeightExceptionCheck,
        onBlock: () -> Unit = {}
    ) {
        execute(req) {
            if (it.success()) {
                if (it.data?.weightCheckFlag == "1") {
                    val builder = DialogBuilder()
                    builder.setMessage("计划吨位与历史结算吨位差异过大，请核实是否填写正确")
                    builder.setTitle("提示")
                    builder.setHideCancel(false)
                    builder.setOKText("确定")
                    builder.setOkListener { di, _ ->
                        di.dismiss()
                        onBlock.invoke()
                    }
                    showDialog(builder)
                } else {
                    onBlock.invoke()
                }
            } else {
                val builder = DialogBuilder()
                builder.setMessage(it.data?.resultMsg)
                builder.setTitle("提示")
                // This dialog is the only one in the two check methods built with
                // setHideCancel(true).
                builder.setHideCancel(true)
                builder.setOKText("确定")
                builder.setOkListener { di, _ ->
                    di.dismiss()
                }
                showDialog(builder)
            }
        }
    }

    fun queryCargoDespatchOrDeliveryInfo33(outOrderNumber: String) {
        // Looks up despatch or delivery info for an external order number and posts it. A failure
        // shows the server message instead.
        execute(true, Req33QueryCargoDespatchOrDeliveryInfo(outOrderNumber)) {
            if (it.success()) {
                setValue("onReq33QueryCargoDespatchOrDeliveryInfo", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Loads an existing order for editing. It zips common info, the multi-stop order reply and
     * energy config, then runs policy tips, cargo attributes and five more queries in sequence
     * built from the order reply. Finally it posts JumpNormalData under
     * onJumpToMobileSeniorConsignorUpdateOrder.
     */
    fun jumpToMobileSeniorConsignorUpdateOrder(mJumpData: JumpNewGoodsData) {
        val jumpNormalData = JumpNormalData()
        Observable.zip(
            Req23QueryMobileOrderCommonInfo().task,
            ReqJumpToMobileConsignorMultiUpdateOrder().setJumpData(mJumpData).task,
            ReqEnergyConfigInfo().task
        ) { t1: BaseRsp<Rsp23QueryMobileOrderCommonInfo>, t2: BaseRsp<RspJumpToMobileConsignorMultiUpdateOrder>, t3: BaseRsp<RspEnergyConfigInfoV1> ->
            if (!t1.success()) {
                // All three zipped replies must succeed here. The first failure in the order
                // common info, order, energy becomes the chain's error.
                throw HandleException(t1.code.toIntOrNull() ?: 0, t1.msg)
            }
            if (!t2.success()) {
                throw HandleException(t2.code.toIntOrNull() ?: 0, t2.msg)
            }
            if (!t3.success()) {
                throw HandleException(t3.code.toIntOrNull() ?: 0, t3.msg)
            }
            // Unlike the init chains, initData may be null here. The later writes to it use ?. and
            // are skipped when it is null.
            jumpNormalData.initData = t1.data
            // A null order body is replaced by an empty reply, so jumpData is set even when the
            // server returns no data.
            val jumpData = t2.data ?: RspJumpToMobileConsignorMultiUpdateOrder()
            jumpNormalData.jumpData = jumpData
            // 多段地址装入 jumpNormalData，供外层回填
            jumpNormalData.multiDespatchList = jumpData.despatchList
            jumpNormalData.multiDeliverList = jumpData.deliverList
            // 用多段的首装/末卸回填通用信息
            jumpNormalData.initData?.let {
                applyLoad1UnloadNToCommonInfo(
                    it,
                    jumpNormalData.multiDespatchList,
                    jumpNormalData.multiDeliverList
                )
            }
            jumpNormalData.mRspEnergyConfigInfo = t3.data?.data
            true
        }.flatMap {
            // The policy tips are looked up from the order reply.
            Req22QueryPolicyTipsFlagByCargoName().setDataV2(jumpNormalData.jumpData).task
        }.map {
            if (it.success()) {
                jumpNormalData.policyTipsFlag = it.data?.policyTipsFlag ?: ""
                jumpNormalData.autoBuyFlag = it.data?.autoBuyFlag ?: ""
                jumpNormalData.policyMode = it.data?.policyMode ?: ""
                jumpNormalData.openMonthlyServiceFlag = it.data?.openMonthlyServiceFlag ?: ""
                jumpNormalData.monthlyServiceMsg = it.data?.monthlyServiceMsg ?: ""
                jumpNormalData.monthlyPolicyMode = it.data?.monthlyPolicyMode ?: ""
            } else {
                // On failure only policyTipsFlag is set, to "1". The other policy fields keep
                // whatever JumpNormalData started with.
                jumpNormalData.policyTipsFlag = "1"
            }
            true
        }.flatMap {
            // 按货物名称补查货物属性
            val names = jumpNormalData.jumpData?.cargoList
                ?.map { it.cargoName }?.toMutableList()
            // names is null when jumpData or its cargoList is null, and the request is still sent
            // with it.
            ReqBatchQueryCargoAttributeList(names).task
        }.map {
            if (it.success()) {
                val attrList = it.data?.cargoAttributeList ?: mutableListOf()
                // When the reply lists no attributes, the cargo entries keep their existing
                // cargoAttributeInfo.
                if (attrList.isNotEmpty()) {
                    // For each cargo, the first attribute entry with the same name is used. A
                    // cargo with no match gets an empty cargoAttributeInfo list, because
                    // listOfNotNull drops the null.
                    jumpNormalData.jumpData?.cargoList?.forEachIndexed { _, cargo ->
                        // 按货物名称匹配，取第一项属性及第一项取值
                        val matched = attrList.firstOrNull { item -> TextUtils.equals(cargo.cargoName, item?.cargoName) }
                        // An empty attribute or value list yields null here, so nothing is
                        // picked from it.
                        val firstItem = matched?.cargoAttributeItemDtoList?.firstOrNull()
                        // The value list of the first attribute item is cut down to its first
                        // value; for example, values [A, B, C] become [A]. firstItem is the same
                        // object that is put into cargoAttributeInfo below, so the shortened list
                        // is what the page sees.
                        firstItem?.cargoAttributeValueDtoList?.firstOrNull()?.let { value ->
                            firstItem.cargoAttributeValueDtoList = mutableListOf(value)
                        }
                        // Only the first attribute item is kept, so each matched cargo carries at
                        // most one attribute with at most one value.
                        cargo.cargoAttributeInfo = listOfNotNull(
                            matched?.cargoAttributeItemDtoList?.firstOrNull()
                        )
                    }
                }
            }
            true
        }.flatMap {
            // In this chain a failed oil/gas reply gets no empty default, unlike
            // doNewGoodsInitRequest. The field simply stays unset.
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
                // The settlement data is copied into initData only when initData exists.
                jumpNormalData.initData?.settleRateData = it.data?.settleRateData
                jumpNormalData.initData?.shortFlag = it.data?.shortFlag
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
            jumpNormalData.jumpData.setQueryDistanceData().task
        }.map {
            if (it.success()) {
                // The distance is stored exactly as received, null included.
                jumpNormalData.initData?.distance = it.data?.distance
            }
            true
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    putDisposable(d)
                }

                override fun onNext(t: Boolean) {
                    setValue("onJumpToMobileSeniorConsignorUpdateOrder", jumpNormalData)
                }

                override fun onError(e: Throwable) {
                    showAddOrderError(e)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    fun queryOrderReceipt() {
        // Sends the same request as queryOrderReceiptList. The two differ only in the key the
        // result is posted under.
        execute(true, Req10QueryOrderReceipt(), {
            // hideLoading is called in the callback before either outcome is handled.
            hideLoading()
            if (it.success()) {
                setValue("onQueryOrderReceiptSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    fun queryOrderReceiptList() {
        execute(true, Req10QueryOrderReceipt(), {
            hideLoading()
            if (it.success()) {
                setValue("onQueryOrderReceiptListSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    /**
     * Skipped entirely when modeType is "1". The reply is posted together with the order's own
     * cargoMoney, not the mCargoMoney argument.
     */
    fun queryOrderPolicyInfo(
        mData: ReqAddOrderForSeniorConsignor,
        mGiftMoney: String?,
        mCargoMoney: String?
    ) {
        if (TextUtils.equals("1", mData.orderInfo.modeType)) return
        val info = Req17QueryOrderPolicyInfo()
        info.setData(mData, mGiftMoney, mCargoMoney)
        execute(info) {
            if (it.success()) {
                setValue("onQueryOrderPolicyInfo", it.data, mData.orderInfo.cargoMoney)
            }
        }
    }

    /**
     * Sends the same request as queryOrderPolicyInfo under the same key. The extra value posted
     * here is the mCargoMoney argument, and the callback is wrapped in IResultSuccessNoFail.
     */
    fun queryOrderPolicyInfoChangeModel(
        mData: ReqAddOrderForSeniorConsignor,
        mGiftMoney: String?,
        mCargoMoney: String?
    ) {
        if (TextUtils.equals("1", mData.orderInfo.modeType)) return
        val info = Req17QueryOrderPolicyInfo()
        info.setData(mData, mGiftMoney, mCargoMoney)
        execute(info, IResultSuccessNoFail {
            if (it.success()) {
                setValue("onQueryOrderPolicyInfo", it.data, mCargoMoney)
            }
        })
    }

    /**
     * Sends the same request again but posts under the V1 key with no extra value.
     */
    fun queryOrderPolicyInfoChangeModelV1(
        mData: ReqAddOrderForSeniorConsignor,
        mGiftMoney: String?,
        mCargoMoney: String?
    ) {
        if (TextUtils.equals("1", mData.orderInfo.modeType)) return
        val info = Req17QueryOrderPolicyInfo()
        info.setData(mData, mGiftMoney, mCargoMoney)
        execute(info, IResultSuccessNoFail {
            if (it.success()) {
                setValue("onQueryOrderPolicyInfoV1", it.data)
            }
        })
    }

    /**
     * Sends the same request with the first execute flag set to true and posts under the dialog
     * key. As in the other three variants, a failed reply posts nothing.
     */
    fun queryOrderPolicyInfoDialog(
        mData: ReqAddOrderForSeniorConsignor,
        mGiftMoney: String?,
        mCargoMoney: String?
    ) {
        if (TextUtils.equals("1", mData.orderInfo.modeType)) return
        val info = Req17QueryOrderPolicyInfo()
        info.setData(mData, mGiftMoney, mCargoMoney)
        execute(true, info) {
            if (it.success()) {
                setValue("onQueryOrderPolicyInfoDialog", it.data)
            }
        }
    }

    /**
     * Copies the order data into the advance check request and posts the reply. A failure shows
     * the server message.
     */
    fun checkAdvanceInfo(data: ReqAddOrderForSeniorConsignor) {
        val info = Req16CheckAdvanceInfo()
        info.setReqAddOrderForSeniorConsignor(data)
        execute(true, info) {
            hideLoading()
            if (it.success()) {
                setValue("onCheckAdvanceInfo", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun queryPolicyTipsFlagByCargoName(data: ReqAddOrderForSeniorConsignor) {
        // Returns without a request when the joined cargo names are empty or when
        // StringUtil.isTrue accepts modeType. onAddressChangeQuery skips the same query on the
        // same two conditions.
        if (data.cargoList.toCommaString { it.cargoName }.length == 0) return
        if (StringUtil.isTrue(data.orderInfo.modeType)) return
        execute(
            true,
            Req22QueryPolicyTipsFlagByCargoName().setDataV1(data)
        ) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryPolicyTipsFlagByCargoName", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun commitBeforeCheck(
        mData2: ReqAddOrderForSeniorConsignor,
        orderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
        type: String
    ) {
        // With modeType "1" no deposit query is sent. An empty deposit reply is posted under the
        // same key with the same type, so the observer gets a value under this key in both cases.
        if (TextUtils.equals(mData2.orderInfo.modeType, "1")) {
            setValue("onQueryMobileDepositInfoForOrder", RspQueryMobileDepositInfoForOrder(), type)
            return
        }
        execute(true, ReqQueryMobileDepositInfoForOrder().setDataV2(mData2, orderCommonInfo, type)) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryMobileDepositInfoForOrder", it.data, type)
            } else {
                showDialogToast(it.msg)
                // A failure is shown as a dialog toast, and its message is also passed to
                // OnEventUtil.showDialogEvent.
                OnEventUtil.showDialogEvent(it.msg)
            }
        }
    }

    /**
     * Publishes the order. The page state picks the operation string, and any other state leaves
     * operation as it was.
     */
    fun commit(
        mData: ReqAddOrderForSeniorConsignor,
        state: JumpNewGoodsData.PageState
    ) {
        //新增 -> publish
        //编辑 -> editpublish
        //重新发布 -> republish
        when (state) {
            JumpNewGoodsData.PageState.新增 -> mData.orderInfo.operation = "publish"
            JumpNewGoodsData.PageState.编辑 -> mData.orderInfo.operation = "editpublish"
            JumpNewGoodsData.PageState.重新发布 -> mData.orderInfo.operation = "republish"
            else -> {}
        }
        // Both reset helpers are called on orderInfo before either request is built, so their
        // effect reaches both branches.
        mData.orderInfo.resetElectricityNewEnergy()
        mData.orderInfo.resetPolicyFlag()
        // StringUtil.isTrue on batchPublishNum picks the branch. One branch sends the multi-stop
        // request from buildMultiOrderRequest; the other sends mData as it is.
        if (StringUtil.isTrue(mData.orderInfo.batchPublishNum)) {
            // 多段地址：使用 buildMultiOrderRequest 内部方法
            execute(false, buildMultiOrderRequest(mData), object : IResult<BaseRsp<RspAddResult>> {
                override fun onFail(e: HandleException?) {
                    // A failure whose message equals the EXCEPTION_FAIL code is still reported as
                    // a successful commit. Other failures show their message in a dialog toast.
                    if (TextUtils.equals(
                            DeliverAddOrderErrorCode.EXCEPTION_FAIL.code,
                            e?.msg
                        )
                    ) {
                        setValue("onCommitSuccess")
                    } else {
                        showDialogToast(e?.msg)
                    }
                }

                override fun onSuccess(baseRsp: BaseRsp<RspAddResult>) {
                    hideLoading()
                    if (baseRsp.success()) {
                        setValue("onCommitSuccess")
                    } else {
                        // Non-success codes are mapped to setValue keys. The three pending-order
                        // codes first fetch the pending order ids, and they pass on the reply's
                        // message and code along with the type "1", "2" or "3".
                        when (val code: String = baseRsp.code) {
                            DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_1.code -> {
                                getPendingOrderIds("1", baseRsp.msg, code)
                            }

                            DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_2.code -> {
                                getPendingOrderIds("2", baseRsp.msg, code)
                            }

                            DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_3.code -> {
                                getPendingOrderIds("3", baseRsp.msg, code)
                            }

                            DeliverAddOrderErrorCode.NO_MONEY.code -> {
                                setValue("onCommitNoMoney", baseRsp.data)
                            }

                            DeliverAddOrderErrorCode.NO_MONEY_NEW.code -> {
                                setValue("onCommitNoMoneyNew", baseRsp.data)
                            }

                            DeliverAddOrderErrorCode.BLACK_LIST.code -> {
                                // Black-list and address errors post the reply body's resultMsg,
                                // while the two overdue cases post the top-level msg.
                                setValue("onBlackList", baseRsp.data?.resultMsg)
                            }

                            DeliverAddOrderErrorCode.OVER_DUE.code -> {
                                setValue("onOverDue", baseRsp.msg)
                            }

                            DeliverAddOrderErrorCode.OVERDUE_UNSETTLED_WAYBILL_CODE.code -> {
                                setValue("onOverdueUnsettledWaybill", baseRsp.msg)
                            }

                            DeliverAddOrderErrorCode.PRE_HANGING.code -> {
                                // The third argument names the calling action: commit here, and
                                // saveDrafts or saveAndCommit in the other methods.
                                setValue("onPreHanging", baseRsp.data, "commit")
                            }

                            DeliverAddOrderErrorCode.TIME_CHECK.code -> {
                                setValue("onShowTimeCheck", baseRsp.data?.openPresetHour)
                            }

                            DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> {
                                setValue("onCommitAddressErrorV1", baseRsp.data?.resultMsg)
                            }

                            DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                                setValue("onCommitAddressErrorV2", baseRsp.data?.resultMsg)
                            }

                            // 提货人身份证缺失
                            DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code ->
                                notifyMissingDeliverIdCard(baseRsp)

                            else -> {
                                // A code with no mapping goes to showAddOrderCommitError and is
                                // also reported through OnEventUtil.
                                showAddOrderCommitError(baseRsp)
                                OnEventUtil.showDialogEvent(baseRsp.msg)
                            }
                        }
                    }
                }
            })
        } else {
            // 单地址：直接提交 mData
            execute(false, mData, object : IResult<BaseRsp<RspAddResult>> {
                override fun onFail(e: HandleException?) {
                    if (TextUtils.equals(
                            DeliverAddOrderErrorCode.EXCEPTION_FAIL.code,
                            e?.msg
                        )
                    ) {
                        setValue("onCommitSuccess")
                    } else {
                        showDialogToast(e?.msg)
                    }
                }

                override fun onSuccess(baseRsp: BaseRsp<RspAddResult>) {
                    hideLoading()
                    if (baseRsp.success()) {
                        setValue("onCommitSuccess")
                    } else {
                        when (val code: String = baseRsp.code) {
                            DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_1.code -> {
                                getPendingOrderIds("1", baseRsp.msg, code)
                            }

                            DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_2.code -> {
                                getPendingOrderIds("2", baseRsp.msg, code)
                            }

                            DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_3.code -> {
                                getPendingOrderIds("3", baseRsp.msg, code)
                            }

                            DeliverAddOrderErrorCode.NO_MONEY.code -> {
                                setValue("onCommitNoMoney", baseRsp.data)
                            }

                            DeliverAddOrderErrorCode.NO_MONEY_NEW.code -> {
                                setValue("onCommitNoMoneyNew", baseRsp.data)
                            }

                            DeliverAddOrderErrorCode.BLACK_LIST.code -> {
                                setValue("onBlackList", baseRsp.data?.resultMsg)
                            }

                            DeliverAddOrderErrorCode.OVER_DUE.code -> {
                                setValue("onOverDue", baseRsp.msg)
                            }

                            DeliverAddOrderErrorCode.OVERDUE_UNSETTLED_WAYBILL_CODE.code -> {
                                setValue("onOverdueUnsettledWaybill", baseRsp.msg)
                            }

                            DeliverAddOrderErrorCode.PRE_HANGING.code -> {
                                setValue("onPreHanging", baseRsp.data, "commit")
                            }

                            DeliverAddOrderErrorCode.TIME_CHECK.code -> {
                                setValue("onShowTimeCheck", baseRsp.data?.openPresetHour)
                            }

                            DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> {
                                setValue("onCommitAddressErrorV1", baseRsp.data?.resultMsg)
                            }

                            DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                                setValue("onCommitAddressErrorV2", baseRsp.data?.resultMsg)
                            }

                            // 提货人身份证缺失
                            DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code ->
                                notifyMissingDeliverIdCard(baseRsp)

                            else -> {
                                showAddOrderCommitError(baseRsp)
                                OnEventUtil.showDialogEvent(baseRsp.msg)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Fetches pending order ids for the given type. It copies the rejected commit's msg and code
     * onto the reply before posting it, so the page has both the ids and the original error text.
     */
    fun getPendingOrderIds(type: String, msg: String, code: String) {
        execute(ReqGetPendingOrderIds(type)) {
            if (it.success()) {
                it.data?.msg = msg
                it.data?.code = code
                setValue("onGetPendingOrderIdsSuccess", it.data)
            }
        }
    }

    fun checkAddressIsInRiskArea(req: Req53CheckAddressIsInRiskArea, type: String) {
        execute(req) {
            if (it.success()) {
                // The caller's type is written onto the reply before posting, so the posted data
                // records which address check it answers.
                it.data?.type = type
                setValue("checkAddressIsInRiskAreaSuccess", it.data)
            }
        }
    }

    /**
     * Saves a draft with operation add, update or reupdate. Unlike commit, it does not look at
     * batchPublishNum; the request comes from buildMultiOrderRequest on every call.
     */
    fun saveDrafts(
        mData: ReqAddOrderForSeniorConsignor,
        state: JumpNewGoodsData.PageState
    ) {
        //新增 -> add
        //编辑 -> update
        //重新发布 -> reupdate
        when (state) {
            JumpNewGoodsData.PageState.新增 -> mData.orderInfo.operation = "add"
            JumpNewGoodsData.PageState.编辑 -> mData.orderInfo.operation = "update"
            JumpNewGoodsData.PageState.重新发布 -> mData.orderInfo.operation = "reupdate"
            else -> {}
        }
        mData.orderInfo.resetElectricityNewEnergy()
        mData.orderInfo.resetPolicyFlag()
        // 多段地址：使用 buildMultiOrderRequest 内部方法
        execute(false, buildMultiOrderRequest(mData)) { baseRsp ->
            hideLoading()
            if (baseRsp.success()) {
                setValue("onSaveDraftsSuccess")
            } else {
                // Compared with commit, this mapping has no pending-order cases, and unmatched
                // codes are not sent to OnEventUtil.
                when (val code: String = baseRsp.code) {
                    DeliverAddOrderErrorCode.BLACK_LIST.code -> {
                        setValue("onBlackList", baseRsp.data?.resultMsg)
                    }

                    DeliverAddOrderErrorCode.OVER_DUE.code -> {
                        setValue("onOverDue", baseRsp.msg)
                    }

                    DeliverAddOrderErrorCode.OVERDUE_UNSETTLED_WAYBILL_CODE.code -> {
                        setValue("onOverdueUnsettledWaybill", baseRsp.msg)
                    }

                    DeliverAddOrderErrorCode.NO_MONEY.code -> {
                        setValue("onCommitNoMoney", baseRsp.data)
                    }

                    DeliverAddOrderErrorCode.NO_MONEY_NEW.code -> {
                        setValue("onCommitNoMoneyNew", baseRsp.data)
                    }

                    DeliverAddOrderErrorCode.PRE_HANGING.code -> {
                        setValue("onPreHanging", baseRsp.data, "saveDrafts")
                    }

                    DeliverAddOrderErrorCode.TIME_CHECK.code -> {
                        setValue("onShowTimeCheck", baseRsp.data?.openPresetHour)
                    }

                    DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> {
                        setValue("onCommitAddressErrorV1", baseRsp.data?.resultMsg)
                    }

                    DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                        setValue("onCommitAddressErrorV2", baseRsp.data?.resultMsg)
                    }

                    // 提货人身份证缺失
                    DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code ->
                        notifyMissingDeliverIdCard(baseRsp)

                    else -> {
                        showAddOrderCommitError(baseRsp)
                    }
                }
            }
        }
    }

    /**
     * Saves and publishes in one request, with operation addpublish, editaddpublish or
     * readdpublish, and branches on batchPublishNum like commit. A successful reply posts
     * onSaveDraftsSuccess, while an onFail whose message equals the EXCEPTION_FAIL code posts
     * onCommitSuccess.
     */
    fun saveAndCommit(
        mData: ReqAddOrderForSeniorConsignor,
        state: JumpNewGoodsData.PageState
    ) {
        //新增 -> addpublish
        //编辑 -> editaddpublish
        //重新发布 -> readdpublish
        when (state) {
            JumpNewGoodsData.PageState.新增 -> mData.orderInfo.operation = "addpublish"
            JumpNewGoodsData.PageState.编辑 -> mData.orderInfo.operation = "editaddpublish"
            JumpNewGoodsData.PageState.重新发布 -> mData.orderInfo.operation = "readdpublish"
            else -> {}
        }
        mData.orderInfo.resetElectricityNewEnergy()
        mData.orderInfo.resetPolicyFlag()
        if (StringUtil.isTrue(mData.orderInfo.batchPublishNum)) {
            // 多段地址：使用 buildMultiOrderRequest 内部方法
            execute(false, buildMultiOrderRequest(mData), object : IResult<BaseRsp<RspAddResult>> {
                // Same failure handling as in commit's multi-stop branch.
                override fun onFail(e: HandleException?) {
                    if (TextUtils.equals(
                            DeliverAddOrderErrorCode.EXCEPTION_FAIL.code,
                            e?.msg
                        )
                    ) {
                        setValue("onCommitSuccess")
                    } else {
                        showDialogToast(e?.msg)
                    }
                }

                override fun onSuccess(baseRsp: BaseRsp<RspAddResult>) {
                    // Pending-order codes fall through to the generic error in this multi-stop
                    // branch.
                    hideLoading()
                    if (baseRsp.success()) {
                        setValue("onSaveDraftsSuccess")
                    } else {
                        when (val code: String = baseRsp.code) {
                            DeliverAddOrderErrorCode.BLACK_LIST.code -> {
                                setValue("onBlackList", baseRsp.data?.resultMsg)
                            }

                            DeliverAddOrderErrorCode.OVER_DUE.code -> {
                                setValue("onOverDue", baseRsp.msg)
                            }

                            DeliverAddOrderErrorCode.OVERDUE_UNSETTLED_WAYBILL_CODE.code -> {
                                setValue("onOverdueUnsettledWaybill", baseRsp.msg)
                            }

                            DeliverAddOrderErrorCode.PRE_HANGING.code -> {
                                setValue("onPreHanging", baseRsp.data, "saveAndCommit")
                            }

                            DeliverAddOrderErrorCode.TIME_CHECK.code -> {
                                setValue("onShowTimeCheck", baseRsp.data?.openPresetHour)
                            }

                            DeliverAddOrderErrorCode.NO_MONEY.code -> {
                                setValue("onCommitNoMoney", baseRsp.data)
                            }

                            DeliverAddOrderErrorCode.NO_MONEY_NEW.code -> {
                                setValue("onCommitNoMoneyNew", baseRsp.data)
                            }

                            DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> {
                                setValue("onCommitAddressErrorV1", baseRsp.data?.resultMsg)
                            }

                            DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                                setValue("onCommitAddressErrorV2", baseRsp.data?.resultMsg)
                            }

                            // 提货人身份证缺失
                            DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code ->
                                notifyMissingDeliverIdCard(baseRsp)

                            else -> {
                                // In this branch the generic error is not passed to OnEventUtil,
                                // unlike the single-address branch below.
                                showAddOrderCommitError(baseRsp)
                            }
                        }
                    }
                }
            })
        } else {
            // 单地址：直接提交 mData
            execute(false, mData, object : IResult<BaseRsp<RspAddResult>> {
                override fun onFail(e: HandleException?) {
                    if (TextUtils.equals(
                            DeliverAddOrderErrorCode.EXCEPTION_FAIL.code,
                            e?.msg
                        )
                    ) {
                        setValue("onCommitSuccess")
                    } else {
                        showDialogToast(e?.msg)
                    }
                }

                override fun onSuccess(baseRsp: BaseRsp<RspAddResult>) {
                    hideLoading()
                    if (baseRsp.success()) {
                        setValue("onSaveDraftsSuccess")
                    } else {
                        when (val code: String = baseRsp.code) {
                            DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_1.code -> {
                                getPendingOrderIds("1", baseRsp.msg, code)
                            }

                            DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_2.code -> {
                                getPendingOrderIds("2", baseRsp.msg, code)
                            }

                            DeliverAddOrderErrorCode.PENDING_ORDER_TYPE_3.code -> {
                                getPendingOrderIds("3", baseRsp.msg, code)
                            }

                            DeliverAddOrderErrorCode.NO_MONEY.code -> {
                                setValue("onCommitNoMoney", baseRsp.data)
                            }

                            DeliverAddOrderErrorCode.NO_MONEY_NEW.code -> {
                                setValue("onCommitNoMoneyNew", baseRsp.data)
                            }

                            DeliverAddOrderErrorCode.BLACK_LIST.code -> {
                                setValue("onBlackList", baseRsp.data?.resultMsg)
                            }

                            DeliverAddOrderErrorCode.OVER_DUE.code -> {
                                setValue("onOverDue", baseRsp.msg)
                            }

                            DeliverAddOrderErrorCode.OVERDUE_UNSETTLED_WAYBILL_CODE.code -> {
                                setValue("onOverdueUnsettledWaybill", baseRsp.msg)
                            }

                            DeliverAddOrderErrorCode.PRE_HANGING.code -> {
                                setValue("onPreHanging", baseRsp.data, "saveAndCommit")
                            }

                            DeliverAddOrderErrorCode.TIME_CHECK.code -> {
                                setValue("onShowTimeCheck", baseRsp.data?.openPresetHour)
                            }

                            DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> {
                                setValue("onCommitAddressErrorV1", baseRsp.data?.resultMsg)
                            }

                            DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                                setValue("onCommitAddressErrorV2", baseRsp.data?.resultMsg)
                            }

                            // 提货人身份证缺失
                            DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code ->
                                notifyMissingDeliverIdCard(baseRsp)

                            else -> {
                                showAddOrderCommitError(baseRsp)
                                OnEventUtil.showDialogEvent(baseRsp.msg)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Posts the tonnage rule only on success; a failed reply posts nothing and shows nothing.
     */
    fun queryTonRuleByCargoName(req: ReqQueryTonRuleByCargoName) {
        execute(req) {
            if (it.success()) {
                setValue("queryTonRuleByCargoNameSuccess", it.data)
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

    fun queryPublishNotice(req: ReqPublishNotice, type: String) {
        execute(req) {
            if (it.success()) {
                // A null or empty rootArray is replaced by an empty ArrayList; if the data body
                // itself is null, it stays null. The type and confirmFlag ("" when null) are
                // posted along with the data.
                if (it.data?.rootArray.isNullOrEmpty()) {
                    it.data?.rootArray = ArrayList()
                }
                setValue("onQueryPublishNotice", it.data, type, req.confirmFlag ?: "")
            } else {
                showToast(it.msg)
            }
        }
    }

    fun queryPersonPolicy(req: ReqQueryPersonPolicy) {
        execute(req) {
            if (it.success()) {
                setValue("queryPersonPolicyNormalSuccess", it.data)
            }
        }
    }

    /**
     * Each path is uploaded with its own request. Results come back per file under onFileSuccess
     * or onFileFailure, together with the File they belong to.
     */
    fun upFile(file: List<String>) {
        file.forEach { upFile(it) }
    }

    private fun upFile(file: String) {
        putDisposable(
            CommServer.getFileServer().update(
                File(file),
                object : IFileServer.OnFileUploaderListener {
                    override fun onFailure(tag: File, error: String) {
                        // A failure is shown as a toast and is also posted with the file and the
                        // error text.
                        showToast(error)
                        setValue("onFileFailure", tag, error)
                    }

                    override fun onSuccess(tag: File, url: String) {
                        setValue("onFileSuccess", tag, url)
                    }
                })
        )
    }

    fun queryRecommendVehicleType(req: ReqQueryRecommendVehicleType) {
        execute(req) {
            if (it.success()) {
                setValue("queryRecommendVehicleTypeSuccess", it.data)
            }
        }
    }

    fun queryChildArray(req: ReqQueryChildArray) {
        execute(req) {
            if (it.success()) {
                // Only the childArray list is posted, not the whole reply.
                setValue("queryChildArraySuccess", it.data?.childArray)
            } else {
                showToast(it.msg)
            }
        }
    }

    fun querySubConsignorUserList(req: ReqQuerySubConsignorUserList) {
        execute(req) {
            if (it.success()) {
                // Only the inner data list is posted; a failed reply shows its message as a toast.
                setValue("querySubConsignorUserListSuccess", it.data?.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * 根据发布单查询能源奖励信息
     */
    fun queryEnergyRewardInfoByPublishV1(req: ReqQueryEnergyRewardInfoByPublish) {
        // Success and failure both post under the same key, and failure posts null, so the
        // observer gets one value per call either way.
        execute(req, object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
            override fun onFail(e: HandleException?) {

                setValue("queryNormalEnergyRewardInfoByPublishSuccessV1", null)
            }

            override fun onSuccess(rsp: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                setValue("queryNormalEnergyRewardInfoByPublishSuccessV1", rsp.data?.data)
            }
        })
    }

    /**
     * Same request and handling as queryEnergyRewardInfoByPublishV1; only the key, ending in V3,
     * differs.
     */
    fun queryEnergyRewardInfoByPublishV3(req: ReqQueryEnergyRewardInfoByPublish) {
        execute(req, object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
            override fun onFail(e: HandleException?) {
                setValue("queryNormalEnergyRewardInfoByPublishSuccessV3", null)
            }

            override fun onSuccess(rsp: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                setValue("queryNormalEnergyRewardInfoByPublishSuccessV3", rsp.data?.data)
            }
        })
    }

    /**
     * 根据发布单查询能源奖励信息
     */
    fun queryEnergyRewardInfoByPublishV2(req: ReqQueryEnergyRewardInfoByPublish) {
        // Same request and handling; only the key, ending in V2, differs.
        execute(req, object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
            override fun onFail(e: HandleException?) {
                setValue("queryNormalEnergyRewardInfoByPublishSuccessV2", null)
            }

            override fun onSuccess(rsp: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                setValue("queryNormalEnergyRewardInfoByPublishSuccessV2", rsp.data?.data)
            }
        })
    }

    /**
     * Same request and handling; only the key, ending in V4, differs.
     */
    fun queryEnergyRewardInfoByPublishV4(req: ReqQueryEnergyRewardInfoByPublish) {
        execute(req, object : IResult<BaseRsp<RspQueryEnergyRewardInfoByPublishV1>> {
            override fun onFail(e: HandleException?) {
                setValue("queryNormalEnergyRewardInfoByPublishSuccessV4", null)
            }

            override fun onSuccess(rsp: BaseRsp<RspQueryEnergyRewardInfoByPublishV1>) {
                setValue("queryNormalEnergyRewardInfoByPublishSuccessV4", rsp.data?.data)
            }
        })
    }

    fun calculateDuplicateSourceCache(req: ReqCalculateDuplicateSourceCache) {
        execute(req, object : IResultSuccess<BaseRsp<ResultData?>> {
            override fun onSuccess(rsp: BaseRsp<ResultData?>) {
            }
        })
    }

    // 常规单：时效校验，失败仅提示不拦截
    fun checkDistanceTimeNormal(mData: ReqAddOrderForSeniorConsignor) {
        // 字段空不发请求
        if (mData.orderInfo.despatchStart.isNullOrEmpty()
            || mData.orderInfo.despatchEnd.isNullOrEmpty()
            || mData.orderInfo.receiveDate.isNullOrEmpty()
        ) {
            return
        }
        execute(
            mData.setReq56CheckDistanceTimeData(),
            object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(rsp: BaseRsp<ResultData>) {
                    // A reply that arrives but is not successful is shown as a toast. Nothing is
                    // posted in either callback, so this check never holds up the caller.
                    if (!rsp.success()) {
                        showToast(rsp.msg)
                    }
                    // 成功不弹提示
                }

                override fun onFail(e: HandleException?) {
                    // 仅提示
                    showToast(e?.message)
                }
            }
        )
    }

    companion object {
        /**
         * 把初始化返回的装/卸货地址转为多段列表；装或卸为空时各补一个空的占位行。
         */
        fun toStopsFromInit(
            despatchList: List<MultiDespatchDto>?,
            deliverList: List<MultiDeliverDto>?
        ): List<MultiStopItem> {
            // Null lists count as empty. For example, two despatch entries and a null deliver list
            // give [load, load, empty row with stopType 2], and two null lists give one empty load
            // row and one empty unload row.
            val loads = despatchList.orEmpty().map { it.toLoadStop() }
            val unloads = deliverList.orEmpty().map { it.toUnloadStop() }
            val result = mutableListOf<MultiStopItem>()
            // Loads are always placed before unloads, and the result always has at least one row
            // of each stopType.
            if (loads.isEmpty()) result.add(MultiStopItem(stopType = 1)) else result.addAll(loads)
            if (unloads.isEmpty()) result.add(MultiStopItem(stopType = 2)) else result.addAll(unloads)
            return result
        }

        /**
         * 把多段装/卸地址写回通用信息：首个装货地址写 despatchbean，最后一个卸货地址写 deliverybean。
         */
        fun applyLoad1UnloadNToCommonInfo(
            commonInfo: Rsp23QueryMobileOrderCommonInfo,
            despatchList: List<MultiDespatchDto>?,
            deliverList: List<MultiDeliverDto>?
        ) {
            // Example: with two loads and three unloads, despatchbean gets the first load's
            // address and deliverybean gets the third unload's address. An empty or null list
            // leaves the matching field unchanged.
            val firstLoad = despatchList.orEmpty().firstOrNull()?.toLoadStop()?.address
            val lastUnload = deliverList.orEmpty().lastOrNull()?.toUnloadStop()?.address
            if (firstLoad != null) commonInfo.despatchbean = firstLoad
            if (lastUnload != null) commonInfo.deliverybean = lastUnload
        }

        /**
         * Maps a server load entry to a stopType 1 row. Nullable text fields become "", while the
         * limitation type is turned into text only when present, and the range is copied as it is.
         */
        private fun MultiDespatchDto.toLoadStop(): MultiStopItem {
            val addr = DeliverAddressData().apply {
                consCompanyName = despatchCompanyName ?: ""
                consName = despatchName ?: ""
                consMobile = despatchMobile ?: ""
                spareMobile = despatchBackupMobile ?: ""
                consProvince = despatchPro ?: ""
                consCity = despatchCity ?: ""
                consArea = despatchDis ?: ""
                consDetailAddr = despatchPlace ?: ""
                consCoordinateX = despatchCoordinateX ?: ""
                consCoordinateY = despatchCoordinateY ?: ""
                // 装货限制类型/范围按服务端原值
                loadingLimitationType = despatchLoadingLimitationType?.toString()
                loadingLimitationRange = despatchLoadingLimitationRange
            }
            return MultiStopItem(stopType = 1, address = addr)
        }

        /**
         * Maps a server unload entry to a stopType 2 row in the same way, and also copies the
         * confirm flag and the ID card number.
         */
        private fun MultiDeliverDto.toUnloadStop(): MultiStopItem {
            val addr = DeliverAddressData().apply {
                consCompanyName = deliverCompanyName ?: ""
                consName = deliverName ?: ""
                consMobile = deliverMobile ?: ""
                spareMobile = deliverBackupMobile ?: ""
                consProvince = deliverPro ?: ""
                consCity = deliverCity ?: ""
                consArea = deliverDis ?: ""
                consDetailAddr = deliverPlace ?: ""
                consCoordinateX = deliverCoordinateX ?: ""
                consCoordinateY = deliverCoordinateY ?: ""
                // 卸货确认标志与限制类型/范围按服务端原值
                deliverConfirmFlag = this@toUnloadStop.deliverConfirmFlag?.toString()
                loadingLimitationType = deliverLoadingLimitationType?.toString()
                loadingLimitationRange = deliverLoadingLimitationRange
                // 提货人身份证号
                deliverIdCard = this@toUnloadStop.deliverIdCard
            }
            return MultiStopItem(stopType = 2, address = addr)
        }
    }
}
