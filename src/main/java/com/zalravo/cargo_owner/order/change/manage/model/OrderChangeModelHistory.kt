/*
 * Fetches one page of change history, optionally narrowed by selectType and title, and publishes
 * it under onQueryChangeHistory. Server-side failure and call failure both publish null and show
 * the message in a dialog toast.
 */
package com.zalravo.cargo_owner.order.change.manage.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.change.manage.req.ReqQueryChangeHistory
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryChangeHistoryItem
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class OrderChangeModelHistory : BaseViewModel() {

    /**
     * 查询变更历史列表
     */
    fun queryChangeHistory(nowPage: Int, selectType: String = "", title: String = "") {
        // The empty selectType and title defaults are passed to the request unchanged, and nowPage
        // goes in as the caller gives it.
        execute(ReqQueryChangeHistory(nowPage, selectType = selectType, title = title), object : IResult<BaseRsp<PageList<RspQueryChangeHistoryItem>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryChangeHistoryItem>>) {
                if (t.success()) {
                    setValue("onQueryChangeHistory", t.data)
                } else {
                    setValue("onQueryChangeHistory", null)
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryChangeHistory", null)
                showDialogToast(e.msg)
            }

        })
    }
}
