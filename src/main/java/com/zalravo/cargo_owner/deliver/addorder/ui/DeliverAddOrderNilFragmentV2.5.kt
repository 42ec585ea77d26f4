package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNilModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.unDeDaOil
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkNew
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkSettleRateChange
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.ui.nil.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil

open class DeliverAddOrderNilFragmentV2 : DeliverAddOrderNilView<DeliverAddOrderNilModelV2>(),
    DeliverAddOrderTabLoadContract {

    /**
     * Handles an address change: reapplies addresses, settle rate, distance, policy flags and oil
     * config from one combined response.
     */
    @LiveDataMatch
    open fun onAddressChangeQueryNil(mAddressChangeNormalData: AddressChangeNormalData) {
        getAddOrderMobileVerifyMixin().applyInit(
            mAddressChangeNormalData,
            mData.orderAddressInfo
        )
        getAddOrderMobileVerifyMixin().refreshAddressView(
            view!!.findViewById<AddOrderAddressView>(R.id.address_view),
            mData.orderAddressInfo
        )
        mOrderCommonInfo.shortFlag = mAddressChangeNormalData.mRspQueryMobileSettleRate?.shortFlag
        mOrderCommonInfo.settleRateData =
            mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        // shortFlag is assigned a second time with the same value as above; both read the same
        // response field.
        mOrderCommonInfo.shortFlag = mAddressChangeNormalData.mRspQueryMobileSettleRate?.shortFlag
        mOrderCommonInfo.distance = mAddressChangeNormalData.mRspQueryMobileSettleRate?.distance

        // When the settle rate check fails, the amount and address views are still refreshed
        // before returning, so the rate-change check, the policy, oil-card and policy-info steps
        // below are skipped for this address change.
        if (!handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo)) {
                refreshTotalAmountV1()
                refreshTotalAmountV2()
                refreshAddress()
            })
            return

        handleCheckResult(
            checkSettleRateChange(
                mData,
                mOrderCommonInfo,
                mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            )
        ) {
            // The requested settle rate is overwritten with the new response only inside the
            // accepted branch; otherwise it keeps the value set earlier from mOrderCommonInfo.
            mData.orderInfo.requestSettleRate =
                mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            refreshTotalAmountV1()
        }

        refreshTotalAmountV2()
        refreshAddress()

        // 判断是否在政策范围的品类
        if (StringUtil.isTrue(mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyTipsFlag)) {
            policyTipsData.setPolicyTipsFlagByCargoName(true)
            mData.orderInfo.setAgreeChangePolicyToCarrier(true)
            mData.orderInfo.policyFlag = "0"
            mData.orderInfo.changePolicyToCarrier = "0"
        } else {
            policyTipsData.setPolicyTipsFlagByCargoName(false)
        }
        // Absent policy fields become empty strings rather than null before the flags and hints
        // are refreshed.
        policyTipsData.policyTipsFlag =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyTipsFlag ?: ""
        policyTipsData.autoBuyFlag =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.autoBuyFlag ?: ""
        policyTipsData.policyMode =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyMode ?: ""
        policyTipsData.openMonthlyServiceFlag =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.openMonthlyServiceFlag
                ?: ""
        policyTipsData.monthlyServiceMsg =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.monthlyServiceMsg ?: ""
        policyTipsData.monthlyPolicyMode =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.monthlyPolicyMode ?: ""
        refreshPolicyFlag()
        refreshPolicyHint()
        // A missing oil/gas config is replaced by an empty instance, so unDeDaOil and
        // refreshSdOilCard never receive null.
        mRspOilGasConfigInfo = mAddressChangeNormalData.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mData.unDeDaOil(mOrderCommonInfo, mRspOilGasConfigInfo)
        refreshSdOilCard(true)
        // Policy info is queried only when the cargo money view already holds a non-empty policy
        // amount.
        if (!TextUtils.isEmpty(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).policyMoney))
            queryPolicyInfo(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).policyMoney)

    }

    /**
     * Fills the form when opening an existing order for update, then runs the settle rate and
     * new-order checks.
     */
    @LiveDataMatch
    open fun onJumpToMobileSeniorConsignorUpdateOrderNil(data: JumpNormalData) {
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        // Jump data is applied before the address mixin and the policy fields, so those steps see
        // the restored order.
        mData.setJumpData(data, mJumpData, mRspOilGasConfigInfo)
        getAddOrderMobileVerifyMixin().applyInit(
            data,
            mData.orderAddressInfo
        )
        getAddOrderMobileVerifyMixin().refreshAddressView(
            view!!.findViewById<AddOrderAddressView>(R.id.address_view),
            mData.orderAddressInfo
        )
        // The balance tip dialog is shown only when availableBalanceTipsFlag is exactly "1".
        if (TextUtils.equals(data.initData?.availableBalanceTipsFlag, "1")) {
            showDialogToast(data.initData?.availableBalanceTips)
        }
        mData.orderInfo.setAgreeChangePolicyToCarrier(true)
        policyTipsData.setPolicyTipsFlagByCargoName(StringUtil.isTrue(data.policyTipsFlag))
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode
        policyTipsData.policyTipsFlag = data.policyTipsFlag
        // A null initData falls back to an empty common info, whose settle rate is then copied
        // into the request.
        mOrderCommonInfo = data.initData ?: Rsp23QueryMobileOrderCommonInfo()
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        refreshDraftsData()
        // Unlike the address handler, a failed settle rate check here does not stop the later
        // steps.
        handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo)) { refreshTotalAmountV1() }
        queryPolicyInfo(mData.orderInfo.cargoMoney)
        // The new-order check result is handled with the false flag, unlike the other check calls.
        handleCheckResult(checkNew(mData, mOrderCommonInfo), false)
        getTonRule()
        setAgreement()
        // 按货物查询推荐车型
        getViewModel(DeliverAddOrderNilModelV2::class.java).queryRecommendVehicleType(
            ReqQueryRecommendVehicleType(
                CollectionUtil.toCommaString(mData.cargoList) { it.proCode }
            )
        )
    }


}
