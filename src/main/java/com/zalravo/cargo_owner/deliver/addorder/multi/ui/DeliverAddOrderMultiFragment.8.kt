package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.view.Gravity
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverAddOrderMissingIdCardHelper
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.multi.model.DeliverAddOrderMultiModel
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverMissingIdCardError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp33QueryCargoDespatchOrDeliveryInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getOilHzCashRebateMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDetailsDataV1
import com.zalravo.cargo_owner.deliver.addorder.ui.showAddOrderMobileConsistentDialog
import com.zalravo.cargo_owner.deliver.addorder.ui.showAddOrderMobileVerifyNotPassedDialog
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity
import com.zalravo.cargo_owner.order.payment.activity.PaymentOverdueManageActivity
import com.zalravo.comm.SpannableHepler

// Handlers that show dialogs and warnings for address, id card, mobile, blacklist and
// energy-reward results.
// Members used here and declared in the rest of the class:
//   protected val mData: ReqAddOrderForSeniorConsignor
//   protected var personPolicyTipsData: RspQueryPersonPolicy
//   private fun queryElectricityMoney()
//   private fun queryNewEnergyMoney()
//   private fun selectCarrier()
class DeliverAddOrderMultiFragment : DeliverAddOrderMultiView<DeliverAddOrderMultiModel>(),
    DeliverAddOrderTabLoadContract {

    /**
     * Dismisses the dialog before starting OrderOverdueMainActivity, using the fragment's context.
     */
    private fun onOverDueConfirm(di: DialogBuilder.DialogInterface, which: Int) {
        di.dismiss()
        OrderOverdueMainActivity.start(context)
    }

    /**
     * The message may be null and is passed to the dialog as given. The OK button dismisses the
     * dialog before opening the overdue payment screen.
     */
    @LiveDataMatch
    fun onOverdueUnsettledWaybill(message: String?) {
        val builder = DialogBuilder()
        builder.message = message
        builder.setHideCancel(false)
        builder.cancelText = "取消"
        builder.okText = "跳转回款逾期运单管理"
        builder.setCancelListener { di, _ ->
            di.dismiss()
        }
        builder.setOkListener { di, _ ->
            di.dismiss()
            PaymentOverdueManageActivity.start(context)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitAddressErrorV1(msg: String?) {
        val builder = DialogBuilder()
        builder.title = "提示"
        builder.setHideCancel(false)
        builder.message = msg
        builder.gravity = Gravity.LEFT
        builder.okText = "修改发货人地址"
        builder.setOkListener { di, _ ->
            di.dismiss()
            // Request code 1 is paired with the start address here, and 2 with the end address in
            // onCommitAddressErrorV2. Both use 50 as the fourth argument.
            DeliverAddressEditActivity.start(
                this,
                1,
                mData.getAddressStart(),
                50
            )
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitAddressErrorV2(msg: String?) {
        val builder = DialogBuilder()
        builder.title = "提示"
        builder.setHideCancel(false)
        builder.message = msg
        builder.gravity = Gravity.LEFT
        builder.okText = "修改收货人地址"
        builder.setOkListener { di, _ ->
            di.dismiss()
            DeliverAddressEditActivity.start(
                this,
                2,
                mData.getAddressEnd(),
                50
            )
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitMissingDeliverIdCard(error: DeliverMissingIdCardError?) {
        // The lambda supplies the end address lazily, so the helper reads mData at the time it
        // needs the address, not when the dialog opens.
        DeliverAddOrderMissingIdCardHelper.show(this, error) {
            mData.getAddressEnd()
        }
    }

    @LiveDataMatch
    fun onCommitMobileVerifyNotPassed(msg: String?) {
        // The verify-not-passed message is also recorded through OnEventUtil. The
        // mobile-consistent case below is not recorded.
        showAddOrderMobileVerifyNotPassedDialog(this, msg)
        OnEventUtil.showDialogEvent(msg)
    }

    @LiveDataMatch
    fun onCommitMobileConsistent(msg: String?) {
        showAddOrderMobileConsistentDialog(this, msg)
    }

    fun onBlackList(msg: String) {
        val builder = DialogBuilder()
        builder.title = "发布失败"
        builder.setHideCancel(false)
        builder.okText = "去修改"
        builder.setOkListener { di, _ ->
            di.dismiss()
            selectCarrier()
        }
        builder.gravity = Gravity.LEFT
        builder.message = msg
        showDialog(builder)
        OnEventUtil.showDialogEvent(msg)
    }

    @LiveDataMatch
    fun queryPersonPolicyNormalSuccess(data: RspQueryPersonPolicy?) {
        // A null response is replaced with an empty RspQueryPersonPolicy, so personPolicyTipsData
        // is never null when the flag refresh reads it.
        personPolicyTipsData = data ?: RspQueryPersonPolicy()
        refreshPersonPolicyFlag()
    }

    /**
     * If the response or its nested info is null, nothing is changed. Otherwise cargo details and
     * both addresses are replaced together, and the end-address warning is cleared. This assumes
     * the fragment's view exists, or view!! throws.
     */
    @LiveDataMatch
    fun onReq33QueryCargoDespatchOrDeliveryInfo(data: Rsp33QueryCargoDespatchOrDeliveryInfo?) {
        if (data != null) {
            val cargoDespatchOrDeliveryInfo = data.cargoDespatchOrDeliveryInfo
            if (cargoDespatchOrDeliveryInfo != null) {
                mData.setDetailsDataV1(cargoDespatchOrDeliveryInfo.cargoInfo)
                mData.setAddressStart(cargoDespatchOrDeliveryInfo.despatchInfo)
                mData.setAddressEnd(cargoDespatchOrDeliveryInfo.deliverInfo)
                // The address view is refreshed only after both addresses are set, so it never
                // shows a mix of old and new.
                refreshAddress()
                view!!.findViewById<AddOrderAddressView>(R.id.address_view)
                    .setEndWarning(false)
            }
        }
    }

    /**
     * The dialog shows highlighted text built from the result. The event log gets the plain alert
     * messages joined with no separator; for example, ["a", "b"] is logged as "ab". The cancel
     * button is hidden, so the only action is acknowledging.
     */
    @LiveDataMatch
    fun onCommitNoMoneyNew(result: RspAddResult) {
        val highlightText = result.createHighlightSpannableText()
        val s = result.alertMsgArray.joinToString(separator = "")
        val dialog = DialogBuilder()
        dialog.title = "您的可用余额不足"
        dialog.setHideCancel(true)
        dialog.gravity = Gravity.LEFT
        dialog.message = highlightText
        dialog.okText = "我知道了"
        showDialog(dialog)
        OnEventUtil.showDialogEvent(s)
    }

    /**
     * Each alert message is appended in the same colour, in array order. An empty array gives an
     * empty message.
     */
    @LiveDataMatch
    fun onCommitNoMoney(result: RspAddResult) {
        val helper = SpannableHepler()
        for (s in result.alertMsgArray) {
            helper.append(SpannableHepler.Txt(s, "#333333"))
        }
        val builder = DialogBuilder()
        builder.title = "您的可用余额不足"
        builder.setHideCancel(true)
        builder.message = helper.builder()
        builder.okText = "我知道了"
        showDialog(builder)
    }

    /**
     * This only refreshes the preferential amount shown in the electricity view and never touches
     * orderInfo. A null amount is passed both when data is null and when the reward flag is false.
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV3(data: RspQueryEnergyRewardInfoByPublish?) {

        if (data == null) {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        } else if (data.haveElectricityRewardFlag) {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(data.getOilHzCashRebateMoney())
        } else {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    /**
     * With no data or no reward flag, the pbElectricity fields are reset to type "0", the flag,
     * ratio and money are nulled, and the view is refreshed. When a reward exists, nothing changes
     * until the user picks a button in the dialog.
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV1(data: RspQueryEnergyRewardInfoByPublish?) {
        if (data == null) {
            mData.orderInfo.pbElectricityType = "0"
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            // onLinkageData must run after the orderInfo fields are written, because the view
            // reads them from mData.orderInfo.
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
            return
        }
        if (data.haveElectricityRewardFlag) {
            val builder = DialogBuilder()
            builder.message = "选择配置电力最高可获得" + data.getOilHzCashRebateMoney() + "元现金奖励用于抵扣发单运费，是否继续配电力"
            builder.title = "提示"
            builder.cancelText = "放弃奖励"
            builder.setCancelListener { di, _ ->
                di.dismiss()
                // Declining the reward clears every pbElectricity field, not just the type. Stale
                // ratio or money values would otherwise stay in orderInfo.
                mData.orderInfo.pbElectricityType = "0"
                mData.orderInfo.pbElectricityFlag = null
                mData.orderInfo.pbElectricityRatio = null
                mData.orderInfo.pbElectricityMoney = null
                view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                    .onLinkageData(mData.orderInfo)
                view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                    .refreshNewEnergyPreferential(null)
            }
            builder.okText = "配置电力"
            builder.setOkListener { di, _ ->
                di.dismiss()
                // Only the type is set here. The flag, ratio and money are left for
                // queryElectricityMoney to fill in. The view is re-linked first so it reflects the
                // new type before that query returns.
                mData.orderInfo.pbElectricityType = "2"
                view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                    .onLinkageData(mData.orderInfo)
                queryElectricityMoney()
            }
            showDialog(builder)
        } else {
            mData.orderInfo.pbElectricityType = "0"
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    /**
     * Display-only counterpart for the new-energy view. It leaves the pbNewEnergy fields
     * unchanged.
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV4(data: RspQueryEnergyRewardInfoByPublish?) {
        if (data == null) {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        } else if (data.haveElectricityRewardFlag) {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(data.getOilHzCashRebateMoney())
        } else {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }
    }


    /**
     * Mirrors the electricity handler at 204 but drives the new-energy fields and view. With no
     * data or no reward flag, the pbNewEnergy fields are reset to type "0" with nulls, and no
     * dialog is shown.
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV2(data: RspQueryEnergyRewardInfoByPublish?) {
        if (data == null) {
            mData.orderInfo.pbNewEnergyType = "0"
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
            return
        }
        if (data.haveElectricityRewardFlag) {
            val builder = DialogBuilder()
            builder.message =
                "选择配置新能源最高可获得" + data.getOilHzCashRebateMoney() + "元现金奖励用于抵扣发单运费，是否继续配新能源"
            builder.title = "提示"
            builder.cancelText = "放弃奖励"
            builder.setCancelListener { di, _ ->
                di.dismiss()
                mData.orderInfo.pbNewEnergyType = "0"
                mData.orderInfo.pbNewEnergyFlag = null
                mData.orderInfo.pbNewEnergyRatio = null
                mData.orderInfo.pbNewEnergyMoney = null
                view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                    .onLinkageData(mData.orderInfo)
                view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                    .refreshNewEnergyPreferential(null)
            }
            builder.okText = "配置能源燃料"
            builder.setOkListener { di, _ ->
                di.dismiss()
                // Same order as the electricity path. The type is set, the view is re-linked, and
                // the money query then fills the remaining new-energy fields.
                mData.orderInfo.pbNewEnergyType = "2"
                view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                    .onLinkageData(mData.orderInfo)
                queryNewEnergyMoney()
            }
            showDialog(builder)
        } else {
            mData.orderInfo.pbNewEnergyType = "0"
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }
    }

}
