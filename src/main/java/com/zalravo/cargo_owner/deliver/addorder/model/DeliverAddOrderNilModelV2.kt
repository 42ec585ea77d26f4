/*
 * Loads, checks and submits the data of the order-publishing screen. Each public method builds one
 * or more request objects, runs them through the inherited execute helper, and passes results to
 * the view by posting a named event with setValue. The three page-loading methods chain RxJava
 * steps. A zip fires independent queries in parallel, then flatMap and map steps run the dependent
 * queries one after another. Every step fills one aggregate object created for that call, which
 * goes through flatMapQueryMobileVerifyInit together with the despatch and delivery phone numbers.
 * Commit and draft saving first set an operation string from the page state and reset two order
 * flags, then route each error code to its own event.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.setReqDataV3
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetElectricityNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.flatMapQueryMobileVerifyInit
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.parseAddOrderMobileShowSwitch
import com.zalravo.cargo_owner.deliver.addorder.req.ReqGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverAddOrderErrorCode
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showAddOrderCommitError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.notifyMissingDeliverIdCard
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req10QueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req17QueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req22QueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req33QueryCargoDespatchOrDeliveryInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setReqDataV4
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfoV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfoV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.nil.setData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqQueryMobileDepositInfoForOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.setDataV2
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.mobileverify.req.ReqQueryMobileShowSwitch
import com.zalravo.comm.utils.ex.toCommaString
import com.zalravo.comm.utils.ex.StringUtil
import io.reactivex.Observable

/**
 * Declares no fields, so calls share no state; each loading method keeps its own aggregate object,
 * and every result leaves through a setValue event whose name the observing view must match
 * exactly.
 */
class DeliverAddOrderNilModelV2 : BaseViewModel() {

    /** 查询常规订单信息 */
    fun doNewGoodsInitRequestV2() {
        // Created fresh for each call and captured by every stage below; each stage writes into it
        // and the last map emits it as the chain's result.
        val data = InitNormalData()
        // zip emits only after all three queries answer; an exception thrown inside the combiner
        // ends the whole chain and reaches onFail instead of running later steps.
        val disposable = Observable.zip(
            Req23QueryMobileOrderCommonInfo("1").task,
            ReqEnergyConfigInfo().task,
            ReqQueryMobileShowSwitch().task
        ) { initDataRsp, energyConfigInfo, mobileShowSwitchRsp ->
            if (initDataRsp.success()) {
                // Falls back to an empty object so the later setReqDataV2 and setReqDataV4 steps
                // can always dereference initData.
                data.initData = initDataRsp.data ?: Rsp23QueryMobileOrderCommonInfo()
            } else {
                // The response code is a string, so a numeric code such as "4001" becomes 4001 and
                // a non-numeric one falls back to 0.
                throw HandleException(initDataRsp.code.toIntOrNull() ?: 0, initDataRsp.msg)
            }
            val rspEnergyConfigInfoV1: RspEnergyConfigInfoV1? = energyConfigInfo.data
            // The energy response's success flag is not checked here; whatever data it carries,
            // possibly null, is stored.
            data.mRspEnergyConfigInfo = rspEnergyConfigInfoV1?.data
            data.mobileShowSwitch = mobileShowSwitchRsp.parseAddOrderMobileShowSwitch()
            // The Boolean only marks that the zip is done; the real output lives in data.
            true
        }.flatMap {
            // Runs after the zip because its request is built from initData, which the zip step
            // has just filled.
            data.initData.setReqDataV2().task
        }.map {
            if (it.success()) {
                val rspOilGasConfigInfoV1: RspOilGasConfigInfoV1? = it.data
                data.mRspOilGasConfigInfo = rspOilGasConfigInfoV1?.data
            } else {
                // A failed oil and gas query does not stop loading; an empty config is stored
                // instead.
                data.mRspOilGasConfigInfo = RspOilGasConfigInfo()
            }
            true
        }.flatMap {
            // Also built from initData, and it runs only after the oil and gas step has finished.
            data.initData.setReqDataV4().task
        }.map {
            if (it.success()) {
                // Copies the settle rate, short flag and distance into initData so the view reads
                // them from one place; unlike the oil and gas step, a failure here aborts the
                // load.
                data.initData.settleRateData = it.data?.settleRateData
                data.initData.shortFlag = it.data?.shortFlag
                data.initData.distance = it.data?.distance
            } else {
                throw HandleException(it.code.toIntOrNull() ?: 0, it.msg)
            }
            data
        }
        // The first lambda passes the aggregate through unchanged, and the other two pick the
        // despatch and delivery contact phones, which are null when the matching bean is missing.
        execute(true, disposable.flatMapQueryMobileVerifyInit({ it }, {
            it.initData.despatchbean?.consMobile
        }, {
            it.initData.deliverybean?.consMobile
        }), object : IResult<InitNormalData> {
            override fun onSuccess(t: InitNormalData) {
                hideLoading()
                setValue("onReq23QueryMobileOrderCommonInfoNil", t)
            }

            override fun onFail(e: HandleException) {
                hideLoading()
                // Errors thrown inside the chain, carrying the converted server code, arrive here
                // together with request failures.
                showAddOrderError(e)
            }
        })
    }

