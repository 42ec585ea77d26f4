/*
 * Shows errors from the order-submission call to the user from a BaseViewModel.
 * showAddOrderCommitError first lets the mobile-verification handler take the response, otherwise
 * it passes code and message on to showAddOrderError. Code 1301 opens a dialog offering online
 * customer service; any other code shows msg through showDialogToast. The Throwable overload takes
 * code and message from a HandleException, or the plain exception message, and follows the same
 * route.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import android.app.Application
import android.text.TextUtils

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.version.sdk.ZVersionManager

/**
 * 发单接口异常处理工具
 */

/**
 * 统一处理发单接口返回的异常
 *
 * @param baseRsp 发单接口返回的响应
 * @return true=手机号校验异常已处理；false=已提示异常，由调用方继续处理
 */
fun BaseViewModel.showAddOrderCommitError(baseRsp: BaseRsp<out ResultData>): Boolean {
    // When tryNotifyAddOrderMobileVerifyError reports that it handled the response, nothing more
    // is shown here and true is returned.
    if (this.tryNotifyAddOrderMobileVerifyError(baseRsp)) {
        return true
    }
    val code = baseRsp.code
    val msg = baseRsp.msg
    showAddOrderError(code, msg)
    // False tells the caller that a message was shown and it should keep handling the failure.
    return false
}

/**
 * 1301 弹窗提示联系在线客服，其他错误直接 showDialogToast
 */
fun BaseViewModel.showAddOrderError(code: String?, msg: String?) {
    // TextUtils.equals accepts null, so a null code falls through to the toast branch.
    if (TextUtils.equals("1301", code)) {
        showDialog(
            DialogBuilder().setTitle("提示")
                .setMessage(
                    if (msg.isNullOrEmpty()) {
                        "您的账户主体未配置，暂时无法发布此类运单，建议您联系在线客服，我们将为您协助处理"
                    } else {
                        msg
                    }
                ).setCancelText("取消").setOKText("在线客服").setCancelListener { dialog, _ ->
                    dialog.dismiss()
                    // Cancelling also finishes the current activity, if there is one.
                    ZVersionManager.getInstance().getCurrentActivity()?.finish()
                }.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    // The application context is passed so online service can open without this
                    // view model's screen.
                    AMainServer.getPluginServer()
                        .openLineServer(AppCacheManager.getApplication<Application>())
                }
        )
    } else {
        showDialogToast(msg)
    }
}

/**
 * 从异常中取出错误码与提示信息后统一展示
 */
fun BaseViewModel.showAddOrderError(e: Throwable?) {
    // Any Throwable that is not a HandleException, or a null one, gives a null code and so always
    // reaches showDialogToast.
    val code = (e as? HandleException)?.code?.toString()
    val msg = (e as? HandleException)?.msg ?: e?.message
    showAddOrderError(code, msg)
}
