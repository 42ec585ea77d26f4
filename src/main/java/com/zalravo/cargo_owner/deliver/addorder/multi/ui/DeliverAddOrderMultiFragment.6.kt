package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.text.TextUtils
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.multi.model.DeliverAddOrderMultiModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAiData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setRsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.unDeDaOil
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkInit
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNew
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * Fragment for the multi-order add screen. Both entry callbacks fill mData and mOrderCommonInfo,
 * then run the multiUi steps last so the multi-order defaults and clamps override what the shared
 * setup wrote.
 */
class DeliverAddOrderMultiFragment :
    DeliverAddOrderMultiView<DeliverAddOrderMultiModel>(),
    DeliverAddOrderTabLoadContract {
    @LiveDataMatch
    fun onReq23QueryMobileOrderCommonInfo(data: InitNormalData) {
        // Missing config objects are replaced by empty instances, so later steps like unDeDaOil
        // never receive null.
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo =
            data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        // This runs before mOrderCommonInfo is reassigned at line 62, so it sees the common info
        // held before this response, not data.initData.
        unDeDaOil(mData, mOrderCommonInfo, mRspOilGasConfigInfo)
        if (ai) {
            val order = obtainJumpDataAi(arguments)
            // The latest freight type is copied from the AI order into initData before setAiData
            // reads initData.
            data.initData.setLatestFreightType(order.orderInfo.freightType)
            mData.setAiData(order, data.initData, mRspOilGasConfigInfo)
            onQueryPolicyTipsFlagByCargoName(
                data.mRspQueryPolicyTipsFlagByCargoName ?: RspQueryPolicyTipsFlagByCargoName()
            )
        } else {
            mData.setRsp23QueryMobileOrderCommonInfo(
                data.initData,
                mRspOilGasConfigInfo
            )
        }
        // From here on, mOrderCommonInfo is the new response. The settle rate, vehicle source
        // flag, ton rule and agreement below all read this value.
        mOrderCommonInfo = data.initData
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mData.orderInfo.platformSelectedVehicleSourceFlag =
            mOrderCommonInfo.platformSelectedVehicleSourceFlag
        refreshInitData()
        queryReadjustPricesRuleDropList(null)
        handleCheckResult(checkInit(mData), false)
        // The dispatch or delivery info is queried only when an external order number is present.
        // The empty-string fallback just satisfies the non-null parameter.
        if (!TextUtils.isEmpty(outOrderNumber)) {
            viewModel?.queryCargoDespatchOrDeliveryInfo33(outOrderNumber ?: "")
        }
        // The balance tip is shown only when the flag is exactly "1". A null or any other value
        // shows nothing.
        if (TextUtils.equals(mOrderCommonInfo.availableBalanceTipsFlag, "1")) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
        getTonRule()
        setAgreement()
        queryBulkConsignorWhiteAndLineSuccess(data.mRspQueryBulkConsignorWhiteAndLine)
        multiUi.applyMultiFieldDefaults()
        multiUi.applyMultiConstraintsUi()
        multiUi.applyMultiOrderModelUi()
        multiUi.applyMultiAddress(data)
        // The settle basis is clamped after the address and order model are applied, so the clamp
        // sees the final multi-order state.
        multiUi.clampSettleBasisForMulti()
        multiUi.refreshMultiValidityUi()
    }

    private fun setAgreement() {
        requireView().findViewById<AgreementView>(R.id.agreementView)
            .queryAgreement(
                viewModel, true, {
                    val agreement = EAgreement()
                    agreement.type = EAgreement.Query.LOCAL
                    agreement.hookShow = true
                    agreement.contentDescAlias = mOrderCommonInfo.contractName
                    // The current time is added as a query parameter so every load gets a distinct
                    // URL. modeType is read when the agreement item is built.
                    agreement.url = HttpConfig.getWebUrl(
                        "form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/consignor?modeType=" + mData.orderInfo.modeType
                    )
                    it.add(agreement)
                }
            )
    }

    @LiveDataMatch
    fun onJumpToMobileSeniorConsignorUpdateOrder(data: JumpNormalData) {
        // The balance tip is checked on the raw jump data before mOrderCommonInfo is replaced at
        // line 119.
        if (TextUtils.equals(data.initData?.availableBalanceTipsFlag, "1")) {
            showDialogToast(data.initData?.availableBalanceTips)
        }
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        mData.setJumpData(data, mJumpData, mRspOilGasConfigInfo)
        // On the edit path the change-policy-to-carrier agreement is always set to true.
        mData.orderInfo.setAgreeChangePolicyToCarrier(true)
        policyTipsData.policyTipsFlagByCargoName =
            StringUtil.isTrue(data.policyTipsFlag)
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode
        policyTipsData.policyTipsFlag = data.policyTipsFlag
        // A null initData becomes an empty Rsp23QueryMobileOrderCommonInfo, so the later fields
        // are read from defaults instead of throwing.
        mOrderCommonInfo = data.initData ?: Rsp23QueryMobileOrderCommonInfo()
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mData.orderInfo.platformSelectedVehicleSourceFlag =
            mOrderCommonInfo.platformSelectedVehicleSourceFlag
        // When the preset config response is null, each of these three fields is set to an empty
        // string, so stale preset values do not survive.
        data.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable.also {
            mOrderCommonInfo.consignorPresetConfigEnable = it.orEmpty()
        }
        data.mRspQueryPresetConfigWithAddress?.presetType.also {
            mOrderCommonInfo.presetType = it.orEmpty()
        }
        data.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig.also {
            mOrderCommonInfo.consignorNoPresetConfig = it.orEmpty()
        }
        queryBulkConsignorWhiteAndLineSuccess(data.mRspQueryBulkConsignorWhiteAndLine)
        // An empty validity time falls back to despatchEnd, then to receiveDate. If both are empty
        // it becomes null.
        val validityTime = mData.orderInfo.validityTime
        if (validityTime.isNullOrEmpty()) {
            mData.orderInfo.validityTime = mData.orderInfo.despatchEnd
                .takeIf { it.isNullOrEmpty().not() }
                ?: mData.orderInfo.receiveDate
                .takeIf { it.isNullOrEmpty().not() }
        }
        refreshDraftsData()
        // The total amount is refreshed only through the callback of the settle-rate-empty check.
        handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo)) {
            refreshTotalAmountV1()
        }
        queryReadjustPricesRuleDropList(null)
        queryPolicyInfo(mData.orderInfo.cargoMoney)
        handleCheckResult(checkNew(mData, mOrderCommonInfo), false)
        getTonRule()
        setAgreement()
        viewModel!!.queryRecommendVehicleType(
            ReqQueryRecommendVehicleType(CollectionUtil.toCommaString(mData.cargoList) { it.cargo })
        )
        // When businessSource is "2", the address view's listener is cleared so the address can't
        // be edited from here.
        if (TextUtils.equals("2", mJumpData.businessSource)) {
            requireView().findViewById<AddOrderAddressView>(R.id.address_view)
                .setListener(null)
        }
        // The save buttons are hidden when the draft editFlag is "0" or businessSource is "2". In
        // both cases the order cannot be saved again as a draft.
        if (TextUtils.equals(
                "0",
                data.jumpData?.orderInfo?.publishAttributeDraftDto?.editFlag
            ) || TextUtils.equals("2", mJumpData.businessSource)
        ) {
            val view = requireView().findViewById<TextView>(R.id.btn_save)
            ViewUtil.setVisible(view, false)
            val view1 = requireView().findViewById<TextView>(R.id.btn_save_and_commit)
            ViewUtil.setVisible(view1, false)
        }
        // Every edited multi order is published as a single batch, whatever the draft held.
        mData.orderInfo.batchPublishNum = 1.toString()
        queryTotalSubTitleData()
        multiUi.applyMultiFieldDefaults()
        multiUi.applyMultiConstraintsUi()
        multiUi.applyMultiOrderModelUi()
        multiUi.applyMultiAddress(data)
        multiUi.clampSettleBasisForMulti()
        multiUi.refreshMultiValidityUi()
    }

    private fun getTonRule() {
        // The ton rule is queried only when the common info enables it. The cargo names are sent
        // as one comma-joined string.
        if (StringUtil.isTrue(mOrderCommonInfo.whetherShowTonRule)) {
            viewModel?.queryTonRuleByCargoName(
                ReqQueryTonRuleByCargoName(
                    CollectionUtil.toCommaString(mData.cargoList) { it.cargo },
                    mData.assignConsignorId
                )
            )
        }
    }

    private fun queryPersonPolicy() {
        // The person-policy query is sent only when the check passes. A failed check is left to
        // handleCheckResult and sends nothing.
        handleCheckResult(checkPersonPolicy(mData, mOrderCommonInfo))
            .takeIf { it }
            ?.let {
                viewModel!!.queryPersonPolicy(
                    ReqQueryPersonPolicy().setData(
                        "1",
                        mData.orderInfo,
                        mData.orderAddressInfo,
                        mData.cargoList
                    )
                )
            }
    }

    @LiveDataMatch
    fun onQueryOrderReceiptSuccess(data: RspQueryOrderReceipt) {
        mData.setReceiptInfo(data.receiptInfo)
        refreshReceipt()
        // All three deposit warning levels are cleared once receipt info arrives.
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
            .setWarningV4(false)
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
            .setWarningV3(false)
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
            .setWarningV2(false)
    }

    @LiveDataMatch
    fun onQueryOrderPolicyInfo(data: RspQueryOrderPolicyInfo, cargoMoney: String) {
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason
        // Reason "2" is the only value that shows the server message, but the reason is stored in
        // all three holders either way.
        if (TextUtils.equals("2", data.notSupportReason)) {
            showToast(data.resultMsg)
        }
        // The loss-ratio warning appears only when the carrier carries the policy and no
        // cargo-name policy tip is already active.
        if (!policyTipsData.policyTipsFlagByCargoName
            && StringUtil.isTrue(
                mData.orderInfo.changePolicyToCarrier
            )
            && StringUtil.isTrue(data.orderPolicyInfo.lossRatioOverLimitFlag)
        ) {
            showToast("当前货物赔付率较高，请您加强风险控制！")
        }
        // Special cargo under an order model shows no guarantee balance. Without a policy flag,
        // the balance is shown only when the policy moves to the carrier. With a policy flag, it
        // is always shown.
        if (StringUtil.isTrue(data.specialCargo) && StringUtil.isTrue(mData.orderInfo.orderModel)) {
            refreshCargoMoneyGuaranteeLeft("")
        } else if (!StringUtil.isTrue(mData.orderInfo.policyFlag)) {
            if (StringUtil.isTrue(mData.orderInfo.changePolicyToCarrier)) {
                refreshCargoMoneyGuaranteeLeft(data.orderPolicyInfo.guaranteeLeft)
            } else {
                refreshCargoMoneyGuaranteeLeft("")
            }
        } else {
            refreshCargoMoneyGuaranteeLeft(data.orderPolicyInfo.guaranteeLeft)
        }
    }
}
