/*
 * Uploads local image files one at a time through the shared file server and submits receipt
 * weight-and-picture updates. Each outcome reaches observers through setValue keys rather than
 * through return values.
 */
package com.zalravo.cargo_owner.order.confirm.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.confirm.bean.ReqUpdateReceiptDeliverWeightAndPic
import com.zalravo.cargo_owner.order.confirm.bean.ReqUpdateReceiptReceiveWeightAndPic
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp

import java.io.File

class UploadReturnedOrderPhotoModelV1 : BaseViewModel() {

    /**
     * 一次性上传多张图片
     */
    fun upFile(file: List<String>) {
        // Each path starts its own upload with its own callback, so results come back per file and
        // are told apart by the File tag. An empty list starts nothing.
        file.forEach {
            upFile(it)
        }
    }

    /**
     * 一次上传1张
     */
    private fun upFile(file: String) {
        // The upload handle is handed to putDisposable rather than kept here.
        putDisposable(
            CommServer.getFileServer().update(
                File(file),
                object : IFileServer.OnFileUploaderListener {
                    override fun onFailure(tag: File, error: String) {
                        // A failure is both toasted and posted together with its file, so
                        // observers can tell which image failed.
                        showToast(error)
                        setValue("onFileFailure", tag, error)
                    }

                    override fun onSuccess(tag: File, url: String) {
                        setValue("onFileSuccess", tag, url)
                    }
                },
            )
        )
    }

    fun updateReceiptReceiveWeightAndPic(req: ReqUpdateReceiptReceiveWeightAndPic) {
        execute(req) {
            val rsp = it as BaseRsp<String>
            if (rsp.success()) {
                // On success the server message, not any data, is posted. A failure only toasts
                // and posts nothing.
                setValue("updateReceiptReceiveWeightAndPicSuccess",rsp.msg)
            } else {
                showToast(rsp.msg)
            }
        }

    }


    fun updateReceiptDeliverWeightAndPic(req: ReqUpdateReceiptDeliverWeightAndPic) {
        execute(req) {
            val rsp = it as BaseRsp<String>
            if (rsp.success()) {
                setValue("updateReceiptReceiveWeightAndPicSuccess",rsp.msg)
            } else {
                showToast(rsp.msg)
            }
        }

    }
}
