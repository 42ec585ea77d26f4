/*
 * Backs the add-feedback screen with three requests: submitting the feedback, loading the problem
 * types, and uploading attachment files. Each reports its outcome to observers through setValue
 * under a named event, and shows a toast or dialog on failure.
 */
package com.zalravo.cargo_owner.tickling.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.tickling.req.Req2AddProblemFeedback
import com.zalravo.cargo_owner.tickling.req.ReqQueryProblemFeedbackProblemTypeEnum
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import java.io.File

class UserTicklingAddViewModel : BaseViewModel() {

    /**
     * On success this shows a toast and posts doCommitSuccess with no data; on failure it shows
     * the server message in a dialog.
     */
    fun doCommit(req: Req2AddProblemFeedback) {
        execute(true, req) {
            if (it.success()) {
                showToast("提交成功")
                setValue("doCommitSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun queryProblemFeedbackProblemTypeEnum(req: ReqQueryProblemFeedbackProblemTypeEnum) {
        execute(req) {
            if (it.success()) {
                setValue("queryProblemFeedbackProblemTypeEnumSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Starts a separate upload for each path, so a list of three paths yields three independent
     * success or failure events.
     */
    fun upFile(file: List<String>) = file.forEach { upFile(it) }
    fun upFile(file: String) {
        // Each callback passes back the File it came from, so the observer can match results to
        // paths when several uploads run at once.
        putDisposable(CommServer.getFileServer().update(File(file), object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(tag: File, url: String) {
                setValue("onFileSuccess", tag, url)
            }

            override fun onFailure(tag: File, error: String) {
                showToast(error)
                setValue("onFileFailure", tag, error)
            }
        }))
    }
}
