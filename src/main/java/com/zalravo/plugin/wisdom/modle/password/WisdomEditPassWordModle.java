/*
 * Drives the change-payment-password screen: verifying the current password and saving the new
 * one. Both methods show a loading indicator, run their request through the inherited execute,
 * hide the indicator in every callback, and report the result via setValue under fixed names the
 * screen listens for.
 */
package com.zalravo.plugin.wisdom.modle.password;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.req.password.ReqCheckPwd;
import com.zalravo.plugin.wisdom.req.password.ReqSetPwd;
import com.zalravo.plugin.wisdom.rsp.home.RspCheckToken;

/**
 * 支付密码修改
 */
public class WisdomEditPassWordModle extends BaseViewModel {

    /**
     * 设置密码
     */
    public void setPassWord(ReqSetPwd pwd) {
        showLoading(false);
        execute(pwd, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                hideLoading();
                // An unsuccessful response is reported the same way as onFail, under
                // onSetPassWordError with a message, so the screen has a single error path.
                if (rsp.success()) {
                    setValue("onSetPassWordSuccess", rsp.getMsg());
                } else {
                    setValue("onSetPassWordError", rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException throwable) {
                hideLoading();
                setValue("onSetPassWordError", throwable.getMsg());
            }
        });
    }

    /**
     * 原支付密码验证
     */
    public void checkPwd(ReqCheckPwd pwd) {
        showLoading(false);
        execute(pwd, new IResult<BaseRsp<RspCheckToken>>() {
            @Override
            public void onSuccess(BaseRsp<RspCheckToken> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    // On success the screen receives the RspCheckToken payload rather than a
                    // message.
                    setValue("onCheckPwdSuccess", rsp.getData());
                } else {
                    // Here the error signal carries no value; the message goes to a dialog toast
                    // instead, so listeners of onCheckPwdError only learn that the check failed.
                    setValue("onCheckPwdError");
                    showDialogToast(rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException throwable) {
                hideLoading();
                setValue("onCheckPwdError");
                showDialogToast(throwable.getMsg());
            }
        });
    }
}
