package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialogV1
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.multi.model.DeliverAddOrderMultiModel
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkDraft
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNew
import com.zalravo.cargo_owner.deliver.addorder.util.toast
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import java.io.File

class DeliverAddOrderMultiFragment : DeliverAddOrderMultiView<DeliverAddOrderMultiModel>(), DeliverAddOrderTabLoadContract {

    companion object {
        @JvmStatic
        fun instance(
            outOrderNumber: String = "",
            extraJumpDataNew: JumpNewGoodsData? = null,
            aiData: String? = null,
            isAi: Boolean = false,
            lazyTabLoad: Boolean = false,
        ): DeliverAddOrderMultiFragment {
            // Bundle keys must match the ones read back, for example "EXTRA_JUMP_AI_DATA" in
            // obtainJumpDataAi.
            val bundle = Bundle().apply {
                // JsonUtil.toJson also runs on a null extraJumpDataNew, so the stored string
                // reflects whatever the library writes for null.
                putString("extra_jump_data", JsonUtil.toJson(extraJumpDataNew))
                putString("outOrderNumber", outOrderNumber)
                putString("EXTRA_JUMP_AI_DATA", aiData)
                putBoolean("extra_ai", isAi)
                putBoolean("deliver_add_order_lazy_tab_load", lazyTabLoad)
            }
            return DeliverAddOrderMultiFragment().apply {
                arguments = bundle
            }
        }

        /**
         * context is not used; this overload defaults lazyTabLoad to true, unlike the full
         * overload.
         */
        fun instance(context: Context?, lazyTabLoad: Boolean = true): DeliverAddOrderMultiFragment {
            return instance("", null, null, false, lazyTabLoad)
        }

        /**
         * Returns an empty RspJumpToMobileSeniorConsignorUpdateOrder when the argument is missing
         * or does not parse, so callers never receive null.
         */
        private fun obtainJumpDataAi(arguments: Bundle?): RspJumpToMobileSeniorConsignorUpdateOrder {
            arguments?.getString("EXTRA_JUMP_AI_DATA")?.let {
                val tip = JsonUtil.toJsonObject(it, RspJumpToMobileSeniorConsignorUpdateOrder::class.java)
                if (tip != null) {
                    return tip
                }
            }
            return RspJumpToMobileSeniorConsignorUpdateOrder()
        }
    }


    private fun queryBulkConsignorWhiteAndLineSuccess(data: RspQueryBulkConsignorWhiteAndLine?) {
        // Only flag "0" forces bulkCargoFlag to "0" and hides the bulk cargo view; a null response
        // or any other flag shows it.
        if (TextUtils.equals("0", data?.bulkCargoConsignorFlag)) {
            mData.orderInfo.bulkCargoFlag = "0"
            refreshAddOrderBigCargoView()
            requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setBigVisew(false)
        } else {
            requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setBigVisew(true)
        }
    }


    @LiveDataMatch
    fun onSaveDraftsSuccess() {
        showToast("保存草稿成功")
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
    }

    @LiveDataMatch
    fun queryTonRuleByCargoNameSuccess(data: RspQueryTonRuleByCargoName) {
        mRspQueryTonRuleByCargoName = data
        refreshTonRule()
    }

    @LiveDataMatch
    fun onShowTimeCheck(openHour: String) {
        DeliverOrderTimeCheckDialog(openHour).show(this)
    }

