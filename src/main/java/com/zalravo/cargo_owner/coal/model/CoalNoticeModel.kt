/*
 * View model for the notice list. queryList loads one page filtered by targetType, and deleteItem
 * removes a notice. Each posts its outcome as a named setValue event.
 */
package com.zalravo.cargo_owner.coal.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.coal.req.ReqCoalNoticeDelete
import com.zalravo.cargo_owner.coal.req.ReqCoalNoticeList

class CoalNoticeModel : BaseViewModel() {

    /**
     * 查询公告列表 (支持分页)
     */
    fun queryList(pageNum: Int, targetType: String) {
        execute(ReqCoalNoticeList(pageNum, targetType)) {
            if (it.success()) {
                setValue("onQueryListSuccess", it.data)
            } else {
                // A list failure is posted as an event, not shown as a toast, so the observing
                // screen decides how to show it.
                setValue("onQueryListError", it.msg)
            }
        }
    }

    fun deleteItem(noticeId: String) {
        execute(ReqCoalNoticeDelete(noticeId, "1")) {
            if (it.success()) {
                setValue("onDeleteSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
