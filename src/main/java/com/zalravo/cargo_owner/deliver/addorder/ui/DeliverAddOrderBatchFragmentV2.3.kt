package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.formatCargoCategory
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.batch.HugeOrderPlan
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setGoodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setValidityTimeCargo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnableColdLuck
import com.zalravo.cargo_owner.deliver.addorder.req.batch.firstTime
import com.zalravo.cargo_owner.deliver.addorder.req.batch.lastTime
import com.zalravo.cargo_owner.deliver.addorder.req.batch.toHugeOrderPlanList
import com.zalravo.cargo_owner.deliver.addorder.req.batch.toHugeOrderPlanTotalWeight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

class DeliverAddOrderBatchFragmentV2 : DeliverAddOrderBatchView<DeliverAddOrderBatchModelV2>(),
    DeliverAddOrderTabLoadContract {


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, so cancelled pickers leave mData unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    65 -> {
                        val deliverAddressData = DeliverAddressMainActivity.obtainData(data)
                        // The start address is stored in mData before the mixin and refresh calls,
                        // because they read hugeOrderAddressInfo and mData.
                        mData.setAddressStart(deliverAddressData)
                        addOrderMobileVerifyMixin.onAddressSelected(
                            viewModel, true, mData.hugeOrderAddressInfo,
                            deliverAddressData,
                            requireView().findViewById(R.id.address_view)
                        )
                        refreshAddress()
                        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
                            .setStartWarning(false)
                        // The address-change query and the duplicate-source calculation run after
                        // the address view is refreshed and its warning cleared.
                        getViewModel(DeliverAddOrderBatchModelV2::class.java).onAddressChangeQuery(mData)
                        calculateDuplicateSource()
                    }
                    66 -> {
                        val deliverAddressData = DeliverAddressMainActivity.obtainData(data)
                        mData.setAddressEnd(deliverAddressData)
                        addOrderMobileVerifyMixin.onAddressSelected(
                            viewModel, false, mData.hugeOrderAddressInfo,
                            deliverAddressData,
                            requireView().findViewById(R.id.address_view)
                        )
                        refreshAddress()
                        // Picking an end address clears only the end warning. The start warning
                        // keeps its state.
                        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
                            .setEndWarning(false)
                        getViewModel(DeliverAddOrderBatchModelV2::class.java).onAddressChangeQuery(mData)
                        calculateDuplicateSource()
                    }
                    67 -> {
                        val deliverCargoDetailsData = DeliverGoodsDetailsActivity.obtainData(data)
                        mData.setGoodsDetail(deliverCargoDetailsData)
                        refreshGoodsDetail()
                        refreshTotalAmount()
                        refreshFreightType()
                        refreshCargoMoney()
                        refreshSdOilCard()
                        refreshGuideCarNum()

                        viewModel
                            ?.queryPolicyTipsFlagByCargoName(mData)
                        // The ton rule and policy queries run after mData has the new cargo name,
                        // since they read it from mData.
                        this.getTonRuleList()
                        //货物名称查询时效配置
                        mData.setValidityTimeCargo(mOrderCommonInfo)
                        //刷新时效view
                        refreshValidityTime()
                        queryPersonPolicy()

                        // 查询推荐车型
                        getViewModel(DeliverAddOrderBatchModelV2::class.java).queryRecommendVehicleType(
                            ReqQueryRecommendVehicleType(
                                cargoName = mData.hugeCargoInfo.cargoName
                            )
                        )
                        calculateDuplicateSource()
                        queryTotalSubTitleData()
                    }
                    68 -> {
                        val data = DeliverVehicleTypeActivity.obtainData(data)

                        val consignor = ReqAddHugeOrderForSeniorConsignor()
                        consignor.setVehicleType(data)
                        // The vehicle type is checked on a throwaway request object before it
                        // touches mData, so a rejected type leaves the current selection and its
                        // view unchanged.
                        if (!handleCheckResult(checkEnableColdLuck(consignor, 5))) {
                            return
                        }
                        mData.setVehicleType(data)
                        refreshTypeLength()
                    }
                    70 -> {
                        val deliverReceiptData = DeliverReceiptMainActivity.obtainData(data)
                        mData.setReceiptAddress(deliverReceiptData)
                        refreshReceipt()
                    }

                    72 -> {
                        val obtainOtherV1 =
                            DeliverAddOrderPolicyActivity.obtainData(data)
                        // A non-empty rate turns the policy on. It also forces
                        // changePolicyToCarrier to "0" and copies policyTimes. An empty rate only
                        // sets policyFlag to "0" and keeps the earlier times and carrier setting.
                        if (obtainOtherV1.rate.isNotEmpty()) {
                            mData.hugeOrderInfo.policyFlag = "1"
                            mData.hugeOrderInfo.changePolicyToCarrier = "0"
                            mData.hugeOrderInfo.policyTimes = obtainOtherV1.policyTimes
                        } else {
                            mData.hugeOrderInfo.policyFlag = "0"
                        }
                        refreshCargoMoneyGuaranteeLeft(obtainOtherV1.guaranteeLeft)
                        refreshPolicyFlag()
                    }
                    74 -> {
                        mData.hugeOrderInfo.selfComment =
                            DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                        refreshZDYBH()
                    }
                    85 -> {
                        // The deduction list is replaced wholesale with whatever the picker
                        // returns.
                        mData.hugeOrderDeductionDtos = DeliverOrderDeductMoneyActivity.obtainData(data)
                        refreshDeductionView()
                    }
                    90 -> {
                        mData.hugeOrderInfo.orderMark = DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                        refreshOrderMark()
                    }
                    73 -> {
                        mData.loadFeeInfo = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                        mData.hugeOrderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                        mData.hugeOrderInfo.despatchQueueWaitTime = DeliverAddOrderZXHYQActivityV2.obtainOtherV3(data)
                        // A returned load/unload result clears the warning on this input before it
                        // is redrawn.
                        requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setWarning(false)
                        refreshZXHYQ()
                    }
                    82 -> {
                        val batchPlanList =
                            data?.getStringExtra("data")?.let {
                                JsonUtil.toJsonArray(
                                    it,
                                    HugeOrderPlan::class.java
                                )
                            }
                        // A missing or absent "data" extra clears the plan list to empty rather
                        // than keeping the old plans. Everything derived below is then computed
                        // from an empty list.
                        mData.hugeOrderPlanDtos = batchPlanList?.toMutableList() ?: mutableListOf()
                        val hugeOrderPlanList =
                            mData.hugeOrderPlanDtos.toHugeOrderPlanList(
                                mData.hugeCargoInfo.formatCargoCategory(),
                            )
                        // The total weight is rebuilt from the plans, and an empty string is
                        // stored when no total can be derived.
                        mData.hugeCargoInfo.weight = mData.hugeOrderPlanDtos.toHugeOrderPlanTotalWeight() ?: ""
                        //处理是否选择承运商
                        mData.setAppointCarrierList(emptyList(), emptyList(), mOrderCommonInfo)
                        if (!hugeOrderPlanList.isNullOrEmpty()) {
                            mData.hugeOrderInfo.selectSocial = "0"
                            mData.hugeOrderInfo.selectAppointFlag = "0"
                            mData.hugeOrderInfo.specifyFlag = "0"
                        }
                        // Only when the platform picks the vehicle source are the dispatch start
                        // and validity time derived from the plan dates. If the first plan date is
                        // "2024-05-01", dispatch start becomes "2024-05-01 00:00"; the last date
                        // gets a fixed " 22:59" suffix. An empty first or last date leaves the
                        // existing value untouched.
                        if (mData.hugeOrderInfo.platformSelectedVehicleSource == "1") {
                            // 按计划的首末日期填入发货时间和时效
                            mData.hugeOrderPlanDtos.firstTime().run {
                                if (this.isNotEmpty()) {
                                    mData.hugeOrderInfo.despatchStart = "$this 00:00"//发货时间
                                }
                            }
                            mData.hugeOrderPlanDtos.lastTime().run {
                                if (this.isNotEmpty()) {
                                    mData.hugeOrderInfo.validityTime = "$this 22:59"//时效
                                }
                            }
                        }
                        refreshPlan()
                        refreshDespatchTime()
                        refreshGoodsDetail()
                        refreshValidityTime()
                        refreshCarNum()
                        calculateDuplicateSource()
                        refreshEarlyDeliverTimeAndLatestDeliverTime()
                    }
                    81 -> {
                        val batchPlanList =
                            data?.getStringExtra("data")?.let {
                                JsonUtil.toJsonArray(
                                    it,
                                    HugeOrderPlan::class.java
                                )
                            }
                        // This branch rebuilds the plans and resets carrier selection like the
                        // plan branch above. It does not touch weight, dispatch time or validity
                        // time.
                        mData.hugeOrderPlanDtos = batchPlanList?.toMutableList() ?: mutableListOf()
                        val hugeOrderPlanList =
                            mData.hugeOrderPlanDtos.toHugeOrderPlanList(
                                mData.hugeCargoInfo.formatCargoCategory(),
                            )
                        //处理是否选择承运商
                        mData.setAppointCarrierList(emptyList(), emptyList(), mOrderCommonInfo)
                        if (!hugeOrderPlanList.isNullOrEmpty()) {
                            mData.hugeOrderInfo.selectSocial = "0"
                            mData.hugeOrderInfo.selectAppointFlag = "0"
                            mData.hugeOrderInfo.specifyFlag = "0"
                        }
                        refreshPlan()
                        calculateDuplicateSource()
                    }
                }
            }
        }
    }

    /**
     * The ton rule is queried only when the common info enables showing it. Otherwise the request
     * is skipped entirely.
     */
    private fun DeliverAddOrderBatchFragmentV2.getTonRuleList() {
        if (StringUtil.isTrue(mOrderCommonInfo.whetherShowTonRule)) {
            viewModel?.queryTonRuleByCargoName(
                ReqQueryTonRuleByCargoName(
                    cargoName = mData.hugeCargoInfo.cargoName,
                    assignConsignorId = mData.assignConsignorId
                )
            )
        }
    }

    /**
     * A failed response shows its message as a toast and never runs the runnable. On success, only
     * policyHit "0" runs the runnable straight away. Any other value, including null data, shows a
     * blocking dialog and hands the runnable to the dialog's listener.
     */
    private fun handleFlyingOrderControlResult(
        rsp: BaseRsp<*>,
        runnable: Runnable?
    ) {
        if (rsp.success()) {
            val data = rsp.data as ReqQueryFlyingOrderControlData?
            when (data?.policyHit) {
                "0" -> {
                    runnable?.run()
                }
                else -> {
                    val dialog = FlyingSingleDialog()
                    dialog.setOnFlyingSingleClickListener(
                        FlyingOrderControlClickListener(
                            rsp, runnable, this
                        )
                    )
                    // The dialog cannot be dismissed by back or outside taps, so the user must
                    // answer it through its click listener.
                    dialog.setCancelable(false)
                    val data1 = rsp.data as ReqQueryFlyingOrderControlData?
                    dialog.setNeedTime(data1?.policyTimeUnit == "1")
                    val data2 = rsp.data as ReqQueryFlyingOrderControlData?
                    dialog.setSecond(data2?.policyTime?.toInt() ?: 30)
                    val data3 = rsp.data as ReqQueryFlyingOrderControlData?
                    dialog.setContent(data3?.resultMsg ?: "")
                    dialog.show(this)
                }
            }
        } else {
            showDialogToast(rsp.msg)
        }
    }

}
