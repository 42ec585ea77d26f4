package com.zalravo.cargo_owner.deliver.addorder.ui

import android.view.Gravity
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.ui.dialog.DialogBuilder.DialogInterface
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.RspGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp33QueryCargoDespatchOrDeliveryInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getOilHzCashRebateMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDetailsDataV1
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.express.OrderExpressMainActivity
import com.zalravo.comm.SpannableHepler

open class DeliverAddOrderNormalFragmentV2 : DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(), DeliverAddOrderTabLoadContract {


    /**
     * 提交发单 - 验证不通过
     */
    @LiveDataMatch
    open fun onCommitMobileVerifyNotPassed(msg: String?) {
        // The dialog is shown first, then the same message is reported as a dialog event.
        showAddOrderMobileVerifyNotPassedDialog(this, msg)
        //上报弹窗事件
        OnEventUtil.showDialogEvent(msg)

    }

    /**
     * 提交发单 - 验证一致
     */
    @LiveDataMatch
    open fun onCommitMobileConsistent(msg: String?) {
        showAddOrderMobileConsistentDialog(this, msg)
    }

    /**
     * 黑名单发布失败弹窗
     */
    open fun onBlackList(msg: String) {
        var dialogBuilder = DialogBuilder()
        dialogBuilder.title = "发布失败"
        // The cancel button stays visible. The OK button only dismisses, so the user returns to
        // the form to edit it.
        dialogBuilder.isHideCancel = false
        dialogBuilder.okText = "去修改"
        dialogBuilder.setOkListener { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        dialogBuilder.gravity = Gravity.LEFT
        dialogBuilder.message = msg
        showDialog(dialogBuilder)
        OnEventUtil.showDialogEvent(msg)
    }

    /**
     * 事件回调
     */
    @LiveDataMatch
    open fun queryPersonPolicyNormalSuccess(data: RspQueryPersonPolicy?) {
        // A null result is replaced with an empty RspQueryPersonPolicy, so
        // refreshPersonPolicyFlag() never sees null.
        this.personPolicyTipsData = data ?: RspQueryPersonPolicy()
        refreshPersonPolicyFlag()
    }

    /**
     * 事件回调
     */
    @LiveDataMatch
    open fun onReq33QueryCargoDespatchOrDeliveryInfo(data: Rsp33QueryCargoDespatchOrDeliveryInfo?) {
        // A null response or a null info block leaves the form untouched. The details and both
        // addresses are written to mData before refreshAddress() so the refresh reads the new
        // values.
        data?.cargoDespatchOrDeliveryInfo?.run {
            mData.setDetailsDataV1(cargoInfo)
            mData.setAddressStart(despatchInfo)
            mData.setAddressEnd(deliverInfo)
            refreshAddress()
            // The end-address warning is cleared after the addresses are filled in. view!! throws
            // if the view has already been destroyed.
            view!!.findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(false)
        }

    }

    /**
     * 事件回调
     */
    @LiveDataMatch
    open fun onCommitNoMoneyNew(result: RspAddResult) {
        // The dialog shows the highlighted spannable text, while the reported event gets the plain
        // lines joined with no separator, e.g. ["a","b"] becomes "ab".
        val content = result.createHighlightSpannableText()
        //拼接提示语用于事件上报
        val sb: StringBuilder = StringBuilder()
        result.alertMsgArray.forEach { txt -> sb.append(txt) }
        val msg = sb.toString()

        val builder = DialogBuilder().apply {
            this.title = "您的可用余额不足"
            this.isHideCancel = true
            this.gravity = Gravity.LEFT
            this.message = content
            this.okText = "我知道了"
        }
        showDialog(builder)
        OnEventUtil.showDialogEvent(msg)
    }

    /**
     * 事件回调
     */
    @LiveDataMatch
    open fun onCommitNoMoney(result: RspAddResult) {
        // Older variant: every line is plain #333333 text with no highlighting, and no dialog
        // event is reported.
        val sb = SpannableHepler()
        result.alertMsgArray.forEach { txt -> sb.append(SpannableHepler.Txt(txt, "#333333")) }

        DialogBuilder().apply {
            this.title = "您的可用余额不足"
            this.isHideCancel = true
            this.message = sb.builder()
            this.okText = "我知道了"
        }.run { showDialog(this) }
    }

    /**
     * A null response and a false haveElectricityRewardFlag both pass null, which clears the
     * preferential display.
     */
    @LiveDataMatch
    open fun queryNormalEnergyRewardInfoByPublishSuccessV3(data: RspQueryEnergyRewardInfoByPublish?) {
        //查询发单时补能量
        if (data == null) {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(null)
        } else if (data.haveElectricityRewardFlag) {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(data.getOilHzCashRebateMoney())
        } else {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(null)
        }
    }

    /**
     * Confirmation variant: a reward either opens a dialog that asks before type "2" is set and
     * the amount is queried, or it resets the electricity fields. V3 only refreshes the
     * preferential label and never touches orderInfo.
     */
    @LiveDataMatch
    open fun queryNormalEnergyRewardInfoByPublishSuccessV1(data: RspQueryEnergyRewardInfoByPublish?) {
        //查询发单时补能量
        if (data == null) {
            //无优惠时清除数据
            mData.orderInfo.pbElectricityType = "0"
            // Flag, ratio and money are nulled together with type "0" so that no stale amount from
            // an earlier query stays in orderInfo after the discount goes away.
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            // onLinkageData is called before the preferential label is cleared, so the view reads
            // the already-reset orderInfo.
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)

            //无优惠
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(null)
            return
        }

        if (data.haveElectricityRewardFlag) {
            //弹窗提示配置可获得奖励
            DialogBuilder().apply {
                this.message = "选择配置电力最高可获得${data.getOilHzCashRebateMoney()}元现金奖励用于抵扣发单运费，是否继续配电力"
                this.title = "提示"

                // Declining the reward resets the same four fields as the null and no-reward
                // branches, so all three paths leave orderInfo in one cleared state.
                this.setCancelText("放弃奖励")
                this.setCancelListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    //重新刷新数据
                    mData.orderInfo.pbElectricityType = "0"
                    mData.orderInfo.pbElectricityFlag = null
                    mData.orderInfo.pbElectricityRatio = null
                    mData.orderInfo.pbElectricityMoney = null
                    view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)

                    //无优惠
                    view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(null)
                }

                this.okText = "配置电力"
                this.setOkListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // Type "2" is set and pushed to the view before queryElectricityMoney(), so
                    // the estimate is computed after the user accepts, not when the reward is
                    // first found.
                    mData.orderInfo.pbElectricityType = "2"
                    view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)
                    // 确认后再计算补电力预估金额
                    queryElectricityMoney()
                }
            }.run {
                showDialog(this)
            }
        } else {
            //重新刷新数据
            mData.orderInfo.pbElectricityType = "0"
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)

            //无优惠
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(null)
        }

    }

    /**
     * Display-only variant. A null response or a false flag shows no preferential, otherwise it
     * shows the cash rebate. orderInfo is not changed.
     */
    @LiveDataMatch
    open fun queryNormalEnergyRewardInfoByPublishSuccessV4(data: RspQueryEnergyRewardInfoByPublish?) {
        //查询发单时补新能源
        if (data == null) {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(null)
        } else if (data.haveElectricityRewardFlag) {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(data.getOilHzCashRebateMoney())
        } else {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(null)
        }
    }

    /**
     * New-energy counterpart of V1. It uses the pbNewEnergy* fields and the new-energy view, but
     * still checks haveElectricityRewardFlag on the shared response type.
     */
    @LiveDataMatch
    open fun queryNormalEnergyRewardInfoByPublishSuccessV2(data: RspQueryEnergyRewardInfoByPublish?) {
        //查询发单时补新能源
        if (data == null) {
            //无优惠时清除数据
            mData.orderInfo.pbNewEnergyType = "0"
            // These are cleared together with type "0", the same reset used by the decline and
            // no-reward branches.
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)

            //无优惠
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(null)
            return
        }

        // The shared response type is read through its electricity flag here too. The decision to
        // offer the reward rests only on haveElectricityRewardFlag.
        if (data.haveElectricityRewardFlag) {
            //弹窗提示配置可获得奖励
            DialogBuilder().apply {
                this.message = "选择配置新能源最高可获得${data.getOilHzCashRebateMoney()}元现金奖励用于抵扣发单运费，是否继续配新能源"
                this.title = "提示"

                this.setCancelText("放弃奖励")
                this.setCancelListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    //重新刷新数据
                    mData.orderInfo.pbNewEnergyType = "0"
                    mData.orderInfo.pbNewEnergyFlag = null
                    mData.orderInfo.pbNewEnergyRatio = null
                    mData.orderInfo.pbNewEnergyMoney = null
                    view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)

                    //无优惠
                    view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(null)
                }

                this.okText = "配置能源燃料"
                this.setOkListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // As on the electricity path, type "2" is set before queryNewEnergyMoney(), so
                    // the estimate runs only after confirmation.
                    mData.orderInfo.pbNewEnergyType = "2"
                    view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)
                    // 确认后再计算补新能源预估金额
                    queryNewEnergyMoney()
                }
            }.run {
                showDialog(this)
            }
        } else {
            //重新刷新数据
            mData.orderInfo.pbNewEnergyType = "0"
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)

            //无优惠
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(null)
        }

    }


    @LiveDataMatch
    open fun onGetPendingOrderIdsSuccess(data: RspGetPendingOrderIds) {
        // Each code opens a "处理" dialog. Any other code, including null, shows nothing and reports
        // no event.
        when (data.code) {
            //3027 去快递处理界面
            "3027" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { di: DialogInterface, which: Int ->
                        //关闭弹窗
                        di.dismiss()
                        //需要处理的订单去快递处理界面
                        val isNeedDeal = if (data.dealFlag == "0") 0 else 1
                        OrderExpressMainActivity.start(context, isNeedDeal, data.orderIds)
                    }
                }.let { showDialog(it) }

                //上报弹窗事件
                OnEventUtil.showDialogEvent(data.msg)
            }
            //3028 去复核退货单界面
            "3028" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { di: DialogInterface, which: Int ->
                        //关闭弹窗
                        di.dismiss()
                        //需要处理的订单去复核退货单界面
                        val isNeedDeal = if (data.dealFlag == "0") 0 else 1
                        ReturnedOrderConfirmListActivity.start(context, isNeedDeal, data.orderIds)

                    }
                }.let { showDialog(it) }

                //上报弹窗事件
                OnEventUtil.showDialogEvent(data.msg)
            }
            //3029
            "3029" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { di: DialogInterface, which: Int ->
                        //关闭弹窗
                        di.dismiss()
                        // In this branch the start call is skipped if the fragment is no longer
                        // attached. The 3027 and 3028 branches pass context without this check.
                        context?.let {
                            //需要处理的订单去复核退货单界面
                            val isNeedDeal = if (data.dealFlag == "0") 0 else 1
                            ReturnedOrderConfirmListActivity.start(it, isNeedDeal, data.orderIds)
                        }

                    }
                }.let { showDialog(it) }

                //上报弹窗事件
                OnEventUtil.showDialogEvent(data.msg)
            }
            else -> {}
        }
    }

}
