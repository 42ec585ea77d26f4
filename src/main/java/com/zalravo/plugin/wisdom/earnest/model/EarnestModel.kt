/*
 * Uploads chosen files, submits and lists insurance records, and downloads a file into the public
 * Documents folder. Every outcome reaches observers through setValue under a string key such as
 * "onFileSuccess" or "getInsuranceRouteListSuccess", so those key strings are the contract with
 * the UI and must match exactly. Network calls go through execute with an IResult callback. Each
 * upload's handle goes to putDisposable. After a main file uploads, its second image is also
 * uploaded if it has a local path but no URL yet.
 */
package com.zalravo.plugin.wisdom.earnest.model

import android.os.Environment
import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.http.down.HttpDownHelper
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.earnest.model.req.ReqAddOrEditInsurance
import com.zalravo.plugin.wisdom.earnest.model.req.ReqGetInsuranceRouteList
import com.zalravo.plugin.wisdom.earnest.model.req.ReqGetOssTempUrl
import com.zalravo.plugin.wisdom.earnest.model.req.ReqUserInsuranceInfoList
import com.zalravo.plugin.wisdom.earnest.model.req.RspGetInsuranceRouteList
import com.zalravo.plugin.wisdom.earnest.model.req.RspOssTempUrl
import com.zalravo.plugin.wisdom.earnest.model.req.RspUserInsuranceInfoList
import io.reactivex.Observable
import java.io.File

class EarnestModel : BaseViewModel() {

    /**
     * An empty list shows one toast and stops. Otherwise each entry is uploaded on its own, so one
     * failing file does not stop the rest, and each success fires its own "onFileSuccess".
     */
    fun upFile(files: List<EProcessFile>) {
        if (files.isEmpty()){
            showToast("请选择文件")
            return
        }
        for (file in files){
            upFile(file)
        }
    }

