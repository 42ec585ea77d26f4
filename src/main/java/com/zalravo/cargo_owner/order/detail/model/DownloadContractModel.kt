/*
 * Backs a contract screen's network and file work. Two requests turn an order id into contract
 * data, a helper downloads a PDF by URL, and two methods upload a local file to the file server.
 * Each contract request shows a dialog while it runs and returns nothing. On success it hands its
 * data to setValue under its own key, so callers observe "addContractSuccess" or
 * "addContractSuccessTms". Failed responses and request errors both end in a dialog toast. Uploads
 * report the server's URL through a caller's callback and register their subscription with
 * putDisposable.
 */
package com.zalravo.cargo_owner.order.detail.model

import android.content.Context

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.detail.bean.ContractToPdf
import com.zalravo.cargo_owner.order.detail.req.ContractToPdfTms
import com.zalravo.cargo_owner.order.detail.req.ReqContractToPd
import com.zalravo.cargo_owner.order.detail.req.ReqContractToPdTMS
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.DownloadUtils

import java.io.File

class DownloadContractModel : BaseViewModel() {

    fun addContract(orderId: String) {
        execute(true,
                /*是否显示dialog，false则不显示*/
                ReqContractToPd(orderId) /*请求参数*/,
                object : IResult<BaseRsp<ContractToPdf>> {
                    override fun onSuccess(rspBase: BaseRsp<ContractToPdf>) {
                        // A response that arrives but reports failure is handled like a request
                        // error, ending in a toast of the server message instead of a setValue.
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


    fun addContractTms(orderId: String) {
        // The TMS variant also sends the logged-in user's id, read when the method is called, and
        // publishes under a separate key so the two results can be told apart.
        val userServer = CommServer.getUserServer()
        val login = userServer.login
        execute(true,
                /*是否显示dialog，false则不显示*/
                ReqContractToPdTMS(orderId, login.userId) /*请求参数*/,
                object : IResult<BaseRsp<ContractToPdfTms>> {
                    override fun onSuccess(rspBase: BaseRsp<ContractToPdfTms>) {
                        if (rspBase.success()) {
                            setValue("addContractSuccessTms", rspBase.data)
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
        // Delegates straight to DownloadUtils with the fixed type "pdf"; this method itself makes
        // no request and shows no loading.
        DownloadUtils.downloadFile(context, url, fileName, "pdf")
    }


    fun upVideoFile(file: File, onFileVideoSuccess: (File, String) -> Unit) {
        showLoading(true)
        val fileServer = CommServer.getFileServer()
        if (file.exists()) {
            // The disposable is handed to the model, so the upload's subscription is tracked with
            // the model's other work.
            putDisposable(
                    fileServer.update(file,
                            object : IFileServer.OnFileUploaderListener {
                                // Each listener branch hides the loading before reporting, so the
                                // caller's callback runs after the indicator is gone.
                                override fun onSuccess(tag: File, url: String) {
                                    hideLoading()
                                    // The callback receives the uploaded File as tag, together
                                    // with the URL the server returned for it.
                                    onFileVideoSuccess(tag, url)
                                }

                                override fun onFailure(tag: File, error: String) {
                                    hideLoading()
                                    showToast(error)
                                }
                            }, true))
        }
    }

    /**
     * 上传图片
     * @param file
     * @param onSuccessBlock
     */
    fun upLoadPic(file: String, onSuccessBlock: (File, String) -> Unit) {
        // Loading is shown before the existence check; a path that does not exist hides it again
        // and shows a message.
        showLoading(true)
        val fileServer = CommServer.getFileServer()
        // The path string is wrapped in a File here, so onSuccessBlock gets a File rather than the
        // original string.
        val file1 = File(file)
        if (file1.exists()) {
            putDisposable(
                    fileServer.update(file1,
                            object : IFileServer.OnFileUploaderListener {
                                override fun onSuccess(tag: File, url: String) {
                                    hideLoading()
                                    onSuccessBlock.invoke(tag, url)
                                }

                                override fun onFailure(tag: File, error: String) {
                                    hideLoading()
                                    showToast(error)
                                }
                            }, true))
        } else {
            hideLoading()
            showToast("文件不存在")
        }
    }
}
