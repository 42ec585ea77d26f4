package com.zalravo.cargo_owner.deliver.addorder.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderRecommendedCarModelsDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.model.ReadJustPriceRuleVos
import com.zalravo.cargo_owner.deliver.addorder.req.batch.DeliverChildInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkQueryElectricity
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkQueryNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkQueryPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req18QueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQuerySubConsignorUser
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.comm.dialog.ChooseDialogV4
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1

class DeliverAddOrderBatchFragmentV2 : DeliverAddOrderBatchView<DeliverAddOrderBatchModelV2>(), DeliverAddOrderTabLoadContract {

    /**
     * 调整价格规则选择弹窗
     */
    private fun onReadjustPriceRuleClick(view: View) {
        // The list is loaded before the dialog opens, so it shows current rules.
        queryReadjustPricesRuleDropList(object : Runnable {
            override fun run() {
                showReadjustPriceRuleDialog()
            }
        })
    }

    // 调整价格规则列表
    private var readJustPriceRuleVos: MutableList<ReadJustPriceRuleVos> = mutableListOf()

    /**
     * 调整价格规则选择弹窗
     */
    private fun showReadjustPriceRuleDialog() {
        ChooseDialogV1.instance(readJustPriceRuleVos)
            .setClick { item: ReadJustPriceRuleVos, _: Int ->
                mData.hugeOrderInfo.readjustPricesRule = item.value
                refreshReadjustPricesRule()
            }
            .show(this)
    }

    /**
     * APP推荐车型选择展示
     */
    private fun showRecommendedCarModels(obj: Any) {
        // 显示 APP推荐车型
        DeliverOrderRecommendedCarModelsDialog(mOrderCommonInfo.recommendVehicleList) { selected ->
            mData.hugeOrderInfo.recommendVehicle = selected
            refreshRecommendedCarModels()
        }.show(this)
    }

    /*
    * “平台自选（车源）”选择“否”，清空字段，“平台自选（车源）”选择“是”，初始化默认字段 （协议物流、自选车源弹窗）
    * */
    internal fun onConfirmPlatformNo() {
        // Going back to "0" clears only the assigned vehicle data; the fields reset by the "yes"
        // path are left as they are.
        mData.hugeOrderInfo.platformSelectedVehicleSource = "0"
        //指派车源数据置空
        mData.hugeOrderPlanDtos = null
        mData.hugeOrderInfo.validityTime = ""
        mData.hugeOrderInfo.vehicleNum = null
        mData.hugeOrderInfo.vehicleWeight = ""
        refreshPlatformSelectedVehicleSource()
        refreshPlan()
        refreshValidityTime()
        refreshCarNum()
        refreshGuideCarNum()
        refreshEarlyDeliverTimeAndLatestDeliverTime()
    }
    /*
   * “平台自选（车源）”选择“否”，清空字段，“平台自选（车源）”选择“是”，初始化默认字段 （协议物流、自选车源弹窗）
   * */
    internal fun onConfirmPlatformYes() {
        // Choosing platform vehicle source resets bulk cargo, order model, social selection,
        // appointed carriers and cold chain to their defaults, because these options do not apply
        // with platform selection.
        mData.hugeOrderInfo.bulkCargoFlag = "0"
        mData.hugeOrderInfo.orderModel = "0"
        mData.hugeOrderInfo.selectSocial = "0"
        setAppointCarrierList(mData, listOf(), listOf(), mOrderCommonInfo)
        mData.hugeOrderInfo.coldChainTransportationType = "0"
        mData.coldChainInfo = null
        // The plan, validity time, vehicle count and weight are cleared on both "yes" and "no",
        // since assigned vehicle data no longer matches after the source changes.
        mData.hugeOrderInfo.platformSelectedVehicleSource = "1"
        //指派车源数据置空
        mData.hugeOrderPlanDtos = null
        mData.hugeOrderInfo.validityTime = ""
        mData.hugeOrderInfo.vehicleNum = null
        mData.hugeOrderInfo.vehicleWeight = ""
        refreshPlatformSelectedVehicleSource()
        refreshOrderModel()
        refreshColdLuck()
        refreshAddOrderBigCargoView()
        refreshMobileV1()
        refreshZXHYQ()
        refreshPlan()
        refreshValidityTime()
        refreshCarNum()
        refreshGuideCarNum()
        refreshEarlyDeliverTimeAndLatestDeliverTime()
        // Runs after every field above is reset, so the duplicate source calculation sees the
        // cleared state.
        calculateDuplicateSource()
    }

