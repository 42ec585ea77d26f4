/*
 * View model for the notice add and edit screen. Each method sends one request. On success it
 * posts a named event through setValue, and on failure it shows the server message in a dialog
 * toast.
 */
package com.zalravo.cargo_owner.coal.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.coal.req.ReqCoalNoticeAddEdit
import com.zalravo.cargo_owner.coal.req.ReqCoalNoticeDetail
import com.zalravo.cargo_owner.coal.req.ReqCoalNoticeEdit
import com.zalravo.cargo_owner.coal.req.success

class CoalNoticeAddEditModel: BaseViewModel() {

    /** 新增公告 */
    fun add(req: ReqCoalNoticeAddEdit) {
        execute(req) {
            if (it.success()) {
                setValue("onAddSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /** 修改公告信息 */
    fun edit(req: ReqCoalNoticeEdit) {
        execute(req) {
            if (it.success()) {
                setValue("onEditSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /** 查看公告详情 */
    fun queryDetail(noticeId: String) {
        // Here success means the code is "200". Only the first entry of data is posted. A null or
        // empty list posts nothing and shows no toast.
        execute(ReqCoalNoticeDetail(noticeId)) {
            if (it.success()) {
                val data = it.data
                if (!data.isNullOrEmpty()) {
                    val first = data[0]
                    setValue("onQueryDetailSuccess", first)
                }
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
