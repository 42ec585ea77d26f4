package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoNames
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsSafeHintDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNilModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkQueryPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspQueryMobileDepositInfoForOrder
import com.zalravo.cargo_owner.deliver.addorder.ui.nil.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil

class DeliverAddOrderNilFragmentV2 : DeliverAddOrderNilView<DeliverAddOrderNilModelV2>(), DeliverAddOrderTabLoadContract {
    private var depositInfo: RspQueryMobileDepositInfoForOrder? = null

    //保障弹框是否只查看详情
    private var policyDialogDetailOnly = false

    //吨位问题
    private fun getTonRule() {
        // The ton rule is queried only when the common info enables it; cargo names are joined
        // with commas into one request.
        if (StringUtil.isTrue(mOrderCommonInfo.whetherShowTonRule)) {
            viewModel?.queryTonRuleByCargoName(ReqQueryTonRuleByCargoName(CollectionUtil.toCommaString(mData.cargoList) { it.cargoName }))
        }
    }

    @LiveDataMatch
    fun onQueryOrderReceiptSuccess(data: RspQueryOrderReceipt) {
        mData.setReceiptInfo(data.receiptInfo)
        refreshReceipt()
        // A fresh receipt clears every deposit warning level so none from an earlier state stays
        // visible.
        view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV4(false)
        view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV3(false)
        view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(false)
    }

    @LiveDataMatch
    fun onQueryOrderPolicyInfo(data: RspQueryOrderPolicyInfo, cargoMoney: String) {
        // The reason is kept in three places, policyTipsData, mOrderCommonInfo and orderInfo. All
        // three must be updated together.
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason
        // A reason of "2" is surfaced to the user at once; other reasons reach the UI only through
        // the hint refresh.
        if (TextUtils.equals("2", data.notSupportReason)) {
            showToast(data.resultMsg)
        }
        refreshPolicyHint()
        // Skipped when the cargo name already triggered the policy tips, because that path forced
        // the carrier policy off.
        if (!policyTipsData.policyTipsFlagByCargoName && StringUtil.isTrue(mData.orderInfo.changePolicyToCarrier) && StringUtil.isTrue((data.orderPolicyInfo).lossRatioOverLimitFlag)) {
            showToast("当前货物赔付率较高，请您加强风险控制！")
        }
        // For special cargo on an order model flagged true, no guarantee balance is shown,
        // whatever the policy flags say.
        if (StringUtil.isTrue(data.specialCargo) && StringUtil.isTrue(mData.orderInfo.orderModel)) {
            refreshCargoMoneyGuaranteeLeft("")
        } else if (!StringUtil.isTrue(mData.orderInfo.policyFlag)) {
            if (StringUtil.isTrue(mData.orderInfo.changePolicyToCarrier)) {
                refreshCargoMoneyGuaranteeLeft((data.orderPolicyInfo).guaranteeLeft)
            } else {
                refreshCargoMoneyGuaranteeLeft("")
            }
        } else {
            refreshCargoMoneyGuaranteeLeft((data.orderPolicyInfo).guaranteeLeft)
        }
    }

    /**
     * 控制 支持还是不支持 货物保障显示
     */
    @LiveDataMatch
    fun onQueryOrderPolicyInfoDialog(data: RspQueryOrderPolicyInfo) {
        // The flag is read and reset before any other work so it applies to this one response
        // only; a later dialog query starts in full-edit mode again.
        val detailOnly = policyDialogDetailOnly
        policyDialogDetailOnly = false

        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason
        if (StringUtil.isTrue(data.supportPolicyFlag)) {
            // In detail-only mode the dialog is just for viewing, so the policy flag and hint on
            // the page are left unchanged.
            if (!detailOnly) {
                refreshPolicyHint()
            }
            DeliverNewGoodsSafeHintDialog().setData(getViewModel(DeliverAddOrderNilModelV2::class.java), data, mData.orderInfo.orderModel, {
                if (!detailOnly) {
                    refreshPolicyFlag()
                    refreshPolicyHint()
                }
            })
                .setDetailOnly(detailOnly).show(this)
        } else {
            showDialogToast("不支持购买货物保障服务")
            if (!detailOnly) {
                // When the policy is not supported, both the self-bought and carrier policy are
                // turned off, and the view is hidden, so the order cannot carry a guarantee.
                mData.orderInfo.policyFlag = "0"
                mData.orderInfo.changePolicyToCarrier = "0"
                refreshCargoMoneyGuaranteeLeft("")
                view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
                view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(false)
            }
        }
    }

