package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.RspGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryOrderHistoryFreight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.clearUnloadData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.unDeDaOil
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkSettleRateChange
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkTotalAmountSubTitle
import com.zalravo.cargo_owner.deliver.addorder.ui.normal.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.libcomm.event.deliver.EventSaveDraftsSuccess
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.lib_zstatistics.sdk.ZStatistics

open class DeliverAddOrderNormalFragmentV2 : DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(), DeliverAddOrderTabLoadContract {

    @LiveDataMatch
    open fun onAddressChangeQuerySuccess(mAddressChangeNormalData: AddressChangeNormalData) {
        addOrderMobileVerifyMixin.applyInit(mAddressChangeNormalData, mData.orderAddressInfo)
        addOrderMobileVerifyMixin.refreshAddressView(findViewById(R.id.address_view), mData.orderAddressInfo)
        //更新算费线路实体
        mOrderCommonInfo.shortFlag = mAddressChangeNormalData.mRspQueryMobileSettleRate?.shortFlag
        mOrderCommonInfo.settleRateData = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mOrderCommonInfo.distance = mAddressChangeNormalData.mRspQueryMobileSettleRate?.distance
        //【优化点】线路为空，则所有清0
        if (!handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo)) {
                    refreshTotalAmountV1()
                    refreshTotalAmountV2()
                    refreshAddress()
                }) {
            // Returning here leaves the preset, policy and oil fields as they were from the
            // previous address.
            return
        }

        //线路发生变动处理
        handleCheckResult(checkSettleRateChange(mData, mOrderCommonInfo, mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData)) {
            mOrderCommonInfo.settleRateData = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            mData.orderInfo.requestSettleRate = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            refreshTotalAmountV1()

        }
        //地址刷新  UI刷新，主要是切换UI的时候
        refreshAddress()
        //【统计信息，也就算金额相关信息】
        refreshTotalAmountV2()

        // Missing preset config becomes an empty string, which isTrue treats as not enabled.
        mOrderCommonInfo.consignorPresetConfigEnable = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable ?: ""
        mOrderCommonInfo.presetType = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.presetType ?: ""
        mOrderCommonInfo.consignorNoPresetConfig = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig ?: ""
        // When the cargo name hits the policy tip flag, the order is forced to agree to pass the
        // policy to the carrier, with both policy flags reset to "0".
        if (mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyTipsFlag.isTrue()) {
            policyTipsData.policyTipsFlagByCargoName = true
            mData.orderInfo.agreeChangePolicyToCarrier = true
            mData.orderInfo.policyFlag = "0"
            mData.orderInfo.changePolicyToCarrier = "0"
        } else {
            policyTipsData.policyTipsFlagByCargoName = false
        }
        policyTipsData.policyTipsFlag = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyTipsFlag ?: ""
        policyTipsData.autoBuyFlag = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.autoBuyFlag ?: ""
        policyTipsData.policyMode = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyMode ?: ""
        policyTipsData.openMonthlyServiceFlag = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.openMonthlyServiceFlag ?: ""
        policyTipsData.monthlyServiceMsg = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.monthlyServiceMsg ?: ""
        policyTipsData.monthlyPolicyMode = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.monthlyPolicyMode ?: ""
        //展示风险提示专属化
        refreshPolicyFlag()
        refreshPolicyHint()
        // The policy query is sent only when a policy amount is already filled in on the money
        // view.
        if (!TextUtils.isEmpty(findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).policyMoney)) {
            queryPolicyInfo(findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).policyMoney)
        }
        // 获取油品配置信息
        mRspOilGasConfigInfo = mAddressChangeNormalData.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        //地址改变的时候，可能会出现不可垫付油的情况，要处理掉（里面做的是清掉“是否垫付油费”中已经选择的状态）
        mData.unDeDaOil(mOrderCommonInfo, mRspOilGasConfigInfo)

        refreshSdOilCard(needRequest = true)

        refreshPreset()
        // With preset config not enabled for this address, unload fee data already entered is
        // dropped.
        if (!(mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable ?: "").isTrue()) {
            mData.loadFeeInfo.clearUnloadData()
        }
        // 大件货物判断
        queryBulkConsignorWhiteAndLineSuccess(mAddressChangeNormalData.mRspQueryBulkConsignorWhiteAndLine)

        refreshHitHighCargoValueWhiteLineFlag(mAddressChangeNormalData.hitHighCargoValueWhiteLineFlag)

        refreshZXHYQ()
        refreshMobileV1()
        queryPersonPolicyNormalSuccess(mAddressChangeNormalData.mRspQueryPersonPolicy)
        queryTotalSubTitleData()
    }

    private fun queryTotalSubTitleData() {
        //只对定向发布，并且货物竞拍方式之外的才展示单价
        if (handleCheckResult(checkTotalAmountSubTitle(mData, mOrderCommonInfo)))
            getViewModel(BaseViewModel::class.java).execute(
                    ReqQueryOrderHistoryFreight(mData.orderAddressInfo.despatchPro, mData.orderAddressInfo.despatchCity,
                            mData.orderAddressInfo.deliverPro,
                            mData.orderAddressInfo.deliverCity, (mData.cargoList[0] as CargoInfo).cargoName)) {
                if (it.success()) {
                    refreshTotalAmountSubTitle(it.data?.isShow.isTrue())
                } else {
                    refreshTotalAmountSubTitle(false)
                }
            }
        else
            refreshTotalAmountSubTitle(false)
    }

    private fun queryBulkConsignorWhiteAndLineSuccess(data: RspQueryBulkConsignorWhiteAndLine?) {
        // Only an explicit "0" hides the bulk cargo view and clears the order's bulk flag; a null
        // response or any other value shows it.
        if (TextUtils.equals("0", data?.bulkCargoConsignorFlag)){
            mData.orderInfo.bulkCargoFlag = "0"
            refreshAddOrderBigCargoView()
            findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setBigVisew(false)
        }else
        //处理页面展示逻辑
        findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setBigVisew(true)
    }

    @LiveDataMatch
    private fun onGetPendingOrderIdsSuccess(data: RspGetPendingOrderIds) {
        // The dialog's confirm button opens the settlement application list for the pending order
        // ids.
        CAlertDialog.showSimple(context, "发起成功，该订单需要您为【${data.consignorName}】重新开具结算申请书，否则无法发车。", "前往" , { di, _ ->
            di.dismiss()
            SettlementApplicationListActivity.start(context, 0, data.orderIds)
        } ,"取消")
    }

    @LiveDataMatch
    open fun onSaveDraftsSuccess() {
        showToast("保存草稿成功")
        // Notifies other screens that a draft was saved so they can reload.
        RxBusEventManager.postEvent(EventSaveDraftsSuccess("0", 2))
        // 埋点-发布碧油贷页面-存草稿
        ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_bcbfbcg")
    }
}
