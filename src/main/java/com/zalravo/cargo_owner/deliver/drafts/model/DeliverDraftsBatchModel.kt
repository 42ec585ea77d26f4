/*
 * Backs the batch draft list screen. Each method sends one request through the inherited execute
 * and reports back in one of three ways: it posts a value under a string key for the view to
 * observe, shows a dialog toast, or runs a callback supplied by the caller. Single and batch
 * deletion post the same onDeleteNormalBatchSuccess key, so the view can react to both in one way.
 */
package com.zalravo.cargo_owner.deliver.drafts.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.drafts.req.Req1ConsignorDeleteHugeOrder
import com.zalravo.cargo_owner.deliver.drafts.req.ReqBatchGoodsOrderList
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItemList
import com.zalravo.cargo_owner.libcomm.req.ReqCheckUserIsFreeze
import com.zalravo.cargo_owner.order.model.ReqConsignorBatchDeleteHugeOrderDraft
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp

class DeliverDraftsBatchModel : BaseViewModel() {

    @JvmOverloads
    fun queryList(nowPage: Int, appSearchText: String = "") {
        execute(ReqBatchGoodsOrderList(appSearchText, nowPage, "1"), object : IResult<BaseRsp<RspBatchGoodsOrderItemList>> {
            override fun onSuccess(baseRsp: BaseRsp<RspBatchGoodsOrderItemList>) {
                if (baseRsp.success()) {
                    setValue("onQueryListSuccess", baseRsp.data)
                } else {
                    // Both failure paths post null under the success key, so an observer gets a
                    // result for every request and must handle null, for example to end a refresh.
                    setValue("onQueryListSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryListSuccess", null)
            }
        })
    }

    /**
     * 删除草稿（单个）
     */
    fun consignorDeleteHugeOrder(hugeOrderId: String) {
        execute(true, Req1ConsignorDeleteHugeOrder(hugeOrderId)) {
            it as BaseRsp<*>
            if (it.success()) {
                setValue("onDeleteNormalBatchSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 删除草稿（批量）
     */
    fun consignorDeleteHugeOrders(hugeOrderIds: List<String>) {
        // An empty selection returns before any request, so no dialog and no success event appear.
        if (hugeOrderIds.isEmpty()) return
        execute(true, ReqConsignorBatchDeleteHugeOrderDraft(hugeOrderIds)) {
            it as BaseRsp<*>
            if (it.success()) {
                setValue("onDeleteNormalBatchSuccess")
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
        // With no logged-in user, an empty user id is still sent instead of skipping the check.
        execute(true, ReqCheckUserIsFreeze(CommServer.getUserServer().login?.userId ?: "")) {
            it as BaseRsp<*>
            //0未被冻结，1被冻结
            if (it.success()) {
                // A missing data object or flag defaults to an empty string, which is not "1", so
                // unFreeze runs. Only an explicit "1" shows the server's resultMsg instead.
                val flag = it.data?.freezeFlag ?: ""
                if (flag != "1") {
                    unFreeze()
                } else {
                    showDialogToast(it.data?.resultMsg)
                }
            } else {
                showDialogToast(it.msg)
            }
        }
    }

}
