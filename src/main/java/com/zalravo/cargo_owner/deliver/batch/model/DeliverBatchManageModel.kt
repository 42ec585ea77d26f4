/*
 * Runs the network requests behind a batch ("huge order") management screen and reports each
 * outcome to observers through keyed setValue calls, toasts or dialogs. Starting an order takes
 * two steps: batchGoodsCheckBeforeStart runs a pre-check first. Depending on the result code or
 * the returned tip list, it then starts at once, asks for confirmation before starting, or shows a
 * blocking failure dialog. The private start, along with pause, cancel and company, feeds into
 * editConsignorHugeOrder with a different edit type; success there publishes onPauseSuccess and
 * posts an RxDeliverBatchRefresh event. The remaining methods each wrap a single request, and the
 * class keeps no fields, so calls share no state.
 */
package com.zalravo.cargo_owner.deliver.batch.model

import android.text.TextUtils
import android.view.Gravity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.batch.RxDeliverBatchRefresh
import com.zalravo.cargo_owner.deliver.batch.req.Req2EditConsignorHugeOrder
import com.zalravo.cargo_owner.deliver.batch.req.Req3BatchGoodsCheckBeforeStart
import com.zalravo.cargo_owner.deliver.batch.req.Req5QueryUnSettleNumHugeOrder
import com.zalravo.cargo_owner.deliver.batch.req.ReqCheckCancelHugeOrder
import com.zalravo.cargo_owner.deliver.batch.req.ReqEditHugeSelfComment
import com.zalravo.cargo_owner.deliver.batch.req.ReqHelpMatchVehicle
import com.zalravo.cargo_owner.deliver.batch.req.ReqHugeUpdateCarrier
import com.zalravo.cargo_owner.deliver.batch.req.ReqQueryAlreadyHasCarrier
import com.zalravo.cargo_owner.deliver.batch.req.ReqRepublishHugeOrder
import com.zalravo.cargo_owner.deliver.batch.req.Rsp5QueryUnSettleNumHugeOrder
import com.zalravo.cargo_owner.deliver.batch.req.RspBatchGoodsCheckBeforeStart
import com.zalravo.cargo_owner.deliver.batch.req.RspCheckCancelHugeOrder
import com.zalravo.cargo_owner.deliver.batch.req.RspQueryAlreadyHasCarrier
import com.zalravo.cargo_owner.deliver.batch.widget.BatchGoodsCheckBeforeDialog
import com.zalravo.cargo_owner.deliver.drafts.req.ReqBatchGoodsOrderList
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItemList
import com.zalravo.cargo_owner.order.entity.EBusinessEntity
import com.zalravo.cargo_owner.order.model.ReqBusinessEntity
import com.zalravo.cargo_owner.order.model.ReqQueryDispatchMobile
import com.zalravo.cargo_owner.order.model.RespQueryDispatchMobile
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.ReqConvertNonPriorHugeOrder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.ex.isNotNull

/**
 * Every public method here returns Unit and delivers its result asynchronously through the IResult
 * or lambda callback passed to execute, so callers must observe the matching setValue key rather
 * than expect a return value.
 */
class DeliverBatchManageModel : BaseViewModel() {

