package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import android.view.Gravity
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.oilGesEmpty
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverAddOrderMissingIdCardHelper
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNilModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.RspGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverMissingIdCardError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataReq37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp33QueryCargoDespatchOrDeliveryInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.getAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.getAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setDetailsDataV1
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkQueryElectricity
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkQueryNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.ui.nil.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.express.OrderExpressMainActivity
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics

open class DeliverAddOrderNilFragmentV2 : DeliverAddOrderNilView<DeliverAddOrderNilModelV2>(), DeliverAddOrderTabLoadContract {




    /**
     * Set when the fragment is constructed, so the elapsed time reported on a successful commit
     * runs from fragment creation, not from the moment the user pressed submit.
     */
    private val nowTime = System.currentTimeMillis()

    @LiveDataMatch
    open fun onCommitSuccess() {
        showToast("发货成功")
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
        AMainServer.getPluginServer().changeMenu(context, "jump_waybill")
        ZStatistics.onViewClick(
            "DeliverAddOrderNilFragmentV2",
            "DeliverAddOrderNilFragmentV2",
            "time",
            System.currentTimeMillis() - nowTime
        )
    }

    @LiveDataMatch
    open fun onReq33QueryCargoDespatchOrDeliveryInfo(data: Rsp33QueryCargoDespatchOrDeliveryInfo?) {
        // A null response or a null info block leaves the form untouched. Otherwise the cargo
        // details, start address and end address are replaced together before the address view is
        // redrawn.
        data?.cargoDespatchOrDeliveryInfo?.let {
            mData.setDetailsDataV1(it.cargoInfo)
            mData.setAddressStart(it.despatchInfo)
            mData.setAddressEnd(it.deliverInfo)
            refreshAddress()
            // Clears the end-address warning because the end address has just been filled from the
            // response. This throws if the fragment has no view yet.
            view!!.findViewById<AddOrderAddressView>(R.id.address_view)
                .setEndWarning(false)
        }
    }

    @LiveDataMatch
    open fun onCommitNoMoneyNew(result: RspAddResult) {
        val spannable = result.createHighlightSpannableText()
        // The alert messages are joined with no separator only for the event log. The dialog
        // itself shows the highlighted spannable.
        val s: String = result.alertMsgArray.joinToString("")
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("您的可用余额不足")
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setGravity(Gravity.LEFT)
        dialogBuilder.setMessage(spannable)
        dialogBuilder.setOKText("我知道了")
        showDialog(dialogBuilder)
        OnEventUtil.showDialogEvent(s)
    }

