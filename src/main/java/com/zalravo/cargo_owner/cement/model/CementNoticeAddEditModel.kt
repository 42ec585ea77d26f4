/*
 * Runs the add, edit and detail requests through the base model's execute. Successes are posted
 * under named keys for the screen to observe, and failures are shown as a dialog toast with the
 * server message.
 */
package com.zalravo.cargo_owner.cement.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.cement.req.ReqCementNoticeAddEdit
import com.zalravo.cargo_owner.cement.req.ReqCementNoticeDetail
import com.zalravo.cargo_owner.cement.req.ReqCementNoticeEdit
import com.zalravo.cargo_owner.cement.req.success

/**
 * 水泥 添加修改公告
 */
class CementNoticeAddEditModel : BaseViewModel() {

    fun add(req: ReqCementNoticeAddEdit) {
        execute(req) {
            if (it.success()) {
                setValue("onAddSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Sends the given request, which carries the edited notice's id, content and flags.
     */
    fun edit(req: ReqCementNoticeEdit) {
        execute(req) {
            if (it.success()) {
                setValue("onEditSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 查询详情
     */
    fun queryDetail(noticeId: String) {
        // The detail reply is an HzBaseRsp, so success() here is the extension that checks for
        // code "200".
        execute(ReqCementNoticeDetail(noticeId)) {
            if (it.success()) {
                var data = it.data
                // A successful reply with a null or empty list posts nothing and shows no toast,
                // so the screen gets no callback. Only the first entry is used.
                if (data != null && data.isNotEmpty()) {
                    setValue("onQueryDetailSuccess", data[0])
                }
            } else {
                showDialogToast(it.msg)
            }
        }
    }


}
