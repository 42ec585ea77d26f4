/*
 * Wraps the offline-order network calls used by list screens, turning each response into a keyed
 * value, a toast or a dialog. Most calls follow one pattern: show a loading indicator, execute the
 * request, hide the indicator in both callbacks, then post rsp.data under a fixed name on success
 * or show the server message otherwise. The key strings are the link to observers, which match
 * them by method name, so they must stay in step with the receiving methods. The model keeps no
 * state of its own; results leave only through setValue, toasts and dialogs.
 */
package com.zalravo.cargo_owner.offline.model

import android.content.Context
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.main.req.ReqQueryCarrierBiddingTenderOrderList
import com.zalravo.cargo_owner.deliver.main.req.ReqQueryTenderConsignorDepositInfo
import com.zalravo.cargo_owner.deliver.main.req.RspQueryCarrierBiddingOrderItem
import com.zalravo.cargo_owner.order.detail.bean.ContractToPdf
import com.zalravo.cargo_owner.order.detail.req.ReqContractOfflineToPdf
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.DownloadUtils

class OfflineModel :BaseViewModel(){

    fun queryOfflineListData(req: OfflineReq){
        // This showLoading is paired with hideLoading in both onSuccess and onFail, so the
        // indicator clears whether the call succeeds, is refused or throws.
        showLoading(true)
        execute(req, object : IResult<BaseRsp<PageList<OfflineResp>>>{
            override fun onSuccess(rsp: BaseRsp<PageList<OfflineResp>>) {
                hideLoading()
                // A reply that arrives but reports failure gets a dialog with the server message,
                // while transport errors in onFail only get a toast.
                if(rsp.success()){
                    setValue("onQueryOfflineListDataSuccess",rsp.data)
                }else{
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(exception: HandleException) {
                hideLoading()
                showToast(exception.msg)
            }
        })
    }
    fun deleteOrder(req: DeleteOrderReq){
        showLoading(true)
        execute(req, object : IResult<BaseRsp<ResultData>>{
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                hideLoading()
                if(rsp.success()){
                    setValue("deleteOrderSuccess",rsp.data)
                }else{
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(exception: HandleException) {
                hideLoading()
                showToast(exception.msg)
            }
        })
    }

    fun addContract(orderId : String) {
        // Passes true to execute instead of calling showLoading, and shows both kinds of error as
        // a dialog.
        execute(true, ReqContractOfflineToPdf(orderId), object : IResult<BaseRsp<ContractToPdf>> {
            override fun onSuccess(rspBase: BaseRsp<ContractToPdf>) {
                if (rspBase.success()) {
                    setValue("addContractSuccess",rspBase.data)
                } else {
                    showDialogToast(rspBase.msg)
                }
            }
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    fun loadFile(url: String, fileName: String, context: Context) {
        // Hands straight to DownloadUtils with a fixed pdf type; no key is posted when it
        // finishes.
        DownloadUtils.downloadFile(context, url, fileName, "pdf")
    }

    fun cancleOrder(req: CancleOrderReq){
        showLoading(true)
        execute(req, object : IResult<BaseRsp<ResultData>>{
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                hideLoading()
                if(rsp.success()){
                    setValue("cancleOrderSuccess",rsp.data)
                }else{
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(exception: HandleException) {
                hideLoading()
                showToast(exception.msg)
            }
        })
    }


    fun queryList2(nowPage: Int, orderId: String) {
        execute(ReqQueryCarrierBiddingTenderOrderList(orderId, nowPage),
            object : IResult<BaseRsp<PageList<RspQueryCarrierBiddingOrderItem>>> {
                override fun onSuccess(baseRsp: BaseRsp<PageList<RspQueryCarrierBiddingOrderItem>>) {
                    if (baseRsp.success()) {
                        setValue("onQueryListSuccess2",baseRsp.data)
                    } else {
                        // Failure still posts null under the same key, so a receiver hears back on
                        // every outcome and must accept null.
                        setValue("onQueryListSuccess2",null)
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onQueryListSuccess2",null)
                }
            })
    }

    fun queryConsignorDepositInfo2(expectId: String, orderId: String, seeMoney: String) {
        // On success the server message is shown in a dialog with only an OK button, and the
        // selection signal is posted only when the user presses OK.
        execute(true, ReqQueryTenderConsignorDepositInfo(expectId, seeMoney, orderId), IResultSuccess<BaseRsp<ResultData>> { result: BaseRsp<ResultData> ->
            if (result.success()) {
                val builder = DialogBuilder()
                builder.setHideCancel(true)
                    .setMessage(result.msg)
                    .setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                            di.dismiss()
                            // Posts with no value, as a plain signal after the dialog is
                            // dismissed.
                            setValue<Any>("onConsignorSelectCarrier")
                    }
                showDialog(builder)
            } else {
                showDialogToast(result.msg)
            }
        })
    }

    fun agreeCancelOrderTender(req: AgreeCancelOrderTenderReq){
        showLoading(true)
        execute(req, object : IResult<BaseRsp<ResultData>>{
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                hideLoading()
                if(rsp.success()){
                    // Unlike the other change calls, success here also toasts the server message
                    // before posting.
                    showToast(rsp.msg)
                    setValue("agreeCancelOrderTenderSuccess",rsp.data)
                }else{
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(exception: HandleException) {
                hideLoading()
                showToast(exception.msg)
            }
        })
    }

}
