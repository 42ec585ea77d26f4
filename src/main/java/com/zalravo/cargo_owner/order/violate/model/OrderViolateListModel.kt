/*
 * Drives the screens for an order's breach appeals. It loads appeal records page by page, checks
 * whether a new appeal may be started, looks up the breaching party's name, uploads attachment
 * files, submits the appeal and checks order change info. Each outcome is posted through setValue
 * under a string key, and observers tell events apart by that key. Failures are shown as a toast,
 * a dialog toast or an OK-only dialog.
 */
package com.zalravo.cargo_owner.order.violate.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.violate.req.ReqAddBreach
import com.zalravo.cargo_owner.order.violate.req.ReqCheckAddBreachApply
import com.zalravo.cargo_owner.order.violate.req.ReqCheckOrderChangeInfo
import com.zalravo.cargo_owner.order.violate.req.ReqQueryAllBreachApply
import com.zalravo.cargo_owner.order.violate.req.ReqQueryBreachUserName
import com.zalravo.cargo_owner.order.violate.req.RspBreachApplyItem
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import java.io.File

class OrderViolateListModel : BaseViewModel() {

    /**
     * 分页查询
     */
    fun queryPage(nowPage: Int, orderId: String) {
        // Page size is fixed at 10, so nowPage counts pages of ten records.
        execute(ReqQueryAllBreachApply(nowPage, 10, orderId, ""),
                object : IResult<BaseRsp<PageList<RspBreachApplyItem>>> {
                    override fun onFail(e: HandleException) {
                        showToast(e.msg)
                        // Failure still posts onPageSuccess, but with no data, so listeners of
                        // that key must handle a missing page.
                        setValue("onPageSuccess")
                    }

                    override fun onSuccess(baseRsp: BaseRsp<PageList<RspBreachApplyItem>>) {
                        if (baseRsp.success()) {
                            setValue("onPageSuccess", baseRsp.data)
                        } else {
                            showToast(baseRsp.msg)
                            setValue("onPageSuccess")
                        }
                    }
                })
    }

    /**
     * 可否发起违规申诉
     */
    fun checkAddBreachApply(orderId: String) {
        execute(true, ReqCheckAddBreachApply(orderId)) { baseRsp ->
            if (baseRsp.success()) {
                //可以发起违规申诉
                setValue("onCheckAddSuccess")
            } else {
                showDialogToast(baseRsp.msg)
            }
        }
    }

    /**
     * 查询违约方用户名
     */
    fun queryBreachUserName(orderId: String) {
        execute(true, ReqQueryBreachUserName(orderId)) { baseRsp ->
            if (baseRsp.success()) {
                setValue("onBreachUserNameSuccess", baseRsp.data)
            } else {
                showDialogToast(baseRsp.msg)
            }
        }
    }

    //文件上传
    fun upFile(file: List<String>?) {
        // A null list uploads nothing. Each path starts its own upload, so results come back as
        // separate onFileSuccess or onFileFailure events, one per file, each tagged with its File.
        if (file != null) {
            for (item in file) {
                upFile(item)
            }
        }
    }

    /**
     * 文件上传
     */
    fun upFile(file: String) {
        // The returned subscription is handed to putDisposable so the base model keeps hold of it.
        putDisposable(CommServer.getFileServer().update(File(file),
                object : IFileServer.OnFileUploaderListener {
                    override fun onSuccess(tag: File, url: String) {
                        setValue("onFileSuccess", tag, url)
                    }

                    override fun onFailure(tag: File, error: String) {
                        // Failure both shows the error and posts onFileFailure with the File and
                        // the message.
                        showToast(error)
                        setValue("onFileFailure", tag, error)
                    }
                }))
    }

    /**
     * 新建违规申诉
     */
    fun addViolate(addBreach: ReqAddBreach) {
        execute(false, addBreach) { baseRsp ->
            if (baseRsp.success()) {
                setValue("onAddViolateSuccess", baseRsp.data)
            } else {
                showDialogToast(baseRsp.msg)
            }
        }
    }

    /**
     * 检查订单变更信息
     */
    fun checkOrderChangeInfo(req: ReqCheckOrderChangeInfo) {
        execute(false, req) { baseRsp ->
            if (baseRsp.success()) {
                setValue("checkOrderChangeInfoSuccess", baseRsp.data)
            } else {
                // Unlike the other checks, failure here opens a dialog with no cancel button,
                // whose 确定 button only dismisses it.
                val builder = DialogBuilder()
                builder.setMessage(baseRsp.msg)
                builder.setHideCancel(true)
                builder.setOKTextListener("确定") { dialogInterface, which -> dialogInterface.dismiss() }
                showDialog(builder)
            }
        }
    }
}
