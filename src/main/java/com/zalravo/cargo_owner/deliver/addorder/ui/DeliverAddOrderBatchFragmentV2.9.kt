package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.SpannableStringBuilder
import android.view.Gravity
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.AddDeliverOrderPlan
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsPlanDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.batch.HugeOrderPlan
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getOilHzCashRebateMoney
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.batch.DeliverBatchManageActivity
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.libcomm.event.deliver.EventSaveDraftsSuccess
import com.zalravo.cargo_owner.order.model.ReqQueryDispatchMobile
import com.zalravo.cargo_owner.order.model.RespQueryDispatchMobile
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverAddOrderBatchFragmentV2 : DeliverAddOrderBatchView<DeliverAddOrderBatchModelV2>() , DeliverAddOrderTabLoadContract {

    private val nowTime = System.currentTimeMillis()

    @LiveDataMatch
    fun helpMatchVehicleSuccess() {
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
    }

    @LiveDataMatch
    fun onBlackList(msg: String) {
        // Cancel stays visible here, unlike the balance dialogs, which hide it and offer only an
        // acknowledgement button.
        val builder = DialogBuilder().apply {
            setTitle("发布失败")
            setHideCancel(false)
            setOKText("去修改")
            setOkListener { dialog, _ -> dialog.dismiss() }
            setGravity(Gravity.LEFT)
            setMessage(msg)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitNoMoneyNew(result: RspAddResult) {
        // The highlighted text is shown to the user, while the plain joined messages are what the
        // dialog event reports.
        val builder: SpannableStringBuilder = result.createHighlightSpannableText()
        val s = result.alertMsgArray.joinToString("")
        val builder1 = DialogBuilder().apply {
            setTitle("您的可用余额不足")
            setHideCancel(true)
            setGravity(Gravity.LEFT)
            setMessage(builder)
            setOKText("我知道了")
        }
        showDialog(builder1)
        OnEventUtil.showDialogEvent(s)
    }

    @LiveDataMatch
    fun onCommitNoMoney(result: RspAddResult) {
        val hepler = SpannableHepler()
        for (s in result.alertMsgArray) {
            hepler.append(SpannableHepler.Txt(s, "#333333"))
        }
        val builder = DialogBuilder().apply {
            setTitle("您的可用余额不足")
            setGravity(Gravity.LEFT)
            setHideCancel(true)
            setMessage(hepler.builder())
            setOKText("我知道了")
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun saveAndCommitSuccess(hugeOrderId: String?) {
        val hugeOrderPlanDtos:MutableList<HugeOrderPlan>? = mData.hugeOrderPlanDtos

        // The null test is already covered by isNullOrEmpty; either way a null or empty plan list
        // counts as "no plan added" and skips the plan dialog.
        val check = hugeOrderPlanDtos == null || hugeOrderPlanDtos.isNullOrEmpty()
        //平台指派，或者未添加计划，点击提交的时候就不弹框了。
        if (StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource) || check) {
            RxBusEventManager.postEvent(EventNewGoodsSuccess())

            DeliverBatchManageActivity.start(context)
        } else {
            // The dialog callback receives a choice code; only "1", "2" and "3" are handled, any
            // other value does nothing.
            DeliverNewGoodsPlanDialog {
                when (it) {
                    "1" -> {

                        //点击了默认相应的逻辑
                        DeliverProvider.deliver?.openDeliverBatchManageActivity(this@DeliverAddOrderBatchFragmentV2)
                        RxBusEventManager.postEvent(EventNewGoodsSuccess())
                    }

                    "2" -> { //点击了有自己服务的货主，查询是否有接单司机


                        // Only this branch posts no EventNewGoodsSuccess here; it asks for
                        // dispatch contacts and hands them on only when the response data is
                        // non-null.
                        viewModel?.execute(ReqQueryDispatchMobile(hugeOrderId)) { rsp ->
                            @Suppress("UNCHECKED_CAST")
                            val data = rsp.data as RespQueryDispatchMobile?
                            data?.let {
                                // The response is stamped with the id passed into this method
                                // before it is forwarded, so the next step knows which order the
                                // contacts belong to.
                                it.hugeOrderId = hugeOrderId
                                queryDispatchMobile(it)
                            }
                        }
                    }

                    "3" -> {//我要填写计划
                        // The plan page receives the order id as JSON, so only hugeOrderId is
                        // filled on an otherwise default plan.
                        val plan = AddDeliverOrderPlan()
                        plan.hugeOrderId = hugeOrderId
                        AMainServer.getPluginServer().openRNActivity(this ,  "BatchDeliverOrderPlanPage", JsonUtil.toJson(plan))

                        RxBusEventManager.postEvent(EventNewGoodsSuccess())
                    }
                }
            }.show(this)

        }

        // Reports elapsed time since this fragment instance was created (nowTime is fixed at
        // construction), not since the submit tap.
        ZStatistics.onViewClick("DeliverAddOrderBatchFragmentV2", "DeliverAddOrderBatchFragmentV2", "time", System.currentTimeMillis() - nowTime)

        ZStatistics.onViewClick( "fbyd_fplhy", "fbyd_fplhy_bcbfbcg")
    }

    @LiveDataMatch
    fun onSaveDraftsSuccess() {
        showToast("保存草稿成功")
        // The arguments "1" and 2 are passed as they stand to whoever listens for draft saves.
        RxBusEventManager.postEvent(EventSaveDraftsSuccess("1", 2))
    }

    @LiveDataMatch
    fun queryTonRuleByCargoNameSuccess(data: RspQueryTonRuleByCargoName) {
        mRspQueryTonRuleByCargoName = data
        refreshTonRule()
    }

    @LiveDataMatch
    fun onQueryOilRewardInfoByPublish(data: Rsp37QueryOilRewardInfoByPublish) {
        // With no reward, an empty money string is passed so the oil/gas preferential display is
        // reset.
        if (StringUtil.isTrue(data.haveReward)) {
            // If oil/gas is already chosen, only the reward amount is refreshed and no prompt is
            // shown.
            if (StringUtil.isTrue(mData.hugeOrderInfo.supportSdOilCardFlag)) {
                // 已经选中配置油/气
                refreshOilGasPreferential(data.money)
            } else {
                DialogBuilder().apply {
                    setMessage("选择配置油/气品最高可获得${data.money}元现金奖励用于抵扣发单运费，是否继续配油/气？")
                    setCancelText("放弃奖励")
                    setOKText("配置油/气")
                    setCancelListener { dialog, _->
                        dialog?.dismiss()
                        // Declining turns oil support and calculation type off and records
                        // abandonOilReward, which suppresses this prompt on later queries.
                        mData.hugeOrderInfo.supportSdOilCardFlag = "0"
                        mData.hugeOrderInfo.oilCalculateType = "0"
                        mData.hugeOrderInfo.abandonOilReward = true
                        this@DeliverAddOrderBatchFragmentV2.refreshSdOilCard()
                    }
                    setOkListener { dialog, _->
                        dialog?.dismiss()
                        // Accepting switches oil support and calculation type on, then refreshes
                        // the card first so the reward shown below matches the new selection.
                        mData.hugeOrderInfo.supportSdOilCardFlag = "1"
                        mData.hugeOrderInfo.oilCalculateType = "1"
                        this@DeliverAddOrderBatchFragmentV2.refreshSdOilCard()
                        refreshOilGasPreferential(data.money)
                    }
                }.apply {
                    // The dialog is built every time but shown only if the user has not already
                    // declined the reward for this order.
                    if (!mData.hugeOrderInfo.abandonOilReward) {
                        showDialog(this)
                    }
                }
            }
        } else {
            refreshOilGasPreferential("")
        }
    }

    @LiveDataMatch
    fun queryBatchEnergyRewardInfoByPublishSuccessV3(data: RspQueryEnergyRewardInfoByPublish?) {
        data?.apply {
            // Only refreshes the displayed electricity reward; unlike V1, it never changes the
            // order's electricity fields or prompts.
            if (data.haveElectricityRewardFlag) {
                // These lookups assert the fragment view exists; a response delivered after the
                // view is destroyed would throw.
                view!!
                    .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                    .refreshNewEnergyPreferential(getOilHzCashRebateMoney(data))
            } else {
                view!!
                    .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                    .refreshNewEnergyPreferential(null)
            }
        } ?: view!!
            .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
            .refreshNewEnergyPreferential(null)
    }

    @LiveDataMatch
    fun queryBatchEnergyRewardInfoByPublishSuccessV1(data: RspQueryEnergyRewardInfoByPublish?) {
        data?.apply {
            if (data.haveElectricityRewardFlag) {
                DialogBuilder().apply {
                    setMessage("选择配置电力最高可获得${getOilHzCashRebateMoney(data)}元现金奖励用于抵扣发单运费，是否继续配电力")
                    setTitle("提示")
                    setCancelText("放弃奖励")
                    setCancelListener { dialog, _ ->
                        dialog.dismiss()
                        // Declining resets the electricity type to "0" and clears flag, ratio and
                        // money, then pushes the cleared order to the view before clearing the
                        // reward display.
                        mData.hugeOrderInfo.pbElectricityType = "0"
                        mData.hugeOrderInfo.pbElectricityFlag = null
                        mData.hugeOrderInfo.pbElectricityRatio = null
                        mData.hugeOrderInfo.pbElectricityMoney = null
                        view!!
                            .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                            .onLinkageData(mData.hugeOrderInfo)
                        view!!.findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                            .refreshNewEnergyPreferential(null)
                    }
                    setOKText("配置电力")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        // Accepting sets type "2", syncs the view with it, and only then queries
                        // the electricity money, so the query sees the new type.
                        mData.hugeOrderInfo.pbElectricityType = "2"
                        view!!
                            .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                            .onLinkageData(mData.hugeOrderInfo)
                        queryElectricityMoney()
                    }

                }
                    .also { showDialog(it) }
            } else {
                // No reward, and likewise a null response below, apply the same reset as
                // declining, without showing any dialog.
                mData.hugeOrderInfo.pbElectricityType = "0"
                mData.hugeOrderInfo.pbElectricityFlag = null
                mData.hugeOrderInfo.pbElectricityRatio = null
                mData.hugeOrderInfo.pbElectricityMoney = null
                view!!
                    .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                    .onLinkageData(mData.hugeOrderInfo)
                view!!.findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                    .refreshNewEnergyPreferential(null)
            }
        } ?: run {
            mData.hugeOrderInfo.pbElectricityType = "0"
            mData.hugeOrderInfo.pbElectricityFlag = null
            mData.hugeOrderInfo.pbElectricityRatio = null
            mData.hugeOrderInfo.pbElectricityMoney = null
            view!!
                .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                .onLinkageData(mData.hugeOrderInfo)
            view!!.findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    @LiveDataMatch
    fun queryBatchEnergyRewardInfoByPublishSuccessV4(data: RspQueryEnergyRewardInfoByPublish?) {
        // Same rule as V3 but applied to the new-energy view rather than the electricity view.
        data?.apply {
            if (data.haveElectricityRewardFlag) {
                view!!
                    .findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view)
                    .refreshNewEnergyPreferential(getOilHzCashRebateMoney(this))
            } else {
                view!!
                    .findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view)
                    .refreshNewEnergyPreferential(null)
            }
        } ?: view!!
            .findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view)
            .refreshNewEnergyPreferential(null)
    }

}