    /**
     * Fetches one page of the batch order list; nowPage goes straight into the request, and the
     * optional filters default to empty strings that are sent unchanged.
     */
    fun queryList(
        nowPage: Int,
        queryType: String,
        appSearchText: String = "",
        businessEntity: String = "",
        remainWeightIsWarning: String = "",
        goodsSource: String = ""
    ) {
        // The request's constructor takes appSearchText first, ahead of nowPage and queryType, so
        // the order here differs from this method's parameter order and must be kept when fields
        // are added.
        execute(
            ReqBatchGoodsOrderList(
                appSearchText,
                nowPage,
                queryType,
                businessEntity,
                remainWeightIsWarning,
                goodsSource
            )
            , object : IResult<BaseRsp<RspBatchGoodsOrderItemList>> {
                override fun onSuccess(t: BaseRsp<RspBatchGoodsOrderItemList>) {
                    // onQueryListSuccess is published with data on success and with null on both
                    // business failure and transport failure, so its observer must treat null as
                    // "no page" and must not treat the key name as meaning success.
                    if (t.success()) {
                        setValue("onQueryListSuccess", t.data)
                    } else {
                        setValue("onQueryListSuccess", null)
                        showDialogToast(t.msg)
                    }
                }

                // The transport-failure path shows the toast before publishing null, which is the
                // reverse of the business-failure branch above; observers therefore see null in
                // both cases.
                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onQueryListSuccess", null)
                }
            })
    }

    /**
     * Private, so the only way to start is through batchGoodsCheckBeforeStart's pre-check; edit
     * type "1" is sent to editConsignorHugeOrder.
     */
    private fun start(hugeOrderId: String) {
        editConsignorHugeOrder("1", hugeOrderId)
    }

    /**
     * Sends edit type "0" with the default newRateFlag "0"; the result arrives through
     * onPauseSuccess or onPauseError, the same keys used by every edit type.
     */
    fun pause(hugeOrderId: String) {
        editConsignorHugeOrder("0", hugeOrderId)
    }

    /**
     * Sends edit type "2" through the same edit request; success and failure come back on the
     * shared onPauseSuccess and onPauseError keys.
     */
    fun cancel(hugeOrderId: String) {
        editConsignorHugeOrder("2", hugeOrderId)
    }

    /**
     * Sends edit type "8" through the same edit request as pause, start and cancel.
     */
    fun company(hugeOrderId: String) {
        editConsignorHugeOrder("8", hugeOrderId)
    }

    /**
     * Nothing is published when rsp.success() is false, so an observer waiting on
     * checkAddressIsInRiskAreaSuccess gets no signal for a rejected check.
     */
    fun checkAddressIsInRiskArea(req: Req53CheckAddressIsInRiskArea, type: String) {
        execute(req) { rsp: BaseRsp<Rsp53CheckAddressIsInRiskArea> ->
            if (rsp.success()) {
                // The caller's type is written into the response before it is published, so one
                // observer can tell which call a result belongs to; if data is null the assignment
                // is skipped and null is published.
                rsp.data?.type = type
                setValue("checkAddressIsInRiskAreaSuccess", rsp.data)
            }
        }
    }

    /**
     * Pass activity or fragment so the tip-list dialog has a host. If both are null, that dialog
     * is never shown and start is never reached on that path. If both are given, show is called
     * once for each.
     */
    fun batchGoodsCheckBeforeStart(
        hugeOrderId: String,
        activity: FragmentActivity? = null,
        fragment: Fragment? = null
    ) {
        // Any success response starts the order directly. Otherwise the tip list, if present,
        // takes priority over the response code. An empty or null list falls through to the
        // per-code dialogs below.
        execute(false,
            Req3BatchGoodsCheckBeforeStart(hugeOrderId)
            , object : IResult<BaseRsp<RspBatchGoodsCheckBeforeStart>> {
                override fun onSuccess(t: BaseRsp<RspBatchGoodsCheckBeforeStart>) {
                    // With a successful check, start runs with no user confirmation and fires a
                    // second request, editConsignorHugeOrder, from inside this callback.
                    if (t.success()) {
                        // 开始发布
                        start(hugeOrderId)
                    } else {
                        // isNullOrEmpty treats a null data object, a null list and an empty list
                        // the same, so all three route to the code switch.
                        if (t.data?.tipsDtos.isNullOrEmpty()) {
                            // Each code leads to one of three outcomes: a dialog whose OK listener
                            // calls start, a dialog with no OK listener so start never runs, or
                            // publishing showOfflineDialog for the observer to handle.
                            when (t.code) {
                                "1001" -> {
                                    // Shows the server's own message and starts only when the user
                                    // presses OK; dismissing the dialog any other way leaves the
                                    // order unstarted.
                                    showDialog(
                                        DialogBuilder()
                                            .setMessage(t.msg)
                                            .setOkListener { dialog, _ ->
                                                dialog.dismiss()
                                                start(hugeOrderId)
                                            }
                                    )
                                }
                                "1002" -> {
                                    // Only this branch passes control back to the view instead of
                                    // showing a dialog; the key carries no payload, so the
                                    // observer must already know which order is meant.
                                    setValue("showOfflineDialog")
                                }
                                "5215" -> {
                                    // A confirm dialog with the cancel button kept
                                    // (setHideCancel(false)); OK starts the order. The message is
                                    // built from three coloured parts, so a freezeAmount of 200
                                    // shows "200元" in #FF9025 between two #333333 parts.
                                    showDialog(
                                        DialogBuilder()
                                            .setTitle("提示")
                                            .setHideCancel(false)
                                            .setMessage(
                                                SpannableHepler().append(
                                                    SpannableHepler.Txt(
                                                        "此运单还需要冻结您",
                                                        "#333333"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "${t.data?.freezeAmount}元",
                                                        "#FF9025"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "发货订金。", "#333333"
                                                    )
                                                ).builder()
                                            )
                                            .setGravity(Gravity.LEFT)
                                            .setOkListener { dialog, _ ->
                                                dialog.dismiss()
                                                start(hugeOrderId)
                                            }
                                    )
                                }
                                "5214" -> {
                                    // The cancel button is hidden, and no OK listener is set, so
                                    // this branch never calls start; the text puts both
                                    // freezeAmount and needAmount in #FF9025 and says that
                                    // starting has failed.
                                    showDialog(
                                        DialogBuilder()
                                            .setTitle("提示")
                                            .setHideCancel(true)
                                            .setMessage(
                                                SpannableHepler().append(
                                                    SpannableHepler.Txt(
                                                        "此运单还需要冻结您",
                                                        "#333333"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "${t.data?.freezeAmount}元",
                                                        "#FF9025"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "发货订金。您的智运账本余额不足，预计需转入",
                                                        "#333333"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "${t.data?.needAmount}元", "#FF9025"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "。运单开始失败，请登录中储智运网页端转入运费。",
                                                        "#333333"
                                                    )
                                                ).builder()
                                            )
                                            .setGravity(Gravity.LEFT)
                                    )
                                }
                                "5212" -> {
                                    // Same confirm-then-start flow as the 5215 branch, with cancel
                                    // kept and OK calling start, but the message opens with an
                                    // orange warning part before the freezeAmount part.
                                    showDialog(
                                        DialogBuilder().setTitle("提示")
                                            .setHideCancel(false)
                                            .setMessage(
                                                SpannableHepler().append(
                                                    SpannableHepler.Txt(
                                                        "您成交的运单已经超额，",
                                                        "#333333"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "请尽快转入运费!",
                                                        "#FF9025"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "继续发布将冻结您全额运费! 运单发布还需要冻结您",
                                                        "#333333"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "${t.data?.freezeAmount}元",
                                                        "#FF9025"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "发货订金。", "#333333"
                                                    )
                                                ).builder()
                                            )
                                            .setGravity(Gravity.LEFT)
                                            .setOkListener { dialog, _ -> dialog.dismiss();start(hugeOrderId) }
                                    )
                                }
                                "5211" -> {
                                    // Like 5214 this is information only: cancel is hidden, no OK
                                    // listener is set, and start is never called, and the message
                                    // joins the 5212 warning text with the needAmount text.
                                    showDialog(
                                        DialogBuilder().setTitle("提示")
                                            .setHideCancel(true)
                                            .setMessage(
                                                SpannableHepler().append(
                                                    SpannableHepler.Txt(
                                                        "您成交的运单已经超额，",
                                                        "#333333"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "请尽快转入运费!",
                                                        "#FF9025"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "继续发布将冻结您全额运费! 此运单还需要冻结您",
                                                        "#333333"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "${t.data?.freezeAmount}元",
                                                        "#FF9025"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "发货订金。您的智运账本余额不足，预计需转入",
                                                        "#333333"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "${t.data?.needAmount}元", "#FF9025"
                                                    )
                                                ).append(
                                                    SpannableHepler.Txt(
                                                        "。运单开始失败，请登录中储智运网页端转入运费。",
                                                        "#333333"
                                                    )
                                                ).builder()
                                            )
                                            .setGravity(Gravity.LEFT)
                                    )
                                }
                                else -> {
                                    // Any other code shows the server message in a one-button
                                    // dialog whose OK only dismisses it, so the order stays
                                    // unstarted; unlike the other branches, it is built first and
                                    // then passed to showDialog through let.
                                    DialogBuilder()
                                        .setTitle("温馨提示")
                                        .setMessage(t.msg)
                                        .setHideCancel(true)
                                        .setOKText("上架失败，知道了")
                                        .setOkListener { dialog, _ ->
                                            dialog.dismiss()
                                        }.let {
                                            showDialog(it)
                                        }
                                }
                            }
                        } else {
                            // The dialog gets the non-empty tip list and a callback that calls
                            // start, so starting from here depends on the user confirming inside
                            // BatchGoodsCheckBeforeDialog.
                            BatchGoodsCheckBeforeDialog(t.data?.tipsDtos) {
                                // 开始发布
                                start(hugeOrderId)
                            }.apply {
                                // isNotNull is checked before the !! assertion, so each show call
                                // runs only for a host that was actually passed.
                                if (activity.isNotNull()) {
                                    show(activity!!)
                                }
                                if (fragment.isNotNull()) {
                                    show(fragment!!)
                                }
                            }
                        }
                    }
                }

                // Transport failure only shows a toast; no key is published, so the screen gets no
                // separate signal that the pre-check failed.
                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

    /**
     * editType is sent as editType and echoed in the refresh event and the error callback, so
     * observers can tell which action (0 pause, 1 start, 2 cancel, 8 company) finished.
     */
    fun editConsignorHugeOrder(
        editType: String, hugeOrderId: String, newRateFlag: String = "0"
    ) {
        // newRateFlag defaults to "0" and only callers that pass it explicitly send anything else.
        execute(
            false,
            Req2EditConsignorHugeOrder(
                editType = editType,
                hugeOrderId = hugeOrderId,
                newRateFlag = newRateFlag
            ), object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(t: BaseRsp<ResultData>) {
                    if (t.success()) {
                        // The same onPauseSuccess key is published for every edit type. Observers
                        // that need to know which action finished must read editType from the
                        // RxDeliverBatchRefresh event posted next.
                        setValue("onPauseSuccess")
                        // The event is posted after setValue, so this view model's observer is
                        // notified before other subscribers on the bus receive the refresh.
                        RxBusEventManager.postEvent(RxDeliverBatchRefresh(editType))
                    } else {
                        // The whole response is published together with editType, so the observer
                        // can read t.code and t.msg and decide what to show; no toast is shown
                        // here.
                        setValue("onPauseError", t, editType)
                    }
                }

                // Transport failure shows a toast only; neither onPauseSuccess nor onPauseError is
                // published, and no refresh event is posted.
                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

    /**
     * show is passed both to execute and along with the entity list, so the observer receives the
     * same flag the request was made with.
     */
    fun queryEntity(show: Boolean) {
        execute(show, ReqBusinessEntity()) { rsp: BaseRsp<PageList<EBusinessEntity>> ->
            if (rsp.success())
                // rootArray is read through a safe call, so a successful response with null data
                // publishes null rather than throwing.
                setValue("showBusinessEntity", rsp.data?.rootArray, show)
            else
                showDialogToast(rsp.msg)
        }
    }

    // queryAlreadyHasCarrier
    fun queryAlreadyHasCarrier(hugeOrderId: String) {
        // This passes true as execute's leading flag, unlike the list and edit requests, which
        // pass false or use the overload without it.
        execute(
            true,
            ReqQueryAlreadyHasCarrier(hugeOrderId)
            , object : IResult<BaseRsp<RspQueryAlreadyHasCarrier>> {
                override fun onSuccess(t: BaseRsp<RspQueryAlreadyHasCarrier>) {
                    if (t.success()) {
                        // hugeOrderId is published next to the response, so the observer knows
                        // which order the carrier data belongs to without keeping its own record.
                        setValue("queryAlreadyHasCarrier", hugeOrderId, t.data)
                    } else {
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

    /**
     * The four strings go to the request in parameter order; success publishes
     * helpMatchVehicleSuccess with no payload, and any failure shows only a toast.
     */
    fun helpMatchVehicle(
        orderId: String, dispatchMobile: String, delistConsultMobile: String, dispatchId: String
    ) {
        execute(
            true,
            ReqHelpMatchVehicle(
                orderId, dispatchMobile, delistConsultMobile, dispatchId
            )
            , object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(t: BaseRsp<ResultData>) {
                    if (t.success()) {
                        setValue("helpMatchVehicleSuccess")
                    } else {
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

    /**
     * Looks up the dispatch mobile for one order and publishes the response data as is, which may
     * be null when the server returns success without data.
     */
    fun queryDispatchMobile(orderId: String) {
        execute(
            true,
            ReqQueryDispatchMobile(orderId)
            , object : IResult<BaseRsp<RespQueryDispatchMobile>> {
                override fun onSuccess(t: BaseRsp<RespQueryDispatchMobile>) {
                    if (t.success()) {
                        setValue("queryDispatchMobile", t.data)
                    } else {
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

    /**
     * Sends both carrier lists for one batch order in a single request; the lists are passed on
     * unchanged, empty ones included.
     */
    fun hugeUpdateCarrier(
        hugeOrderId: String,
        carrierUsers: List<AppointCarrierInfo>,
        staffCarriers: List<AppointCarrierInfo>
    ) {
        execute(
            true,
            ReqHugeUpdateCarrier(
                hugeOrderId, carrierUsers, staffCarriers
            )
            , object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(t: BaseRsp<ResultData>) {
                    if (t.success()) {
                        // On success the key is published first, then the server's msg is shown as
                        // a plain toast, while failures use showDialogToast instead.
                        setValue("hugeUpdateCarrier")
                        showToast(t.msg)
                    } else {
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

    /**
     * Failure is silent here, since the lambda overload of execute gets no onFail and a
     * non-success response does nothing, so observers only hear about success.
     */
    fun queryUnSettleNumHugeOrder(hugeOrderId: String, paymentFlag: String) {
        execute(Req5QueryUnSettleNumHugeOrder(hugeOrderId)) { rsp: BaseRsp<Rsp5QueryUnSettleNumHugeOrder> ->
            if (rsp.success()) {
                // A null data object is replaced by a default instance, so the published value is
                // never null and always carries the caller's hugeOrderId and paymentFlag.
                val data = rsp.data ?: Rsp5QueryUnSettleNumHugeOrder()
                data.hugeOrderId = hugeOrderId
                data.paymentFlag = paymentFlag
                setValue("queryUnSettleNumHugeOrderSuccess", data)
            }
        }
    }

    /**
     * block is called only when the request succeeds. On a failed response it is skipped and a
     * toast is shown, so callers must not wait on block to continue their flow.
     */
    fun checkCancelHugeOrder(hugeOrderId: String, block: ((Boolean) -> Unit)) {
        execute(ReqCheckCancelHugeOrder(hugeOrderId)) { rsp: BaseRsp<RspCheckCancelHugeOrder> ->
            if (rsp.success()) {
                // TextUtils.equals returns false when one side is null, so null data or a null
                // resultFlag gives false; only the exact string "1" gives true, and "01" gives
                // false.
                if (TextUtils.equals("1", rsp.data?.resultFlag))
                    block.invoke(true)
                else
                    block.invoke(false)
            } else
                showDialogToast(rsp.msg)
        }
    }

    /**
     * On success the server message is shown as a toast, then onPauseSuccess is published, so the
     * list observer reloads just as it does after an edit; no bus event is posted here.
     */
    fun republishHugeOrder(hugeOrderId: String) {
        execute(false, ReqRepublishHugeOrder(hugeOrderId)) { rsp: BaseRsp<ResultData> ->
            if (rsp.success()) {
                showToast(rsp.msg)
                // 刷新
                setValue("onPauseSuccess")
            } else
                showDialogToast(rsp.msg)
        }
    }

    /**
     * Both arguments are nullable and go to the request as is; the success key carries the
     * server's msg, not the comment text that was sent.
     */
    fun editSelfComment(orderId: String?, comment: String?) {
        execute(false, ReqEditHugeSelfComment(orderId, comment)) { rsp: BaseRsp<ResultData> ->
            if (rsp.success()) {
                setValue("onEditHugeSelfCommentSuccess", rsp.msg)
            } else
                showDialogToast(rsp.msg)
        }
    }

    /**
     * Success shows the server message and publishes a key with no payload, so the observer must
     * already know which hugeOrderId was converted.
     */
    fun convertNonPriorSelect(hugeOrderId: String) {
        execute(false, ReqConvertNonPriorHugeOrder(hugeOrderId)) { rsp: BaseRsp<ResultData> ->
            if (rsp.success()) {
                showToast(rsp.msg)
                // 刷新
                setValue("cancelHugeOrderSelectedVehicleSourceFlagSuccess")
            } else
                showDialogToast(rsp.msg)
        }
    }
}
