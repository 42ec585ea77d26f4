package com.zalravo.cargo_owner.deliver.addorder.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialogV1
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspJumpToMobileSeniorConsignorUpdateHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkAll
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkDraft
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkTotalAmountSubTitle
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryOrderHistoryFreight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getOilHzCashRebateMoney
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverAddOrderBatchFragmentV2 : DeliverAddOrderBatchView<DeliverAddOrderBatchModelV2>(), DeliverAddOrderTabLoadContract {
    companion object {
        fun instance(
            context: Context?,
            jumpNewGoodsData: JumpNewGoodsData? = null,
            aiData: String? = null,
            ai: Boolean=false,
            lazyTabLoad: Boolean = false,
        ): DeliverAddOrderBatchFragmentV2 {
            return DeliverAddOrderBatchFragmentV2().apply {
                arguments = Bundle().apply {
                    // A null jumpNewGoodsData is still serialized, so the key is always written;
                    // readers must handle the JSON that JsonUtil produces for null.
                    putString("extra_jump_data", JsonUtil.toJson(jumpNewGoodsData))
                    putString("EXTRA_JUMP_AI_DATA", aiData)
                    putBoolean("extra_ai", ai)
                    putBoolean("deliver_add_order_lazy_tab_load", lazyTabLoad)
                }
            }
        }

        /**
         * Always returns a non-null object: a missing argument, a missing key or a string that
         * parses to null all yield an empty RspJumpToMobileSeniorConsignorUpdateHugeOrder.
         */
        private fun obtainJumpDataAi(arguments: Bundle?): RspJumpToMobileSeniorConsignorUpdateHugeOrder {
            var data: RspJumpToMobileSeniorConsignorUpdateHugeOrder? = null
            arguments?.getString("EXTRA_JUMP_AI_DATA")?.apply {
                data = JsonUtil.toJsonObject(this, RspJumpToMobileSeniorConsignorUpdateHugeOrder::class.java)
            }
            return data ?: RspJumpToMobileSeniorConsignorUpdateHugeOrder()
        }
    }

    /**
     * A null response and a response without the electricity reward flag both reset new energy to
     * type "0" and clear flag, ratio and money, so no stale amount stays on the order.
     */
    @LiveDataMatch
    fun queryBatchEnergyRewardInfoByPublishSuccessV2(it: RspQueryEnergyRewardInfoByPublish?) {
        if (it == null) {
            // The four fields are cleared before onLinkageData so the view redraws from the reset
            // state, not the previous selection.
            mData.hugeOrderInfo.pbNewEnergyType = "0"
            mData.hugeOrderInfo.pbNewEnergyFlag = null
            mData.hugeOrderInfo.pbNewEnergyRatio = null
            mData.hugeOrderInfo.pbNewEnergyMoney = null
            requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).onLinkageData(mData.hugeOrderInfo)
            requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).refreshNewEnergyPreferential(null)
            return
        }
        // With a reward on offer, the user must choose: declining resets exactly as in the
        // no-reward branch, accepting sets type "2".
        if (it.haveElectricityRewardFlag) {
            DialogBuilder().apply {
                setMessage("选择配置新能源最高可获得${getOilHzCashRebateMoney(it)}元现金奖励用于抵扣发单运费，是否继续配新能源")
                setTitle("提示")
                setCancelText("放弃奖励")
                setCancelListener { di, _ ->
                    di.dismiss()
                    mData.hugeOrderInfo.pbNewEnergyType = "0"
                    mData.hugeOrderInfo.pbNewEnergyFlag = null
                    mData.hugeOrderInfo.pbNewEnergyRatio = null
                    mData.hugeOrderInfo.pbNewEnergyMoney = null
                    requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).onLinkageData(mData.hugeOrderInfo)
                    requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).refreshNewEnergyPreferential(null)
                }
                setOKText("配置能源燃料")
                setOkListener { di, _ ->
                    di.dismiss()
                    // Only the type is set here; ratio and money are left for queryNewEnergyMoney
                    // to fill after the view has been relinked.
                    mData.hugeOrderInfo.pbNewEnergyType = "2"
                    requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).onLinkageData(mData.hugeOrderInfo)
                    queryNewEnergyMoney()
                }
                showDialog(this)
            }
        } else {
            mData.hugeOrderInfo.pbNewEnergyType = "0"
            mData.hugeOrderInfo.pbNewEnergyFlag = null
            mData.hugeOrderInfo.pbNewEnergyRatio = null
            mData.hugeOrderInfo.pbNewEnergyMoney = null
            requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).onLinkageData(mData.hugeOrderInfo)
            requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).refreshNewEnergyPreferential(null)
        }


    }

    @LiveDataMatch
    fun onShowTimeCheck(openHour: String) {
        DeliverOrderTimeCheckDialog(openHour).show(this)
    }

    /**
     * Both dialog paths drop the preset choice (flag "0", plan list null) and refresh the preset
     * and mobile sections before repeating the pending operation, so the retry runs as a
     * non-preset order.
     */
    @LiveDataMatch
    fun onPreHanging(data: RspAddResult, operation: String) {
        if (StringUtil.isTrue(data.presetNewMsg)) {
            DeliverOrderTimeCheckDialogV1(data.openPresetHour, data.dateLimit) {
                mData.hugeOrderInfo.pbPresetSelectFlag = "0"
                mData.hugeOrderPlanDtos = null
                refreshPreset(false)
                refreshMobileV1()
                // operation must be "commit", "saveAndcommit" or "saveDrafts"; any other value
                // only clears the preset and sends nothing.
                when (operation) {
                    "commit" -> {
                        // Commit paths require the agreement box to be ticked; drafts skip this
                        // check.
                        if (!requireView().findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选${requireView().findViewById<AgreementView>(R.id.agreementViewBacth).getAgreementText()}")
                            return@DeliverOrderTimeCheckDialogV1
                        }
                        // handleCheckResult returning true means the checks passed and the action
                        // runs now; otherwise checkCallback may run the same action later, so the
                        // action is never called twice from one pass.
                        if(handleCheckResult(
                                checkAll(mData, getMOrderCommonInfo()),
                                checkCallback = { btnCommit() }
                            )){
                            btnCommit()
                        }
                    }
                    "saveAndcommit" -> {
                        if (!requireView().findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选${requireView().findViewById<AgreementView>(R.id.agreementViewBacth).getAgreementText()}")
                            return@DeliverOrderTimeCheckDialogV1
                        }
                        if(handleCheckResult(
                                checkAll(mData, getMOrderCommonInfo()),
                                checkCallback = { saveAndCommit() }
                            )){
                            saveAndCommit()
                        }
                    }
                    "saveDrafts" -> {
                        // Drafts use the looser checkDraft instead of checkAll.
                        if(handleCheckResult(
                                checkDraft(mData, getMOrderCommonInfo()),
                                checkCallback = { saveDraft() }
                            )){
                            saveDraft()
                        }
                    }
                }
            }.show(this)
        } else {
            // Without presetNewMsg the server text is shown as is, and "返回修改" only closes the
            // dialog, keeping the preset choice.
            DialogBuilder().run {
                setTitle("温馨提示")
                setMessage(data.resultMsg)
                setOKTextListener("发布为非预挂单") { di, _ ->
                    di.dismiss()
                    mData.hugeOrderInfo.pbPresetSelectFlag = "0"
                    mData.hugeOrderPlanDtos = null
                    refreshPreset(false)
                    refreshMobileV1()
                    when (operation) {
                        "commit" -> {
                            if (!requireView().findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                                showDialogToast("请阅读并勾选${requireView().findViewById<AgreementView>(R.id.agreementViewBacth).getAgreementText()}")
                                return@setOKTextListener
                            }
                            if(handleCheckResult(
                                    checkAll(mData, getMOrderCommonInfo()),
                                    checkCallback = { btnCommit() }
                                )){
                                btnCommit()
                            }
                        }
                        "saveAndcommit" -> {
                            if (!requireView().findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                                showDialogToast("请阅读并勾选${requireView().findViewById<AgreementView>(R.id.agreementViewBacth).getAgreementText()}")
                                return@setOKTextListener
                            }
                            if(handleCheckResult(
                                    checkAll(mData, getMOrderCommonInfo()),
                                    checkCallback = { saveAndCommit() }
                                )){
                                saveAndCommit()
                            }
                        }
                        "saveDrafts" -> {
                            if(handleCheckResult(
                                    checkDraft(mData, getMOrderCommonInfo()),
                                    checkCallback = { saveDraft() }
                                )){
                                saveDraft()
                            }
                        }
                    }
                }
                setCancelTextListener("返回修改") { di, _ ->
                    di.dismiss()
                }
                showDialog(this)
            }
        }
    }

    /**
     * The historical-freight subtitle is shown only when the local check passes, the request
     * succeeds and data.isShow() is true; every other result hides it.
     */
    private fun queryTotalSubTitleData() {
        if (handleCheckResult(
                checkTotalAmountSubTitle(mData, getMOrderCommonInfo())
            )) {
            // Province, city and cargo name come from the current form state, so the call should
            // follow any edit of those fields.
            getViewModel(BaseViewModel::class.java).execute(
                ReqQueryOrderHistoryFreight(
                    despatchPro = mData.hugeOrderAddressInfo.despatchPro,
                    despatchCity = mData.hugeOrderAddressInfo.despatchCity,
                    deliverPro = mData.hugeOrderAddressInfo.deliverPro,
                    deliverCity = mData.hugeOrderAddressInfo.deliverCity,
                    cargoName = mData.hugeCargoInfo.cargoName
                )
            ) {
                if (it.success()) {
                    refreshTotalAmountSubTitle(StringUtil.isTrue(it.data?.isShow()))
                } else {
                    refreshTotalAmountSubTitle(false)
                }
            }
        } else {
            refreshTotalAmountSubTitle(false)
        }
    }

    override fun showTips() {
        // The balance tip is shown only when availableBalanceTipsFlag is exactly "1"; null or any
        // other value shows nothing.
        if (TextUtils.equals(getMOrderCommonInfo().availableBalanceTipsFlag, "1")) {
            showDialogToast(getMOrderCommonInfo().availableBalanceTips)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val jsonObject: MutableMap<String, Any> =
            LinkedHashMap()
        // Trace and source for "fbyd_fplhy" are created once per fragment instance and ended in
        // onDestroy; the same page key must be used in all four calls.
        jsonObject["traceid"] = ZStatistics.createTrace("fbyd_fplhy")
        jsonObject["sourcepage"] = ZStatistics.createSource("fbyd_fplhy")
        ZStatistics.pageTrackMap(this, "fbyd_fplhy", jsonObject)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Inside a pager the fragment may be created while hidden, so the trace and source are
        // switched back each time it becomes visible to the user.
        if (isVisibleToUser) {
            ZStatistics.switchTrace("fbyd_fplhy") //页面可见切换traceId
            ZStatistics.switchSource("fbyd_fplhy") //页面可见切换source
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ZStatistics.endSource("fbyd_fplhy")
        ZStatistics.endTrace("fbyd_fplhy")
    }


}
