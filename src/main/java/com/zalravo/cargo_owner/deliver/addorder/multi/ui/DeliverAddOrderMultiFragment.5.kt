package com.zalravo.cargo_owner.deliver.addorder.multi.ui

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
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierCommInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderRecommendedCarModelsDialog
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.model.ReadJustPriceRuleVos
import com.zalravo.cargo_owner.deliver.addorder.multi.model.DeliverAddOrderMultiModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQuerySubConsignorUser
import com.zalravo.cargo_owner.deliver.addorder.req.normal.DeliverChildInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAppointCarrierSocialList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.checkOrderMode
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryElectricity
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryPolicy
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.carrier.DeliverAppointCarrierActivity
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.comm.dialog.ChooseDialogV4
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1

// This file shows part 5 of 10 of the DeliverAddOrderMultiFragment class. This part deals with
// refreshing order model and policy views, the child account and sub-consignor pickers,
// the carrier selection entry, and the risk-area notice dialog.
// Members of the class used here but declared in other parts:
//   protected val mData: ReqAddOrderForSeniorConsignor
//   protected val mJumpData: JumpNewGoodsData
//   protected val mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo
//   protected val policyTipsData: PolicyTipsData
//   private fun queryReadjustPricesRuleDropList(runnable: Runnable)
//   private fun calculateDuplicateSource()
//   private fun queryPersonPolicy()
class DeliverAddOrderMultiFragment : DeliverAddOrderMultiView<DeliverAddOrderMultiModel>(),
    DeliverAddOrderTabLoadContract {

    /*******************************************调价规则****************************************************/
    private var readJustPriceRuleVos: List<ReadJustPriceRuleVos>? = null

    private fun onReadjustPriceClick(view: View) {
        queryReadjustPricesRuleDropList {
            ChooseDialogV1.instance(readJustPriceRuleVos)
                .setClick(readjustPriceSelectClick()).show(this)
        }
    }

    /*******************************************推荐车型**********************************************************/
    private fun onRecommendedCarModelsClick(o: Any?) {
        DeliverOrderRecommendedCarModelsDialog(
            mOrderCommonInfo.recommendVehicleList,
            recommendedCarModelClick()
        ).show(this@DeliverAddOrderMultiFragment)
    }

    /**
     * Choosing the platform vehicle source resets bulk cargo, order model, social selection,
     * appointed carriers and cold chain before marking the source "1". The refresh calls that
     * follow read these cleared fields, so the resets must come first.
     */
    fun onConfirmPlatformYes() {
        mData.orderInfo.bulkCargoFlag = "0"
        mData.orderInfo.bulkCargoAttachment = ""
        mData.orderInfo.orderModel = "0"
        mData.orderInfo.selectSocial = "0"
        mData.setAppointCarrierList(emptyList(), emptyList(), mOrderCommonInfo)

        // 冷链运输清空
        mData.orderInfo.coldChainTransportationType = "0"
        mData.coldChainInfo = null

        mData.orderInfo.platformSelectedVehicleSource = "1"
        refreshPlatformSelectedVehicleSource()
        refreshOrderModelCar(1)
        refreshColdLuck()
        refreshAddOrderBigCargoView()
        refreshSocialView()
        refreshAppointCarrier()
        refreshAdvance()
        refreshMobileV1()
        refreshZXHYQ()
        refreshDespatchTime()
        // Duplicate-source calculation runs last, after every view has been refreshed from the
        // reset state.
        calculateDuplicateSource()
    }

    /**
     * Declining only flips the source flag to "0" and refreshes the views that depend on it.
     * Previously chosen carriers and modes are kept.
     */
    fun onConfirmPlatformNo() {
        mData.orderInfo.platformSelectedVehicleSource = "0"
        refreshPlatformSelectedVehicleSource()
        refreshMobileV1()
        refreshZXHYQ()
        refreshDespatchTime()
    }


    private fun refreshOrderModelCar(check: Int) {
        // checkOrderMode updates the order fields first, so every refresh below sees the new mode.
        mData.checkOrderMode(check, mOrderCommonInfo)
        // The guarantee-left hint is cleared here and rebuilt later from policy data.
        refreshCargoMoneyGuaranteeLeft("")
        refreshOrderModel()
        refreshElectricityView()
        refreshNewEnergyView()
        refreshTotalAmount()
        refreshCargoMoney()
        refreshLanBiaoJia()
        refreshRule()
        refreshBidRuleCheck()
        refreshBidRule()
        refreshExpectTime()
        refreshSdOilCard()
        refreshInputExpectedFreightRate()
        refreshReceipt()

        //是否需要请求政策信息
        val enablePolicyFlag = mData.checkEnablePolicyFlag(mOrderCommonInfo)
        // An empty result from checkEnablePolicyFlag means the checks passed, so policy info is
        // requested. A non-empty result skips the request silently.
        if (enablePolicyFlag.isEmpty()) {
            getViewModel()?.queryOrderPolicyInfoChangeModel(
                mData,
                mOrderCommonInfo.giftMoney,
                mData.orderInfo.cargoMoney
            )
        }
        // Person policy is queried whatever the result of the policy-flag check.
        queryPersonPolicy()
    }

    private fun queryElectricityMoney() {
        val data = mData.setReqQueryEnergyRewardInfoByPublishV1()
        // When the check fails, the view's preferential display is cleared with null instead of
        // keeping a stale amount.
        if (handleCheckResult(mData.checkQueryElectricity(mOrderCommonInfo))) {
            getViewModel()!!.queryEnergyRewardInfoByPublishV3(data)
        } else {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    private fun queryNewEnergyMoney() {
        val data = mData.setReqQueryEnergyRewardInfoByPublishV2()
        if (handleCheckResult(mData.checkQueryNewEnergy(mOrderCommonInfo))) {
            getViewModel()!!.queryEnergyRewardInfoByPublishV4(data)
        } else {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    /**
     * The carrier picker receives the switches and the maximum counts from the common order info,
     * plus both current carrier lists, so it can show prior selections.
     */
    private fun selectCarrier() {
        AppointCarrierCommInfo().apply {
            supportSocialAppointFlag =
                StringUtil.isTrue(mOrderCommonInfo.supportSocialAppointFlag)
            appointCarrierSwitch = StringUtil.isTrue(mOrderCommonInfo.appointCarrierSwitch)
            appointCarrierMaxMumber = mOrderCommonInfo.appointCarrierMaxMumber
            appointGroupMaxMumber = mOrderCommonInfo.appointGroupMaxMumber
            appointStaffMaxMumber = mOrderCommonInfo.appointStaffMaxMumber
            // checkState is passed through as the current appoint selection state.
            selectAppointFlag = checkState
        }.let { commInfo ->
            val list: List<AppointCarrierInfo> = mData.getAppointCarrierList()
            val appointSocialCarrierList: List<AppointCarrierInfo> =
                mData.getAppointCarrierSocialList()
            DeliverAppointCarrierActivity.start(
                this@DeliverAddOrderMultiFragment,
                list,
                appointSocialCarrierList,
                "1",
                53,
                commInfo,
                true
            )
        }
    }

    /**
     * 请求政策查询接口，校验不通过时清空不支持原因
     * @param cargoKind
     */
    fun queryPolicyInfo(cargoKind: String?) {
        // On a failed check, the not-support reason is blanked in all three holders so that no
        // stale reason remains in policy tips, common info or the order.
        val map = mData.checkQueryPolicy(policyTipsData.policyTipsFlagByCargoName, cargoKind)
        if (handleCheckResult(map)) {
            getViewModel()?.queryOrderPolicyInfo(mData, mOrderCommonInfo.giftMoney, cargoKind)
        } else {
            policyTipsData.notSupportReason = ""
            mOrderCommonInfo.notSupportReason = ""
            mData.orderInfo.notSupportReason = ""
            refreshCargoMoneyGuaranteeLeft("")
            refreshPolicyHint()
        }
    }

    @LiveDataMatch
    fun queryChildArraySuccess(data: List<RspQueryChildArray>?) {
        // A null or empty list opens no picker, and the current child selection stays as it is.
        if (data.isNullOrEmpty()) {
            return
        }
        ChooseDialogV4.instance<RspQueryChildArray>(data)
            .setTitle("选择可见子账号")
            .setFlatMap(childArrayFlatMap())
            .setFlatEquals(childArrayFlatEquals())
            .setChoose(data.find { TextUtils.equals(it.childId, mData.childId) }).setClick { it, position ->
                if (it == null) {
                    mData.childId = null
                    mData.childName = null
                    mData.childMobile = null
                } else {
                    mData.childId = it.childId
                    mData.childName = it.childName
                    mData.childMobile = it.childMobile
                }
                refreshChildLook()
            }.show(this@DeliverAddOrderMultiFragment)
    }


    @LiveDataMatch
    fun querySubConsignorUserListSuccess(data: List<RspQuerySubConsignorUser>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        // Unlike the child picker, this one offers no deselect path, so a choice always overwrites
        // the assigned consignor.
        ChooseDialogV1.instance<RspQuerySubConsignorUser>(data)
            .setFlatMap(subConsignorFlatMap())
            .setClick { it, position ->
                mData.assignConsignorId = it.consignorChildId
                mData.assignConsignorName = it.consignorChildName
                mData.assignConsignorMobile = it.consignorChildMobile
                // deliverChildInfo mirrors the three assign fields set above. Both must be updated
                // together.
                mData.deliverChildInfo = DeliverChildInfo(
                    it.consignorChildId,
                    it.consignorChildName,
                    it.consignorChildMobile
                )
                refreshAssignConsignor()
            }.show(this@DeliverAddOrderMultiFragment)
    }


    private fun hasNormalOrderPermission(): Boolean {
        return SubUserAuthUtils.isChild()
    }

    @LiveDataMatch
    fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        // A detached fragment has no context for building the dialog, so the result is dropped.
        if (context == null) {
            return
        }
        // The message is built in three pieces so that only the middle title is clickable. The
        // plain text before and after it carries no span.
        val message = SpannableStringBuilder("由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准")
        val spannableString = SpannableString("《远航物流平台特殊情况补偿标准》")
        // SPAN_EXCLUSIVE_EXCLUSIVE over the whole title keeps the click and color on the title
        // alone. The sentence appended after it does not inherit them.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val builder = DialogBuilder()
                    builder.title = "远航物流平台特殊情况补偿标准"
                    builder.message = "特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里"
                    builder.gravity = Gravity.CENTER
                    showDialog(builder)

                    // The event logs the same text shown in the compensation dialog. Keep the two
                    // strings in step if either changes.
                    OnEventUtil.showDialogEvent("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                }

                // Calling super first keeps the default link styling. The color is then overridden
                // and the underline removed.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#5086FC")
                    ds.isUnderlineText = false
                }
            },
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        message.append(spannableString)
        message.append("，补偿费用与运费一并结算。上述内容如有异议请勿发单，谢谢！")
        // The notice is shown only when the despatch or deliver address is flagged; otherwise the
        // requested action runs at once with no dialog. In both paths "save_and_commit" and
        // "commit" go through commitBeforeCheck with the same arguments, and any other type saves
        // a draft.
        if (data.despatch || data.deliver) {
            val builder = DialogBuilder()
            builder.title = "确认发布"
            builder.message = message
            builder.gravity = Gravity.CENTER
            // The action runs only after the user confirms. Dismissing the dialog any other way
            // leaves the order neither committed nor saved.
            builder.setOkListener { di, i ->
                di.dismiss()

                when (data.type) {
                    "save_and_commit" -> {
                        getViewModel()?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                    }
                    "commit" -> {
                        getViewModel()?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                    }
                    else -> getViewModel()?.saveDrafts(mData, mJumpData.pageState)
                }
            }
            OrderBCToastDialog.newToastDialog(context).showDialog(builder)

            OnEventUtil.showDialogEvent(builder.toString())
        } else {
            when (data.type) {
                "save_and_commit" -> {
                    getViewModel()?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                }
                "commit" -> {
                    getViewModel()?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                }
                else -> getViewModel()?.saveDrafts(mData, mJumpData.pageState)
            }
        }
    }
}
