package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import android.view.Gravity
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoNames
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverAddOrderMissingIdCardHelper
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverMissingIdCardError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspQueryMobileDepositInfoForOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressStart
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.PublishNoticeDialog
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity
import com.zalravo.cargo_owner.order.payment.activity.PaymentOverdueManageActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import java.util.ArrayList

class DeliverAddOrderNormalFragmentV2 : DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(),
    DeliverAddOrderTabLoadContract {

    /**
     * Taken when the fragment is created; onCommitSuccess reports the time from here to a
     * successful commit.
     */
    private val nowTime = System.currentTimeMillis()
    var depositInfo: RspQueryMobileDepositInfoForOrder? = null

    @LiveDataMatch
    fun queryRecommendVehicleTypeSuccess(data: RspQueryRecommendVehicleType) {
        //更新model数据
        mOrderCommonInfo.showRecommendVehicle = data.showRecommendVehicle
        mOrderCommonInfo.recommendVehicleList = data.recommendVehicleList

        refreshRecommendedCarModels()
    }

    @LiveDataMatch
    fun onQueryPolicyTipsFlagByCargoName(data: RspQueryPolicyTipsFlagByCargoName) {
        // A true cargo-name policy flag forces the order to agree to change the policy to the
        // carrier and resets policyFlag and changePolicyToCarrier to "0"; a false flag leaves
        // those order fields as they are.
        if (StringUtil.isTrue(data.policyTipsFlag)) {
            policyTipsData.policyTipsFlagByCargoName = true
            mData.orderInfo.agreeChangePolicyToCarrier = true
            mData.orderInfo.policyFlag = "0"
            mData.orderInfo.changePolicyToCarrier = "0"
        }else{
            policyTipsData.policyTipsFlagByCargoName = false
        }
        policyTipsData.policyTipsFlag = data.policyTipsFlag
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode
        //月保单添加字段
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode
        // Refreshing reads the policyTipsData filled above, so every field must be set before
        // these calls.
        refreshPolicyFlag()
        refreshPolicyHint()
        // The policy info is queried again only when the money view already holds a policy amount;
        // an empty amount skips the query. view!! assumes the fragment view still exists when the
        // result arrives.
        if (!TextUtils.isEmpty(view!!.findViewById<AddOrderCargoMoneyView>(com.zalravo.cargo_owner.deliver.R.id.order_cargo_money_view).policyMoney)) {
            queryPolicyInfo(view!!.findViewById<AddOrderCargoMoneyView>(com.zalravo.cargo_owner.deliver.R.id.order_cargo_money_view).policyMoney!!)
        }
    }

    @LiveDataMatch
    fun onQueryHitHighCargoValueWhiteLineFlag(hitHighCargoValueWhiteLineFlag:Boolean){
        refreshHitHighCargoValueWhiteLineFlag(hitHighCargoValueWhiteLineFlag)
    }

    @LiveDataMatch
    fun onQueryMobileDepositInfoForOrder(
        rqp: RspQueryMobileDepositInfoForOrder,
        type: String
    ) {
        depositInfo = rqp
        mData.orderInfo.cargoValueOverLimit = rqp.cargoValueOverLimit
        // Builds the publish-notice query step shared by every branch below; the argument is
        // passed through as the confirm flag, "1" only after the user accepts the low-quota
        // dialog, otherwise null.
        val publishNoticeFun: (String?) -> Unit = { confirmFlag ->
            val cargoNameList = ArrayList<String?>()
            for (cargo in mData.cargoList) {
                cargoNameList.add(cargo.cargoName)
            }
            viewModel?.queryPublishNotice(
                ReqPublishNotice(
                    mData.orderAddressInfo.despatchPro,
                    mData.orderAddressInfo.deliverPro,
                    getCargoNames(mData.cargoList),
                    confirmFlag
                ), type
            )
        }
        // The checks below run in a fixed order and each one that shows a dialog returns, so at
        // most one of expiry, low quota, advance, warning or over-limit is shown per response.
        if (rqp.expiryDateFlag) {
            showDialog(DialogBuilder().setMessage(rqp.expiryDateMsg))
            OnEventUtil.showDialogEvent(rqp.expiryDateMsg)
            return
        }
        // Publishing continues only if the user taps "continue publishing", and this path is the
        // only one that sends confirm flag "1".
        if (StringUtil.isTrue(rqp.confirmFlag)) {
            showDialog(
                DialogBuilder()
                    .setTitle("额度不足")
                    .setHideCancel(false)
                    .setMessage(rqp.resultMsg)
                    .setOKText("继续发布")
                    .setOkListener { dialog, _ ->
                        dialog.dismiss()
                        publishNoticeFun.invoke("1")
                    }
            )
            OnEventUtil.showDialogEvent(rqp.resultMsg)
            return
        }
        // The advance dialog has no OK callback that publishes; its view listener dials
        // advanceMobile, so this path also ends the flow.
        if(rqp.advanceFlag){
            showDialog(
                DialogBuilder()
                    .setViewListener{ dialog, _->
                        dialog.dismiss()
                        PhoneUtil.callPhone(context,rqp.advanceMobile)
                    }
                    .setMessage(rqp.advanceMsg)
            )
            OnEventUtil.showDialogEvent(rqp.advanceMsg)
            return
        }
        // After the warning is accepted, the over-limit rule still applies, so an order with both
        // flags shows the protection dialog second before publishing.
        if(rqp.warningFlag){
            showDialog(
                DialogBuilder()
                    .setMessage(rqp.warningMsg)
                    .setViewListener{ dialog, _->
                        dialog.dismiss()
                        // The warning dialog dials the same advanceMobile number as the advance
                        // dialog.
                        PhoneUtil.callPhone(context,rqp.advanceMobile)
                    }
                    .setOkListener { dialog, _ ->
                        dialog.dismiss()
                        if(rqp.cargoValueOverLimit=="1") {
                            showDialog(
                                DialogBuilder()
                                    .setTitle("保障服务确认")
                                    .setHideCancel(true)
                                    .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                                    .setOkListener { dialog, _ ->
                                        dialog.dismiss()
                                        publishNoticeFun.invoke(null)
                                    })
                            OnEventUtil.showDialogEvent("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                        }else {
                            publishNoticeFun.invoke(null)
                        }
                    }
            )
            return
        }
        // The over-limit value is compared as the string "1"; any other value, null included,
        // skips this dialog.
        if(rqp.cargoValueOverLimit=="1"){
            showDialog(
                DialogBuilder()
                    .setTitle("保障服务确认")
                    .setHideCancel(true)
                    .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                    .setOkListener { dialog, _ ->
                        dialog.dismiss()
                        publishNoticeFun.invoke(null)
                    })
            OnEventUtil.showDialogEvent("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
            return
        }
        // Reached only when no flag above stopped the flow, so publishing goes ahead without a
        // prompt.
        publishNoticeFun.invoke(null)
    }

    @LiveDataMatch
    fun onQueryPublishNotice(
        rsp: PageList<RspPublishNotice>,
        type: String,
        confirmFlag: String
    ) {
        // 提交发货单
        val commitFun = {
            viewModel?.commitOrder(confirmFlag, mData, type)
            Unit
        }
        // When the notice list has entries, the commit waits for the notice dialog callback; with
        // an empty list it commits at once.
        if (rsp.rootArray.isNotEmpty()) {
            PublishNoticeDialog(rsp.rootArray, { commitFun() }).show(this)
        } else
            commitFun.invoke()
    }

    @LiveDataMatch
    fun onCommitSuccess() {
        showToast("发货成功")
        // The event is posted before the menu change, so listeners hear about the new order before
        // the page jumps to the waybill list.
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
        //发布成功的时候直接跳转运单列表
        AMainServer.getPluginServer().changeMenu(context, "jump_waybill")
        // Reports elapsed time in milliseconds since creation, e.g. creation at 1000 and success
        // at 61000 gives 60000.
        ZStatistics.onViewClick(
            "DeliverAddOrderNormalFragmentV2",
            "DeliverAddOrderNormalFragmentV2",
            "time",
            System.currentTimeMillis()-nowTime)
        ZStatistics.onViewClick( "fbyd_fpthy","fbyd_fpthy_fbcg");
    }

    @LiveDataMatch
    fun onOverDue(it: String) {
        // The cancel button is hidden, so the only action in this dialog opens the overdue order
        // page.
        val builder = DialogBuilder()
        builder.setMessage(it)
        builder.setHideCancel(true)
        builder.setTitle("提示")
        builder.setOKText("立即处理")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            OrderOverdueMainActivity.start(context)

        }
        showDialog(builder)
        OnEventUtil.showDialogEvent(it)
    }

    @LiveDataMatch
    fun onOverdueUnsettledWaybill(it: String) {
        val builder = DialogBuilder()
        builder.setMessage(it)
        builder.setHideCancel(false)
        builder.setCancelText("取消")
        builder.setOKText("跳转回款逾期运单管理")
        builder.setCancelListener { dialog, which ->
            dialog.dismiss()
        }
        builder.setOkListener { dialog, which ->
            dialog.dismiss()
            PaymentOverdueManageActivity.start(context)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitAddressErrorV1(it: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setHideCancel(false)
        builder.setMessage(it)
        builder.setGravity(Gravity.LEFT)
        builder.setOKText("修改发货人地址")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            // Request code 1 with the start address edits the consignor side;
            // onCommitAddressErrorV2 uses 2 with the end address for the consignee.
            DeliverAddressEditActivity.start(
                this@DeliverAddOrderNormalFragmentV2,
                1,
                mData.getAddressStart(),
                50
            )
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitAddressErrorV2(it: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setHideCancel(false)
        builder.setMessage(it)
        builder.setGravity(Gravity.LEFT)
        builder.setOKText("修改收货人地址")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            DeliverAddressEditActivity.start(
                this@DeliverAddOrderNormalFragmentV2,
                2,
                mData.getAddressEnd(),
                50
            )
        }
        showDialog(builder)
    }

    /**
     * 提交发货时发现货主缺少身份证
     */
    @LiveDataMatch
    fun onCommitMissingDeliverIdCard(error: DeliverMissingIdCardError) {
        // The end address is passed as a lambda so it is read from mData when the helper asks for
        // it, not when the error arrives.
        DeliverAddOrderMissingIdCardHelper.show(
            this,
            error
        ) { mData.getAddressEnd() }
    }
}
