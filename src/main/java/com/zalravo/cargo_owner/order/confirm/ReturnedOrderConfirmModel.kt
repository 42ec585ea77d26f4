/*
 * Serves the returned-order confirmation flow for cargo owners. Each public method takes or builds
 * one request object and sends it, either with sendRequest, through execute with an IResult, or
 * through execute with a lambda that receives the response. It then turns the reply into a
 * setValue call under a fixed string key, or into a toast. No fields are held here, so calls don't
 * depend on one another, though some keys are shared: batchConfirmReturnedOrderSuccess is emitted
 * by both the batch and the single confirm paths. File uploads go through CommServer's file server
 * and register their disposables with putDisposable. The load-state query alone does its own
 * parsing, so a reply without data, or a failure, can still become a QueryLoadStateByDetailIdsRes
 * when its message can be read as one.
 */
package com.zalravo.cargo_owner.order.confirm

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.ReqConsignorCallVirtualTelephone
import com.zalravo.cargo_owner.order.RspOrderListCallVirtualPhone
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustDetailReq
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustReq
import com.zalravo.cargo_owner.order.confirm.bean.AutoApplySettlementReq
import com.zalravo.cargo_owner.order.confirm.bean.AutoApplySettlementRes
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmPageList
import com.zalravo.cargo_owner.order.confirm.bean.BatchConfirmReturnedOrderListReq
import com.zalravo.cargo_owner.order.confirm.bean.CheckOrderCanUsePresetRewardRsp
import com.zalravo.cargo_owner.order.confirm.bean.LoadFeeReceiptOrderItem
import com.zalravo.cargo_owner.order.confirm.bean.QueryLoadStateByDetailIdsReq
import com.zalravo.cargo_owner.order.confirm.bean.QueryLoadStateByDetailIdsRes
import com.zalravo.cargo_owner.order.confirm.bean.QueryReturnedOrderByTypeReq
import com.zalravo.cargo_owner.order.confirm.bean.ReqAddBackOrderTag
import com.zalravo.cargo_owner.order.confirm.bean.ReqBeforeConsignorTrnOrderConfirmCheck
import com.zalravo.cargo_owner.order.confirm.bean.ReqCheckOrderCanUsePresetReward
import com.zalravo.cargo_owner.order.confirm.bean.ReqConsignorTrnOrderConfirmReceive
import com.zalravo.cargo_owner.order.confirm.bean.ReqConsignorTrnOrderReject
import com.zalravo.cargo_owner.order.confirm.bean.ReqDelBackOrderTag
import com.zalravo.cargo_owner.order.confirm.bean.ReqFindBackOrderTagNew
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryAbnormalOrderWhenBatchSubmit
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryInvoiceInfo
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryReceiptLossRiseDetailInfoByAppChangeRuleId
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryTrnSingleReceiptOrderData
import com.zalravo.cargo_owner.order.confirm.bean.ReqReturnQueryReceiptLossRiseRule
import com.zalravo.cargo_owner.order.confirm.bean.ReqSubUploadImgOfReceipt
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderBatchConfirmReq
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderBatchConfirmRes
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDeniedReasonReq
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailReq
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailReqV1
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderItemBean
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderPageList
import com.zalravo.cargo_owner.order.confirm.bean.RspFindBackOrderTagNew
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryReceiptLossRiseDetailInfoByAppChangeRuleId
import com.zalravo.cargo_owner.order.confirm.bean.RxAdjust
import com.zalravo.cargo_owner.order.confirm.bean.SingleReturnedOrderConfirmMsgReq
import com.zalravo.cargo_owner.order.confirm.bean.SingleReturnedOrderConfirmMsgRes
import com.zalravo.cargo_owner.order.confirm.bean.SingleReturnedOrderConfirmReq
import com.zalravo.cargo_owner.order.confirm.bean.UploadReturnedOrderPhotoReq
import com.zalravo.cargo_owner.order.confirm.bean.WaitingProcessingReq
import com.zalravo.cargo_owner.order.model.ReqBatchOrderExceptionNotToReceiptFlag
import com.zalravo.cargo_owner.order.model.ReqDeductionDeploy
import com.zalravo.cargo_owner.order.model.ReqExceptionTypeByOrderId
import com.zalravo.cargo_owner.order.model.ReqOrderExceptionNotToReceiptFlag
import com.zalravo.cargo_owner.order.model.RspConsignorSmartDeficitTonDefaultRuleList
import com.zalravo.cargo_owner.order.model.RspDeductionDeploy
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.JsonUtil
import java.io.File
import org.json.JSONObject