    private fun upFile(file: EProcessFile) {
        // The tag holds the local file path. A null or empty tag skips only this file with a
        // toast, which is why the !! below cannot meet null.
        if (TextUtils.isEmpty(file.tag)) {
            showToast("请选择文件")
            return
        }
        putDisposable(CommServer.getFileServer().update(File(file.tag!!), object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(tag: File, url: String) {
                setValue("onFileSuccess", tag, url)
                // Passing true gives the secondary image upload one retry.
                agreeFile(true, file)
            }

            override fun onFailure(tag: File, error: String) {
                setValue("onFileFailure", tag, error)
            }
        }))
    }

    /**
     * agree works as a retry flag. The first call passes true, and a failure calls again with
     * false, so there are at most two attempts. For example, if both attempts fail, nothing is
     * reported to observers. The upload runs only when image2Tag is set and image2Url is still
     * empty.
     */
    private fun agreeFile(agree: Boolean, file: EProcessFile) {
        if (!TextUtils.isEmpty(file.image2Tag) && TextUtils.isEmpty(file.image2Url)) {
            putDisposable(CommServer.getFileServer()
                    .update(File(file.image2Tag!!), object : IFileServer.OnFileUploaderListener {
                        override fun onSuccess(tag: File, url: String) {
                            setValue("onFileSuccess2", tag, url)
                        }

                        override fun onFailure(tag: File, error: String) {
                            if (agree) {
                                agreeFile(false, file)
                            }
                        }
                    }))
        }

    }

    /**
     * 插入或编辑承接方保险
     */
    fun addOrEditInsurance(userId: String?, userType: String?, url: String?, insuranceState: String?, id: String?, expireTime: String?, routeRange: String?) {
        // showLoading here is matched by hideLoading in both callbacks, so any new branch must
        // also hide the indicator.
        showLoading(false)
        // The request takes its arguments in a different order from this method's parameters: id
        // comes before url, and expireTime and routeRange come before insuranceState. Reordering
        // either list silently swaps fields.
        execute(ReqAddOrEditInsurance(userId, userType, id, url, expireTime, routeRange, insuranceState), object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(result: BaseRsp<ResultData>) {
                hideLoading()
                // A response that arrives but fails success() is handled like a transport failure:
                // the error key is set and the server msg is shown in a dialog.
                if (result.success()) {
                    setValue("onAddOrEditInsuranceSuccess")
                } else {
                    setValue("onAddOrEditInsuranceError")
                    showDialogToast(result.msg)
                }
            }

            override fun onFail(error: HandleException) {
                hideLoading()
                setValue("onAddOrEditInsuranceError")
                showDialogToast(error.msg)
            }

        })

    }

    /**
     * 用户投保信息列表
     */
    fun getUserInsuranceInfoList(userId: String?, userType: String) {
        // No loading indicator is shown here. The page type is PageListElse, so observers also
        // receive receiptInsureProve alongside the list.
        execute(ReqUserInsuranceInfoList(userId, userType), object : IResult<BaseRsp<PageListElse<RspUserInsuranceInfoList>>> {
            override fun onFail(error: HandleException) {
                setValue("onGetUserInsuranceInforListError", error.message)
            }

            override fun onSuccess(result: BaseRsp<PageListElse<RspUserInsuranceInfoList>>) {
                if (result.success()) {
                    setValue("onGetUserInsuranceInfoListSuccess", result.data)
                } else {
                    setValue("onGetUserInsuranceInfoListError", result.msg)
                }
            }
        })

    }

    /**
     * 获取路线范围列表
     */
    fun getInsuranceRouteList(userId: String?, userType: String) {

        // The data is a PageListV1, so observers get shortTransportFlag together with the route
        // page. Both failure paths share one error key.
        execute(ReqGetInsuranceRouteList(userId, userType), object : IResult<BaseRsp<PageListV1<RspGetInsuranceRouteList>>> {
            override fun onFail(error: HandleException) {
                setValue("getInsuranceRouteListError", error.message)
            }

            override fun onSuccess(result: BaseRsp<PageListV1<RspGetInsuranceRouteList>>) {
                if (result.success()) {
                    setValue("getInsuranceRouteListSuccess", result.data)
                } else {
                    setValue("getInsuranceRouteListError", result.msg)
                }

            }
        })
    }

    /**
     * 获取文件下载地址
     */
    fun getOssTempUrl(fileName: String) {
        showLoading(false)
        execute(ReqGetOssTempUrl(fileName), object : IResult<BaseRsp<RspOssTempUrl>> {
            override fun onFail(error: HandleException) {
                hideLoading()
                showDialogToast(error.msg)
            }

            override fun onSuccess(result: BaseRsp<RspOssTempUrl>) {
                hideLoading()
                if (result.success()) {
                    // result.data is a wrapper and its data field is the URL. A null wrapper or an
                    // empty URL leads to the dialog, which shows resultMsg when present and the
                    // fixed fallback text otherwise.
                    val url = result.data?.data
                    if (!TextUtils.isEmpty(url)) {
                        setValue("onGetOssTempUrlSuccess", url)
                    } else {
                        showDialogToast(result.data?.resultMsg ?: "获取下载地址失败")
                    }
                } else {
                    showDialogToast(result.msg)
                }
            }
        })
    }

    fun loadFile(url: String, fileName: String) {
        // Creating the directory and running the blocking download both happen inside map, so none
        // of it runs until execute subscribes.
        execute(true, Observable.just(url).map {
            val saveFile = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
            )
            if (!saveFile.exists()) {
                saveFile.mkdirs()
            }
            val file = File(saveFile, fileName)
            // The file name may contain a subfolder. For example, "a/b.pdf" gives the parent
            // Documents/a, which is created here before the download.
            file.parentFile?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            val file1 =
                    HttpDownHelper.Builder(url).setTagFile(file).start()
            // Observers receive the path of the file the helper returned.
            file1.absolutePath
        }, object : IResult<String> {
            override fun onSuccess(result: String) {
                setValue("downLoadSuccess", result)
            }

            // Failure only shows a dialog. No key is set, so observers are not told that the
            // download failed.
            override fun onFail(error: HandleException) {
                showDialogToast(error.message)
            }
        })
    }


}