    /**
     * 保障提示
     */
    @LiveDataMatch
    fun onQueryPolicyTipsFlagByCargoName(data: RspQueryPolicyTipsFlagByCargoName) {
        if (StringUtil.isTrue(data.policyTipsFlag)) {
            // Tips for this cargo name force both policy options off. The user's consent to the
            // carrier change is recorded as given.
            policyTipsData.policyTipsFlagByCargoName = true
            mData.orderInfo.apply {
                agreeChangePolicyToCarrier = true
                policyFlag = "0"
                changePolicyToCarrier = "0"
            }
        } else {
            policyTipsData.policyTipsFlagByCargoName = false
        }
        //赋值给提示数据
        policyTipsData.run {
            policyTipsFlag = data.policyTipsFlag
            autoBuyFlag = data.autoBuyFlag
            policyMode = data.policyMode
            openMonthlyServiceFlag = data.openMonthlyServiceFlag
            monthlyServiceMsg = data.monthlyServiceMsg
            monthlyPolicyMode = data.monthlyPolicyMode
        }

        refreshPolicyFlag()
        refreshPolicyHint()
        // Policy info is re-queried only when a cargo value is already entered, so the guarantee
        // hint follows the new tips flag without an empty query.
        if (!TextUtils.isEmpty(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).policyMoney)) {
            queryPolicyInfo(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).policyMoney)
        }
    }

    fun queryPolicyInfo(s: String) {
        val map = (mData).checkQueryPolicy(policyTipsData.policyTipsFlagByCargoName, s)
        // When the check fails, the stale reason is cleared in all three copies and the balance is
        // blanked, so no earlier result stays on screen.
        if (handleCheckResult(map)) {
            viewModel?.queryOrderPolicyInfo((mData), mOrderCommonInfo.giftMoney, s)
        } else {
            policyTipsData.notSupportReason = ""
            mOrderCommonInfo.notSupportReason = ""
            mData.orderInfo.notSupportReason = ""
            refreshCargoMoneyGuaranteeLeft("")
            refreshPolicyHint()
        }
    }

    /**
     * 按押金查询结果提示后查询发布须知
     */
    @LiveDataMatch
    fun onQueryMobileDepositInfoForOrder(data: RspQueryMobileDepositInfoForOrder, type: String) {
        mData.orderInfo.cargoValueOverLimit = data.cargoValueOverLimit //货值是否超限
        depositInfo = data
        // Deferred so that each dialog branch below can run it only after the user confirms; the
        // argument is always null in the shown calls.
        val queryPublishNotice = { beEssentialOrderStr: String? ->
            val list = ArrayList<String?>()
            for (info in mData.cargoList) {
                list.add(info.cargoName)
            }
            val viewModel = getViewModel(DeliverAddOrderNormalModelV2::class.java)
            if (null != viewModel) {
                val deliverPro = mData.orderAddressInfo.deliverPro
                val despatchPro = mData.orderAddressInfo.despatchPro
                val cargoNames = (mData.cargoList).getCargoNames()
                viewModel.queryPublishNotice(ReqPublishNotice(despatchPro, deliverPro, cargoNames, beEssentialOrderStr), type)
            }
        }
        // An expired certificate stops publishing outright: the dialog has no listener that
        // continues to the notice query.
        if (data.expiryDateFlag) { //证件过期
            showDialog(DialogBuilder().setMessage(data.expiryDateMsg))
            return
        }
        // The checks run in a fixed priority: expiry, insufficient quota, advance, warning, then
        // the over-limit value. Only the first matching one is shown.
        if (StringUtil.isTrue(data.confirmFlag)) { //额度不足
            showDialog(
                DialogBuilder()
                    .setTitle("额度不足")
                    .setHideCancel(false)
                    .setMessage(data.resultMsg)
                    .setOKText("继续发布")
                    .setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                        di.dismiss()
                        queryPublishNotice.invoke(null)
                    }
            )
        } else if (data.advanceFlag) {
            showDialog(
                DialogBuilder()
                    .setViewListener { di: DialogBuilder.DialogInterface, _: Int ->
                        di.dismiss()
                        PhoneUtil.callPhone(context, data.advanceMobile)
                    }
                    .setMessage(data.advanceMsg)
            )
        } else if (data.warningFlag) {
            showDialog(
                DialogBuilder()
                    .setMessage(data.warningMsg)
                    .setViewListener { di: DialogBuilder.DialogInterface, _: Int ->
                        di.dismiss()
                        PhoneUtil.callPhone(context, data.advanceMobile)
                    }
                    .setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                        di.dismiss()
                        // After the warning is accepted, an over-limit cargo value still needs its
                        // own confirmation before the notice query runs.
                        if ("1" == data.cargoValueOverLimit) {
                            showDialog(
                                DialogBuilder()
                                    .setTitle("保障服务确认")
                                    .setHideCancel(true)
                                    .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                                    .setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                                        di.dismiss()
                                        queryPublishNotice.invoke(null)
                                    })
                        } else {
                            queryPublishNotice.invoke(null)
                        }
                    }
            )
        } else if ("1" == data.cargoValueOverLimit) {
            showDialog(
                DialogBuilder()
                    .setTitle("保障服务确认")
                    .setHideCancel(true)
                    .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                    .setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                        di.dismiss()
                        queryPublishNotice.invoke(null)
                    }
            )
        } else {
            queryPublishNotice.invoke(null)
        }
    }
}
