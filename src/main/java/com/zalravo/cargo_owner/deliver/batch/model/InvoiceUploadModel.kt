/*
 * Handles dispatch templates and file uploads for a batch order: it loads the latest template,
 * saves a new one and uploads local files. Each file is uploaded separately and reports its own
 * success or failure event, keyed by its File.
 */
package com.zalravo.cargo_owner.deliver.batch.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.batch.req.ReqAddHugeDespatchTemplate
import com.zalravo.cargo_owner.deliver.batch.req.ReqQueryHugeDespatchTemplate
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer

import java.io.File

class InvoiceUploadModel : BaseViewModel() {
    /**
     * Publishes rootArray only on success. This is null when data is null. Any other response
     * publishes nothing.
     */
    fun queryLastestDespatchTemplate(orderId: String?){
        execute(true, ReqQueryHugeDespatchTemplate(orderId)) {
            if (it.success()) {
                setValue("onShipmentsFile",it.data?.rootArray)
            }
        }
    }

    fun addDespatchTemplate(req: ReqAddHugeDespatchTemplate) {
        execute(false, req) {
            if (it.success()) {
                showToast(it.msg)
                setValue("onSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * A null list does nothing. Each path starts its own upload, so the observer should match each
     * result by its File tag.
     */
    fun upFile(file: MutableList<String>?) {
        file?.forEach {
            upFile(it)
        }
    }

    private fun upFile(file: String) {
        // The returned disposable is registered with the ViewModel instead of being dropped.
        putDisposable(
            CommServer.getFileServer().update(File(file),
                object : IFileServer.OnFileUploaderListener {
                    override fun onSuccess(tag: File, url: String) {
                        setValue("onFileSuccess", tag, url)
                    }

                    // A failure shows a toast and is also published, so the view can mark that one
                    // file.
                    override fun onFailure(tag: File, error: String) {
                        showToast(error)
                        setValue("onFileFailure", tag, error)
                    }
                })
        )
    }
}
