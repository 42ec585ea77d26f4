package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.text.TextUtils
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.multi.model.DeliverAddOrderMultiModel
import com.zalravo.cargo_owner.deliver.addorder.req.RspGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryOrderHistoryFreight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.clearUnloadData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.unDeDaOil
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkSettleRateChange
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkTotalAmountSubTitle
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.express.OrderExpressMainActivity
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.comm.utils.ex.isTrue

class DeliverAddOrderMultiFragment :
    DeliverAddOrderMultiView<DeliverAddOrderMultiModel>(),
    DeliverAddOrderTabLoadContract {

    /**
     * 获取待处理单据返回，弹框引导去处理
     */
    @LiveDataMatch
    open fun onGetPendingOrderIdsSuccess(data: RspGetPendingOrderIds) {
        // Codes other than these three show no dialog.
        when (data.code) {
            "3027" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        // Any dealFlag other than "0", including null, opens the list with 1.
                        OrderExpressMainActivity.start(
                            context,
                            if (data.dealFlag != "0") 1 else 0,
                            data.orderIds
                        )
                    }
                    showDialog(this)
                }
                // The dialog event is logged as soon as the dialog is shown, whether or not the
                // user goes on to handle the orders.
                OnEventUtil.showDialogEvent(data.msg)
            }
            "3028" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        ReturnedOrderConfirmListActivity.start(
                            context,
                            if (data.dealFlag != "0") 1 else 0,
                            data.orderIds
                        )
                    }
                    showDialog(this)
                }
                OnEventUtil.showDialogEvent(data.msg)
            }
            "3029" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        // Settlement always opens with 0, unlike the other two branches, which
                        // follow dealFlag.
                        SettlementApplicationListActivity.start(
                            context,
                            0,
                            data.orderIds
                        )
                    }
                    showDialog(this)
                }
                OnEventUtil.showDialogEvent(data.msg)
            }
        }
    }

    /**
     * 收货人切换——返回
     */
    @LiveDataMatch
    open fun onAddressChangeQuerySuccess(
        mAddressChangeNormalData: AddressChangeNormalData
    ) {
        /* 成功回写到orderInfo */
        mOrderCommonInfo.shortFlag =
            mAddressChangeNormalData.mRspQueryMobileSettleRate?.shortFlag
        mOrderCommonInfo.settleRateData =
            mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
        // The request rate is kept equal to the common info rate, so a null rate from the response
        // clears both.
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mOrderCommonInfo.distance =
            mAddressChangeNormalData.mRspQueryMobileSettleRate?.distance

        /* 结算单价是否为空的判断 */
        if (!handleCheckResult(
                checkSettleRateEmpty(mData, mOrderCommonInfo)
            ) {
                /* 没有通过检查， 在确定按钮回调 */
                refreshTotalAmountV1()
                refreshTotalAmountV2()
                refreshAddress()
            }
        ) return

        /* 检查结算运费是否有变化 */
        handleCheckResult(
            checkSettleRateChange(
                mData,
                mOrderCommonInfo,
                mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            )
        ) {
            // These assignments run only when the settle-rate-change check calls back, so a rate
            // that differs from the one already stored is written only after that callback.
            mOrderCommonInfo.settleRateData =
                mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            mData.orderInfo.requestSettleRate =
                mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            refreshTotalAmountV1()
        }

        refreshAddress()
        refreshTotalAmountV2()

        /*是否是收货人预设*/
        mOrderCommonInfo.consignorPresetConfigEnable =
            mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable
                ?: ""
        mOrderCommonInfo.presetType =
            mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.presetType ?: ""
        /* 收货人无预设配置文字提示*/
        mOrderCommonInfo.consignorNoPresetConfig =
            mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig
                ?: ""
        // When the cargo name forces policy tips, policy is handed to the carrier by default:
        // policyFlag and changePolicyToCarrier become "0". Otherwise only the tips flag is cleared
        // and the order fields keep their values.
        if (mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyTipsFlag?.isTrue() == true) {
            policyTipsData.policyTipsFlagByCargoName = true
            mData.orderInfo.agreeChangePolicyToCarrier = true
            mData.orderInfo.policyFlag = "0"
            mData.orderInfo.changePolicyToCarrier = "0"
        } else {
            policyTipsData.policyTipsFlagByCargoName = false
        }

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
        // The policy query runs only when the cargo money view already holds a non-empty policy
        // amount, so an empty amount skips the request.
        if (!TextUtils.isEmpty(view.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).policyMoney)) {
            queryPolicyInfo(view.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).policyMoney)
        }

        // A missing oil and gas config is replaced by an empty object, so the oil checks below
        // never receive null.
        mRspOilGasConfigInfo = mAddressChangeNormalData.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        unDeDaOil(mData,mOrderCommonInfo,mRspOilGasConfigInfo)
        refreshSdOilCard(true)
        refreshPreset()
        // Unload fee data is cleared unless the consignee preset is enabled, including when the
        // preset response is null.
        if(mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable
                ?.isTrue() != true){
            mData.loadFeeInfo.clearUnloadData()
        }
        /*回单预设白名单 */
        queryBulkConsignorWhiteAndLineSuccess(mAddressChangeNormalData.mRspQueryBulkConsignorWhiteAndLine)
        refreshZXHYQ()
        refreshAdvance()
        refreshSocialView()
        refreshAppointCarrier()
        refreshMobileV1()
        queryPersonPolicyNormalSuccess(mAddressChangeNormalData.mRspQueryPersonPolicy)
        /*提示*/
        queryTotalSubTitleData()
        // The multi-order UI steps run last so that they apply on top of every single-order
        // refresh above; the order of these calls is kept as is.
        multiUi.applyMultiFieldDefaults()
        multiUi.applyMultiConstraintsUi()
        multiUi.applyMultiOrderModelUi()
        multiUi.clampSettleBasisForMulti()
        multiUi.refreshMultiValidityUi()
    }

    /**
     * The history-freight subtitle is requested only when the subtitle check passes; otherwise it
     * is hidden at once.
     */
    private fun queryTotalSubTitleData() {
        if (!handleCheckResult(
            checkTotalAmountSubTitle(mData, mOrderCommonInfo)
        )) {
            refreshTotalAmountSubTitle(false)
            return
        }
        // Only the first cargo's name is sent, so cargoList must hold at least one entry here.
        getViewModel(BaseViewModel::class.java).execute(
            ReqQueryOrderHistoryFreight(
                mData.orderAddressInfo.despatchPro,
                mData.orderAddressInfo.despatchCity,
                mData.orderAddressInfo.deliverPro,
                mData.orderAddressInfo.deliverCity,
                mData.cargoList[0].cargoName
            )
        ) {
            // A failed request or a null data hides the subtitle instead of keeping its previous
            // state.
            if (it.success()) {
                refreshTotalAmountSubTitle(it.data?.isShow.isTrue())
            } else {
                refreshTotalAmountSubTitle(false)
            }
        }
    }
}
