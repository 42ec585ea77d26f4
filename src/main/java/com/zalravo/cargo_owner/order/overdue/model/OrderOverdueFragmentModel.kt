/*
 * This view model sends server requests for overdue-order lists, problem feedback, appeals and a
 * non-specified vehicle check, and uploads local files; each outcome goes back to the screen
 * through setValue under a string key. The list, type-list and detail queries pass a full IResult,
 * so both a rejected response and a transport failure show a dialog toast and send null under that
 * query's success key, so the observer always hears back. The check, appeal and feedback
 * submissions pass a lambda that only handles a returned response: success sends its key, and a
 * rejection only shows a toast. getUndoListInfo and getSearchListInfo both report under
 * onGetUndoListInfo, so one observer takes both.
 */
package com.zalravo.cargo_owner.order.overdue.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.model.ReqCheckNospecify
import com.zalravo.cargo_owner.order.overdue.req.OrderOverDueItem
import com.zalravo.cargo_owner.order.overdue.req.ReqAddProblemFeedback
import com.zalravo.cargo_owner.order.overdue.req.ReqAppealOverdueOrders
import com.zalravo.cargo_owner.order.overdue.req.ReqQueryAppealDetail
import com.zalravo.cargo_owner.order.overdue.req.ReqQueryOrderOverDueList
import com.zalravo.cargo_owner.order.overdue.req.ReqQueryProblemFeedbackDetail
import com.zalravo.cargo_owner.order.overdue.req.ReqQueryProblemFeedbackPage
import com.zalravo.cargo_owner.order.overdue.req.ReqQueryProblemFeedbackTaskDetail
import com.zalravo.cargo_owner.order.overdue.req.ReqQueryProblemFeedbackTypeList
import com.zalravo.cargo_owner.order.overdue.req.RspQueryProblemFeedbackDetail
import com.zalravo.cargo_owner.order.overdue.req.RspQueryProblemFeedbackPage
import com.zalravo.cargo_owner.order.overdue.req.RspQueryProblemFeedbackTaskDetail
import com.zalravo.cargo_owner.order.overdue.req.RspQueryProblemFeedbackTypeList
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import java.io.File

class OrderOverdueFragmentModel : BaseViewModel() {


    /**
     * A null list does nothing, and so does an empty one. Each path starts its own upload with no
     * ordering between them. For example, three paths give three separate onFileSuccess or
     * onFileFailure results.
     */
    fun upFile(file: List<String>?) {
        if (file != null) {
            for (s in file) {
                upFile(s)
            }
        }
    }


