/*
 * Sends the order-picture submit and query requests and uploads local files one at a time, each
 * through the base view model's execute or putDisposable. Every outcome is published through
 * setValue under a string key with its data, and the observing view must match these keys exactly,
 * including their case. Failed submits and queries show the server message in a dialog toast,
 * while failed uploads show a plain toast and are also published.
 */
package com.zalravo.cargo_owner.order.venue.perfect.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.venue.perfect.model.req.ReqDriverPerfect
import com.zalravo.cargo_owner.order.venue.perfect.model.req.ReqQueryEvidence
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import java.io.File

class DriverPerfectModel :BaseViewModel(){
    fun submit(req:ReqDriverPerfect){
        // On success only the key is published, with no data, so the view learns that the submit
        // finished but receives nothing from the reply.
        execute(req){
            if (it.success())
                setValue("OnSubmitSuccess")
            else
                showDialogToast(it.msg)
        }
    }

    fun query(req:ReqQueryEvidence){
        execute(req){
            if (it.success()){
                setValue("onQuerySuccess",it.data)
            }else{
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Starts one separate upload per path, and each file reports back on its own, so callers
     * should match results by the File tag rather than by list position; an empty list starts
     * nothing.
     */
    fun upFile(file:List<String>){
        file.forEach {
            upFile(it)
        }
    }

    private fun upFile(file:String){
        putDisposable(
            CommServer.getFileServer().update(
                File(file),
                object : IFileServer.OnFileUploaderListener {
                    override fun onSuccess(tag: File, url: String) {
                        setValue("onFileSuccess", tag, url)
                    }
                    override fun onFailure(tag: File, error: String) {
                        // A failure is both shown to the user and published with its File, so the
                        // observer knows which upload failed.
                        showToast(error)
                        setValue("onFileFailure", tag, error)
                    }
                }
            )
        )
    }
}
