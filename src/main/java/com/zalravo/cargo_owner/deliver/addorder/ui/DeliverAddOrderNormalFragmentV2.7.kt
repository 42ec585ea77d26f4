package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsSafeHintDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.AddOrderNormalCheckMenu
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNew
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.ui.normal.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

open class DeliverAddOrderNormalFragmentV2 : DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(),
    DeliverAddOrderTabLoadContract {

    // When set, the next policy dialog only shows details and leaves the order's policy state alone
    private var policyDialogDetailOnly = false

    @LiveDataMatch
    open fun onJumpToMobileSeniorConsignorUpdateOrder(data: JumpNormalData) {
        // The balance tip shows only when the server flag is exactly "1"; a null flag never
        // matches.
        if (TextUtils.equals(data.initData?.availableBalanceTipsFlag, "1")) {
            showDialogToast(data.initData?.availableBalanceTips)
        }
        // Missing config responses become empty objects, so later reads of these fields never hit
        // null.
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        // The jump data fills the order before the address view, the checks and the queries below
        // read it, so this call must stay first.
        mData.setJumpData(data, mJumpData, mRspOilGasConfigInfo)
        addOrderMobileVerifyMixin.applyInit(data, mData.orderAddressInfo)
        addOrderMobileVerifyMixin.refreshAddressView(
            requireView().findViewById<AddOrderAddressView>(R.id.address_view),
            mData.orderAddressInfo
        )
        // Each order loaded here starts with consent to pass the policy to the carrier.
        mData.orderInfo.agreeChangePolicyToCarrier = true
        policyTipsData.policyTipsFlagByCargoName = StringUtil.isTrue(data.policyTipsFlag)
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode
        policyTipsData.policyTipsFlag = data.policyTipsFlag
        // A null init response becomes an empty object; the settle rate and the preset fields
        // below are read from it, so it must be set before them.
        mOrderCommonInfo = data.initData ?: Rsp23QueryMobileOrderCommonInfo()
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mData.orderInfo.platformSelectedVehicleSourceFlag = mOrderCommonInfo.platformSelectedVehicleSourceFlag
        mOrderCommonInfo.consignorPresetConfigEnable =
            data.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable ?: ""
        mOrderCommonInfo.presetType = data.mRspQueryPresetConfigWithAddress?.presetType ?: ""
        mOrderCommonInfo.consignorNoPresetConfig =
            data.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig ?: ""
        queryBulkConsignorWhiteAndLineSuccess(data.mRspQueryBulkConsignorWhiteAndLine)
        refreshHitHighCargoValueWhiteLineFlag(data.hitHighCargoValueWhiteLineFlag)
        refreshDraftsData()
        // The total amount is recomputed only when the settle-rate check passes.
        handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo)) {
            refreshTotalAmountV1()
        }
        queryReadjustPricesRuleDropList(null)
        // The policy query uses the cargo money that the jump data has just filled in.
        queryPolicyInfo(mData.orderInfo.cargoMoney)
        handleCheckResult(checkNew(mData, mOrderCommonInfo), false)
        getTonRule()
        setAgreement()
        getViewModel()!!.queryRecommendVehicleType(
            ReqQueryRecommendVehicleType(CollectionUtil.toCommaString(mData.cargoList) { it.cargoName })
        )
        // Business source "2" turns off address editing by dropping the listener, and also hides
        // both save buttons.
        if (TextUtils.equals("2", mJumpData.businessSource)) {
            requireView().findViewById<AddOrderAddressView>(R.id.address_view).setListener(null)
        }
        val editFlag = data.jumpData?.orderInfo?.publishAttributeDraftDto?.editFlag
        // Edit flag "0" or business source "2" hides saving, so the order cannot be stored as a
        // draft or committed from here.
        if (TextUtils.equals("0", editFlag) || TextUtils.equals("2", mJumpData.businessSource)) {
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.btn_save), false)
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.btn_save_and_commit), false)
        }
        val multiplexFlag = data.jumpData?.orderInfo?.publishAttributeDraftDto?.multiplexFlag
        // Multiplex flag "0" locks the batch count at 1, in both the field and the order. Any
        // other value, including null, re-enables the stepper buttons.
        if (TextUtils.equals(multiplexFlag, "0")) {
            requireView().findViewById<TextView>(R.id.tv_subtraction_order).isEnabled = false
            requireView().findViewById<TextView>(R.id.tv_add_order).isEnabled = false
            requireView().findViewById<EditText>(R.id.et_order_num).setText("1")
            mData.orderInfo.batchPublishNum = "1"
        } else {
            requireView().findViewById<TextView>(R.id.tv_subtraction_order).isEnabled = true
            requireView().findViewById<TextView>(R.id.tv_add_order).isEnabled = true
        }
        queryTotalSubTitleData()
    }

    private fun getTonRule() {
        // The ton rule is queried only when the server asks to show it. It keys on the
        // comma-joined cargo names and the assigned consignor.
        if (StringUtil.isTrue(mOrderCommonInfo.whetherShowTonRule)) {
            getViewModel()?.queryTonRuleByCargoName(
                ReqQueryTonRuleByCargoName(
                    CollectionUtil.toCommaString(mData.cargoList) { it.cargoName },
                    mData.assignConsignorId
                )
            )
        }
    }

    private fun queryPersonPolicy() {
        val map: Map<AddOrderNormalCheckMenu, String> = checkPersonPolicy(mData, mOrderCommonInfo)
        // The person-policy query goes out only when every check in the map passes.
        if (handleCheckResult(map)) {
            val policy = ReqQueryPersonPolicy().setData(
                "1", mData.orderInfo,
                mData.orderAddressInfo, mData.cargoList
            )
            getViewModel()!!.queryPersonPolicy(policy)
        }
    }

    @LiveDataMatch
    open fun onQueryOrderReceiptSuccess(data: RspQueryOrderReceipt) {
        mData.setReceiptInfo(data.receiptInfo)
        refreshReceipt()
        // A fresh receipt clears all deposit warnings.
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV4(false)
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV3(false)
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(false)
    }

    @LiveDataMatch
    open fun onQueryOrderPolicyInfo(data: RspQueryOrderPolicyInfo, cargoMoney: String) {
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason
        // Only reason "2" shows the server message as a toast; every reason is still copied to the
        // tips data, the common info and the order so later checks read the same value.
        if (TextUtils.equals("2", data.notSupportReason)) {
            showToast(data.resultMsg)
        }
        refreshPolicyHint()
        // The high-loss-ratio warning is skipped when the cargo-name policy tips are already
        // shown, and only applies when the policy is passed to the carrier.
        if (!policyTipsData.policyTipsFlagByCargoName
            && StringUtil.isTrue(mData.orderInfo.changePolicyToCarrier)
            && StringUtil.isTrue(data.orderPolicyInfo.lossRatioOverLimitFlag)
        ) {
            showToast("\u5f53\u524d\u8d27\u7269\u8d54\u4ed8\u7387\u8f83\u9ad8\uff0c\u8bf7\u60a8\u52a0\u5f3a\u98ce\u9669\u63a7\u5236\uff01")
        }
        // Special cargo in order model hides the guarantee amount. Without a policy, the amount
        // shows only when the policy is passed to the carrier; with a policy it always shows.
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

    @LiveDataMatch
    open fun onQueryOrderPolicyInfoDialog(data: RspQueryOrderPolicyInfo) {
        // Snapshot then reset the detail-only flag up front, so it applies to exactly one dialog
        // response and cannot leak into the next one, even when this response hits the unsupported
        // branch.
        val policyDialogDetailOnly = this.policyDialogDetailOnly
        this.policyDialogDetailOnly = false
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason
        if (StringUtil.isTrue(data.supportPolicyFlag)) {
            if (!policyDialogDetailOnly) {
                refreshPolicyHint()
            }
            DeliverNewGoodsSafeHintDialog()
                .setData(getViewModel()!!, data, mData.orderInfo.orderModel) {
                    // The dialog's confirm callback re-queries policy info to refresh the
                    // guarantee amount; in detail-only mode the order's policy state is left as
                    // is, so no refresh is needed.
                    if (!policyDialogDetailOnly) {
                        queryPolicyInfo(mData.orderInfo.cargoMoney)
                    }
                }
                .setDetailOnly(policyDialogDetailOnly)
                .show(this)
        } else {
            showDialogToast("\u4e0d\u652f\u6301\u8d2d\u4e70\u8d27\u7269\u4fdd\u969c\u670d\u52a1")
            // Detail-only mode must not change the order, so the policy fields are cleared only
            // when the dialog was opened normally.
            if (!policyDialogDetailOnly) {
                // Unsupported policy forces both flags to "0", hides the policy view and clears
                // its warning, so a stale selection cannot go out with the order.
                mData.orderInfo.policyFlag = "0"
                mData.orderInfo.changePolicyToCarrier = "0"
                refreshCargoMoneyGuaranteeLeft("")
                requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
                requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(false)
            }
        }
    }
}