    /**
     * Preset order rejected: either confirm the time window again or publish as a
     * non-preset order, then rerun the requested operation.
     */
    @LiveDataMatch
    fun onPreHanging(data: RspAddResult, operation: String) {


        // Without presetNewMsg the plain dialog shows resultMsg, and "返回修改" only dismisses it,
        // leaving the preset flag and form untouched.
        if (!data.presetNewMsg.isTrue()) {
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessage(data.resultMsg)
            builder.setOKTextListener("发布为非预挂单") { dialog, which ->
                dialog.dismiss()
                // The preset flag is cleared before any check runs, so the non-preset state stays
                // even when a later check stops the resubmit.
                mData.orderInfo.pbPresetSelectFlag = "0"
                // Advance, social, appointed-carrier and mobile sections are refreshed because
                // they depend on the preset selection.
                refreshPreset(false)
                refreshAdvance()
                refreshSocialView()
                refreshAppointCarrier()
                refreshMobileV1()
                // operation names the action the server rejected; only "commit", "saveDrafts" and
                // "saveAndCommit" are rerun, and any other value just applies the non-preset
                // state.
                when (operation) {
                    "commit" -> {
                        if (!requireView().findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            val msg = "请阅读并勾选" + requireView().findViewById<AgreementView>(R.id.agreementView).agreementText
                            showDialogToast(msg)
                            return@setOKTextListener
                        }
                        // handleCheckResult gets the same action as a retry callback; on false the
                        // action is assumed to be left to that callback, so it is not run here a
                        // second time.
                        val checkResult = checkNew(mData, mOrderCommonInfo)
                        if (!handleCheckResult(checkResult) { btnCommit() }) {
                            return@setOKTextListener
                        }
                        btnCommit()
                    }

                    "saveDrafts" -> {
                        // Drafts skip the agreement checkbox and use the looser draft check.
                        val checkResult = checkDraft(mData, mOrderCommonInfo)
                        if (!handleCheckResult(checkResult) { save() }) {
                            return@setOKTextListener
                        }
                        save()
                    }

                    "saveAndCommit" -> {
                        if (!requireView().findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选" + requireView().findViewById<AgreementView>(R.id.agreementView).agreementText)
                            return@setOKTextListener
                        }
                        val checkResult = checkNew(mData, mOrderCommonInfo)
                        if (!handleCheckResult(checkResult) { saveAndCommit() }) {
                            return@setOKTextListener
                        }
                        saveAndCommit()
                    }
                }
            }
            builder.setCancelTextListener("返回修改") { dialog, which -> dialog.dismiss() }
            showDialog(builder)
            OnEventUtil.showDialogEvent(data.resultMsg)
            return
        }

        // Server flagged presetNewMsg: the newer dialog gets the preset hour window and date
        // limit, and its callback falls back to a non-preset order just as the "发布为非预挂单" button
        // does above.
        DeliverOrderTimeCheckDialogV1(data.openPresetHour, data.dateLimit) {
            mData.orderInfo.pbPresetSelectFlag = "0"
            refreshPreset(false)
            refreshAdvance()
            refreshSocialView()
            refreshAppointCarrier()
            refreshMobileV1()
            when (operation) {
                "commit" -> {
                    if (!requireView().findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                        val error = "请阅读并勾选" + requireView().findViewById<AgreementView>(R.id.agreementView).agreementText
                        showDialogToast(error)
                        // Only this branch reports the agreement error to OnEventUtil; the other
                        // agreement prompts only show it.
                        OnEventUtil.showDialogEvent(error)
                        return@DeliverOrderTimeCheckDialogV1
                    }
                    val checkResult = checkNew(mData, mOrderCommonInfo)
                    if (!handleCheckResult(checkResult) { btnCommit() }) {
                        return@DeliverOrderTimeCheckDialogV1
                    }
                    btnCommit()
                }

                "saveDrafts" -> {
                    val checkResult = checkDraft(mData, mOrderCommonInfo)
                    if (!handleCheckResult(checkResult) { save() }) {
                        return@DeliverOrderTimeCheckDialogV1
                    }
                    save()
                }

                "saveAndCommit" -> {
                    if (!requireView().findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                        showDialogToast("请阅读并勾选" + requireView().findViewById<AgreementView>(R.id.agreementView).agreementText)
                        return@DeliverOrderTimeCheckDialogV1
                    }
                    val checkResult = checkNew(mData, mOrderCommonInfo)
                    if (!handleCheckResult(checkResult) { saveAndCommit() }) {
                        return@DeliverOrderTimeCheckDialogV1
                    }
                    saveAndCommit()
                }
            }
        }.show(this)
    }

    @LiveDataMatch
    fun onFileSuccess(tag: File, url: String) {
        requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).imgView().setSelectData(url)
        // The attachment field is rebuilt from the view's full image list as a comma-joined
        // string, so it always mirrors what the view shows, not just the new url.
        mData.orderInfo.bulkCargoAttachment = ""
        mData.orderInfo.bulkCargoAttachment = CollectionUtil.toCommaString(requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).imgView().imgList) { it }
    }

    override fun showTips() {
        // The balance tip is shown only when availableBalanceTipsFlag is exactly "1".
        if (TextUtils.equals(mOrderCommonInfo.availableBalanceTipsFlag, "1")) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Trace and source ids for "fbyd_fpthy" are created once per fragment creation; onResume
        // and visibility changes only switch back to them, and onDestroy ends them.
        val filed = mutableMapOf<String, Any>()
        filed["traceid"] = ZStatistics.createTrace("fbyd_fpthy")
        filed["sourcepage"] = ZStatistics.createSource("fbyd_fpthy")
        ZStatistics.pageTrackMap(this, "fbyd_fpthy", filed)
    }

    override fun onResume() {
        super.onResume()
        ZStatistics.switchTrace("fbyd_fpthy")
        ZStatistics.switchSource("fbyd_fpthy")
    }

    /**
     * Covers pager tabs, where onResume may not run when the tab is switched to, so the statistics
     * context is restored when this tab becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            ZStatistics.switchTrace("fbyd_fpthy")
            ZStatistics.switchSource("fbyd_fpthy")
        }
    }

    private fun refreshOilRewardInfo() {
    }

    internal fun getMultiOrderData(): ReqAddOrderForSeniorConsignor = mData

    internal fun getMultiOrderCommonInfo(): Rsp23QueryMobileOrderCommonInfo = mOrderCommonInfo

    internal fun setMultiOrderCommonInfo(value: Rsp23QueryMobileOrderCommonInfo) {
        mOrderCommonInfo = value
    }

    internal fun refreshOrderModelPublic() = refreshOrderModel()

    internal fun refreshSettleBasisTypePublic() = refreshSettleBasisType()

    internal fun refreshAddressPublic() = refreshAddress()

    /**
     * Falls back to the single address view when the multi-address view is absent.
     */
    internal fun multiAddressListAnchor(): View =
        multiUi.getMultiAddressView() ?: (requireView().findViewById<AddOrderAddressView>(R.id.address_view) as View)

    /**
     * Falls back to the time view when the layout has no multi validity input.
     */
    internal fun multiValidityAnchor(): View =
        view?.findViewById<View>(R.id.input_multi_info_validity)
            ?: requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view)

    /**
     * Null or empty messages are dropped so no blank toast appears.
     */
    internal fun toastMulti(msg: String?) {
        if (!msg.isNullOrEmpty()) toast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        ZStatistics.endTrace("fbyd_fpthy")
        ZStatistics.endSource("fbyd_fpthy")
    }
}
