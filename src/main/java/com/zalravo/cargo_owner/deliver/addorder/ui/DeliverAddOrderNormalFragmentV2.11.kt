package com.zalravo.cargo_owner.deliver.addorder.ui

import android.os.Bundle
import android.text.TextUtils
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialogV1
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkDraft
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNew
import com.zalravo.cargo_owner.deliver.addorder.ui.normal.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderBigCargoView
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import java.io.File
import java.util.LinkedHashMap

//发布依托
open class DeliverAddOrderNormalFragmentV2 : DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(),
    DeliverAddOrderTabLoadContract {

    @LiveDataMatch
    open fun queryTonRuleByCargoNameSuccess(data: RspQueryTonRuleByCargoName) {
         mRspQueryTonRuleByCargoName = data
        refreshTonRule()
    }

    @LiveDataMatch
    open fun onQueryOilRewardInfoByPublish(data: Rsp37QueryOilRewardInfoByPublish) {
        if (StringUtil.isTrue(data.haveReward)) {
            // When the oil card is already on, the reward amount is shown directly with no prompt.
            if (StringUtil.isTrue(mData.orderInfo.supportSdOilCardFlag)){
                refreshOilGasPreferential(data.money)
            }else{
                val builder = DialogBuilder()
                builder.message =
                    "选择配置油/气品最高可获得" + data.money + "元现金奖励用于抵扣发单运费，是否继续配油/气？"
                builder.cancelText = "放弃奖励"
                builder.okText = "配置油/气"
                builder.setCancelListener { di, _ ->
                    di?.dismiss()
                    // Giving up the reward turns the oil card off and clears the preferential text
                    // with an empty amount.
                    mData.orderInfo.supportSdOilCardFlag = "0"
                    mData.orderInfo.abandonOilReward = true
                    refreshSdOilCard()
                    refreshOilGasPreferential("")
                }
                builder.setOkListener { di, _ ->
                    di?.dismiss()
                    mData.orderInfo.supportSdOilCardFlag = "1"
                    refreshSdOilCard()
                    refreshOilGasPreferential(data.money)
                }
                // The reward dialog is shown only while the reward has not been abandoned;
                // choosing "放弃奖励" sets abandonOilReward, so later reward results leave the oil
                // card off without asking again.
                if(!mData.orderInfo.abandonOilReward) {
                    showDialog(builder)
                }
            }
        } else {
            // No reward, so the preferential display is cleared with an empty amount.
            refreshOilGasPreferential("")
        }
    }


    @LiveDataMatch
    open fun onShowTimeCheck(openHour: String) {
        DeliverOrderTimeCheckDialog(openHour).show(this)
    }

    //调用校验接口判断是否可以发布预挂单的情况
    @LiveDataMatch
    open fun onPreHanging(data: RspAddResult, operation: String) {
        //如果能预挂单
        if (StringUtil.isTrue(data.presetNewMsg)) {
            // Confirming this dialog drops the preset choice and then continues the action named
            // by operation ("commit", "saveDrafts" or "saveAndCommit"); any other value only
            // resets the preset.
            DeliverOrderTimeCheckDialogV1(data.openPresetHour, data.dateLimit) {
                //选择确认触发这个回调
                //设置为非预挂单
                mData.orderInfo.pbPresetSelectFlag = "0"
                // The preset flag is set to "0" before the checks run, so checkNew and checkDraft
                // validate the order as a non-preset one.
                refreshPreset(false)
                refreshMobileV1()
                when (operation) {
                    "commit" -> {
                        //check agreement
                        if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            // An unticked agreement stops the flow before validation; only this
                            // branch also records the dialog event.
                            showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                            OnEventUtil.showDialogEvent("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                            return@DeliverOrderTimeCheckDialogV1
                        }
                        //开始发布的流程,先校验必填
                        val map = checkNew(mData,mOrderCommonInfo)
                        // handleCheckResult receives the same action as a callback and also
                        // returns a flag; btnCommit may run through either path, so any change
                        // must keep both paths from firing for one check.
                        if (handleCheckResult(
                                map
                            ) {
                                btnCommit()
                            }
                        ) {
                         btnCommit()}
                        }

                    "saveDrafts" -> {
                        // Drafts are checked with checkDraft rather than checkNew, and no
                        // agreement tick is required before saving.
                        val map = checkDraft(mData,mOrderCommonInfo)
                        if (handleCheckResult(map) {
                                save()
                            }) {
                            // 点击保存草稿的时候
                                save()
                            }
                    }
                    "saveAndCommit" -> {
                        //点击保存并发布的流程
                        if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            // Unlike "commit", this branch shows the toast without recording a
                            // dialog event.
                            showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                            return@DeliverOrderTimeCheckDialogV1
                        }
                        //先校验必填
                        val map = checkNew(mData,mOrderCommonInfo)
                        if (handleCheckResult(map) { saveAndCommit() }) {
                           //点击保存并发布的的时候
                            saveAndCommit()}
                        }
                }
            }.show(this)
        } else {
            // Preset publishing is unavailable, so the user either publishes as non-preset or goes
            // back to edit.
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessage(data.resultMsg)
            // This mirrors the confirm path of the preset dialog: reset the preset flag, refresh
            // the views, then run the requested operation.
            builder.setOKTextListener("发布为非预挂单") { di, i ->
                di.dismiss()
                //设置为非预挂单
                mData.orderInfo.pbPresetSelectFlag = "0"
                refreshPreset(false)
                refreshMobileV1()
                when (operation) {
                    "commit" -> {
                        //check agreement
                        if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                            return@setOKTextListener
                        }
                        //开始发布的流程,先校验必填
                        val map = checkNew(mData,mOrderCommonInfo)
                        if (handleCheckResult(map) {
                                btnCommit()
                            }) {
                               //如果校验成功
                            btnCommit()}
                        }
                    "saveDrafts" -> {
                        //按加入草稿逻辑走
                        //先校验必填
                        val map = checkDraft(mData,mOrderCommonInfo)
                        if (handleCheckResult(map) {
                                save()
                            }) {
                                save()
                            }
                    }
                    "saveAndCommit" -> {
                        //点击保存并发布的流程
                        if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                            return@setOKTextListener
                        }
                        //先校验必填
                        val map = checkNew(mData,mOrderCommonInfo)
                        if (handleCheckResult(map) {
                                saveAndCommit()
                            }) {
                                saveAndCommit()
                        }
                    }
                }
            }
            // Going back to edit only closes the dialog; the preset flag and order data stay as
            // they were.
            builder.setCancelTextListener("返回修改") { di, i -> di.dismiss() }
      showDialog(builder)
            // The event is recorded whenever the prompt is shown, whichever button is chosen
            // later.
            OnEventUtil.showDialogEvent(data.resultMsg)
        }
    }

    @LiveDataMatch
    open fun onFileSuccess(tag: File, url: String) {
        // The uploaded url is added to the image view first; the attachment field is then rebuilt
        // from the whole image list.
        view!!.findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).imgView().setSelectData(url)
        mData.orderInfo.bulkCargoAttachment = ""
        // Attachments are stored as one comma-separated string; two uploaded images give
        // "url1,url2".
        mData.orderInfo.bulkCargoAttachment = CollectionUtil.toCommaString(
            view!!.findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).imgView().imgList,
            { it.toString() }
        )
    }

    override fun showTips(){
        // The balance tip is shown only when availableBalanceTipsFlag equals "1"; TextUtils.equals
        // also handles a null flag.
        if (TextUtils.equals(
                mOrderCommonInfo.availableBalanceTipsFlag,
                "1"
            )
        ) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
    }

    companion object {

        /**
         * A null jumpNewGoodsData is still serialised, and a null aiData is stored as a null
         * string, which obtainJumpDataAi reads back as a default object.
         */
        @JvmStatic
        fun instance(
            outOrderNumber: String = "",
            jumpNewGoodsData: JumpNewGoodsData? = null,
            aiData: String? = null,
            ai: Boolean = false,
            lazyTabLoad: Boolean = false
        ): DeliverAddOrderNormalFragmentV2 {
            val bundle = Bundle()
            bundle.putString(
                "extra_jump_data",
                JsonUtil.toJson(jumpNewGoodsData)
            )
            bundle.putString("outOrderNumber",
                outOrderNumber)
            bundle.putString(
                "EXTRA_JUMP_AI_DATA",
                aiData
            )
            bundle.putBoolean("extra_ai", ai)
            // Key for lazy tab loading, passed through unchanged from the caller.
            bundle.putBoolean("deliver_add_order_lazy_tab_load", lazyTabLoad)
            val fragment = DeliverAddOrderNormalFragmentV2()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * A missing EXTRA_JUMP_AI_DATA argument yields an empty
         * RspJumpToMobileSeniorConsignorUpdateOrder instead of null.
         */
        private fun obtainJumpDataAi(arguments: Bundle?): RspJumpToMobileSeniorConsignorUpdateOrder {
            return arguments?.getString("EXTRA_JUMP_AI_DATA")?.let {
                JsonUtil.toJsonObject(
                    it,
                    RspJumpToMobileSeniorConsignorUpdateOrder::class.java
                )
            }
                ?: RspJumpToMobileSeniorConsignorUpdateOrder()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val map = LinkedHashMap<String, Any>()
        // A trace and a source are opened for page "fbyd_fpthy" and attached to the page track;
        // onDestroy ends both.
        val traceId = ZStatistics.createTrace("fbyd_fpthy")
        map["traceid"] = traceId
        val sourcePage = ZStatistics.createSource("fbyd_fpthy")
        map["sourcepage"] = sourcePage
        ZStatistics.pageTrackMap(this, "fbyd_fpthy",map)
    }

    override fun onResume() {
        super.onResume()
        // The trace and source are switched back to this page each time it resumes, since other
        // pages may have switched them away.
        ZStatistics.switchTrace("fbyd_fpthy")
        ZStatistics.switchSource("fbyd_fpthy")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // When shown as a tab, becoming visible does not trigger onResume, so the trace and source
        // are switched here too.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            ZStatistics.switchTrace("fbyd_fpthy")
            ZStatistics.switchSource("fbyd_fpthy")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ZStatistics.endTrace("fbyd_fpthy")
        ZStatistics.endSource("fbyd_fpthy")
    }

}
