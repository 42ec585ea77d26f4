/*
 * Fetches PDF file information for an order and starts downloading a given URL. addContract posts
 * the returned JsuanToPdf under addContractSuccess only on success and shows a dialog toast
 * otherwise. loadFile hands the URL and file name straight to DownloadUtils with a fixed "pdf"
 * type, without touching any posted state.
 */
package com.zalravo.cargo_owner.deliver.drafts.model

import android.content.Context
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.drafts.req.JsuanToPdf
import com.zalravo.cargo_owner.deliver.drafts.req.ReqJsuanToPd
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.DownloadUtils

class DownloadJsuanModel : BaseViewModel() {


    /**
     * 获取PDF文件信息
     *
     * @param orderId    订单ID 【必填】
     * @param queryType  查询类型 【必填】
     */
    fun addContract(orderId: String, queryType: String) {
        // Neither the unsuccessful path nor the failing path posts to addContractSuccess, so its
        // observer only ever receives data.
        execute(true, ReqJsuanToPd(orderId, queryType), object : IResult<BaseRsp<JsuanToPdf>> {
            override fun onSuccess(rspBase: BaseRsp<JsuanToPdf>) {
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
     * PDF文件下载
     *
     */
    fun loadFile(url: String,fileName:String,context: Context) {
        // The context is passed through unchanged; this method adds no checks on the URL or the
        // file name.
        DownloadUtils.downloadFile(context, url, fileName, "pdf")
    }

}
