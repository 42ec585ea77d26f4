/*
 * Backs the waybill exception screens: it fetches the exception list and a waybill's details,
 * uploads pictures and videos, submits exception handling and sends two kinds of urge request.
 * Network calls go through the inherited execute with an IResult callback. Outcomes reach setValue
 * under fixed string keys, or are shown with showDialogToast or showToast. Uploads go through the
 * file server from CommServer, and their subscriptions are handed to putDisposable. The class
 * keeps no fields of its own, so its methods can be called in any order.
 */
package com.zalravo.cargo_owner.user.exception.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.user.exception.req.ReqUrgeExceptionOrderExamine
import com.zalravo.cargo_owner.user.exception.req.ReqUrgeNoDealExceptionOrderExamine
import com.zalravo.cargo_owner.user.exception.req.ReqWayBillList
import com.zalravo.cargo_owner.user.exception.req.ReqWayDetails
import com.zalravo.cargo_owner.user.exception.req.ReqWaybillSubmit
import com.zalravo.cargo_owner.user.exception.req.WaybillDetails
import com.zalravo.cargo_owner.user.exception.req.WaybillException
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import java.io.File

class ExceptionModel : BaseViewModel() {

    // 查询异常运单列表
    fun queryExceptionOrderAuditList(req: ReqWayBillList) {
        // Every outcome calls setValue with "queryExceptionListSuccess": the page when success()
        // holds, and no data when the server reports failure or the call fails. The receiver of
        // that key must therefore handle a call that carries no page.
        execute(req, object : IResult<BaseRsp<PageList<WaybillException>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<WaybillException>>) {
                if (pageListBaseRsp.success()) {
                    setValue("queryExceptionListSuccess", pageListBaseRsp.data)
                } else {
                    setValue("queryExceptionListSuccess")
                }
            }

            override fun onFail(e: HandleException) {
                setValue("queryExceptionListSuccess")
            }
        })
    }

    // 上传图片
    fun uploadFiles(files: List<String>?) {
        // A null or empty list does nothing. Each path starts its own upload through upLoadPic, so
        // each file produces its own setValue or toast.
        files?.forEach {
            upLoadPic(it)
        }
    }

    /**
     * * 上传图片
     * * @param file
     */
    private fun upLoadPic(file: String) {
        // Loading is shown before the existence check; a path that does not exist hides it again
        // and shows a message.
        showLoading(true)
        val fileServer = CommServer.getFileServer()
        val uploadFile = File(file)
        if (uploadFile.exists()) {
            // On success both the source File and its url are posted under "upLoadPicSuccess",
            // which lets the receiver match each url to its path when several files are uploaded.
            // On failure the file server's error text is toasted.
            putDisposable(fileServer.update(uploadFile, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    setValue("upLoadPicSuccess", tag, url)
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

    // 查询运单详情
    fun queryWaybillDetails(req: ReqWayDetails) {
        execute(true, req, object : IResult<BaseRsp<WaybillDetails>> {
            override fun onSuccess(waybillDetailsBaseRsp: BaseRsp<WaybillDetails>) {
                // Only a successful response posts the details. When success() is false nothing is
                // posted or shown; only a failed call reaches the user, as a dialog toast of the
                // exception message.
                if (waybillDetailsBaseRsp.success()) {
                    setValue("onWaybillDetailsSuccess", waybillDetailsBaseRsp.data)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)

            }
        })
    }

    // 异常处理提交
    fun exceptionOrderSubmit(reqWaybillSubmit: ReqWaybillSubmit) {
        // Submit and the two urge methods below share one pattern. Success posts the whole
        // BaseRsp, not just its data, under its own key (here "submitSuccess"). A server-side
        // refusal shows baseRsp.msg and a failed call shows the exception message, both in a
        // dialog toast.
        execute(false, reqWaybillSubmit, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    setValue("submitSuccess", baseRsp)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

        })
    }

    // 异常订单审核中催审
    fun urgeExceptionOrderExamine(req: ReqUrgeExceptionOrderExamine) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    setValue("urgeExceptionOrderExamineSuccess", baseRsp)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

        })
    }

    // 未处理异常订单催审
    fun urgeNoDealExceptionOrderExamine(req: ReqUrgeNoDealExceptionOrderExamine) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    setValue("urgeNoDealExceptionOrderExamineSuccess", baseRsp)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

        })
    }

    /**
     * 上传视频
     */
    fun upVideoFile(file: File, onFileVideoSuccess: (file: File?, url: String?) -> Unit) {
        // Unlike upLoadPic, the result goes to the caller's onFileVideoSuccess callback instead of
        // setValue. The callback runs only when the upload succeeds; a failure hides loading and
        // toasts the error.
        showLoading(true)
        val fileServer = CommServer.getFileServer()
        if (file.exists()) {
            putDisposable(
                fileServer.update(
                    file, object : IFileServer.OnFileUploaderListener {
                        override fun onSuccess(tag: File, url: String) {
                            hideLoading()
                            onFileVideoSuccess(tag, url)
                        }

                        override fun onFailure(tag: File, error: String) {
                            hideLoading()
                            showToast(error)
                        }
                    }, true
                )
            )
        }
    }

}
