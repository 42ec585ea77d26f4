package com.zalravo.cargo_owner.deliver.addorder.ui

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.AddDeliverOrderPlan
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoNames
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverAddOrderMissingIdCardHelper
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsPlanDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspQueryMobileDepositInfoForHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverMissingIdCardError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.widget.PublishNoticeDialog
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.deliver.batch.DeliverBatchManageActivity
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.order.model.ReqQueryDispatchMobile
import com.zalravo.cargo_owner.order.model.RespQueryDispatchMobile
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity
import com.zalravo.cargo_owner.order.payment.activity.PaymentOverdueManageActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverAddOrderBatchFragmentV2 : DeliverAddOrderBatchView<DeliverAddOrderBatchModelV2>(), DeliverAddOrderTabLoadContract {
    
    private var depositInfo: RspQueryMobileDepositInfoForHugeOrder? = null
    /**
     * Set when the fragment is created, so the first statistic on success is the elapsed time in
     * milliseconds from creation to a successful publish.
     */
    private val nowTime = System.currentTimeMillis()


    @LiveDataMatch
    fun onQueryMobileDepositInfoForHugeOrder(data: RspQueryMobileDepositInfoForHugeOrder, type: String) {
        depositInfo = data
        // Shared by every path that goes on to publish, so the notice query is built the same way
        // from the huge-order start and end provinces and the single cargo's names.
        val queryPublishNotice: (String?) -> Unit = { confirmFlag ->
            mutableListOf<String?>().add(mData.hugeCargoInfo.cargoName)
            val viewModel = getViewModel(DeliverAddOrderNormalModelV2::class.java)
            val deliverPro = mData.hugeOrderAddressInfo.deliverPro
            val despatchPro = mData.hugeOrderAddressInfo.despatchPro
            val cargoNames = mutableListOf(mData.hugeCargoInfo).getCargoNames()
            viewModel.queryPublishNotice(ReqPublishNotice(despatchPro, deliverPro, cargoNames, confirmFlag), type)
        }
        // The flags are checked in a fixed order and only the first true one applies. Expiry and
        // advance only show a message and never continue to publishing; shortfall and warning
        // continue only through the OK button.
        if (data.expiryDateFlag) {
            //到期提示
            showDialog(DialogBuilder().setMessage(data.expiryDateMsg))
        } else if (StringUtil.isTrue(data.confirmFlag)) {
            //金额不足
            showDialog(DialogBuilder().setTitle("额度不足")
                    .setHideCancel(false)
                    .setMessage(data.resultMsg)
                    .setOKText("继续发布")
                    .setOkListener { di, _ ->
                        di.dismiss()
                        // "1" is passed as confirmFlag only after the user accepts the shortfall,
                        // so the server can tell a confirmed low-balance publish from a normal
                        // one; cancelling stops the flow.
                        queryPublishNotice("1")
                    },
            )
        } else if (data.advanceFlag) {
            val result = SpannableStringBuilder()
            val spanStr1 = SpannableString(data.advanceMsg)
            val spanStr2 = SpannableString(data.advanceMobile)
            // The mobile part is clickable and dials directly. The message dialog must make its
            // text clickable for this span to react.
            spanStr2.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PhoneUtil.callPhoneSoon(widget.context, data.advanceMobile)
                }
            }, 0, spanStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr2.setSpan(ForegroundColorSpan(Color.parseColor("#FF5086FC")), 0, spanStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            result.append(spanStr1).append(spanStr2)
            showDialog(DialogBuilder().setMessage(result))
        } else if (data.warningFlag) {
            val result = SpannableStringBuilder()
            val spanStr1 = SpannableString(data.warningMsg)
            val spanStr2 = SpannableString(data.warningMobile)
            spanStr2.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PhoneUtil.callPhoneSoon(widget.context, data.warningMobile)
                }
            }, 0, spanStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr2.setSpan(ForegroundColorSpan(Color.parseColor("#FF5086FC")), 0, spanStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            result.append(spanStr1).append(spanStr2)
            showDialog(DialogBuilder().setMessage(result)
                    .setOkListener { di, _ ->
                        di.dismiss()
                        // The warning is informational: OK continues with a null confirmFlag, the
                        // same as when no flag is set.
                        queryPublishNotice(null)
                    }
            )
        } else {
            // No deposit flag is set, so the flow goes straight to the publish-notice query
            // without a confirm flag; every branch except expiry and advance ends up here or at
            // the confirm path.
            queryPublishNotice(null)
        }
    }

    @LiveDataMatch
    fun onQueryPublishNotice(rsp: PageList<RspPublishNotice>, type: String, confirmFlag: String) {
        // With newModelFlag "1", the preset selection flag is reset to "0" before commit, so any
        // earlier preset choice is not sent in that mode.
        if (TextUtils.equals(mOrderCommonInfo.newModelFlag, "1")) {
            mData.hugeOrderInfo.pbPresetSelectFlag = "0"
        }
        val commitFun: () -> Unit = {
            viewModel?.commit(mData, type, confirmFlag)
        }
        // Notices must be acknowledged in the dialog before commit runs; with no notices the
        // commit happens at once with the same type and confirmFlag.
        if (!rsp.rootArray.isEmpty()) {
            PublishNoticeDialog(rsp.rootArray) { commitFun() }.show(this@DeliverAddOrderBatchFragmentV2)
        } else {
            commitFun.invoke()
        }
    }

    @LiveDataMatch
    fun onCommitAddressErrorV1(msg: String?) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setHideCancel(false)
        builder.setMessage(msg)
        builder.setGravity(Gravity.LEFT)
        builder.setOKText("修改发货人地址")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            // Type 1 edits the shipper (start) address and type 2 the consignee (end) address; 50
            // is the request code passed to the edit screen.
            DeliverAddressEditActivity.start(this@DeliverAddOrderBatchFragmentV2, 1, mData.getAddressStart(), 50)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitAddressErrorV2(msg: String?) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setHideCancel(false)
        builder.setMessage(msg)
        builder.setGravity(Gravity.LEFT)
        builder.setOKText("修改收货人地址")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            DeliverAddressEditActivity.start(this@DeliverAddOrderBatchFragmentV2, 2, mData.getAddressEnd(), 50)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitMissingDeliverIdCard(error: DeliverMissingIdCardError?) {
        // The lambda supplies the consignee address lazily, so the helper reads the current end
        // address when it needs it.
        DeliverAddOrderMissingIdCardHelper.show(this@DeliverAddOrderBatchFragmentV2, error) {
            mData.getAddressEnd()
        }
    }

    @LiveDataMatch
    fun onCommitMobileVerifyNotPassed(msg: String?) {
        showAddOrderMobileVerifyNotPassedDialog(this@DeliverAddOrderBatchFragmentV2, msg)
        // Besides showing the dialog, the same message is also reported through the event utility.
        OnEventUtil.showDialogEvent(msg)
    }

    @LiveDataMatch
    fun onCommitMobileConsistent(msg: String?) {
        showAddOrderMobileConsistentDialog(this@DeliverAddOrderBatchFragmentV2, msg)
    }

    @LiveDataMatch
    fun onOverDue(msg: String?) {
        val builder = DialogBuilder()
        builder.setMessage(msg)
        // There is only one button, so the overdue prompt can only be dismissed by going to the
        // overdue screen.
        builder.setHideCancel(true)
        builder.setTitle("提示")
        builder.setOKText("立即处理")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            OrderOverdueMainActivity.start(context)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onOverdueUnsettledWaybill(message: String?) {
        val builder = DialogBuilder()
        builder.setMessage(message)
        builder.setHideCancel(false)
        builder.setCancelText("取消")
        builder.setOKText("跳转回款逾期运单管理")
        builder.setCancelListener { dialog, _ ->
            dialog.dismiss()
        }
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            PaymentOverdueManageActivity.start(context)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitSuccess(hugeOrderId: String?) {
        showToast("发货成功")
        // If the platform picks the vehicle source or there are no plan entries, there is nothing
        // to choose, so it goes straight to batch management; otherwise the user picks the next
        // step in a dialog.
        if (StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource) || mData.hugeOrderPlanDtos.isNullOrEmpty()) {
            RxBusEventManager.postEvent(EventNewGoodsSuccess())
            DeliverBatchManageActivity.start(context)
        } else {
            DeliverNewGoodsPlanDialog {
                when (it) {
                    "1" -> {
                        DeliverProvider.deliver?.openDeliverBatchManageActivity(this@DeliverAddOrderBatchFragmentV2)
                        RxBusEventManager.postEvent(EventNewGoodsSuccess())
                    }
                    "2" -> viewModel?.execute(ReqQueryDispatchMobile(hugeOrderId)) {
                        val data = it.data
                        if (data != null) {
                            data.hugeOrderId = hugeOrderId
                            queryDispatchMobile(data)
                        }
                    }

                    "3" -> {
                        val plan = AddDeliverOrderPlan()
                        plan.hugeOrderId = hugeOrderId
                        // The plan carries only the huge order id, serialized as JSON for the RN
                        // page.
                        AMainServer.getPluginServer().openRNActivity(this@DeliverAddOrderBatchFragmentV2, "BatchDeliverOrderPlanPage", JsonUtil.toJson(plan))
                        RxBusEventManager.postEvent(EventNewGoodsSuccess())
                    }
                    else -> {
                    }
                }
            }.show(this@DeliverAddOrderBatchFragmentV2)
        }

        //埋点
        ZStatistics.onViewClick("DeliverAddOrderBatchFragmentV2", "DeliverAddOrderBatchFragmentV2", "time", System.currentTimeMillis() - nowTime)
        // Records the publish-success event on every successful commit, whichever follow-up path
        // is taken.
        ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_fbcg")
    }


    private fun queryDispatchMobile(data: RespQueryDispatchMobile) {
        val dialogBuilder = DialogBuilder()
        // The layout is inflated from the hosting activity. If the fragment is detached, the view
        // and its fields stay null and the dialog shows without custom content.
        val inflate = activity?.layoutInflater?.inflate(R.layout.custom_phone_dialog, null)
        val tvContent = inflate?.findViewById<TextView>(R.id.tvContent)
        val etPhone = inflate?.findViewById<EditText>(R.id.et_phone)
        // Prefills the last entered consult mobile, so reopening the dialog shows the earlier
        // input.
        etPhone?.setText(data.delistConsultMobile)
        dialogBuilder.setTitle("提示")
        tvContent?.setOnClickListener { PhoneUtil.callPhoneSoon(activity, data.dispatchMobile) }
        val builder = StringBuilder()
        // HTML is used so the dispatch mobile can be coloured inline, and the br tags force the
        // line breaks.
        builder.append("请在下方留下您的联系方式，您的<br />")
                .append("运单专属调度人员<font color='#5086FC'> ").append(data.dispatchMobile).append("</font>会<br />")
                .append("与您联系。")
        tvContent?.text = Html.fromHtml(builder.toString())
        val llWeixin = inflate?.findViewById<View>(R.id.ly_weixin)
        // The share entry is shown only when an activity id is present.
        llWeixin?.visibility = if (TextUtils.isEmpty(data.activityId)) View.GONE else View.VISIBLE
        llWeixin?.setOnClickListener { OpenContract.openShareApplet(activity, data.activityId, data.hugeOrderId) }
        dialogBuilder.setView(inflate)
        // Not cancelable, so the dialog closes only through the Cancel or Confirm buttons.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setHideCancel(false)
        dialogBuilder.setCancelTextListener("取消") { di, _ -> di.dismiss() }
        dialogBuilder.setOKTextListener("确认") { dialogInterface, _ ->
            data.delistConsultMobile = etPhone?.text.toString().trim()
            dialogInterface.dismiss()
        }
        showDialog(dialogBuilder)
    }

}
