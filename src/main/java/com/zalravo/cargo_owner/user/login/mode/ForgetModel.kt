/*
 * Backs the password-reset and mobile-binding screens. Each request method sends its request
 * through the inherited execute call. The response then becomes either a named value set for the
 * view or a dialog toast. The SMS-code callbacks from the base model are passed on unchanged as
 * named values. success() on the response picks the branch, and every transport failure shows the
 * exception message in a dialog toast.
 */
package com.zalravo.cargo_owner.user.login.mode

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.user.info.ReqCheckMobileExist
import com.zalravo.cargo_owner.user.info.model.ReqBindMobile
import com.zalravo.cargo_owner.user.login.request.ReqResetPassword
import com.zalravo.comm.data.SMSCodeModel
import com.zalravo.comm.data.request.ReqSendCode
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ForgetModel : SMSCodeModel() {
    /**
     * These three overrides relay base-model SMS events to the view under keys equal to their own
     * method names, with their arguments unchanged.
     */
    override fun onShowImageVerifyCode(req: ReqSendCode) {
        setValue("onShowImageVerifyCode", req)
    }

    override fun onSendCode(success: Boolean, type: String) {
        setValue("onSendCode", success, type)
    }

    override fun onCheckSuccess() {
        setValue("onCheckSuccess")
    }

    /**
     * Only a response whose success() is true yields onSaveSuccess with the server message. A
     * failed result or a transport failure ends in a dialog toast, and the view receives no value
     * in either case.
     */
    fun save(req: ReqResetPassword) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                baseRsp.run {
                    if (success()) {
                        setValue("onSaveSuccess", msg)
                    } else {
                        showDialogToast(msg)
                    }
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     *  检查手机号码是否存在
     */
    fun checkMobileExist(req: ReqCheckMobileExist, sendReq: ReqSendCode?) {
        // sendReq is handed back to the view unchanged on success so it can pick up where it left
        // off. A null sendReq is forwarded as null.
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                baseRsp.run {
                    if (success()) {
                        setValue("checkMobileExistSuccess", sendReq)
                    } else {
                        // If data is null, resultCode is null and the server message is shown.
                        // Codes 0001 and 0002 show a fixed already-exists message instead.
                        when (data?.resultCode) {
                            "0001", "0002" -> showDialogToast("手机号已存在！")
                            else -> showDialogToast(msg)
                        }
                    }
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     *  检查手机号码是否存在
     */
    fun checkMobileExistV1(req: ReqCheckMobileExist) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                baseRsp.run {
                    if (success()) {
                        setValue("checkMobileExistSuccess")
                    } else {
                        // Unlike checkMobileExist, codes 0001 and 0002 pass the whole result data
                        // to the view as checkMobileExistError instead of a toast. Success carries
                        // no payload.
                        when (data?.resultCode) {
                            "0001", "0002" -> setValue("checkMobileExistError",data)
                            else -> showDialogToast(msg)
                        }
                    }
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     *  绑定手机号码
     */
    fun bindMobile(req: ReqBindMobile) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                baseRsp.run {
                    if (success()) {
                        // On success a plain toast comes before the view is notified. Failures use
                        // a dialog toast instead.
                        showToast(msg)
                        setValue("bindMobileSuccess")
                    } else {
                        showDialogToast(msg)
                    }
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }
}
