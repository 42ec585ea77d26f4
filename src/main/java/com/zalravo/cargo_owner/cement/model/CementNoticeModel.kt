/*
 * Loads one page of notices for a target type and deletes a notice by id, posting each result
 * under a named key for the observing screen.
 */
package com.zalravo.cargo_owner.cement.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.cement.req.ReqCementNoticeDelete
import com.zalravo.cargo_owner.cement.req.ReqCementNoticeList

/**
 * 列表查询
 */
class CementNoticeModel : BaseViewModel() {

    fun queryList(pageNum: Int, targetType: String) {
        execute(ReqCementNoticeList(pageNum, targetType)) {
            if (it.success()) {
                setValue("onQueryListSuccess", it.data)
            } else {
                // A list failure is posted as a value instead of a toast, so the list screen's
                // observer handles it.
                setValue("onQueryListError", it.msg)
            }
        }
    }

    /**
     * 删除条目
     */
    fun deleteItem(noticeId: String, targetType: String) {
        execute(ReqCementNoticeDelete(noticeId, targetType)) {
            if (it.success()) {
                setValue("onDeleteSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }


}
