/*
 * A view model that sends order-change requests and reports each outcome either by posting a value
 * under a string key through setValue or by showing a toast or dialog message. Most methods wrap a
 * request object in execute, check the response in the callback, and post the data on success.
 * checkNeedFreezePolicyMoney is the exception: it returns its result through a caller-supplied
 * callback instead. Photo uploads go file by file through the shared file server, and each upload
 * shows and hides the loading indicator on its own.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.change.deliverinfo.req.Req53CheckAddressIsInRiskAreaChangeV2
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqAddConsignorAddressForChange
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqAddressChangeCheck
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqChangeTmsInfoSave
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqChangeWaybillInfoSave
import com.zalravo.cargo_owner.order.change.deliverinfo.req.isChangeWaybillSaveSuccess
import com.zalravo.cargo_owner.order.change.deliverinfo.req.needMobileConsistentDialog
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqCheckChangeShortbargeFlag
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqCheckNeedFreezePolicyMoney
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqQueryNeedChangeWaybillInfo
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqQueryTmsNeedChangeWaybillInfo
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import java.io.File

/**
 * Observers receive results only by these string keys, so renaming a key here breaks whatever
 * listens for it.
 */
class OrderChangeModel : BaseViewModel() {

    /**
     * Uploads start in list order but run on their own, and each existing file posts its own
     * upLoadPicSuccess. An empty list does nothing.
     */
    fun uploadFiles(files: MutableList<String>) {
        for (item in files) {
            upLoadPic(item)
        }
    }

    fun queryNeedChangeWaybillInfo(orderId: String) {
        execute(true, ReqQueryNeedChangeWaybillInfo(orderId)) {
            if (it.success()) {
                setValue("onQueryNeedChangeWaybillInfo", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Same flow as queryNeedChangeWaybillInfo, but with the TMS request and a separate result key.
     */
    fun queryTmsNeedChangeWaybillInfo(orderId: String) {
        execute(true, ReqQueryTmsNeedChangeWaybillInfo(orderId)) {
            if (it.success()) {
                setValue("onQueryTmsNeedChangeWaybillInfo", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    //地址变更检查
    fun addressChangeCheck(orderId: String) {
        execute(true, ReqAddressChangeCheck(orderId)) {
            if (it.success()) {
                setValue("addressChangeCheckSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    //检测是否可以修改短驳条码地址
    fun checkChangeShortbargeFlag(req: ReqCheckChangeShortbargeFlag) {
        execute(true, req) {
            if (it.success()) {

                // Posts the whole response rather than its data, because the 0001 branch below
                // posts under the same key and the observer must read the code to tell the two
                // apart.
                setValue("checkChangeShortbargeFlag", it)
            } else if (it.code == "0001") {
                setValue("checkChangeShortbargeFlag", it)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    //v2地址风险判断
    fun checkAddressIsInRiskArea(
        req: Req53CheckAddressIsInRiskAreaChangeV2,
        type: String,
    ) {
        // Uses execute without the leading true flag. A failed response is dropped silently: no
        // message and no value. On success, the caller's type is written into the data before
        // posting, so one key serves several callers. Null data posts null.
        execute(req) {
            if (it.success()) {
                it.data?.type = type
                setValue("checkAddressIsInRiskAreaSuccess", it.data)
            }
        }
    }

    /**
     * v1运单是否需要冻结保单过渡款
     */
    fun checkNeedFreezePolicyMoney(
        req: ReqCheckNeedFreezePolicyMoney,
        block: (promptFlag: String?, resultMsg: String?, isSuccess: Boolean) -> Unit = { _, _, _ -> },
    ) {
        execute(req) {
            if (it.success()) {
                val promptFlag = it.data?.promptFlag
                val resultMsg = it.data?.resultMsg
                block(promptFlag, resultMsg, true)
            } else {
                showToast(it.msg)
                // The callback still runs on failure, with empty strings and false, so each
                // response produces one call.
                block("", "", false)
            }
        }
    }

    fun changeWaybillInfoSave(req: ReqChangeWaybillInfoSave) {
        execute(true, req) {
            val rsp = it.data

            //需用户确认手机号后重新提交
            if (rsp.needMobileConsistentDialog()) {
                setValue("onChangeWaybillInfoSaveMobileConsistent", rsp?.resultMsg ?: "")
            } else if (rsp.isChangeWaybillSaveSuccess()) {
                setValue("changeWaybillInfoSave", rsp)
            } else {
                // An empty or null resultMsg falls back to the envelope's msg.
                showDialogToast(rsp?.resultMsg?.takeIf { it.isNotEmpty() } ?: it.msg)
            }
        }
    }

    fun addConsignorAddressForChange(req: ReqAddConsignorAddressForChange) {
        execute(true, req) {
            if (it.success()) {
                // Posts the message text, not any response data.
                setValue("addConsignorAddressForChangeSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun upLoadPic(file: String) {
        // Loading is shown before the existence check; a missing file hides it again and shows a
        // message.
        showLoading(true)
        val fileServer = CommServer.getFileServer()
        val uploadFile = File(file)
        if (uploadFile.exists()) {
            putDisposable(fileServer.update(
                uploadFile, object : IFileServer.OnFileUploaderListener {
                    override fun onSuccess(tag: File, url: String) {
                        hideLoading()
                        // Posts both the File and its URL, so observers of a multi-file upload can
                        // match each URL to its source file.
                        setValue("upLoadPicSuccess", tag, url)
                    }

                    override fun onFailure(tag: File, error: String) {
                        hideLoading()
                        showToast(error)

                    }

                }, true
            ))
        } else {
            hideLoading()
            showToast("文件不存在")
        }
    }

    fun changeTmsInfoSave(req: ReqChangeTmsInfoSave) {
        execute(true, req) {
            if (it.success()) {
                // Posts the key with no payload. Observers react only to the event itself.
                setValue("onChangeTmsInfoSave")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

}
