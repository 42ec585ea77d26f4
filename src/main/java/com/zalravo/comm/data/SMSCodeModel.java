/*
 * Runs each call through execute and tells the view the outcome by named setValue events:
 * onShowImageVerifyCode, onSendCode and onCheckSuccess. showImageVerifyCode either hands the
 * request to the view for an image code or sends it on at once. sendVerifyCode always reports,
 * whether it succeeds or fails; checkVerifyCode reports only success.
 */
package com.zalravo.comm.data;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.data.entity.EShowVerifyCode;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.data.request.ReqShowVerifyCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * Sending and checking SMS (or voice) codes. The server may first ask for an image code: then the
 * request goes to the view (onShowImageVerifyCode), which sends it again with the image code
 * through sendVerifyCode.
 */
public class SMSCodeModel extends BaseViewModel {

    /**
     * Asks whether the number needs an image code before the SMS is sent.
     */
    public void showImageVerifyCode(ReqSendCode req) {
        execute(false, new ReqShowVerifyCode(req.getMobile()), new IResult<BaseRsp<EShowVerifyCode>>() {
            @Override
            public void onSuccess(BaseRsp<EShowVerifyCode> rsp) throws Exception {
                // The image code is asked for only when the call succeeded with data whose isShow
                // is "1". A success with null data or any other flag sends the code directly.
                if (rsp.success() && rsp.getData() != null && rsp.getData().show()) {
                    onShowImageVerifyCode(req);
                } else if (rsp.success()) {
                    sendVerifyCode(req);
                } else {
                    // A failed answer shows its message and stops there, so no code is sent.
                    showDialogToast(rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }
        });
    }

    public void sendVerifyCode(ReqSendCode req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // The message is shown only on failure, but onSendCode fires either way with the
                // request's own type, so a voice request reports "2".
                if (!rsp.success()) {
                    showDialogToast(rsp.getMsg());
                }
                onSendCode(rsp.success(), req.getType());
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
                // A failed call also reports onSendCode(false), so the view learns that no code
                // went out.
                onSendCode(false, req.getType());
            }
        });
    }

    public void checkVerifyCode(ReqCheckCode req) {
        execute(true, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // Only a successful answer emits onCheckSuccess; a failed one shows a toast and
                // emits no event.
                if (rsp.success()) {
                    onCheckSuccess();
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }
        });
    }

    /**
     * The same request object is handed on, so the view can fill in its image code and pass it
     * back to sendVerifyCode.
     */
    public void onShowImageVerifyCode(ReqSendCode req) {
        setValue("onShowImageVerifyCode", req);
    }

    /**
     * @param type the request's type: "1" SMS, "2" voice
     */
    public void onSendCode(boolean success, String type) {
        setValue("onSendCode", success, type);
    }

    public void onCheckSuccess() {
        setValue("onCheckSuccess");
    }
}