    /**
     * The path is wrapped in a File, and that File comes back as the tag in both callbacks. This
     * lets the observer match concurrent results to their source file.
     */
    fun upFile(file: String) {
        // The returned subscription is handed to putDisposable rather than kept here.
        putDisposable(CommServer.getFileServer().update(File(file), object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(tag: File, url: String) {
                setValue("onFileSuccess", tag, url)
            }

            override fun onFailure(tag: File, error: String) {
                // A failed upload both shows a toast with the error text and reports
                // onFileFailure, so the observer can still update that file's entry.
                showToast(error)
                setValue("onFileFailure", tag, error)
            }
        }))
    }
    /**
     * 获取待办事项
     */
    fun getUndoListInfo(nowPage: Int, dealType: String, orderIds: String, limitPublishFlag: String? = null) {
        // Remarks is always an empty string here and orderState is left at the request's default.
        // limitPublishFlag defaults to null when the caller omits it.
        val req = ReqQueryOrderOverDueList(dealType, nowPage, remarks = "", limitPublishFlag = limitPublishFlag, orderIds = orderIds)
        execute(req, object : IResult<BaseRsp<PageList<OrderOverDueItem>>> {
            override fun onSuccess(t: BaseRsp<PageList<OrderOverDueItem>>) {
                // A response the server rejects still arrives in onSuccess, so the body's success
                // flag decides the branch. A rejection is reported like a transport failure, with
                // null data.
                if (t.success()) {
                    setValue("onGetUndoListInfo", t.data)
                } else {
                    showDialogToast(t.msg)
                    setValue("onGetUndoListInfo", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onGetUndoListInfo", null)
            }
        })
    }

    /**
     * 获取问题反馈列表
     */
    fun queryProblemFeedbackPage(nowPage: Int) {
        // Only the page number is sent. The page payload or null is reported under
        // onQueryProblemFeedbackPage.
        val req = ReqQueryProblemFeedbackPage(nowPage)
        execute(req, object : IResult<BaseRsp<PageList<RspQueryProblemFeedbackPage>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryProblemFeedbackPage>>) {
                if (t.success()) {
                    setValue("onQueryProblemFeedbackPage", t.data)
                } else {
                    showDialogToast(t.msg)
                    setValue("onQueryProblemFeedbackPage", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryProblemFeedbackPage", null)
            }
        })
    }

    /**
     * 获取问题反馈详情
     */
    fun queryProblemFeedbackDetail(feedbackId: String) {
        // On success t.data is passed through unchanged, and on any failure the observer gets null
        // under the same key.
        val req = ReqQueryProblemFeedbackDetail(feedbackId)
        execute(req, object : IResult<BaseRsp<RspQueryProblemFeedbackDetail>> {
            override fun onSuccess(t: BaseRsp<RspQueryProblemFeedbackDetail>) {
                if (t.success()) {
                    setValue("onQueryProblemFeedbackDetail", t.data)
                } else {
                    showDialogToast(t.msg)
                    setValue("onQueryProblemFeedbackDetail", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryProblemFeedbackDetail", null)
            }
        })
    }


    /**
     * 搜索列表
     */
    fun getSearchListInfo(deltype: String, nowPage: Int, remarks: String?, limitPublishFlag: String?, orderIds: String?, orderState: String? = null) {
        // Unlike getUndoListInfo, remarks, orderIds and orderState are passed through as given,
        // including null. Results share onGetUndoListInfo, so a search page is handled the same
        // way as a to-do page.
        val req = ReqQueryOrderOverDueList(deltype, nowPage, remarks = remarks, limitPublishFlag = limitPublishFlag, orderIds = orderIds, orderState = orderState)
        execute(req, object : IResult<BaseRsp<PageList<OrderOverDueItem>>> {
            override fun onSuccess(t: BaseRsp<PageList<OrderOverDueItem>>) {
                if (t.success()) {
                    setValue("onGetUndoListInfo", t.data)
                } else {
                    showDialogToast(t.msg)
                    setValue("onGetUndoListInfo", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onGetUndoListInfo", null)
            }
        })
    }


    /**
     * 获取已办事项
     */
    fun getDoneListInfo(nowPage: Int, dealType: String) {
        // Only the deal type, page and an empty remark are sent. limitPublishFlag and orderIds are
        // left at the request's defaults.
        val req = ReqQueryOrderOverDueList(dealType, nowPage, remarks = "")
        execute(req, object : IResult<BaseRsp<PageList<OrderOverDueItem>>> {
            override fun onSuccess(t: BaseRsp<PageList<OrderOverDueItem>>) {
                if (t.success()) {
                    setValue("onGetDoneListInfo", t.data)
                } else {
                    showDialogToast(t.msg)
                    setValue("onGetDoneListInfo", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onGetDoneListInfo", null)
            }
        })
    }

    /**
     * 检查非指定车辆是否违规
     */
    fun checkNospecify(item: OrderOverDueItem) {
        // Only the order id is sent. On success the original item, not the response data, is
        // reported, so the observer can act on the order it checked. A rejection only shows a
        // toast and reports nothing.
        execute(true, ReqCheckNospecify(item.orderId), {
            if (it.success()) {
                setValue("onViolateSuccess", item)
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    /**
     * 发起超期订单申诉
     */
    fun appealOverdueOrders(req: ReqAppealOverdueOrders) {
        // Success reports the key with no payload. A rejected response shows the server message
        // and sends no key, so the observer hears only about success.
        execute(req, {
            if (it.success()) {
                setValue("appealOverdueOrdersSuccess")
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    /**
     * 查询超期订单申诉详情
     */
    fun queryAppealDetail(req: ReqQueryAppealDetail) {
        // The appeal detail payload is reported as it comes, with no null check on it.
        execute(req, {
            if (it.success()) {
                setValue("queryAppealDetailSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    /**
     * 获取问题反馈类型列表
     */
    fun queryProblemFeedbackTypeList() {
        // The request takes no parameters. Null is reported on both failure paths, so the observer
        // must allow for a missing type list.
        execute(ReqQueryProblemFeedbackTypeList(), object : IResult<BaseRsp<RspQueryProblemFeedbackTypeList>> {
            override fun onSuccess(t: BaseRsp<RspQueryProblemFeedbackTypeList>) {
                if (t.success()) {
                    setValue("onQueryProblemFeedbackTypeList", t.data)
                } else {
                    showDialogToast(t.msg)
                    setValue("onQueryProblemFeedbackTypeList", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryProblemFeedbackTypeList", null)
            }
        })
    }

    /**
     * 添加问题反馈
     */
    fun addProblemFeedback(req: ReqAddProblemFeedback) {
        // This follows the same pattern as appealOverdueOrders: a success key with no data, or a
        // toast alone.
        execute(req, {
            if (it.success()) {
                setValue("addProblemFeedbackSuccess")
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    /***
     * 查询我的问题反馈任务详情
     */
    fun queryProblemFeedbackTaskDetail(req: ReqQueryProblemFeedbackTaskDetail) {
        // The caller builds the request. As with the other detail queries, failure reports null
        // under onQueryProblemFeedbackTaskDetail.
        execute(req, object : IResult<BaseRsp<RspQueryProblemFeedbackTaskDetail>> {
            override fun onSuccess(t: BaseRsp<RspQueryProblemFeedbackTaskDetail>) {
                if (t.success()) {
                    setValue("onQueryProblemFeedbackTaskDetail", t.data)
                } else {
                    showDialogToast(t.msg)
                    setValue("onQueryProblemFeedbackTaskDetail", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryProblemFeedbackTaskDetail", null)
            }
        })
    }

}
