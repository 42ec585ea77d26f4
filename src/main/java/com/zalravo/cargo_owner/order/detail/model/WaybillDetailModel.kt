/*
 * Runs the waybill detail screen's server checks and contract actions. It asks whether the user is
 * frozen, requests contract data, downloads a contract PDF and queries whether an order has a
 * pending change. Results leave through callbacks, setValue keys or dialogs built with
 * DialogBuilder. The change-state query is the involved path: a failed response is branched on its
 * changState into one of three dialogs, and two of them lead on to a further request or screen.
 */
package com.zalravo.cargo_owner.order.detail.model

import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.req.ReqCheckUserIsFreeze
import com.zalravo.cargo_owner.order.change.OrderChangeHandleActivity
import com.zalravo.cargo_owner.order.detail.bean.ContractToPdf
import com.zalravo.cargo_owner.order.detail.req.ReqContractToPd
import com.zalravo.cargo_owner.order.entity.EWaybill
import com.zalravo.cargo_owner.order.model.ReqQueryChangeState
import com.zalravo.cargo_owner.order.model.ReqQueryTmsChangeDetailList
import com.zalravo.cargo_owner.order.view.OrderChangeInfoCheckDialog
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.DownloadUtils

class WaybillDetailModel : BaseViewModel() {


    fun checkUserIsFreeze(unFreeze: () -> Unit) {
        // With no login the request is still sent, with an empty user id.
        val login = CommServer.getUserServer().login
        execute(true, ReqCheckUserIsFreeze(login?.userId ?: "")) {
            if (it.success()) {
                // Any flag other than "1" counts as not frozen, including a null data body:
                // freezeFlag is then null, null != "1" holds, and unFreeze runs.
                if (it.data?.freezeFlag != "1") {
                    (unFreeze)()
                } else {
                    showDialogToast(it.data?.resultMsg)
                }
            } else {
                showDialogToast(it.msg)
            }
        }

    }

    /**
     * Same request and setValue key as DownloadContractModel.addContract, so an observer of either
     * key handles both the same way.
     */
    fun addContract(orderId: String) {
        execute(true,
                /*是否显示dialog，false则不显示*/
                ReqContractToPd(orderId) /*请求参数*/,
                object : IResult<BaseRsp<ContractToPdf>> {
                    override fun onSuccess(rspBase: BaseRsp<ContractToPdf>) {
                        if (rspBase.success()) {
                            setValue("addContractSuccess", rspBase.data)
                        } else {
                            showDialogToast(rspBase.msg)
                        }
                    }

                    override fun onFail(e: HandleException) {
                        showDialogToast(e.msg)
                    }
                })
    }

    /**
     * 下载合同文件
     * @param url
     * @param fileName
     * @param context
     */
    fun loadFile(url: String, fileName :String,context: Context) {
        DownloadUtils.downloadFile(context, url, fileName, "pdf")
    }


    /**
     * 查询订单修改状态
     * data：运单对象
     */
    fun queryChangeState(context: FragmentActivity,data: EWaybill?) {
        val changeState = ReqQueryChangeState()
        // A null waybill leaves sourceId null, and the request is still sent.
        changeState.sourceId = data?.orderId

        execute(true, changeState) {
            // On success the whole response and the waybill go to setValue under
            // "onQueryChangeState"; the dialogs below run only when success() is false.
            if (it.success()) {
                //数据正常
                setValue("onQueryChangeState", it, data)
            } else {
                val rspQueryChangeState = it.data
                // The failed response's changState picks the dialog: "1" offers to revoke, "2" to
                // handle, "3" only informs. Null data or any other value falls through to a plain
                // toast.
                if (TextUtils.equals("1", rspQueryChangeState?.changState)) {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(it.msg)
                    builder.setCancelTextListener("我知道了") { dialog, view -> dialog.dismiss() }
                    builder.setOKTextListener("去撤销") { dialog, view ->
                        execute(true, ReqQueryTmsChangeDetailList(data?.orderId),  {
                            if(it.success()){
                                dialog.dismiss()
                                // Inside this lambda, this is the WaybillDetailModel, which the
                                // check dialog receives; a null order id becomes an empty string.
                                val orderChangeInfoCheckDialog = OrderChangeInfoCheckDialog(this,data?.orderId ?: "",it.data?.changesDetailInfo)
                                orderChangeInfoCheckDialog.show(context)
                            }else{
                                showDialogToast(it.msg)
                            }

                        })

                    }
                    showDialog(builder)
                } else if (TextUtils.equals("2", rspQueryChangeState?.changState)) {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(it.msg)
                    builder.setCancelTextListener("我知道了") { dialog, view -> dialog.dismiss() }
                    builder.setOKTextListener("去处理") { dialog, view ->
                        dialog.dismiss()
                        // Dismisses first, then starts the change-handling screen for the order,
                        // using an empty id when the waybill or its order id is null.
                        OrderChangeHandleActivity.start(context, data?.orderId ?: "")
                    }
                    showDialog(builder)
                } else if (TextUtils.equals("3", rspQueryChangeState?.changState)) {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(it.msg)
                    // Cancel is hidden, leaving a single acknowledge button that only dismisses.
                    builder.setHideCancel(true)
                    builder.setOKTextListener("我知道了") { dialog, view -> dialog.dismiss() }
                    showDialog(builder)
                } else {
                    showDialogToast(it.msg)
                }
            }
        }
    }

}
