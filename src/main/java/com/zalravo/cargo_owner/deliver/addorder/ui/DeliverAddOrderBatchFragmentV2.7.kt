package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.oilGesEmpty
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.batch.JumpHugeData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkAll
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.clearUnloadData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataReq37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible

// This part of the fragment handles the jump-in data and its policy tips, the oil and
// energy reward refresh, the recommended vehicle and receipt callbacks, and the agreement view.
// Members used here that other parts of the class declare:
//   protected val mData: ReqAddHugeOrderForSeniorConsignor
//   protected val mJumpData: JumpNewGoodsData
//   protected var mOrderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
//   protected var mRspOilGasConfigInfo: RspOilGasConfigInfo
//   protected val policyTipsData: PolicyTipsData
//   protected var mRspEnergyConfigInfo: RspEnergyConfigInfo
//   private fun queryReadjustPricesRuleDropList(runnable: Runnable?)
//   private fun DeliverAddOrderBatchFragmentV2.getTonRuleList()
//   private fun refreshBigCargo(it: RspQueryBulkConsignorWhiteAndLine)
//   private fun queryTotalSubTitleData()
class DeliverAddOrderBatchFragmentV2 : DeliverAddOrderBatchView<DeliverAddOrderBatchModelV2>(),
    DeliverAddOrderTabLoadContract {

    /**
     *  跳转至发布获取到queryMobileHugeOrderCommonInfo
     */
    @LiveDataMatch
    fun onJumpToMobileSeniorConsignorUpdateHugeOrder(data: JumpHugeData) {
        // Both configs fall back to empty instances, so the later reads here and in
        // refreshOilRewardInfo never see null, even when the jump data has no config.
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()

        if (TextUtils.equals(data.initData?.availableBalanceTipsFlag,"1")){
            showDialogToast(data.initData?.availableBalanceTips)
        }
        // setJumpData is given the oil/gas config assigned just above, so the order data is filled
        // in against the config of this jump.
        mData.setJumpData(data, mRspOilGasConfigInfo)

        addOrderMobileVerifyMixin.applyInit(data, mData.hugeOrderAddressInfo)
        addOrderMobileVerifyMixin.refreshAddressView(
            requireView().findViewById<AddOrderAddressView>(R.id.address_view),
            mData.hugeOrderAddressInfo
        )
        mData.hugeOrderInfo.deleteDraftFlag = mJumpData.deleteDraftFlag

        mData.hugeOrderInfo.agreeChangePolicyToCarrier = true

        // mOrderCommonInfo is replaced with a new object here. The preset fields written below go
        // onto this new instance, so this line has to stay ahead of them.
        mOrderCommonInfo = data.initData ?: Rsp24QueryMobileHugeOrderCommonInfo()
        mData.hugeOrderInfo.platformSelectedVehicleSourceFlag =
            mOrderCommonInfo.platformSelectedVehicleSourceFlag

        //初始化保险文案
        policyTipsData.policyTipsFlagByCargoName = data.policyTipsFlag.isTrue()
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode

        policyTipsData.policyTipsFlag = data.policyTipsFlag
        mOrderCommonInfo.consignorPresetConfigEnable =
            data.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable ?: ""
        mOrderCommonInfo.presetType = data.mRspQueryPresetConfigWithAddress?.presetType ?: ""
        mOrderCommonInfo.consignorNoPresetConfig =
            data.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig ?: ""
        // toString() on a null value gives the text "null", not an empty string, when the preset
        // response or its flag is absent.
        mOrderCommonInfo.newModelFlag = data.mRspQueryPresetConfigWithAddress?.newModelFlag.toString()
        // Preset config is off or missing: the unload fee fields are cleared, so no values from a
        // jump or draft go out for a mode the owner cannot use.
        if (!data.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable.isTrue()) {
            mData.loadFeeInfo.clearUnloadData()
        }

        refreshBigCargo(data.mRspQueryBulkConsignorWhiteAndLine)

        refreshAllView()
        // The total amount is refreshed only through handleCheckResult, after the settle-rate
        // check on the updated data.
        handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo)) {
            refreshTotalAmountV1()
        }
        // The null argument means no follow-up runs once the rule list has loaded.
        queryReadjustPricesRuleDropList(null)
        // 车型推荐
        getViewModel(DeliverAddOrderBatchModelV2::class.java).queryRecommendVehicleType(
            ReqQueryRecommendVehicleType(mData.hugeCargoInfo.cargoName)
        )
        // The full check runs after every view refresh, so its result reflects the jump data that
        // was applied.
        handleCheckResult(checkAll(mData, mOrderCommonInfo), isBatch = false)
        getTonRuleList()
        setAgreement()
        // When businessSource is "2" the address listener is removed, so the address view cannot
        // be edited.
        if (TextUtils.equals("2", mJumpData.businessSource)) {
            requireView().findViewById<AddOrderAddressView>(R.id.address_view).setListener(null)
        }
        // The save buttons are hidden when the draft editFlag is "0" or businessSource is "2".
        // Publishing then goes only through the other actions.
        if (TextUtils.equals(
                "0", data.jumpData?.hugeOrderInfo?.publishAttributeDraftDto?.editFlag
            ) || TextUtils.equals("2", mJumpData.businessSource)
        ) {
            requireView().findViewById<TextView>(R.id.btn_save).setVisible(false)
            requireView().findViewById<TextView>(R.id.btn_save_and_commit).setVisible(false)
        }
        queryTotalSubTitleData()
    }

    private fun setAgreement() {
        requireView().findViewById<AgreementView>(R.id.agreementViewBacth).queryAgreement(
            getViewModel(), true, { list ->
                list.add(EAgreement().apply {
                    type = EAgreement.Query.LOCAL
                    hookShow = true
                    contentDescAlias = mOrderCommonInfo.contractName
                    // The timestamp query parameter makes each load a distinct URL, so the
                    // contract page is not served from an old cache.
                    url = HttpConfig.getWebUrl("form_h5/contract/index.html?_t=${System.currentTimeMillis()}#/consignor")
                })
            }
        )
    }

    /**
     * This returns early unless energy is supported and oilConfig is not "0". An empty oil
     * selection or a zero total clears the preferential text without making a request.
     */
    private fun refreshOilRewardInfo() {
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            return
        }
        if (TextUtils.equals("0", mOrderCommonInfo.oilConfig)) {
            return
        }
        if (mData.hugeOrderInfo.oilGesEmpty()) {
            refreshOilGasPreferential("")
            return
        }
        // An unparsable total counts as 0.0, so it clears the preferential text the same way a
        // real zero does.
        val totalAmount = mData.formatRealTotalMoney().toDoubleOrNull() ?: 0.0
        if (totalAmount == 0.0) {
            refreshOilGasPreferential("")
            return
        }
        getViewModel()?.queryOilRewardInfoByPublish(
            Req37QueryOilRewardInfoByPublish().setDataReq37QueryOilRewardInfoByPublish(
                mData
            )
        )
    }

    @LiveDataMatch
    fun onQueryHugeOrderPolicyInfoError(data: BaseRsp<RspQueryHugeOrderPolicyInfo>?) {
        // Result code "1111" turns policy off and clears changePolicyToCarrier before the flag
        // view refreshes. The message is shown in every case.
        if (data?.data?.resultCode == "1111") {
            mData.hugeOrderInfo.policyFlag = "0"
            mData.hugeOrderInfo.changePolicyToCarrier = ""
            refreshPolicyFlag()
        }
        showDialogToast(data?.msg)
    }


    @LiveDataMatch
    fun onQueryHugeOrderPolicyInfoV2(data: RspQueryHugeOrderPolicyInfo) {
        handleHugeOrderPolicyNotSupportReason(data)
        // The loss-ratio warning is skipped when the cargo-name tips flag is set, because that
        // path has already turned carrier policy off.
        if (!policyTipsData.policyTipsFlagByCargoName && mData.hugeOrderInfo.changePolicyToCarrier.isTrue() &&
            data.hugeOrderPolicyInfo.lossRatioOverLimitFlag.isTrue()
        ) {
            showToast("当前货物赔付率较高，请您加强风险控制！")
        }

        // Special cargo on an order model clears the guarantee-left text and skips the policy-flag
        // branches.
        if (data.specialCargo.isTrue() && mData.hugeOrderInfo.orderModel.isTrue()) {
            refreshCargoMoneyGuaranteeLeft("")
            return
        }
        // With policy off, the vehicle fee is shown only when carrier policy is chosen. With
        // policy on, the guarantee left is shown.
        if (!mData.hugeOrderInfo.policyFlag.isTrue()) {
            if (mData.hugeOrderInfo.changePolicyToCarrier.isTrue()) {
                refreshCargoMoneyGuaranteeLeft(data.hugeOrderPolicyInfo.vehicleFee)
            } else {
                refreshCargoMoneyGuaranteeLeft("")
            }
        } else {
            refreshCargoMoneyGuaranteeLeft(data.hugeOrderPolicyInfo.guaranteeLeft)
        }
    }

    @LiveDataMatch
    fun onQueryHugeOrderPolicyInfoV3(data: RspQueryHugeOrderPolicyInfo) {
        handleHugeOrderPolicyNotSupportReason(data)
        // V3 always shows the vehicle fee, whatever the current policy flags are.
        refreshCargoMoneyGuaranteeLeft(data.hugeOrderPolicyInfo.vehicleFee)
    }

    /**
     * The reason is copied to all three holders so the tips, the common info and the submitted
     * order stay in agreement. Reason "2" also shows the result message.
     */
    private fun handleHugeOrderPolicyNotSupportReason(data: RspQueryHugeOrderPolicyInfo) {
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.hugeOrderInfo.notSupportReason = data.notSupportReason
        if (TextUtils.equals("2",data.notSupportReason)){
            showToast(data.resultMsg)
        }
        refreshPolicyHint()
    }


    @LiveDataMatch
    fun queryRecommendVehicleTypeSuccess(data: RspQueryRecommendVehicleType) {
        mOrderCommonInfo.showRecommendVehicle = data.showRecommendVehicle
        mOrderCommonInfo.recommendVehicleList = data.recommendVehicleList
        refreshRecommendedCarModels()
    }

    @LiveDataMatch
    fun onQueryOrderReceiptSuccess(data: RspQueryOrderReceipt) {
        mData.setReceiptInfo(data.receiptInfo)
        refreshReceipt()
        // A new receipt resets all three deposit warnings.
        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView).setWarningV4(false)
        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView).setWarningV3(false)
        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView).setWarningV2(false)
    }

    @LiveDataMatch
    fun onQueryPolicyTipsFlagByCargoName(data: RspQueryPolicyTipsFlagByCargoName?) {
        val policyTipsFlagByCargoName = data?.policyTipsFlag.isTrue()
        // A true cargo-name tips flag forces policy off, one policy time and no carrier policy,
        // and marks the carrier change as agreed.
        if (policyTipsFlagByCargoName) {
            mData.hugeOrderInfo.policyFlag = "0"
            mData.hugeOrderInfo.policyTimes = "1"
            mData.hugeOrderInfo.changePolicyToCarrier = "0"
            mData.hugeOrderInfo.agreeChangePolicyToCarrier = true
        }

        // A null response clears every tips field to an empty string, so tips from an earlier
        // cargo name do not carry over.
        policyTipsData.autoBuyFlag = data?.autoBuyFlag ?: ""
        policyTipsData.policyMode =  data?.policyMode ?: ""
        policyTipsData.openMonthlyServiceFlag =  data?.openMonthlyServiceFlag ?: ""
        policyTipsData.monthlyServiceMsg =  data?.monthlyServiceMsg ?: ""
        policyTipsData.monthlyPolicyMode =  data?.monthlyPolicyMode ?: ""

        policyTipsData.policyTipsFlagByCargoName = policyTipsFlagByCargoName
        policyTipsData.policyTipsFlag = data?.policyTipsFlag ?: ""
        refreshPolicyFlag()
        refreshPolicyHint()
    }

}