/**
 * 回单确认
 */
class ReturnedOrderConfirmModel : BaseViewModel() {

    /**
     * A null request sends nothing and emits nothing. Otherwise the view gets
     * ongetVideoPathSuccess with the response data. It gets ongetVideoPathFailed, with no payload,
     * both when the server reports failure and when the call itself fails, and each failure also
     * shows its message as a toast.
     */
    fun getVideoPath(reqGetVideoPath: ReqGetVideoPath?) {
        reqGetVideoPath?.sendRequest(object : IResult<BaseRsp<RespGetVideoPath>> {
            override fun onSuccess(t: BaseRsp<RespGetVideoPath>) {
                if (t.success()) {
                    setValue("ongetVideoPathSuccess",t.data)
                }else{
                    setValue("ongetVideoPathFailed")
                    showToast(t.msg)
                }
            }
            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
                setValue("ongetVideoPathFailed")
            }
        })
    }

    /**
     * Loads one page of returned orders. The single key onReturnedOrderConfirmPageList carries the
     * page on success and is set with no payload on a server failure or a call failure, so its
     * observer must handle an absent value. Before sending, println writes the request as JSON to
     * standard output.
     */
    fun queryReturnedOrderByType(req: QueryReturnedOrderByTypeReq) {
        println("回单筛选日志：${JsonUtil.toJson(req)}")
        req.sendRequest(object : IResult<BaseRsp<ReturnedOrderPageList<ReturnedOrderItemBean>>> {
            override fun onSuccess(t: BaseRsp<ReturnedOrderPageList<ReturnedOrderItemBean>>?) {
                if (t?.success() == true) {
                    setValue("onReturnedOrderConfirmPageList",t.data)
                } else {
                    setValue("onReturnedOrderConfirmPageList")
                    showToast(t?.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
                setValue("onReturnedOrderConfirmPageList")
            }
        })
    }

    /**
     * Sends the same request type as queryReturnedOrderByType but reports under queryBadgeSuccess.
     * A server failure still emits queryBadgeSuccess without data, while a call failure only shows
     * a toast and emits nothing.
     */
    fun queryBadge(req: QueryReturnedOrderByTypeReq) {
        req.sendRequest(object : IResult<BaseRsp<ReturnedOrderPageList<ReturnedOrderItemBean>>> {
            override fun onSuccess(t: BaseRsp<ReturnedOrderPageList<ReturnedOrderItemBean>>?) {
                if (t?.success() == true) {
                    setValue("queryBadgeSuccess",t.data)
                } else {
                    setValue("queryBadgeSuccess")
                    showToast(t?.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }
        })
    }

    /**
     * On success three things happen in order: the server message is toasted, an RxAdjust event is
     * posted through postEvent, and then returnedOrderDeniedReasonSuccess is set without data. On
     * any failure only a toast is shown.
     */
    fun returnedOrderDeniedReason(deniedReasonReq: ReturnedOrderDeniedReasonReq) {
        deniedReasonReq.sendRequest(object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>?) {
                if (t?.success() == true) {
                    showToast(t.msg)
                    postEvent(RxAdjust())
                    setValue("returnedOrderDeniedReasonSuccess")
                } else {
                    showToast(t?.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }
        })
    }

    /**
     * Passes true as the first argument to execute. Both callbacks call hideLoading before
     * anything else, so hideLoading runs on every outcome. Only success emits, under
     * returnedOrderDetailSuccess.
     */
    fun returnedOrderDetail(req: ReturnedOrderDetailReq) {
        execute(true, req, object : IResult<BaseRsp<ReturnedOrderDetailBean>> {
            override fun onSuccess(t: BaseRsp<ReturnedOrderDetailBean>) {
                hideLoading()
                if (t.success()) {
                    setValue("returnedOrderDetailSuccess",t.data)
                } else {
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                hideLoading()
                showToast(e?.msg)
            }
        })
    }

    /**
     * Same request and handling as returnedOrderDetail, but the response is emitted under
     * returnedOrderDetailHzPicSuccess, so a screen can tell this load apart from the plain detail
     * load.
     */
    fun returnedOrderDetailHzPic(req: ReturnedOrderDetailReq) {
        execute(true, req, object : IResult<BaseRsp<ReturnedOrderDetailBean>> {
            override fun onSuccess(t: BaseRsp<ReturnedOrderDetailBean>?) {
                hideLoading()
                if (t?.success() == true) {
                    setValue("returnedOrderDetailHzPicSuccess",t.data)
                } else {
                    showToast(t?.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                hideLoading()
                showToast(e?.msg)
            }
        })
    }

    /**
     * Identical to returnedOrderDetailHzPic except that the key is
     * returnedOrderDetailHzPicSuccessV1.
     */
    fun returnedOrderDetailHzPicV1(req: ReturnedOrderDetailReq) {
        execute(true, req, object : IResult<BaseRsp<ReturnedOrderDetailBean>> {
            override fun onSuccess(t: BaseRsp<ReturnedOrderDetailBean>?) {
                hideLoading()
                if (t?.success() == true) {
                    setValue("returnedOrderDetailHzPicSuccessV1",t.data)
                } else {
                    showToast(t?.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                hideLoading()
                showToast(e?.msg)
            }
        })
    }

    /**
     * Uses ReturnedOrderDetailReqV1 but the same response type as returnedOrderDetail. Success
     * emits queryConsignorSingleReceiptOrderDetailAppSuccess; a failure only toasts, after
     * hideLoading.
     */
    fun queryConsignorSingleReceiptOrderDetailApp(req: ReturnedOrderDetailReqV1) {
        execute(true, req, object : IResult<BaseRsp<ReturnedOrderDetailBean>> {
            override fun onSuccess(t: BaseRsp<ReturnedOrderDetailBean>) {
                hideLoading()
                if (t.success()) {
                    setValue("queryConsignorSingleReceiptOrderDetailAppSuccess",t.data)
                } else {
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                hideLoading()
                showToast(e?.msg)
            }
        })
    }

    /**
     * On success the whole BaseRsp, not just its data, is emitted under
     * batchConfirmReturnedOrderListSuccess. A server failure toasts data.resultMsg rather than the
     * top-level msg, and when data is null the toast is given null.
     */
    fun batchConfirmReturnedOrderList(req: BatchConfirmReturnedOrderListReq) {
        execute(true, req, object : IResult<BaseRsp<BatchConfirmPageList>> {
            override fun onSuccess(t: BaseRsp<BatchConfirmPageList>?) {
                hideLoading()
                if (t?.success() == true) {
                    setValue("batchConfirmReturnedOrderListSuccess",t)
                } else {
                    showToast(t?.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException?) {
                hideLoading()
                showToast(e?.msg)
            }
        })
    }

    /**
     * showLoading(false) is called before the request is sent, and hideLoading runs first in both
     * callbacks. Success emits the whole BaseRsp under batchConfirmReturnedOrderSuccess, the same
     * key singleConfirmReturnedOrder uses for its ordinary success.
     */
    fun batchConfirmReturnedOrder(req: ReturnedOrderBatchConfirmReq) {
        showLoading(false)
        req.sendRequest(object : IResult<BaseRsp<ReturnedOrderBatchConfirmRes>> {
                override fun onSuccess(t: BaseRsp<ReturnedOrderBatchConfirmRes>?) {
                    hideLoading()
                    if (t?.success() == true) {
                        setValue("batchConfirmReturnedOrderSuccess",t)
                    } else {
                        showToast(t?.msg)
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                }
            })
    }

    /**
     * Emits the whole response under onBatchOrderExceptionNotToReceiptFlag whenever one arrives,
     * without checking success, so the observer has to read the success flag itself. A null
     * response emits nothing. A call failure shows its message through showDialogToast rather than
     * showToast.
     */
    fun reqBatchOrderExceptionNotToReceiptFlag(req: ReqBatchOrderExceptionNotToReceiptFlag) {
        req.sendRequest(object :IResult<BaseRsp<ResultData>>{
            override fun onSuccess(result: BaseRsp<ResultData>?) {
                result?.let {
                    setValue("onBatchOrderExceptionNotToReceiptFlag", it)
                }
            }

            override fun onFail(exception: HandleException?) {
                showDialogToast(exception?.msg)
            }

        })
    }

    /**
     * The data's resultCode is checked before the success flag. When it equals "2614", the data is
     * emitted under getSingleReturnedOrderMsgSuccessWithVehicleInfo if it carries vehicleInfo;
     * otherwise only its resultMsg is toasted. Any other code falls through to the normal success
     * check.
     */
    fun singleConfirmReturnedOrder(req: SingleReturnedOrderConfirmReq) {
        showLoading(false)
        req.sendRequest(object : IResult<BaseRsp<ReturnedOrderBatchConfirmRes>> {
                override fun onSuccess(t: BaseRsp<ReturnedOrderBatchConfirmRes>?) {
                    hideLoading()
                    // This branch runs whatever the success flag says, so a response with code
                    // "2614" never reaches batchConfirmReturnedOrderSuccess.
                    if (t?.data?.resultCode=="2614") {
                        if (t?.data?.vehicleInfo!=null){
                            setValue("getSingleReturnedOrderMsgSuccessWithVehicleInfo",t.data)
                        }else{
                            showToast(t?.data?.resultMsg)
                        }
                    } else{
                        // Reuses the batch key, so an observer of batchConfirmReturnedOrderSuccess
                        // receives both batch and single confirmations in the same BaseRsp form.
                        if (t?.success() == true) {
                            setValue("batchConfirmReturnedOrderSuccess",t)
                        } else {
                            showToast(t?.msg)
                        }
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                }
            })
    }

    /**
     * Success emits getSingleReturnedOrderMsgSuccess with the data, and a server failure toasts
     * data.resultMsg rather than msg. No loading is shown or hidden here.
     */
    fun getSingleReturnedOrderMsg(msgReq: SingleReturnedOrderConfirmMsgReq) {
        msgReq.sendRequest(object : IResult<BaseRsp<SingleReturnedOrderConfirmMsgRes>> {
            override fun onSuccess(t: BaseRsp<SingleReturnedOrderConfirmMsgRes>) {
                if (t.success()) {
                    setValue("getSingleReturnedOrderMsgSuccess",t.data)
                } else {
                    showToast(t.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }
        })
    }
    /**
     * Success emits agreeAdjustDetailSuccess with the response data; every failure only toasts its
     * message.
     */
    fun agreeAdjustDetail(req: AgreeAdjustDetailReq) {
        req.sendRequest(object : IResult<BaseRsp<AgreeAdjustDetailBean>> {
            override fun onSuccess(t: BaseRsp<AgreeAdjustDetailBean>?) {
                if (t?.success() == true) {
                    setValue("agreeAdjustDetailSuccess",t.data)
                } else {
                    showToast(t?.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }
        })
    }

    /**
     * On success the server's message text, not the data, is emitted under agreeAdjustSuccess, so
     * the observer receives a String?.
     */
    fun agreeAdjust(req: AgreeAdjustReq) {
        req.sendRequest(object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>?) {
                if (t?.success() == true) {
                    setValue("agreeAdjustSuccess",t.msg)
                } else {
                    showToast(t?.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }
        })
    }

    /**
     * ruleName is written onto the response data before emitting, so the observer gets the
     * deployment together with the caller's name for it. For example, selectCalcDeploy(req, "A")
     * with a successful reply emits data whose ruleName is "A"; with null data the assignment is
     * skipped and null is emitted. A server failure and a call failure both emit calcDeploySuccess
     * with null, so the one observer sees every outcome and must treat null as failure.
     */
    fun selectCalcDeploy(req: ReqDeductionDeploy, ruleName: String) {
        req.sendRequest(object : IResult<BaseRsp<RspDeductionDeploy>> {
            override fun onSuccess(t: BaseRsp<RspDeductionDeploy>?) {
                if (t?.success() == true) {
                    t.data?.ruleName = ruleName
                    setValue("calcDeploySuccess", t.data)
                } else {
                    setValue("calcDeploySuccess", null)
                    showToast(t?.msg)
                }
            }



            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
                setValue("calcDeploySuccess", null)
            }
        })
    }

    /**
     * Like agreeAdjust, success emits the message string, here under
     * uploadReturnedOrderPhotoSuccess; failures only toast.
     */
    fun uploadReturnedOrderPhoto(req: UploadReturnedOrderPhotoReq) {
        req.sendRequest(object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>?) {
                if (t?.success() == true) {
                    setValue("uploadReturnedOrderPhotoSuccess",t.msg)
                } else {
                    showToast(t?.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }
        })
    }

    /**
     * Uses the lambda form of execute, which receives the response. Success toasts msg and then
     * sets subUploadImgOfReceiptSuccess with no payload; an unsuccessful response is shown with
     * showDialogToast.
     */
    fun subUploadImgOfReceipt(req: ReqSubUploadImgOfReceipt) {
        execute(req) {
            if (it.success()) {
                showToast(it.msg)
                setValue("subUploadImgOfReceiptSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Emits the full response under orderExceptionNotToReceiptFlagSuccess whenever it is non-null,
     * without checking success. hideLoading runs in both callbacks, and call failures use
     * showDialogToast.
     */
    fun queryOrderExceptionNotToReceiptFlag(req: ReqOrderExceptionNotToReceiptFlag) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(result: BaseRsp<ResultData>?) {
                hideLoading()
                result?.let {
                    setValue("orderExceptionNotToReceiptFlagSuccess", it)
                }
            }

            override fun onFail(exception: HandleException?) {
                hideLoading()
                showDialogToast(exception?.msg)
            }
        })
    }

    /**
     * Starts one upload per path, in list order, without waiting for the previous one; an empty
     * list starts none. If block is given, it is invoked once for each upload that succeeds, so
     * with three paths it may run up to three times. This method does not order those completions.
     */
    fun upFile(file: List<String>, block: ((url: String) -> Unit)? = null) {
        file.onEach {
            upFileV1(it, block)
        }
    }

    /**
     * Wraps the path in a File without checking that it exists, and hands the upload's disposable
     * to putDisposable. On success block gets the URL before onFileSuccess is set with the File
     * and URL. On failure the error is toasted and onFileFailure is set with the File and the
     * error text.
     */
    private fun upFileV1(file: String, block: ((url: String) -> Unit)? = null) {
        putDisposable(
            CommServer.getFileServer().update(File(file),
                object : IFileServer.OnFileUploaderListener {
                    override fun onSuccess(tag: File, url: String) {
                        block?.invoke(url)
                        setValue("onFileSuccess", tag, url)
                    }

                    override fun onFailure(tag: File, error: String) {
                        showToast(error)
                        setValue("onFileFailure", tag, error)
                    }
                })
        )
    }

    /**
     * Builds the request from the detail id and the three optional deficit-ton settings, passed in
     * that order. Their defaults are empty strings, and two of them also accept null. Each
     * callback ends either with queryLoadStateByDetailIdsSuccess carrying a
     * QueryLoadStateByDetailIdsRes or with a toast of the raw message.
     */
    fun queryLoadStateByDetailIds(
        detailId: String,
        consignorSmartDeficitTonUseRateType: String? = "",
        consignorSmartDeficitTonUseFlag: String = "",
        consignorSmartDeficitTonCargoUnitMoney: String? = ""
    ) {
        execute(
            true,
            QueryLoadStateByDetailIdsReq(
                detailId, consignorSmartDeficitTonUseRateType,
                consignorSmartDeficitTonUseFlag, consignorSmartDeficitTonCargoUnitMoney
            ),
            object : IResult<BaseRsp<QueryLoadStateByDetailIdsRes>> {
                override fun onSuccess(t: BaseRsp<QueryLoadStateByDetailIdsRes>?) {
                    hideLoading()
                    // Response data is used whenever it is non-null, and t.success() is not
                    // consulted. Only when data is null is the message text turned into a response
                    // through parseLoadStatePromptMsg, and the toast appears only when that also
                    // yields null.
                    val response = t?.data ?: parseLoadStatePromptMsg(t?.msg)
                    if (response != null) {
                        setValue("queryLoadStateByDetailIdsSuccess", response)
                        return
                    }
                    showToast(t?.msg)
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    // A failure message is read first as a full JSON reply, then as a plain
                    // prompt. For example, an e.msg of {"code":"200","data":{"msg":"x"}} gives a
                    // response with msg "x" and an empty ndDealOrderList, emitted as if the call
                    // had succeeded. A message that neither parser accepts is toasted.
                    val response = parseLoadStateResponse(e?.msg) ?: parseLoadStatePromptMsg(e?.msg)
                    if (response != null) {
                        setValue("queryLoadStateByDetailIdsSuccess", response)
                        return
                    }
                    showToast(e?.msg)
                }
            }
        )
    }

    /**
     * Accepts only text that, after trimming, starts with { and ends with }; anything else returns
     * null without an attempt to parse.
     */
    private fun parseLoadStateResponse(raw: String?): QueryLoadStateByDetailIdsRes? {
        val trimmed = raw?.trim()?.takeIf { it.startsWith("{") && it.endsWith("}") } ?: return null
        // runCatching turns any JSON error into null through getOrNull. The return null statements
        // inside it leave parseLoadStateResponse itself, because runCatching is inline.
        return runCatching {
            val root = JSONObject(trimmed)
            // Only a root code equal to the string "200" is accepted. optString turns a numeric
            // 200 into "200", while a missing code gives an empty string and the text is rejected.
            if (root.optString("code") != "200") return null
            // A missing or non-object data field rejects the whole text.
            val data = root.optJSONObject("data") ?: return null
            val ndDealOrderList = mutableListOf<LoadFeeReceiptOrderItem>()
            // A missing ndDealOrderList leaves the list empty rather than failing the parse.
            val jsonArray = data.optJSONArray("ndDealOrderList")
            if (jsonArray != null) {
                for (index in 0 until jsonArray.length()) {
                    // Entries that are not JSON objects are skipped, so the output list can be
                    // shorter than the array.
                    val item = jsonArray.optJSONObject(index) ?: continue
                    // consignorMoney keeps whatever type the JSON holds, number or string, and
                    // JSON null becomes Kotlin null.
                    val consignorMoneyValue = item.opt("consignorMoney")
                    ndDealOrderList.add(
                        LoadFeeReceiptOrderItem(
                            orderId = item.optNullableString("orderId"),
                            consignorMoney = if (consignorMoneyValue == JSONObject.NULL) null else consignorMoneyValue
                        )
                    )
                }
            }
            // msg, resultCode and resultMsg are read from the data object, not from the root, and
            // optNullableString turns blank or missing values into null.
            QueryLoadStateByDetailIdsRes(
                msg = data.optNullableString("msg"),
                ndDealOrderList = ndDealOrderList
            ).apply {
                resultCode = data.optNullableString("resultCode")
                resultMsg = data.optNullableString("resultMsg")
            }
        }.getOrNull()
    }

    /**
     * Wraps a non-blank trimmed message as both the msg and the resultMsg of a new response. Blank
     * or null input returns null at once.
     */
    private fun parseLoadStatePromptMsg(raw: String?): QueryLoadStateByDetailIdsRes? {
        val message = raw?.trim()?.takeIf { it.isNotBlank() } ?: return null
        return QueryLoadStateByDetailIdsRes(msg = message).apply {
            resultMsg = message
            // The return null inside apply leaves parseLoadStatePromptMsg itself, because apply is
            // inline. The wrapped message is therefore kept only when resolvedResultCode() gives a
            // non-blank value once resultMsg is set.
            if (resolvedResultCode().isNullOrBlank()) {
                return null
            }
        }
    }

    /**
     * Returns null for a missing key, for a JSON null, or for a value whose text is blank.
     * Non-string values come back in string form: {"orderId":12} gives "12", and {"orderId":" "}
     * gives null.
     */
    private fun JSONObject.optNullableString(key: String): String? {
        if (!has(key) || isNull(key)) return null
        return optString(key).takeIf { it.isNotBlank() }
    }

    /**
     * Loads the tag list with a request built here with no arguments. Success emits the PageList
     * under queryTagListSuccess, and a server failure toasts data.resultMsg.
     */
    fun queryTag() {
        ReqFindBackOrderTagNew().sendRequest(object :
            IResult<BaseRsp<PageList<RspFindBackOrderTagNew>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspFindBackOrderTagNew>>) {
                if (t.success()) {
                    setValue("queryTagListSuccess",t.data)
                } else {
                    showToast(t.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }

        })
    }

    /**
     * Toasts data.resultMsg on both success and server failure. Only success also sets
     * addTagSuccess, without payload.
     */
    fun addTag(backReason: String? = null) {
        ReqAddBackOrderTag(backReason).sendRequest(object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>) {
                if (t.success()) {
                    showToast(t.data?.resultMsg)
                    setValue("addTagSuccess")
                } else {
                    showToast(t.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }
        })
    }

    /**
     * Same handling as addTag, with the key deleteTagSuccess. Both id and backReason default to
     * null and go to the request as given.
     */
    fun deleteTag(id: String? = null, backReason: String? = null) {
        ReqDelBackOrderTag(id, backReason).sendRequest(object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>) {
                if (t.success()) {
                    showToast(t.data?.resultMsg)
                    setValue("deleteTagSuccess")
                } else {
                    showToast(t.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }
        })
    }

    /**
     * showLoading(true) is called before the existence check. Only an existing file is uploaded;
     * for a missing path no request is sent and no key is emitted. Success sets upLoadPicSuccess
     * with the File and URL, failure toasts the error, and both callbacks call hideLoading first.
     */
    fun upLoadPic(file: String) {
        showLoading(true)
        val fileServer = CommServer.getFileServer()
        val saveFile = File(file)
        if (saveFile.exists()) {
            putDisposable(
                fileServer.update(saveFile,
                    object : IFileServer.OnFileUploaderListener {
                        override fun onSuccess(tag: File, url: String) {
                            hideLoading()
                            setValue("upLoadPicSuccess",tag, url)
                        }

                        override fun onFailure(tag: File, error: String) {
                            hideLoading()
                            showToast(error)
                        }
                    }, true)
            )
        }
    }

    /**
     * showLoading(false) comes before the request, and both callbacks call hideLoading first.
     * Success sets submitWaitingProcessingSuccess without payload, and a server failure toasts
     * data.resultMsg.
     */
    fun submitWaitingProcessing(waitingProcessingReq: WaitingProcessingReq){
        showLoading(false)
        waitingProcessingReq.sendRequest(object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(t: BaseRsp<ResultData>?) {
                    hideLoading()
                    if (t?.success() == true) {
                        setValue("submitWaitingProcessingSuccess")
                    } else {
                        showToast(t?.data?.resultMsg)
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                }
            })
    }

    /**
     * A server failure is not toasted here: its data.resultMsg is emitted under
     * autoApplySettlementFail, so the screen decides how to show it. On that path hideLoading runs
     * after setValue, while a call failure hides loading first and only toasts.
     */
    fun autoApplySettlement(autoApplySettlementReq: AutoApplySettlementReq){
        showLoading(false)
        autoApplySettlementReq.sendRequest(object :IResult<BaseRsp<AutoApplySettlementRes>>{
            override fun onSuccess(t: BaseRsp<AutoApplySettlementRes>?) {
                if (t?.success() == true){
                    setValue("autoApplySettlementSuccess",t.data)
                }else{
                    setValue("autoApplySettlementFail", t?.data?.resultMsg)
                }
                hideLoading()
            }

            override fun onFail(e: HandleException?) {
                hideLoading()
                showToast(e?.msg)
            }
        })
    }

    /**
     * Copies exceptionType from the request onto the response data before emitting, so the
     * observer sees which type was requested. With null data the copy is skipped and null is
     * emitted.
     */
    fun queryExceptionOrderExamineInfoByOrderId(req: ReqExceptionTypeByOrderId) {
        execute(req) {
            if (it.success()) {
                it.data?.exceptionType = req.exceptionType
                setValue("exceptionOrderExamineInfoSuccess", it.data)
            } else {
                showDialogToast(it.msg)

            }
        }
    }

    /**
     * block acts as a filter on the returned rule list. The response is emitted under
     * queryReceiptLossRiseRuleSuccess only when block returns true, and the default block always
     * returns true. A caller can pass a block that consumes the list and returns false, and the
     * key then does not fire.
     */
    fun queryReceiptLossRiseRule(req: ReqReturnQueryReceiptLossRiseRule, block: (data: List<RspConsignorSmartDeficitTonDefaultRuleList>?) -> Boolean = {
        true
    }) {
        execute(req) {
            if (it.success()) {
                if (block(it.data?.ruleList)) {
                    setValue("queryReceiptLossRiseRuleSuccess", it.data)
                }
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Hands the rule list to block and emits nothing, so the caller handles the result directly.
     * block runs only on success and receives null when data is null.
     */
    fun queryReceiptLossRiseRuleBatch(req: ReqReturnQueryReceiptLossRiseRule, block: (data: List<RspConsignorSmartDeficitTonDefaultRuleList>?) -> Unit) {
        execute(req) {
            if (it.success()) {
                block(it.data?.ruleList)
            } else {
                showToast(it.msg)
            }
        }
    }



    /**
     * Precondition: req.ruleId must be non-empty. TextUtils.isEmpty is true for both null and "",
     * and in that case onRuleIdEmpty is set and no request is sent.
     */
    fun queryReceiptLossRiseDetailInfoByAppChangeRuleId(req: ReqQueryReceiptLossRiseDetailInfoByAppChangeRuleId) {
        if (TextUtils.isEmpty(req.ruleId)) {
            setValue("onRuleIdEmpty")
            return
        }
        execute(req) {
            if (it.success()) {
                setValue("queryReceiptLossRiseDetailInfoByAppChangeRuleIdSuccess", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Same request as queryReceiptLossRiseDetailInfoByAppChangeRuleId but without the ruleId
     * check. On success the response data goes to block, and no key is emitted.
     */
    fun queryReceiptLossRiseDetailInfoByAppChangeRuleIdBatch(req: ReqQueryReceiptLossRiseDetailInfoByAppChangeRuleId, block:(data: RspQueryReceiptLossRiseDetailInfoByAppChangeRuleId?)->Unit) {
        execute(req) {
            if (it.success()) {
                block(it.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Before emitting, isItemReConfirm is written onto the response data, and the optional item is
     * passed as a second value. The observer thus receives the data, the flag and the item
     * together; with null data the flag is not recorded.
     */
    fun queryAbnormalOrderWhenBatchSubmit(req: ReqQueryAbnormalOrderWhenBatchSubmit, isItemReConfirm:Boolean = false,
                                          item : ReturnedOrderItemBean? = null) {
        execute(req) {
            if (it.success()) {
                it.data?.isItemReConfirm = isItemReConfirm
                setValue("queryAbnormalOrderWhenBatchSubmitSuccess", it.data,item)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Writes the whole response as JSON to standard output before checking it. Success emits
     * queryTrnSingleReceiptOrderDataSuccess with the data.
     */
    fun queryTrnSingleReceiptOrderData(req: ReqQueryTrnSingleReceiptOrderData) {
        execute(req){
            println(JsonUtil.toJson(it))
            if (it.success()){
                setValue("queryTrnSingleReceiptOrderDataSuccess", it.data)
            }else{
                showToast(it.msg)
            }
        }
    }

    /**
     * Success emits consignorTrnOrderConfirmReceiveSuccess with the data; a failure only toasts
     * msg.
     */
    fun consignorTrnOrderConfirmReceive(req: ReqConsignorTrnOrderConfirmReceive) {
        execute(req){
            if (it.success()){
                setValue("consignorTrnOrderConfirmReceiveSuccess", it.data)
            }else{
                showToast(it.msg)
            }
        }
    }

    /**
     * Same shape as consignorTrnOrderConfirmReceive, emitting consignorTrnOrderRejectSuccess on
     * success.
     */
    fun consignorTrnOrderReject(req: ReqConsignorTrnOrderReject) {
        execute(req){
            if (it.success()){
                setValue("consignorTrnOrderRejectSuccess", it.data)
            }else{
                showToast(it.msg)
            }
        }
    }

    /**
     * Takes no input: the request is built with the fixed argument "1", and success emits
     * queryCustomerInfoDetailSuccess.
     */
    fun queryCustomerInfoDetail() {
        execute(ReqQueryInvoiceInfo("1")) {
            if (it.success()){
                setValue("queryCustomerInfoDetailSuccess", it.data)
            }else{
                showToast(it.msg)
            }
        }
    }

    /**
     * A failed check whose data.resultCode is "3321" goes to
     * beforeConsignorTrnOrderConfirmCheckError with data.resultMsg. Every other failure only
     * toasts msg.
     */
    fun beforeConsignorTrnOrderConfirmCheck(req: ReqBeforeConsignorTrnOrderConfirmCheck) {
        execute(req) {
            if (it.success()){
                setValue("beforeConsignorTrnOrderConfirmCheckSuccess", it.data)
            }else{
                if(it?.data?.resultCode == "3321"){
                    setValue("beforeConsignorTrnOrderConfirmCheckError", it?.data?.resultMsg)
                } else {
                    showToast(it.msg)
                }
            }
        }
    }


    // 判断金额是否足够
    fun checkOrderCanUsePresetRewardReq(req: ReqCheckOrderCanUsePresetReward) {
        // onMoneyEnough fires on any successful response with the data as given, so the observer
        // must read the data to learn the outcome. hideLoading runs first in both callbacks.
        execute(
            true, req, object : IResult<BaseRsp<CheckOrderCanUsePresetRewardRsp>> {
                override fun onSuccess(t: BaseRsp<CheckOrderCanUsePresetRewardRsp>?) {
                    hideLoading()
                    if (t?.success() == true) {
                        setValue("onMoneyEnough",t.data)
                    } else {
                        showToast(t?.msg)
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                }
            }
        )
    }

    /**
     * 虚拟号码
     * @param orderId String?
     * @param mobile String?
     * @param consultType String?
     * @param consultMobile String?
     */
    fun consignorCallVirtualTelephone(
        orderId: String?,
        mobile: String?,
        consultType: String?,
        consultMobile: String?
    ) {
        // Success emits only the virtual number string, which may be null, under
        // onCallVirtualTelephone. Failures use showDialogToast, and a server failure prefers
        // data.resultMsg, falling back to msg when that is null.
        execute(
            true,
            ReqConsignorCallVirtualTelephone(orderId, mobile, consultType, consultMobile),
            object : IResult<BaseRsp<RspOrderListCallVirtualPhone>> {
                override fun onFail(e: HandleException?) {
                    showDialogToast(e?.msg)
                }

                override fun onSuccess(t: BaseRsp<RspOrderListCallVirtualPhone>) {
                    if (t.success()) {
                        setValue("onCallVirtualTelephone", t.data?.virtualNumber)
                    } else {
                        showDialogToast((t.data?.resultMsg) ?: t.msg)
                    }
                }

            }
        )
    }
}
