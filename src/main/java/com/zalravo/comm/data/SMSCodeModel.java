package com.zalravo.comm.data;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.data.entity.EShowVerifyCode;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.data.request.ReqShowVerifyCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import io.reactivex.Observable;

/**
 * 所有短信验证码有关的逻辑中心: asks whether an image code is needed, sends the code, checks it;
 * subclasses hear the outcome through onShowImageVerifyCode, onSendCode and onCheckSuccess.
 */
public class SMSCodeModel extends BaseViewModel {

    /**
     * Sends the code at once when no image code is needed, else asks for one
     * (onShowImageVerifyCode).
     */
    public void showImageVerifyCode(final ReqSendCode req) {
        Observable<BaseRsp<ResultData>> result = Observable.create(emitter -> {
            BaseRsp<EShowVerifyCode> rsp = new ReqShowVerifyCode(req.getMobile()).sendRequest();
            emitter.onNext(rsp.success() && rsp.getData().noShow() ? (BaseRsp) req.sendRequest() : (BaseRsp) rsp);
            emitter.onComplete();
        });
        execute(false, result, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (!rsp.success()) {
                    showDialogToast(rsp.getMsg());
                } else if (!(rsp.getData() instanceof EShowVerifyCode)) {
                    onSendCode(true, req.getType());
                } else if (((EShowVerifyCode) rsp.getData()).show()) {
                    onShowImageVerifyCode(req);
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(final ReqSendCode req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    onSendCode(true, req.getType());
                } else {
                    showDialogToast(rsp.getMsg());
                    onSendCode(false, req.getType());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
                onSendCode(false, req.getType());
            }
        });
    }

    /**
     * 验证短信验证码
     */
    public void checkVerifyCode(ReqCheckCode req) {
        execute(true, req, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    onCheckSuccess();
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    public Observable<BaseRsp<ResultData>> getCheckVerifyCode(ReqCheckCode code) {
        return Observable.create(emitter -> {
            emitter.onNext(code.sendRequest());
            emitter.onComplete();
        });
    }

    public void onCheckSuccess() {
    }

    public void onSendCode(boolean success, String type) {
    }

    public void onShowImageVerifyCode(ReqSendCode req) {
    }
}
