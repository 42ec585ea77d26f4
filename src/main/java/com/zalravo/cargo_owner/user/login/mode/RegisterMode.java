/*
 * Runs the registration screen's network calls and reports each outcome to setValue as a named
 * key, or to showDialogToast as a message. The calls cover registering, sending the SMS code with
 * an optional image check, checking the code, and fetching the video path and the city list. The
 * class is its own IResult for the register request, so onSuccess and onFail here serve only that
 * call; the other requests carry their own anonymous callbacks. Code sending can take two routes:
 * showImageVerifyCode first asks whether an image check is needed, while sendVerifyCode sends the
 * code directly.
 */
package com.zalravo.cargo_owner.user.login.mode;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.cargo_owner.user.login.entity.ERegisterCheckCode;
import com.zalravo.cargo_owner.user.login.request.ReqRegister;
import com.zalravo.cargo_owner.user.login.request.ReqRegisterCheckCode;
import com.zalravo.cargo_owner.user.setting.model.ReqGetVideoPath;
import com.zalravo.cargo_owner.user.setting.model.RespGetVideoPath;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.SMSCodeModel;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.EShowVerifyCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.data.request.ReqShowVerifyCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class RegisterMode extends SMSCodeModel implements IResult<BaseRsp<RegisterMode.RegisterResponse>> {

    /**
     * Response body of the register call; onSuccess compares dealSuccess with "1" to decide
     * whether registration went through.
     */
    public static class RegisterResponse extends ResultData {
        String dealSuccess;

        public String getDealSuccess() {
            return dealSuccess;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void register(ReqRegister reqRegister) {
        execute(true, reqRegister, this);
    }

    @Override
    public void onSuccess(BaseRsp<RegisterResponse> rsp) throws Exception {
        // Registration needs both the envelope flag and dealSuccess equal to "1". TextUtils.equals
        // returns false for a null dealSuccess, so a missing value lands in the toast branch with
        // the server message.
        if (rsp.success() && TextUtils.equals("1", rsp.getData().getDealSuccess())) {
            setValue("onRegisterSuccess");
        } else {
            showDialogToast(rsp.getMsg());
        }
    }

    @Override
    public void onFail(HandleException e) {
        showDialogToast(e.getMsg());
    }

    @Override
    public void onSendCode(boolean success, String sendCodeType) {
        // Both code-sending paths call this with true on success, but only sendVerifyCode calls it
        // with false on failure. The key goes to setValue spelled exactly as onSendCodeRelust.
        setValue("onSendCodeRelust", success, sendCodeType);
    }

    @Override
    public void onShowImageVerifyCode(final ReqSendCode req) {
        setValue("onShowImageVerifyCode", req);
    }

    @Override
    public void onCheckSuccess() {
        setValue("onCheckVerifyCodeSuccess");
    }

    /**
     * On success the RespGetVideoPath data is passed under ongetVideoPathSuccess. On a failed
     * envelope the toast text is taken from the data's result message, not from rsp.getMsg().
     */
    public void getVideoPath(ReqGetVideoPath mVideoPath) {
        execute(true, mVideoPath, new IResult<BaseRsp<RespGetVideoPath>>() {

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<RespGetVideoPath> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("ongetVideoPathSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }


    @Override
    public void showImageVerifyCode(ReqSendCode req) {
        // Both requests run inside one Observable, one after the other. The show-check request for
        // the same mobile goes first, and req itself is sent only when that check succeeds and its
        // data reports noShow, so exactly one response reaches onSuccess.
        execute(false, Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                BaseRsp<EShowVerifyCode> rsp = new ReqShowVerifyCode(req.getMobile()).sendRequest();
                // Example: the check succeeds with noShow true, so the send-code response is
                // emitted. If the check fails or noShow is false, the check response is emitted
                // instead.
                emitter.onNext(rsp.success() && rsp.getData().noShow() ? (BaseRsp) req.sendRequest() : (BaseRsp) rsp);
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    ResultData resultData = rsp.getData();
                    // The data's type tells which request answered: an EShowVerifyCode means the
                    // code was not sent yet, and anything else means req was sent. If show()
                    // returns false here, no event follows.
                    if (resultData instanceof EShowVerifyCode) {
                        if (((EShowVerifyCode) resultData).show()) {
                            onShowImageVerifyCode(req);
                        }
                    } else {
                        onSendCode(true, req.getType());
                    }
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    @Override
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
     * A successful check leads to one of two keys: onPhoneExist with the mobile when isSaas is
     * true, or otherwise the same onCheckVerifyCodeSuccess key that onCheckSuccess emits.
     */
    public void checkVerifyCode(final ReqRegisterCheckCode req) {
        execute(false, req, new IResultSuccess<BaseRsp<ERegisterCheckCode>>() {
            @Override
            public void onSuccess(BaseRsp<ERegisterCheckCode> rsp) throws Exception {
                if (rsp.success()) {
                    if (rsp.getData().isSaas()) {//已经注册过站群
                        setValue("onPhoneExist", req.getMobile());
                    } else {
                        setValue("onCheckVerifyCodeSuccess");
                    }
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    public void getCityInfo() {
        // The disposable returned by the cache server is handed to putDisposable. A failure emits
        // nothing, so no city event arrives in that case.
        putDisposable(CommServer.getCacheServer().getCity(new IResult<List<ECity>>() {
            @Override
            public void onSuccess(List<ECity> listCity) {
                setValue("onCityInfoSuccess", listCity);
            }

            @Override
            public void onFail(HandleException e) {

            }
        }));
    }
}