    /** 地址变更后查询 */
    fun onAddressChangeQuery(req: ReqAddLTCOrderForSeniorConsignor) {
        // Collects the switch, settle rate and policy-tip results for one address change before
        // posting them as a single event.
        val data = AddressChangeNormalData()
        // The show switch and the settle rate for the new address are fetched in parallel; the
        // settle rate's success flag is not checked, so its data is stored as received.
        val disposable = Observable.zip(
            ReqQueryMobileShowSwitch().task,
            req.orderAddressInfo.setReqDataV3().task
        ) { mobileShowSwitchRsp, settleRateRsp ->
            data.mobileShowSwitch = mobileShowSwitchRsp.parseAddOrderMobileShowSwitch()
            data.mRspQueryMobileSettleRate = settleRateRsp.data
            true
        }.flatMap {
            // The policy-tip query runs only when at least one cargo name exists and modeType is
            // not true to StringUtil.isTrue. For example, an empty cargo list joins to "", so the
            // stub branch is taken.
            val task = if (req.cargoList.toCommaString { it.cargoName }
                    .isNotEmpty() && !StringUtil.isTrue(req.orderInfo.modeType)
            ) {
                Req22QueryPolicyTipsFlagByCargoName().setDataV1(req)
                    .task
            } else {
                // A response built locally with code "0000" and an empty body, so the following
                // map always has a response to read and no network call is made.
                BaseRsp<RspQueryPolicyTipsFlagByCargoName>().apply {
                    this.code = "0000"
                    this.msg = ""
                    this.data = RspQueryPolicyTipsFlagByCargoName()
                }.run { Observable.just(this) }
            }
            task
        }.map {
            if (it.success()) {
                data.mRspQueryPolicyTipsFlagByCargoName = it.data
            } else {
                // A failed policy-tip query leaves an empty object rather than null, so the view
                // still receives a complete aggregate.
                data.mRspQueryPolicyTipsFlagByCargoName = RspQueryPolicyTipsFlagByCargoName()
            }
            data
        }
        // The phones come from the request's address info rather than from any response, because
        // this flow loads no address data.
        execute(
            true,
            disposable.flatMapQueryMobileVerifyInit({ it },
                { req.orderAddressInfo.despatchMobile }, { req.orderAddressInfo.deliverMobile }),
            object : IResult<AddressChangeNormalData> {
                override fun onSuccess(t: AddressChangeNormalData) {
                    hideLoading()
                    setValue("onAddressChangeQueryNil", t)
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    // Errors here are only shown as a toast with the exception message, not routed
                    // through showAddOrderError.
                    showDialogToast(e.message)
                }
            })
    }

