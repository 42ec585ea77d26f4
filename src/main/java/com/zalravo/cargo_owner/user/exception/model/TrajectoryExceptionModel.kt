/*
 * Does the same work as ExceptionModel, but for in-transit trajectory exceptions: list and detail
 * queries, picture and video uploads, a handling submit, an urge request and a count query.
 * Requests run through the inherited execute with IResult callbacks. Results go to setValue under
 * string keys, and errors go to showDialogToast or showToast. The keys "upLoadPicSuccess" and
 * "submitSuccess" are the same strings ExceptionModel uses. Uploads use the file server from
 * CommServer, with their subscriptions passed to putDisposable, and the class holds no fields of
 * its own.
 */
package com.zalravo.cargo_owner.user.exception.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.user.exception.req.ReqTrajectoryExceptionCount
import com.zalravo.cargo_owner.user.exception.req.ReqTrajectoryExceptionDetail
import com.zalravo.cargo_owner.user.exception.req.ReqTrajectoryExceptionList
import com.zalravo.cargo_owner.user.exception.req.ReqTrajectoryExceptionSubmit
import com.zalravo.cargo_owner.user.exception.req.ReqUrgeTrajectoryException
import com.zalravo.cargo_owner.user.exception.req.TrajectoryException
import com.zalravo.cargo_owner.user.exception.req.TrajectoryExceptionCountResult
import com.zalravo.cargo_owner.user.exception.req.TrajectoryExceptionDetail
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import java.io.File

class TrajectoryExceptionModel : BaseViewModel() {

    // 查询在途异常运单列表
    fun queryTrajectoryExceptionList(req: ReqTrajectoryExceptionList) {
        // Every outcome calls setValue with "queryTrajectoryExceptionListSuccess": the page on
        // success, and no data on a server failure or a failed call. The receiver must therefore
        // handle a call without a page.
        execute(req, object : IResult<BaseRsp<PageList<TrajectoryException>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<TrajectoryException>>) {
                if (pageListBaseRsp.success()) {
                    setValue("queryTrajectoryExceptionListSuccess", pageListBaseRsp.data)
                } else {
                    setValue("queryTrajectoryExceptionListSuccess")
                }
            }

            override fun onFail(e: HandleException) {
                setValue("queryTrajectoryExceptionListSuccess")
            }
        })
    }

    // 上传图片
    fun uploadFiles(files: List<String>?) {
        // Null or empty lists do nothing. Each path gets its own upload and its own result or
        // toast.
        files?.forEach {
            upLoadPic(it)
        }
    }

    /**
     * * 上传图片
     * * @param file
     */
    private fun upLoadPic(file: String) {
        // Loading is turned on before the file check; a missing file hides it again and shows a
        // message.
        showLoading(true)
        val fileServer = CommServer.getFileServer()
        val uploadFile = File(file)
        if (uploadFile.exists()) {
            // Posting the File together with its url under "upLoadPicSuccess" lets the receiver
            // tell which path each url belongs to when several uploads run. The subscription
            // returned by update is handed to putDisposable.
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

    // 查询在途异常运单详情
    fun queryTrajectoryExceptionDetails(req: ReqTrajectoryExceptionDetail) {
        execute(true, req, object : IResult<BaseRsp<TrajectoryExceptionDetail>> {
            override fun onSuccess(detailBaseRsp: BaseRsp<TrajectoryExceptionDetail>) {
                // A response whose success() is false posts nothing and shows nothing. Only a
                // failed call surfaces, as a dialog toast of e.message.
                if (detailBaseRsp.success()) {
                    setValue("onTrajectoryExceptionDetailsSuccess", detailBaseRsp.data)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)

            }
        })
    }

    // 在途异常处理提交
    fun trajectoryExceptionSubmit(reqSubmit: ReqTrajectoryExceptionSubmit) {
        // Submit and the urge method below post the whole BaseRsp on success. A refusal shows
        // baseRsp.msg and a failed call shows e.message, both in a dialog toast.
        execute(false, reqSubmit, object : IResult<BaseRsp<ResultData>> {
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

    // 在途异常上报催审
    fun urgeTrajectoryException(req: ReqUrgeTrajectoryException) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    setValue("urgeTrajectoryExceptionSuccess", baseRsp)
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
        // The uploaded url goes to the caller's callback rather than to setValue, and only when
        // the upload succeeds. A failure hides loading and toasts the error.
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

    /**
     * Always posts a non-null TrajectoryExceptionCountResult under
     * "queryTrajectoryExceptionCountSuccess". It uses the server's data when success() holds and
     * data is present. Otherwise it posts a default-constructed object, which is also what a false
     * success() or a failed call produces. The receiver never needs a null check, but the fallback
     * and a real result have the same type.
     */
    fun queryTrajectoryExceptionCount(req: ReqTrajectoryExceptionCount) {
        execute(false, req, object : IResult<BaseRsp<TrajectoryExceptionCountResult>> {
            override fun onSuccess(baseRsp: BaseRsp<TrajectoryExceptionCountResult>) {
                if (baseRsp.success()) {
                    setValue(
                        "queryTrajectoryExceptionCountSuccess",
                        baseRsp.data ?: TrajectoryExceptionCountResult()
                    )
                } else {
                    setValue("queryTrajectoryExceptionCountSuccess", TrajectoryExceptionCountResult())
                }
            }

            override fun onFail(e: HandleException) {
                setValue("queryTrajectoryExceptionCountSuccess", TrajectoryExceptionCountResult())
            }
        })
    }
}