    @LiveDataMatch
    open fun onCommitNoMoney(result: RspAddResult) {
        val hepler = SpannableHepler()
        result.alertMsgArray.forEach {
            hepler.append(SpannableHepler.Txt(it, "#333333"))
        }
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("您的可用余额不足")
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setGravity(Gravity.LEFT)
        dialogBuilder.setMessage(hepler.builder())
        dialogBuilder.setOKText("我知道了")
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    open fun onCommitAddressErrorV1(msg: String?) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示")
        dialogBuilder.setHideCancel(false)
        dialogBuilder.setMessage(msg)
        dialogBuilder.setGravity(Gravity.LEFT)
        dialogBuilder.setOKText("修改发货人地址")
        dialogBuilder.setOkListener { di, i ->
            di.dismiss()
            // Request code 50 is used for both the consignor edit (type 1) and the consignee edit
            // (type 2). The result handler must tell them apart some other way.
            DeliverAddressEditActivity.start(this, 1, mData.getAddressStart(), 50)
        }
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    open fun onCommitAddressErrorV2(msg: String?) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示")
        dialogBuilder.setHideCancel(false)
        dialogBuilder.setMessage(msg)
        dialogBuilder.setGravity(Gravity.LEFT)
        dialogBuilder.setOKText("修改收货人地址")
        dialogBuilder.setOkListener { di, i ->
            di.dismiss()
            DeliverAddressEditActivity.start(this, 2, mData.getAddressEnd(), 50)
        }
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    open fun onCommitMissingDeliverIdCard(error: DeliverMissingIdCardError?) {
        // The lambda supplies the current end address when the helper asks for it, so it reflects
        // any edits made after this error arrived.
        DeliverAddOrderMissingIdCardHelper.show(this, error) {
            mData.getAddressEnd()
        }
    }

    @LiveDataMatch
    open fun onCommitMobileVerifyNotPassed(msg: String?) {
        showAddOrderMobileVerifyNotPassedDialog(msg)
        OnEventUtil.showDialogEvent(msg)
    }

    @LiveDataMatch
    open fun onCommitMobileConsistent(msg: String?) {
        showAddOrderMobileConsistentDialog(msg)
    }


    /*************************************发货缺陷提示 *****************************************/


    @LiveDataMatch
    open fun onGetPendingOrderIdsSuccess(data: RspGetPendingOrderIds) {
        // Only codes "3027", "3028" and "3029" open a dialog. Any other code is ignored without
        // feedback.
        when (data.code) {
            "3027" -> {
                DialogBuilder().run {
                    setMessage(data.msg)
                    setCancelText("关闭")
                    setTitle("提示")
                    setOKText("立即处理")
                    setOkListener { dialog, which ->
                        dialog.dismiss()
                        OrderExpressMainActivity.start(
                            context,
                            if (data.dealFlag != "0") 1 else 0,
                            data.orderIds
                        )
                    }
                }.apply {
                    showDialog(this)
                }
            }
            "3028" -> {
                DialogBuilder().run {
                    setMessage(data.msg)
                    setCancelText("关闭")
                    setTitle("提示")
                    setOKText("立即处理")
                    setOkListener { dialog, which ->
                        dialog.dismiss()
                        ReturnedOrderConfirmListActivity.start(
                            context,
                            if (data.dealFlag != "0") 1 else 0,
                            data.orderIds
                        )
                    }
                }.apply {
                    showDialog(this)
                }
            }
            "3029" -> {
                DialogBuilder().run {
                    setMessage(data.msg)
                    setCancelText("关闭")
                    setTitle("提示")
                    setOKText("立即处理")
                    setOkListener { dialog, which ->
                        dialog.dismiss()
                        SettlementApplicationListActivity.start(
                            context,
                            0,
                            data.orderIds
                        )
                    }
                }.apply {
                    showDialog(this)
                }
            }
        }
    }


    @LiveDataMatch
    open fun queryTonRuleByCargoNameSuccess(data: RspQueryTonRuleByCargoName) {
        // The rule is stored before the refresh so that refreshTonRule reads the new data.
        mRspQueryTonRuleByCargoName = data
        refreshTonRule()
    }

    override fun showTips() {
        // The balance tip appears only when availableBalanceTipsFlag is exactly "1". A null or any
        // other value shows nothing.
        if (TextUtils.equals(mOrderCommonInfo.availableBalanceTipsFlag, "1")) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
    }

    private fun queryElectricityMoney(){
        val reqQueryEnergyRewardInfoByPublish = mData.setReqQueryEnergyRewardInfoByPublishV1()
        // The request is built before the check, but it is only sent when the check passes. On
        // failure the electricity preferential is reset to null instead.
        if (handleCheckResult(checkQueryElectricity(mData, mOrderCommonInfo))) {
            getViewModel(DeliverAddOrderNormalModelV2::class.java)
                .queryEnergyRewardInfoByPublishV3(reqQueryEnergyRewardInfoByPublish)
        }else{
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }

    }

    private fun queryNewEnergyMoney(){
        val reqQueryEnergyRewardInfoByPublish = mData.setReqQueryEnergyRewardInfoByPublishV2()
        // Same pattern as the electricity query: on a failed check the new-energy preferential is
        // cleared to null and no request is sent.
        if (handleCheckResult(checkQueryNewEnergy(mData, mOrderCommonInfo))) {
            getViewModel(DeliverAddOrderNormalModelV2::class.java)
                .queryEnergyRewardInfoByPublishV4(reqQueryEnergyRewardInfoByPublish)
        }else{
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }


    }

    /**
     * Checks run in order and each can stop the query: energy support must be "1", oil config must
     * not be "0", oil/gas must be filled in, the real total must be non-zero and modeType must not
     * be true. Failing the last three clears the shown preferential, while failing the first two
     * leaves it as it is.
     */
    private fun refreshOilRewardInfo() {
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            return
        }

        if (TextUtils.equals("0", mOrderCommonInfo.oilConfig)){
            return
        }

        if (!mData.orderInfo.oilGesEmpty()){
            // A total that is blank or not a number counts as 0.0, so no oil reward is queried and
            // the preferential shown is cleared.
            if ((mData.formatRealTotalMoney().toDoubleOrNull() ?: 0.0) == 0.0){
                refreshOilGasPreferential("")
                return
            }
            if (StringUtil.isTrue(mData.orderInfo.modeType)){
                refreshOilGasPreferential("")
                return
            }
            getViewModel(DeliverAddOrderNormalModelV2::class.java)
                .queryOilRewardInfoByPublish(Req37QueryOilRewardInfoByPublish().setDataReq37QueryOilRewardInfoByPublish(mData))
        } else {
            refreshOilGasPreferential("")
        }
    }

    @LiveDataMatch
    open fun onQueryOilRewardInfoByPublish(data: Rsp37QueryOilRewardInfoByPublish) {
        // The reward amount is shown directly only when the order already supports the oil card.
        // Otherwise the user is first asked whether to configure oil/gas.
        if (StringUtil.isTrue(data.haveReward)) {
            if (StringUtil.isTrue(mData.orderInfo.supportSdOilCardFlag)) {
                refreshOilGasPreferential(data.money)
            } else {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage("选择配置油/气品最高可获得${data.money}元现金奖励用于抵扣发单运费，是否继续配油/气？")
                dialogBuilder.setCancelText("放弃奖励")
                dialogBuilder.setOKText("配置油/气")
                dialogBuilder.setCancelListener { di, i ->

                }
                // Accepting the offer marks the reward's chosen ids and clears the shown amount.
                // The cancel listener does nothing, so declining leaves the view unchanged.
                dialogBuilder.setOkListener { di, i ->
                    data.setChooseIds()
                    refreshOilGasPreferential("")
                }
                // When abandonOilReward is set, the offer dialog is skipped and nothing is
                // refreshed, so the earlier preferential value stays on screen.
                if (!mData.orderInfo.abandonOilReward) {
                    showDialog(dialogBuilder)
                }
            }
        } else {
            refreshOilGasPreferential("")
        }
    }
}