    /**
     * 查询电动车奖励规则
     *
     */
    private fun queryElectricityMoney() {
        // The request is built before the check, but it is sent only if the check passes;
        // otherwise the electricity view is cleared with null.
        val reqQueryEnergyRewardInfoByPublish = setReqQueryEnergyRewardInfoByPublishV1(mData)
        if (handleCheckResult(checkQueryElectricity(mData, mOrderCommonInfo))) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).queryEnergyRewardInfoByPublishV3(reqQueryEnergyRewardInfoByPublish)
        } else {
            view?.findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)?.refreshNewEnergyPreferential(null)
        }
    }

    /**
     * 查询新能源优惠信息
     *
     */
    private fun queryNewEnergyMoney() {
        // Same pattern as the electricity query: when the check fails, the previous new energy
        // discount is cleared instead of being left stale.
        val request = setReqQueryEnergyRewardInfoByPublishV2(mData)
        if (handleCheckResult(checkQueryNewEnergy(mData, mOrderCommonInfo))) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).queryEnergyRewardInfoByPublishV4(request)
        } else {
            view?.findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view)?.refreshNewEnergyPreferential(null)
        }
    }

    /**
     * 查询个人保单信息
     *
     */
    private fun queryPersonPolicy() {
        val handleCheckResult = checkPersonPolicy(mData, mOrderCommonInfo)
        if (handleCheckResult(handleCheckResult)) {
            // "2" is passed through as it stands, and the single cargo entry is wrapped in a list
            // as the request expects.
            val req = setData(ReqQueryPersonPolicy(), "2", mData.getHugeOrderInfo(), mData.hugeOrderAddressInfo, mutableListOf(mData.hugeCargoInfo))
            getViewModel(DeliverAddOrderBatchModelV2::class.java).queryPersonPolicy(req)
        }
    }

    /**
     * 查询保险信息
     */
    private fun queryPolicy(type: String) {
        // An empty type first clears the not-supported reason in all three places it is held and
        // redraws the hint, before the query checks run.
        if ("" == type) {
            policyTipsData.notSupportReason = ""
            mOrderCommonInfo.notSupportReason = ""
            mData.hugeOrderInfo.notSupportReason = ""
            refreshPolicyHint()
        }
        val handleCheckResult = checkQueryPolicy(mData, policyTipsData.policyTipsFlagByCargoName, type)
        if (handleCheckResult(handleCheckResult)) {
            val reqQueryHugeOrderPolicyInfoV1 = Req18QueryHugeOrderPolicyInfo()
            setData(reqQueryHugeOrderPolicyInfoV1, mData)
            // The carrier-policy flag picks the V3 query; every other value uses V2 with the same
            // request.
            if (StringUtil.isTrue(mData.hugeOrderInfo.changePolicyToCarrier)) {
                viewModel?.queryHugeOrderPolicyInfoV3(reqQueryHugeOrderPolicyInfoV1)
            } else {
                viewModel?.queryHugeOrderPolicyInfoV2(reqQueryHugeOrderPolicyInfoV1)
            }
        } else {
            // When the check fails, the guarantee text is cleared with an empty string.
            refreshCargoMoneyGuaranteeLeft("")
        }
    }

    private fun hasBatchOrderPermission(): Boolean = SubUserAuthUtils.isChild()

    @LiveDataMatch
    override fun querySubConsignorUserListSuccess(data: List<RspQuerySubConsignorUser>?) {
        // A null or empty result shows no dialog, so the current assignment stays unchanged.
        if (!data.isNullOrEmpty()) {
            ChooseDialogV1.instance(data)
                .setFlatMap { it.consignorChildName ?: "" }
                .setClick { result: RspQuerySubConsignorUser, _: Int ->
                    mData.assignConsignorId = result.consignorChildId
                    mData.assignConsignorName = result.consignorChildName
                    mData.assignConsignorMobile = result.consignorChildMobile
                    // The child info duplicates the three assign fields, so both must be written
                    // together.
                    mData.deliverChildInfo = DeliverChildInfo(
                        result.consignorChildId,
                        result.consignorChildName,
                        result.consignorChildMobile
                    )
                    refreshAssignConsignor()
                }.show(this)
        }
    }
    @LiveDataMatch
    override fun queryChildArraySuccess(data: MutableList<RspQueryChildArray>?) {
        if (!data.isNullOrEmpty()) {
            ChooseDialogV4.instance(data)
                .setTitle("选择可见子账号")
                .setFlatMap { it.childName ?: "" }
                .setFlatEquals { first, second -> TextUtils.equals(first.childId, second.childId) }
                .setChoose(data.find { TextUtils.equals(it.childId, mData.childId) })
                .setClick { result: RspQueryChildArray?, _: Int ->
                    if (result == null) {
                        mData.childId = null
                        mData.childName = null
                        mData.childMobile = null
                    } else {
                        mData.childId = result.childId
                        mData.childName = result.childName
                        mData.childMobile = result.childMobile
                    }
                    refreshChildLook()
                }.show(this)
        }
    }

    /**
     * 个人保费数据解析
     *
     * @param data 数据
     */
    @LiveDataMatch
    override fun queryPersonPolicyBatchSuccess(data: RspQueryPersonPolicy?) {
        // A null response is replaced with an empty object, so later reads of personPolicyTipsData
        // never see null.
        personPolicyTipsData = data ?: RspQueryPersonPolicy()
        refreshPersonPolicyFlag()
    }

    /**
     * 检查地址是否在风险区
     */
    @LiveDataMatch
    override fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        // Leaves without any prompt or request if the fragment is no longer attached to a context.
        val context = context ?:return
        // For the new model only, the preset flag is forced to "0" before any submit path below
        // runs, so both the dialog and the direct branch send the reset value.
        if (TextUtils.equals(mOrderCommonInfo.newModelFlag, "1")) {
            mData.hugeOrderInfo.pbPresetSelectFlag = "0"
        }
        // 由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准
        val content = SpannableStringBuilder()
            .append("由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准")
            .append(SpannableString("《海川物流平台特殊情况补偿标准》").apply {
                // The span covers the whole bracketed title, from 0 to its own length, and is
                // exclusive at both ends so text appended after it is not clickable.
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        DialogBuilder().apply {
                            setTitle("海川物流平台特殊情况补偿标准")
                            setMessage("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                            setGravity(Gravity.CENTER)
                            showDialog(this)
                        }
                        // The event records the same text the dialog shows; if the rates change,
                        // both strings must change together.
                        OnEventUtil.showDialogEvent("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                    }

                    // Keeps the default link styling and then overrides only the color and removes
                    // the underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#5086FC")
                        ds.isUnderlineText = false
                    }
                }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            .append("，补偿费用与运费一并结算。上述内容如有异议请勿发单，谢谢！")
        // despatch 或 deliver 为 true 时弹窗确认发布
        if (data.despatch || data.deliver) {
            DialogBuilder().apply {
                setTitle("确认发布")
                setMessage(content)
                setGravity(Gravity.CENTER)
                setOkListener { dialog, _ ->
                    dialog.dismiss()
                    when (data.type) {
                        "save_and_commit" -> viewModel?.commitBeforeCheck(mData, "save_and_commit")
                        "commit" -> viewModel?.commitBeforeCheck(mData, "commit")
                        else -> viewModel?.saveDrafts(mData, mJumpData.pageState)
                    }
                }
            }.let { builder ->
                OrderBCToastDialog.newToastDialog(context).showDialog(builder)
                // The event is logged with the plain text of the full message, so span styling is
                // dropped.
                OnEventUtil.showDialogEvent(content.toString())
            }
        } else {
            val type = data.type
            if (type == "save_and_commit") {
                viewModel?.commitBeforeCheck(mData, "save_and_commit")
            } else if (type == "commit") {
                viewModel?.commitBeforeCheck(mData, "commit")
            } else {
                viewModel?.saveDrafts(mData, mJumpData.pageState)
            }
        }
    }
}
