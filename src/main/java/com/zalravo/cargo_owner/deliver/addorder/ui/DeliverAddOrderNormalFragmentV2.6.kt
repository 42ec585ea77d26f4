package com.zalravo.cargo_owner.deliver.addorder.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAiData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setRsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.unDeDaOil
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkInit
import com.zalravo.cargo_owner.deliver.addorder.ui.normal.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus

open class DeliverAddOrderNormalFragmentV2 : DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(),
    DeliverAddOrderTabLoadContract {

    @LiveDataMatch
    open fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        // A detached fragment has no context for building or showing the dialog, so the result is
        // dropped.
        if (context == null) {
            return
        }
        val spannableStringBuilder = SpannableStringBuilder("由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准")
        val spannableStringbd = SpannableString("《星河物流平台特殊情况补偿标准》")
        // Only the appended title text is clickable; the span covers the whole of
        // spannableStringbd, from 0 to its length.
        spannableStringbd.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#5086FC")
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                val builder = DialogBuilder()
                builder.setTitle("星河物流平台特殊情况补偿标准")
                builder.setMessage("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                builder.setGravity(Gravity.CENTER)
                showDialog(builder)
                OnEventUtil.showDialogEvent("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
            }
        }, 0, spannableStringbd.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableStringbd)
        spannableStringBuilder.append("，补偿费用与运费一并结算。上述内容如有异议请勿发单，谢谢！")
        // Without either despatch or deliver risk, the chosen action runs at once. Otherwise the
        // same action waits behind the confirmation dialog's OK button.
        if (!data.despatch && !data.deliver) {
            if (data.type == "save_and_commit") {
                viewModel?.commitBeforeCheck(
                    mData,
                    mOrderCommonInfo,
                    data.type
                )
            } else if (data.type == "commit") {
                viewModel?.commitBeforeCheck(
                    mData,
                    mOrderCommonInfo,
                    data.type
                )
            } else {
                viewModel?.saveDrafts(
                    mData,
                    mJumpData.pageState
                )
            }
        } else {
            val builder = DialogBuilder().apply {
                setTitle("确认发布")
                setMessage(spannableStringBuilder)
                setGravity(Gravity.CENTER)
                setOkListener { dia, _ ->
                    dia.dismiss()
                    // Same three-way routing as the no-risk branch: "save_and_commit" and "commit"
                    // both go through commitBeforeCheck with the type passed on, and any other
                    // type saves a draft with the current page state.
                    if (data.type == "save_and_commit") {
                        viewModel?.commitBeforeCheck(
                            mData,
                            mOrderCommonInfo,
                            data.type
                        )
                    } else if (data.type == "commit") {
                        viewModel?.commitBeforeCheck(
                            mData,
                            mOrderCommonInfo,
                            data.type
                        )
                    } else {
                        viewModel?.saveDrafts(
                            mData,
                            mJumpData.pageState
                        )
                    }
                }
            }
            // The dialog is shown through OrderBCToastDialog, not showDialog; the event logs
            // builder.toString(), not the message text.
            OrderBCToastDialog.newToastDialog(context).showDialog(builder)
            OnEventUtil.showDialogEvent(builder.toString())
        }
    }

    @LiveDataMatch
    open fun onQueryMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus?>?) {
        // view!! throws if the view is already destroyed when this result arrives.
        addOrderMobileVerifyMixin.onQueryMobileVerifyStatusSuccess(
            event?.tag,
            event?.data?.verifyAuditStatus,
            mData.orderAddressInfo,
            view!!.findViewById<AddOrderAddressView>(R.id.address_view)
        )
    }

    @LiveDataMatch
    open fun onReq23QueryMobileOrderCommonInfo(data: InitNormalData) {
        // Missing config objects are replaced with empty instances, so later steps never receive
        // null for oil/gas or energy config.
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        // Runs before mOrderCommonInfo is replaced further down, so it sees the common info held
        // before this response.
        unDeDaOil(mData, mOrderCommonInfo, mRspOilGasConfigInfo)
        // In the ai path, jump data from the arguments supplies the freight type and fills mData.
        // The policy tips flag is handled only here, falling back to an empty response when
        // absent.
        if (ai) {
            val initData = obtainJumpDataAi(arguments)
            data.initData.latestFreightType = initData.orderInfo.freightType
            mData.setAiData(
                initData,
                data.initData,
                mRspOilGasConfigInfo
            )
            onQueryPolicyTipsFlagByCargoName(data.mRspQueryPolicyTipsFlagByCargoName ?: RspQueryPolicyTipsFlagByCargoName())
        } else {
            mData.setRsp23QueryMobileOrderCommonInfo(data.initData, mRspOilGasConfigInfo)
        }
        addOrderMobileVerifyMixin.applyInit(data, mData.orderAddressInfo)
        // Assigned after setAiData/setRsp23QueryMobileOrderCommonInfo and applyInit, which take
        // data.initData directly; the lines below read the new value.
        mOrderCommonInfo = data.initData
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mData.orderInfo.platformSelectedVehicleSourceFlag = mOrderCommonInfo.platformSelectedVehicleSourceFlag
        refreshInitData()
        queryReadjustPricesRuleDropList(null)
        // Runs after refreshInitData so the check sees the filled form; false is passed through to
        // handleCheckResult.
        handleCheckResult(mData.checkInit(), false)
        // Despatch/delivery info is queried only when an outer order number is present; the
        // empty-string fallback never reaches the call.
        if (!TextUtils.isEmpty(outOrderNumber)) {
            viewModel?.queryCargoDespatchOrDeliveryInfo33(outOrderNumber ?: "")
        }
        //显示余额
        if (TextUtils.equals(mOrderCommonInfo.availableBalanceTipsFlag, "1")) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
        getTonRule()
        // Must follow the mOrderCommonInfo assignment, because the contract name comes from it.
        setAgreement()
        queryBulkConsignorWhiteAndLineSuccess(data.mRspQueryBulkConsignorWhiteAndLine)
        refreshHitHighCargoValueWhiteLineFlag(data.hitHighCargoValueWhiteLineFlag)
    }

    private fun setAgreement() {
        view!!.findViewById<AgreementView>(R.id.agreementView).queryAgreement(viewModel, true, {
            val contract = EAgreement()
            contract.type = EAgreement.Query.LOCAL
            contract.hookShow = true
            contract.contentDescAlias = mOrderCommonInfo.contractName
            // The current time in the query string gives each request a distinct URL; modeType is
            // taken from the order info at the time the agreement is built.
            contract.url = (HttpConfig.getWebUrl("form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/consignor?modeType=" + mData.orderInfo.modeType))
            it.add(contract)
        })
    }
}
