/*
 * SMS-code login model. It decides whether an image captcha is needed before a code is sent, sends
 * codes through two request types, and reports each outcome as a named event through setValue.
 * showImageVerifyCode either publishes onShowImageVerifyCode or sends the code straight away
 * through sendCode, while sendVerifyCode and sendVerifyCodeV1 send codes directly. In each send
 * path, response code MC300355 is routed to loginCYR instead of producing a send result.
 */
package com.zalravo.cargo_owner.user.login.mode;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.cargo_owner.user.login.request.ReqSendCodeV1;
import com.zalravo.cargo_owner.user.login.request.ReqUpdateUserSpecialBackUp1;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.data.request.ReqShowVerifyCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class LoginCodeModel extends LoginModel {

    @Override
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        setValue("onShowImageVerifyCode", reqSendCode);
    }

    @Override
    public void onSendCode(boolean result, String type) {
        // The event key is spelled onSendCodeRelust, and observers must use that exact key; it
        // carries the success flag and the request's type.
        setValue("onSendCodeRelust", result, type);
    }

    public void updateUserSpecialBackUp() {
        // No callback is passed, so the response is not inspected here.
        execute(new ReqUpdateUserSpecialBackUp1());
    }

    @Override
    public void sendVerifyCode(ReqSendCode req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resultData) throws Exception {
                if (resultData.success()) {
                    onSendCode(true, req.getType());
                } else {
                    // MC300355 goes to loginCYR and publishes no send result, so an observer
                    // receives neither true nor false.
                    if (TextUtils.equals("MC300355", resultData.getCode())) {
                        loginCYR(resultData.getMsg());
                    } else {
                        showDialogToast(resultData.getMsg());
                        onSendCode(false, req.getType());
                    }
                }
            }

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMsg());
                onSendCode(false, req.getType());
            }
        });
    }

    /**
     * Same outcome handling as sendVerifyCode, but for the ReqSendCodeV1 request type.
     */
    public void sendVerifyCodeV1(ReqSendCodeV1 req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resultData) throws Exception {
                if (resultData.success()) {
                    onSendCode(true, req.getType());
                } else {
                    if (TextUtils.equals("MC300355", resultData.getCode())) {
                        loginCYR(resultData.getMsg());
                    } else {
                        showDialogToast(resultData.getMsg());
                        onSendCode(false, req.getType());
                    }
                }
            }

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMsg());
                onSendCode(false, req.getType());
            }
        });
    }

    @Override
    public void showImageVerifyCode(ReqSendCode reqSendCode) {
        execute(new ReqShowVerifyCode(reqSendCode.getMobile()), rsp -> {
            // The branches run in order: show() publishes the captcha event, noShow() sends at
            // once, then MC300355 goes to loginCYR, and anything else is toasted. A success whose
            // data is neither show nor noShow falls through to the toast unless its code is
            // MC300355.
            if (rsp.success() && rsp.getData().show()) {
                onShowImageVerifyCode(reqSendCode);
            } else if (rsp.success() && rsp.getData().noShow()) {
                sendCode(reqSendCode);
            } else if (TextUtils.equals("MC300355", rsp.getCode())) {
                loginCYR(rsp.getMsg());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Copies type, module type and mobile into a ReqSendCodeV1. Unlike the two public send
     * methods, a failure other than MC300355 here only toasts and publishes no onSendCode(false).
     */
    private void sendCode(ReqSendCode reqSendCode) {
        ReqSendCodeV1 req = new ReqSendCodeV1();
        req.setType(reqSendCode.getType());
        req.setModuleType(reqSendCode.getModuleType());
        req.setMobile(reqSendCode.getMobile());
        execute(req, rsp -> {
            if (rsp.success()) {
                onSendCode(true, reqSendCode.getType());
            } else if (TextUtils.equals("MC300355", rsp.getCode())) {
                loginCYR(rsp.getMsg());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
