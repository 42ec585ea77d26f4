/*
 * A model for changing the bound phone that builds on the SMS-code flow of SMSCodeModel and
 * reports outcomes through setValue with string keys such as onSendCode, onEditSuccess and
 * unBindSuccess. Before sending a code, it asks whether an image captcha is needed. Saving a new
 * phone checks the new code first, then submits the old and new bind data in one chained request.
 */
package com.zalravo.cargo_owner.user.info.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.http.transaction.OutreachRequest
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.SMSCodeModel
import com.zalravo.comm.data.entity.EShowVerifyCode
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.request.ReqCheckCode
import com.zalravo.comm.data.request.ReqSendCode
import com.zalravo.comm.data.request.ReqShowVerifyCode
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import io.reactivex.Observable

class UserEditPhoneModel : SMSCodeModel() {

    override fun onCheckSuccess() {
        setValue("onCheckSuccess")
    }

    override fun onSendCode(success: Boolean, type: String) {
        setValue("onSendCode", success, type)
    }

    override fun showImageVerifyCode(req: ReqSendCode) {
        execute(
            false, Observable.just(req).map {
                // This asks first whether an image code is needed for this mobile. The SMS request
                // itself is sent only when that reply succeeds and says noShow, and its reply then
                // replaces the first.
                var rsp =
                    ReqShowVerifyCode(req.mobile).sendRequest() as BaseRsp<EShowVerifyCode>
                if (rsp.success() && rsp.data?.noShow() == true) {
                    rsp = req.sendRequest() as BaseRsp<EShowVerifyCode>
                }
                rsp
            }
        ) { data ->
            if (data.success()) {
                // An EShowVerifyCode body whose show() is true raises the captcha. A body of any
                // other type is taken as a sent code.
                if (data.data is EShowVerifyCode) {
                    if ((data.data as EShowVerifyCode).show()) {
                        onShowImageVerifyCode(req)
                    }
                } else {
                    onSendCode(true, req.type)
                }
            } else if (TextUtils.equals(data.code, "MI300067")) {
                setValue("goLogin", data.msg)
            } else {
                showDialogToast(data.msg)
            }
        }
    }

    override fun onShowImageVerifyCode(req: ReqSendCode) {
        setValue("onShowImageVerifyCode", req)
    }

    fun saveNewPhone(oldMobile:String,oldVerifyCode: String, oldVerifyCodeType: String,oldModuleType: String,phone:String,req: ReqCheckCode) {
        // If the check fails, its reply passes through unchanged to onSuccess, so its msg is
        // toasted and no update is sent.
        execute(false, Observable.just(req).flatMap { it.task }
            .flatMap {
                if(it.success()){
                    ReqUpdateUseInfo().buildPhone(oldMobile,oldVerifyCode,oldVerifyCodeType,oldModuleType,phone,req.verifyCode,req.verifyCodeType,req.moduleType).task
                }else{
                    Observable.just(it)
                }
            }, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>) {
                if (t.success()) {
                    setValue("onEditSuccess")
                } else {
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    fun queryInfo() {
        putDisposable(CommServer.getUserServer().queryUserInfo(object : IResult<EUser> {
            override fun onSuccess(user: EUser) {
                setValue("onUserInfoSuccess", user)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        }))
    }

    fun unbindMobile(req: ReqUnbindMobile) {
        // Unlike the other calls, a failure here shows a plain toast rather than a dialog toast.
        execute(req as OutreachRequest<BaseRsp<ResultData>>) {
            if (it.success()) {
                setValue("unBindSuccess", it.msg)
            } else {
                showToast(it.msg)
            }
        }
    }

}