    /** 企业订单信息 */
    fun queryCargoDespatchOrDeliveryInfo33(outOrderNumber: String) {
        // Single query keyed by the outer order number; the posted data may be null, and failures
        // show the server message.
        execute(true, Req33QueryCargoDespatchOrDeliveryInfo(outOrderNumber)) {
            if (it.success()) {
                setValue("onReq33QueryCargoDespatchOrDeliveryInfo", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /** 根据跳转数据查询页面初始信息 */
    fun jumpToMobileSeniorConsignorUpdateOrder(mJumpData: JumpNewGoodsData) {
        // Builds the page for an existing order from the jump data, combining common info, the
        // order itself, the energy config and the show switch.
        val data = JumpNormalData()
        // Four queries run in parallel; failures of common info, jump data or energy config each
        // abort the whole load, while the show switch is used as returned.
        val disposable = Observable.zip(
            Req23QueryMobileOrderCommonInfo("1").task,
            ReqJumpToMobileSeniorConsignorUpdateOrder().setJumpData(mJumpData).task,
            ReqEnergyConfigInfo().task,
            ReqQueryMobileShowSwitch().task
        ) { initDataRsp, jumpDataRsp, energyConfigInfo, mobileShowSwitchRsp ->
            if (initDataRsp.success()) {
                // There is no empty fallback here, so initData can be null and the later steps use
                // safe calls on it.
                data.initData = initDataRsp.data
            } else {
                throw HandleException(initDataRsp.code.toIntOrNull() ?: 0, initDataRsp.msg)
            }
            if (jumpDataRsp.success()) {
                data.jumpData = jumpDataRsp.data
            } else {
                throw HandleException(jumpDataRsp.code.toIntOrNull() ?: 0, jumpDataRsp.msg)
            }
            if (!energyConfigInfo.success()) {
                throw HandleException(energyConfigInfo.code.toIntOrNull() ?: 0, energyConfigInfo.msg)
            }
            val rspEnergyConfigInfoV1: RspEnergyConfigInfoV1? = energyConfigInfo.data
            data.mRspEnergyConfigInfo = rspEnergyConfigInfoV1?.data
            data.mobileShowSwitch = mobileShowSwitchRsp.parseAddOrderMobileShowSwitch()
            true
        }.flatMap {
            // The policy-tip query takes the address formatted from the jump data and the cargo
            // names joined with commas; without jump data it sends an empty address and empty
            // names.
            Req22QueryPolicyTipsFlagByCargoName().setData(
                data.jumpData?.formatOrderAddressInfo() ?: OrderAddressInfo(),
                data.jumpData?.cargoList?.toCommaString { it.cargoName }
                    ?: ""
            ).task
        }.map {
            if (it.success()) {
                // Each policy field defaults to an empty string when the response body or field is
                // missing.
                data.policyTipsFlag = it.data?.policyTipsFlag ?: ""

                data.autoBuyFlag = it.data?.autoBuyFlag ?: ""

                data.policyMode = it.data?.policyMode ?: ""

                data.openMonthlyServiceFlag = it.data?.openMonthlyServiceFlag ?: ""

                data.monthlyServiceMsg = it.data?.monthlyServiceMsg ?: ""

                data.monthlyPolicyMode = it.data?.monthlyPolicyMode ?: ""
            } else {
                // On failure only policyTipsFlag is set, to "1"; the other policy fields keep
                // whatever value they already had.
                data.policyTipsFlag = "1"
            }
            true
        }.flatMap {
            // Built from the jump data instead of initData, unlike the new-order flow.
            data.jumpData.setReqDataV2().task
        }.map {
            if (it.success()) {
                val rspOilGasConfigInfoV1: RspOilGasConfigInfoV1? = it.data
                data.mRspOilGasConfigInfo = rspOilGasConfigInfoV1?.data
            } else {
                data.mRspOilGasConfigInfo = RspOilGasConfigInfo()
            }
            true
        }.flatMap {
            data.jumpData.setReqDataV4().task
        }.map {
            if (it.success()) {
                // Keeps the whole settle rate response and also copies three of its fields into
                // initData; a failed query is ignored here and the load continues.
                data.mRspQueryMobileSettleRate = it.data
                data.initData?.settleRateData = it.data?.settleRateData
                data.initData?.shortFlag = it.data?.shortFlag
                data.initData?.distance = it.data?.distance ?: null
            }
            data
        }
        execute(
            true,
            disposable.flatMapQueryMobileVerifyInit({ it },
                {
                    // The address is formatted again for each phone lookup, and a null result
                    // gives a null phone.
                    it.jumpData?.formatOrderAddressInfo()?.despatchMobile
                }, {
                    it.jumpData?.formatOrderAddressInfo()?.deliverMobile
                }),
            object : IResult<JumpNormalData> {
                override fun onSuccess(t: JumpNormalData) {
                    hideLoading()
                    setValue("onJumpToMobileSeniorConsignorUpdateOrderNil", t)
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    showAddOrderError(e)
                }
            })
    }

    /** 查询运单签收信息 */
    fun queryOrderReceipt() {
        // Failures show the server message; successful data is posted even when null.
        execute(true, Req10QueryOrderReceipt()) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryOrderReceiptSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /** 获取政策信息 */
    fun queryOrderPolicyInfo(
        mData: ReqAddLTCOrderForSeniorConsignor,
        mGiftMoney: String?,
        mCargoMoney: String?
    ) {
        // In mode "1" no policy query is made and nothing is posted.
        if (TextUtils.equals("1", mData.orderInfo.modeType)) {
            return
        }
        val req = Req17QueryOrderPolicyInfo()
        req.setData(mData, mGiftMoney, mCargoMoney)
        execute(req) { rep ->
            if (rep.success()) {
                // The third value sent with the event is the cargo money from the order info, not
                // the mCargoMoney argument.
                setValue("onQueryOrderPolicyInfo", rep.data, mData.orderInfo.cargoMoney)
            }
        }
    }

    /**
     * 获取政策信息，结果附带传入的预计运费
     * @param mData 发布参数
     * @param mGiftMoney 货源信息费
     * @param mCargoMoney 预计运费
     */
    fun queryOrderPolicyInfoChangeModel(
        mData: ReqAddLTCOrderForSeniorConsignor,
        mGiftMoney: String?,
        mCargoMoney: String?
    ) {
        if (TextUtils.equals("1", mData.orderInfo.modeType)) {
            return
        }
        val req = Req17QueryOrderPolicyInfo()
        req.setData(mData, mGiftMoney, mCargoMoney)
        // Only the success callback is supplied, so a failed response posts nothing.
        execute(req, IResultSuccessNoFail { t ->
            if (t.success()) {
                // Unlike queryOrderPolicyInfo, this passes the caller's mCargoMoney along with the
                // event.
                setValue("onQueryOrderPolicyInfo", t.data, mCargoMoney)
            }
        })
    }

    /**
     * Same query and mode "1" guard as queryOrderPolicyInfo, but it runs with the true flag given
     * to execute and posts to the dialog event without any money value.
     */
    fun queryOrderPolicyInfoDialog(
        mData: ReqAddLTCOrderForSeniorConsignor,
        mGiftMoney: String?,
        mCargoMoney: String?
    ) {
        if (TextUtils.equals("1", mData.orderInfo.modeType)) {
            return
        }
        val req = Req17QueryOrderPolicyInfo()
        req.setData(mData, mGiftMoney, mCargoMoney)
        execute(true, req) { rep ->
            if (rep.success()) {
                setValue("onQueryOrderPolicyInfoDialog", rep.data)
            }
        }
    }

    /**
     * 根据货物名称查询政策提示标识
     */
    fun queryPolicyTipsFlagByCargoName(data: ReqAddLTCOrderForSeniorConsignor) {
        // The cargo names are joined first, so a list whose names are all empty also counts as
        // empty and skips the query.
        if (data.cargoList.toCommaString { it.cargoName }.isEmpty()) {
            return
        }
        // Same mode guard as in onAddressChangeQuery, so the query is skipped for the same orders
        // in both places.
        if (StringUtil.isTrue(data.orderInfo.modeType)) {
            return
        }
        val req = Req22QueryPolicyTipsFlagByCargoName().setDataV1(data)
        execute(true, req) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryPolicyTipsFlagByCargoName", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 下单前查询定金信息
     */
    fun commitBeforeCheck(
        mData2: ReqAddLTCOrderForSeniorConsignor,
        orderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
        type: String
    ) {
        // ltcOrderFlag is assigned after setDataV2, so it always ends up "1" whatever setDataV2
        // put there.
        val req = ReqQueryMobileDepositInfoForOrder().setDataV2(mData2, orderCommonInfo, type)
        req.ltcOrderFlag = "1"
        execute(true, req) { rsp ->
            hideLoading()
            if (rsp.success()) {
                // The type is passed back with the event so the view can tell which commit path
                // asked for the deposit info.
                setValue("onQueryMobileDepositInfoForOrder", rsp.data, type)
            } else {
                // A failure is reported twice, as a dialog toast and as a dialog event.
                showDialogToast(rsp.msg)
                OnEventUtil.showDialogEvent(rsp.msg)
            }
        }
    }

    /**
     * Publishes the order. The page state picks the operation string (new gives "publish", edit
     * gives "editpublish", republish gives "republish"), and any other state keeps the existing
     * value. The two resets change the caller's own request object before it is sent, and each
     * non-success code is routed to its own handler or event.
     */
    fun commit(mData: ReqAddLTCOrderForSeniorConsignor, state: JumpNewGoodsData.PageState) {
        when (state) {
            JumpNewGoodsData.PageState.新增 -> mData.orderInfo.operation = "publish"
            JumpNewGoodsData.PageState.编辑 -> mData.orderInfo.operation = "editpublish"
            JumpNewGoodsData.PageState.重新发布 -> mData.orderInfo.operation = "republish"
            else -> {}
        }
        mData.orderInfo.resetElectricityNewEnergy()
        mData.orderInfo.resetPolicyFlag()
        execute(false, mData, object : IResult<BaseRsp<RspAddResult>> {
            override fun onSuccess(baseRsp: BaseRsp<RspAddResult>) {
                hideLoading()
                if (baseRsp.success()) {
                    setValue("onCommitSuccess")
                } else {
                    val code = baseRsp.code
                    when (code) {
                        // The three pending-order codes map to types "1", "2" and "3" and start a
                        // second query for the pending order IDs, which carries the original
                        // message and code.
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

                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> {
                            setValue("onCommitAddressErrorV1", baseRsp.data?.resultMsg)
                        }

                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                            setValue("onCommitAddressErrorV2", baseRsp.data?.resultMsg)
                        }

                        DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code -> {
                            notifyMissingDeliverIdCard(baseRsp)
                        }

                        else -> {
                            // The generic dialog event is posted only when showAddOrderCommitError
                            // returns false, meaning that helper did not handle the code.
                            if (!showAddOrderCommitError(baseRsp)) {
                                OnEventUtil.showDialogEvent(baseRsp.msg)
                            }
                        }
                    }
                }
            }

            // A failed commit is reported as success only when the exception message equals the
            // EXCEPTION_FAIL code; any other failure shows its message in a dialog toast.
            override fun onFail(p0: HandleException?) {
                if (TextUtils.equals(DeliverAddOrderErrorCode.EXCEPTION_FAIL.code, p0?.msg)) {
                    setValue("onCommitSuccess")
                } else {
                    showDialogToast(p0?.message)
                }
            }
        })
    }

    /** 获取待处理订单ID */
    fun getPendingOrderIds(type: String, msg: String, code: String) {
        // Copies the commit's message and code into the response data so the view gets everything
        // in one event; a failed query posts nothing.
        val req = ReqGetPendingOrderIds(type)
        execute(req) {
            if (it.success()) {
                it.data?.msg = msg
                it.data?.code = code
                setValue("onGetPendingOrderIdsSuccess", it.data)
            }
        }
    }

    /** 校验地址是否属于风险区域 */
    fun checkAddressIsInRiskArea(req: Req53CheckAddressIsInRiskArea, type: String) {
        execute(req) {
            if (it.success()) {
                // Writes the caller's type into the result so the view knows which address it
                // checked.
                it.data?.type = type
                setValue("checkAddressIsInRiskAreaSuccess", it.data)
            }
        }
    }

    /** 保存草稿 */
    fun saveDrafts(mData: ReqAddLTCOrderForSeniorConsignor, state: JumpNewGoodsData.PageState) {
        // Saves a draft through the same request object as commit, but with the operation strings
        // "add", "update" and "reupdate".
        when (state) {
            JumpNewGoodsData.PageState.新增 -> mData.orderInfo.operation = "add"
            JumpNewGoodsData.PageState.编辑 -> mData.orderInfo.operation = "update"
            JumpNewGoodsData.PageState.重新发布 -> mData.orderInfo.operation = "reupdate"
            else -> {}
        }
        mData.orderInfo.resetElectricityNewEnergy()
        mData.orderInfo.resetPolicyFlag()
        execute(false, mData, object : IResult<BaseRsp<RspAddResult>> {
            // Unlike commit, this callback does not call hideLoading.
            override fun onSuccess(baseRsp: BaseRsp<RspAddResult>) {
                if (baseRsp.success()) {
                    setValue("onSaveDraftsSuccess")
                } else {
                    val code = baseRsp.code
                    when (code) {
                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V1.code -> {
                            setValue("onCommitAddressErrorV1", baseRsp.data?.resultMsg)
                        }

                        DeliverAddOrderErrorCode.ADDRESS_ERROR_V2.code -> {
                            setValue("onCommitAddressErrorV2", baseRsp.data?.resultMsg)
                        }

                        DeliverAddOrderErrorCode.MISSING_DELIVER_ID_CARD.code -> {
                            notifyMissingDeliverIdCard(baseRsp)
                        }

                        else -> {
                            // The return value is ignored here because the dialog event below is
                            // posted for every failure code.
                            showAddOrderCommitError(baseRsp)
                        }
                    }
                    // This runs after every specific handler, so a failure can both post its own
                    // event and show the server message.
                    OnEventUtil.showDialogEvent(baseRsp.msg)
                }
            }

            override fun onFail(p0: HandleException?) {
                // A failure whose message equals the EXCEPTION_FAIL code posts onCommitSuccess
                // rather than onSaveDraftsSuccess; any other failure posts nothing.
                if (TextUtils.equals(DeliverAddOrderErrorCode.EXCEPTION_FAIL.code, p0?.msg)) {
                    setValue("onCommitSuccess")
                }
            }
        })
    }

    /** 查询货物吨位规则 */
    fun queryTonRuleByCargoName(req: ReqQueryTonRuleByCargoName) {
        execute(req) {
            if (it.success()) {
                setValue("queryTonRuleByCargoNameSuccess", it.data)
            } else {
                // Failures appear as a plain toast, not the dialog toast used elsewhere.
                showToast(it.msg)
            }
        }
    }

    /** 查询推荐车型 */
    fun queryRecommendVehicleType(req: ReqQueryRecommendVehicleType) {
        // A failed query posts nothing and shows no message.
        execute(req) {
            if (it.success()) {
                setValue("queryRecommendVehicleTypeSuccess", it.data)
            }
        }
    }
}
