/*
 * Fetches one feedback's detail by id, posting the data under onGetNetInfoSuccess on success and
 * only showing the error message otherwise.
 */
package com.zalravo.cargo_owner.tickling.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.tickling.req.Req3ProblemFeedbackDetail

class UserTicklingDetailModel : BaseViewModel() {

    fun getNetInfo(feedbackId: String) {
        execute(true, Req3ProblemFeedbackDetail((feedbackId))) {
            if (it.success()) {
                setValue("onGetNetInfoSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

}
