/*
 * Makes four server calls for the delivery list screens and reports each result either under a key
 * or through callbacks. queryList and queryDraftsList each fetch one page, using the fixed query
 * types "7" and "6" and an optional title filter, and publish that page under their own key. Any
 * unsuccessful response or failed call publishes null under the same key, so an observer has to
 * read null as "no page". deleteConsignorOrder publishes a bare "onDeleteSuccess" only when the
 * delete succeeds. checkUserIsFreeze does not publish a key; it reports through the two lambdas
 * passed to it.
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
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class DeliverDraftsModel : BaseViewModel() {

    /**
     * The title defaults to empty, and nowPage is passed through unchanged, so the caller keeps
     * track of which page it asked for.
     */
    fun queryList(nowPage: Int, title: String = "") {
        execute(
                ReqSeniorConsignorOrderList(nowPage, queryType = "7", title = title),
                object : IResult<BaseRsp<PageList<DeliverMyOrderListData>>> {
                    override fun onSuccess(baseRsp: BaseRsp<PageList<DeliverMyOrderListData>>) {
                        when {
                            // baseRsp.data is published as it stands, so an observer may still
                            // receive null even on a successful response.
                            baseRsp.success() -> setValue("onQueryListSuccess", baseRsp.data)
                            else -> {
                                // A rejected query still publishes null, so the observer hears
                                // back on every response path.
                                setValue("onQueryListSuccess", null)
                                showDialogToast(baseRsp.msg)
                            }
                        }
                    }

                    // A network or parsing failure ends the same way as a rejected response: a
                    // message is shown and null is published.
                    override fun onFail(e: HandleException) {
                        showDialogToast(e.msg)
                        setValue("onQueryListSuccess", null)
                    }
                })
    }

    /**
     * Follows the same flow as queryList, but reads tender orders with query type "6" and
     * publishes under its own result key.
     */
    fun queryDraftsList(nowPage: Int, title: String = "") {
        execute(
                ReqSeniorConsignorTenderOrderList(nowPage, queryType = "6", title = title),
                object : IResult<BaseRsp<PageList<DeliverMyTenderOrderListData>>> {
                    override fun onSuccess(baseRsp: BaseRsp<PageList<DeliverMyTenderOrderListData>>) {
                        when {
                            baseRsp.success() -> setValue("onQueryDraftsListSuccess", baseRsp.data)
                            else -> {
                                setValue("onQueryDraftsListSuccess", null)
                                showDialogToast(baseRsp.msg)
                            }
                        }
                    }

                    override fun onFail(e: HandleException) {
                        showDialogToast(e.msg)
                        setValue("onQueryDraftsListSuccess", null)
                    }
                })
    }

    fun deleteConsignorOrder(
            orderId: String
    ) {
        // Only a successful delete shows the toast and publishes onDeleteSuccess. A failure shows
        // the server message and publishes nothing, so observers leave the list as it was.
        execute(true, Req2DeleteConsignorOrder(orderId)) { rsp ->
            when {
                rsp.success() -> {
                    showToast("删除成功")
                    setValue("onDeleteSuccess")
                }
                else -> showDialogToast(rsp.msg)
            }
        }
    }

    fun checkUserIsFreeze(unFreeze: () -> Unit, freeze: () -> Unit) {
        // When nobody is logged in, the request goes out with an empty userId.
        val userId = CommServer.getUserServer().login?.userId ?: ""
        // Neither callback runs when rsp is not successful; in that case the caller only sees the
        // dialog message.
        execute(true, ReqCheckUserIsFreeze(userId)) { rsp ->
            when {
                rsp.success() -> {
                    // Only a freezeFlag of exactly "1" counts as frozen; a missing data object or
                    // a missing flag falls through to unFreeze.
                    val flag = rsp.data?.freezeFlag ?: ""
                    when {
                        flag != "1" -> unFreeze()
                        else -> freeze()
                    }
                }
                else -> showDialogToast(rsp.msg)
            }
        }
    }
}
