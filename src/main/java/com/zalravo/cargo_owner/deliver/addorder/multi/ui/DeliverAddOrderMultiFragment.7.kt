package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.text.TextUtils
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoNames
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsSafeHintDialog
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.multi.model.DeliverAddOrderMultiModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspCheckAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspQueryMobileDepositInfoForOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setRspCheckAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.PublishNoticeDialog
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverAddOrderMultiFragment : DeliverAddOrderMultiView<DeliverAddOrderMultiModel>(),
    DeliverAddOrderTabLoadContract {

    var depositInfo: RspQueryMobileDepositInfoForOrder? = null
    private var policyDialogDetailOnly = false
    private val nowTime = System.currentTimeMillis()

    @LiveDataMatch
    fun onQueryOrderPolicyInfoDialog(data: RspQueryOrderPolicyInfo) {
        // The detail-only flag is read once and reset right away, so a later policy query falls
        // back to the full flow unless the caller sets it again.
        val detailOnly = policyDialogDetailOnly
        policyDialogDetailOnly = false
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason

        if (StringUtil.isTrue(data.supportPolicyFlag)) {
            // In detail-only mode the policy view and the order's policy fields are left alone;
            // the dialog is for display only and its confirm callback never adds a policy.
            if (!detailOnly) {
                // This account type never sees the policy view, even when the policy is supported.
                if (StringUtil.isTrue(mOrderCommonInfo.isChangJvUser)) {
                    view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
                } else {
                    view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(true)
                }
            }

            DeliverNewGoodsSafeHintDialog()
                    .setData(viewModel!!, data, mData.orderInfo.orderModel) {
                        if (!detailOnly) {
                            addPolicy()
                        }
                    }
                    .setDetailOnly(detailOnly)
                    .show(this)
        } else {
            showDialogToast("不支持购买货物保障服务")
            // Without support, the policy and the hand-over to the carrier are both switched off
            // and the guarantee amount is cleared, so the order cannot keep a policy from an
            // earlier query.
            if (!detailOnly) {
                mData.orderInfo.policyFlag = "0"
                mData.orderInfo.changePolicyToCarrier = "0"
                refreshCargoMoneyGuaranteeLeft("")
                view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
                view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(false)
            }
        }
    }


    @LiveDataMatch
    fun queryRecommendVehicleTypeSuccess(data: RspQueryRecommendVehicleType) {
        mOrderCommonInfo.showRecommendVehicle = data.showRecommendVehicle
        mOrderCommonInfo.recommendVehicleList = data.recommendVehicleList
        refreshRecommendedCarModels()
    }

    @LiveDataMatch
    fun onCheckAdvanceInfo(data: RspCheckAdvanceInfo) {
        // When advance payment is allowed, the ratio field is shown and checked, and the chooser
        // opens straight away with the current value preselected. Each choice is written into the
        // order through the settle number.
        if (StringUtil.isTrue(data.advanceState)) {
            ViewUtil.setVisible(view!!.findViewById<InputViewClick>(R.id.input_advance_ratio), true)
            view!!.findViewById<InputViewCheckV2>(R.id.check_advance).setCheck(1)
            ChooseDialogV1.instance(data.advanceRatioList.map {
                return@map it.ratio
            })
                    .setTitle("请选择预付比例")
                    .setChoose(view!!.findViewById<InputViewClick>(R.id.input_advance_ratio).getContent())
                    .setClick { c, _ ->
                        view!!.findViewById<InputViewClick>(R.id.input_advance_ratio).setContent(c)
                        setRspCheckAdvanceInfo(mData, data.settleNumber, c)
                        view!!.findViewById<InputViewClick>(R.id.input_advance_ratio).setWarning(false)
                    }.show(this)
        } else {
            // When it is refused, the ratio is cleared so no stale value is submitted with the
            // order.
            ViewUtil.setVisible(view!!.findViewById<InputViewClick>(R.id.input_advance_ratio), false)
            view!!.findViewById<InputViewClick>(R.id.input_advance_ratio).setContent("")
            showDialogToast(data.resultMsg)
        }
    }

    @LiveDataMatch
    fun onQueryPolicyTipsFlagByCargoName(data: RspQueryPolicyTipsFlagByCargoName) {
        // When the cargo name triggers the tip, the policy is forced off and the carrier switch is
        // marked as already agreed, before the refreshes below read these fields.
        if (StringUtil.isTrue(data.policyTipsFlag)) {
            policyTipsData.policyTipsFlagByCargoName = true
            mData.orderInfo.agreeChangePolicyToCarrier = true
            mData.orderInfo.policyFlag = "0"
            mData.orderInfo.changePolicyToCarrier = "0"
        } else {
            policyTipsData.policyTipsFlagByCargoName = false

        }
        policyTipsData.policyTipsFlag = data.policyTipsFlag
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode

        // 月结 -
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode

        refreshPolicyFlag()
        refreshPolicyHint()
        // The policy info is queried again only when a policy amount is already entered, so the
        // price follows the new cargo-name flags.
        if (!TextUtils.isEmpty(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney())) {
            queryPolicyInfo(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney()!!)
        }
    }


    @LiveDataMatch
    fun onQueryMobileDepositInfoForOrder(data: RspQueryMobileDepositInfoForOrder, type: String) {
        depositInfo = data
        mData.orderInfo.cargoValueOverLimit = data.cargoValueOverLimit

        // Every branch that goes on to publish ends here; "1" is passed only after the user
        // accepts the quota shortfall, so that choice reaches the notice query and then the
        // commit.
        val queryPublishNotice: (String?) -> Unit = { confirmFlag ->
            val list = mutableListOf<String?>()
            mData.cargoList.forEach {
                list.add(it.cargoName)
            }
            viewModel?.queryPublishNotice(
                    ReqPublishNotice(
                            mData.orderAddressInfo.despatchPro,
                            mData.orderAddressInfo.deliverPro, mData.cargoList.getCargoNames(),
                            confirmFlag), type)
        }

        when {
            // Expiry only shows a message and fires the dialog event; nothing is published from
            // this branch.
            data.expiryDateFlag -> {
                showDialog(DialogBuilder().setMessage(data.expiryDateMsg))
                OnEventUtil.showDialogEvent(data.expiryDateMsg)
            }
            StringUtil.isTrue(data.confirmFlag) -> {
                showDialog(DialogBuilder().setTitle("额度不足").setHideCancel(false).setMessage(data.resultMsg).setOKText("继续发布").setOkListener { dialog, _ ->
                    dialog.dismiss()
                    queryPublishNotice("1")
                })
                OnEventUtil.showDialogEvent(data.resultMsg)

            }
            data.advanceFlag -> {
                showDialog(DialogBuilder().setViewListener { dialog, _ ->
                    dialog.dismiss()
                    PhoneUtil.callPhone(context, data.advanceMobile)
                }.setMessage(data.advanceMsg))
                OnEventUtil.showDialogEvent(data.advanceMsg)

            }
            data.warningFlag -> {
                showDialog(DialogBuilder().setMessage(data.warningMsg).setViewListener { dialog, _ ->
                    dialog.dismiss()
                    PhoneUtil.callPhone(context, data.advanceMobile)
                }.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    // Even after the warning is accepted, an over-limit cargo value needs a second
                    // confirmation before the notice query runs.
                    if (data.cargoValueOverLimit == "1") {
                        showDialog(DialogBuilder().setTitle("保障服务确认").setHideCancel(true)
                                .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。").setOkListener { dialog, _ ->
                                    dialog.dismiss()

                                    queryPublishNotice(null)
                                })
                        OnEventUtil.showDialogEvent("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")

                    } else {
                        queryPublishNotice(null)
                    }
                })
            }
            // An over-limit cargo value stops publishing until the user confirms offline purchase
            // of the guarantee; pressing OK still publishes with no confirm flag.
            data.cargoValueOverLimit == "1" -> {
                showDialog(DialogBuilder().setTitle("保障服务确认")
                        .setHideCancel(true)
                        .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                        .setOkListener { dialog, _ ->
                            dialog.dismiss()
                            queryPublishNotice(null)

                        })
                OnEventUtil.showDialogEvent("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")

            }
            else -> queryPublishNotice(null)
        }

    }

    @LiveDataMatch
    fun onQueryPublishNotice(rsp: PageList<RspPublishNotice>, type: String,confirmFlag:String) {
        val callback:()->Unit = {
            viewModel?.commit(mData, type, confirmFlag)
        }

        // An empty notice list commits at once; otherwise the commit waits for the notice dialog's
        // callback.
        if (rsp.rootArray.isNotEmpty()) {
            PublishNoticeDialog(rsp.rootArray) { callback() }.show(this)
        } else
            callback()
    }

    @LiveDataMatch
    fun onCommitSuccess() {
        showToast("发货成功")
        // The false flag is passed along with the success event, and the app then switches to the
        // waybill menu.
        RxBusEventManager.postEvent(EventNewGoodsSuccess(false))
        AMainServer.getPluginServer().changeMenu(context, "jump_waybill")
        // The reported time runs from fragment creation to a successful commit, in milliseconds.
        // For example, 90,000 means 90 seconds were spent filling the order.
        ZStatistics.onViewClick("DeliverAddOrderMultiFragment","DeliverAddOrderMultiFragment","time",(System.currentTimeMillis()-nowTime))
    }

    @LiveDataMatch
    fun onOverDue(msg: String) {
        // Cancel is hidden, so this prompt offers only the overdue handling action.
        showDialog(DialogBuilder()
                .setMessage(msg)
                .setHideCancel(true)
                .setTitle("提示")
                .setOKText("立即处理")
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    startOverDueFunction()
                })
        OnEventUtil.showDialogEvent(msg)
    }

}
