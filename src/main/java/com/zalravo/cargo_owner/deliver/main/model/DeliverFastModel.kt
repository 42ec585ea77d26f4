/*
 * View model that loads quick-release order lists of three kinds and checks whether the logged-in
 * user is frozen before letting the caller go on. Each list query builds its own request, runs it
 * through the base class's execute, and publishes the result under the single key
 * onQueryListSuccess. An observer of that key therefore receives whichever list finished last,
 * with null standing for failure. The freeze check does not publish a value; it hands control back
 * to the caller through a callback.
 */
package com.zalravo.cargo_owner.deliver.main.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.main.req.ReqQueryHugeQuickReleaseList
import com.zalravo.cargo_owner.deliver.main.req.ReqQueryLessThanCarLoadQuickReleaseList
import com.zalravo.cargo_owner.deliver.main.req.ReqQueryQuickReleaseList
import com.zalravo.cargo_owner.deliver.main.req.RspQueryQuickReleaseItem
import com.zalravo.cargo_owner.libcomm.req.ReqCheckUserIsFreeze
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class DeliverFastModel : BaseViewModel() {

    /**
     * 查询整车订单列表
     *
     * @param nowPage 当前页
     */
    fun queryList(nowPage: Int) {
        val req = ReqQueryQuickReleaseList()
        execute(req, object : IResult<BaseRsp<PageList<RspQueryQuickReleaseItem>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<RspQueryQuickReleaseItem>>) {
                // A server-side failure and a transport failure end the same way for observers: a
                // single null is published under the key and the message is shown as a dialog
                // toast.
                if (baseRsp.success()) {
                    setValue("onQueryListSuccess", baseRsp.data)
                } else {
                    // Spreading a one-element null array passes exactly one null argument, so the
                    // observer is still called and must treat null as a failed load.
                    setValue("onQueryListSuccess", *arrayOfNulls<Any?>(1))
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryListSuccess", *arrayOfNulls<Any?>(1))
            }
        })
    }

    /**
     * 查询 Huge 快速发布列表
     *
     * @param nowPage 当前页
     */
    fun queryHugeList(nowPage: Int) {
        val req = ReqQueryHugeQuickReleaseList()
        execute(req, object : IResult<BaseRsp<PageList<RspQueryQuickReleaseItem>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<RspQueryQuickReleaseItem>>) {
                if (baseRsp.success()) {
                    // This shares the key of queryList, so the screen cannot tell from the key
                    // alone which query produced the page.
                    setValue("onQueryListSuccess", baseRsp.data)
                } else {
                    setValue("onQueryListSuccess", *arrayOfNulls<Any?>(1))
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryListSuccess", *arrayOfNulls<Any?>(1))
            }
        })
    }


    /**
     * 零担
     *
     * @param nowPage 当前页
     */
    fun queryLessThanCarLoadQuickReleaseList(nowPage: Int) {
        val req = ReqQueryLessThanCarLoadQuickReleaseList()
        execute(req, object : IResult<BaseRsp<PageList<RspQueryQuickReleaseItem>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<RspQueryQuickReleaseItem>>) {
                if (baseRsp.success()) {
                    setValue("onQueryListSuccess", baseRsp.data)
                } else {
                    setValue("onQueryListSuccess", *arrayOfNulls<Any?>(1))
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryListSuccess", *arrayOfNulls<Any?>(1))
            }
        })
    }

    /**
     * 校验用户是否冻结，未冻结时执行 unFreeze
     */
    fun checkUserIsFreeze(unFreeze: () -> Unit) {
        // With no login the request is still sent, carrying an empty user id instead of stopping
        // early.
        execute(true, ReqCheckUserIsFreeze(CommServer.getUserServer().login?.userId ?: "")) { r ->
            if (r.success()) {
                // Anything other than the flag "1" counts as not frozen, including missing data.
                // If data is null, the comparison is null != "1", which is true, so unFreeze runs.
                if (r.data?.freezeFlag != "1") {
                    unFreeze()
                } else {
                    showDialogToast(r.data?.resultMsg)
                }
            } else {
                showDialogToast(r.msg)
            }
        }
    }
}
