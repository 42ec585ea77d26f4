/*
 * Backs the ordinary drafts screen with two paged lists and deletion. queryList and
 * queryDraftsList send different request types with fixed queryType values. Each posts page data,
 * or null on any failure, under its own key, so observers can tell the two results apart. Single
 * and batch deletion both post onDeleteNormalDraftsSuccess. checkUserIsFreeze runs the caller's
 * action unless the server flags the user as frozen.
 */
package com.zalravo.cargo_owner.deliver.drafts.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.cargo_owner.deliver.bean.DeliverMyTenderOrderListData
import com.zalravo.cargo_owner.deliver.main.req.ReqSeniorConsignorOrderList
import com.zalravo.cargo_owner.deliver.main.req.ReqSeniorConsignorTenderOrderList
import com.zalravo.cargo_owner.libcomm.req.ReqCheckUserIsFreeze
import com.zalravo.cargo_owner.order.model.Req2DeleteConsignorOrder
import com.zalravo.cargo_owner.order.model.ReqConsignorBatchDeleteOrderDraft
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Description: 普通草稿
 */
class DeliverDraftsNormalModel : BaseViewModel() {

    fun queryList(nowPage: Int, title: String = "") {
        // queryType is fixed, so the page number and title are the only caller inputs; results
        // arrive as a PageList of DeliverMyOrderListData.
        val req = ReqSeniorConsignorOrderList(nowPage, queryType = "7", title = title)
        execute(req, object : IResult<BaseRsp<PageList<DeliverMyOrderListData>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<DeliverMyOrderListData>>) {
                if (baseRsp.success()) {
                    setValue("onQueryListSuccess", baseRsp.data)
                } else {
                    setValue("onQueryListSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                // Null is posted after the toast so the observer can stop loading even when the
                // request itself fails.
                setValue("onQueryListSuccess", null)
            }
        })
    }

    /**
     * Same paging as queryList but with queryType "6" and the DeliverMyTenderOrderListData item type,
     * posted under its own key "onQueryDraftsListSuccess".
     */
    fun queryDraftsList(nowPage: Int, title: String = "") {
        execute(ReqSeniorConsignorTenderOrderList(nowPage, queryType = "6", title = title), object : IResult<BaseRsp<PageList<DeliverMyTenderOrderListData>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<DeliverMyTenderOrderListData>>) {
                if (baseRsp.success()) {
                    setValue("onQueryDraftsListSuccess", baseRsp.data)
                } else {
                    setValue("onQueryDraftsListSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryDraftsListSuccess", null)
            }
        })
    }

    /**
     * 删除草稿（单个）
     */
    fun deleteConsignorOrder(orderId: String) {
        execute(true, Req2DeleteConsignorOrder(orderId)) {
            it as BaseRsp<*>
            if (it.success()) {
                // Only the single delete shows a success toast before posting the event; the batch
                // path posts the same event without one.
                showToast("删除成功")
                setValue("onDeleteNormalDraftsSuccess")
            } else showDialogToast(it.msg)
        }
    }

    /**
     * 删除草稿（批量）
     */
    fun deleteBatchConsignorOrder(orderIds: List<String>) {
        // An empty selection returns before any request, toast or event.
        if (orderIds.isEmpty()) return
        // toMutableList builds a new list, so the request holds a copy rather than the caller's
        // list.
        execute(true, ReqConsignorBatchDeleteOrderDraft(orderIds.toMutableList())) {
            it as BaseRsp<*>
            if (it.success()) {
                setValue("onDeleteNormalDraftsSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 查询用户冻结接口
     *
     * @param unFreeze 未冻结
     */
    fun checkUserIsFreeze(unFreeze: () -> Unit) {
        execute(true, ReqCheckUserIsFreeze(CommServer.getUserServer().login?.userId ?: "")) { rsp ->
            rsp as BaseRsp<*>
            //0未被冻结，1被冻结
            if (rsp.success()) {
                // The empty-string default differs from "1", so a response without data is treated
                // as not frozen and unFreeze runs.
                val flag = rsp.data?.freezeFlag ?: ""
                if (flag != "1") {
                    unFreeze()
                } else {
                    showDialogToast(rsp.data?.resultMsg)
                }
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

}
