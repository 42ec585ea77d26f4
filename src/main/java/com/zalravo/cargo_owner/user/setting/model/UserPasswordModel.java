/*
 * Extends SMSCodeModel and forwards its code-sending and check events, plus password-save results,
 * to observers through setValue. Observers must listen under these exact string keys.
 */
package com.zalravo.cargo_owner.user.setting.model;

import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.data.SMSCodeModel;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 修改密码相关
 */
public class UserPasswordModel extends SMSCodeModel {


    @Override
    public void onSendCode(boolean show, String msg) {
        setValue("onSendCodeSuccess", show, msg);
    }

    @Override
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        setValue("onShowImageVerifyCode", reqSendCode);
    }

    @Override
    public void onCheckSuccess() {
        setValue("onCheckSuccess");
    }

    /**
     * 保存密码
     */
    public void savePassword(ReqPassword request) {
        // A successful response publishes "onSaveSuccess" with the server message; a failed one
        // shows that message in a dialog toast instead.
        execute(false, request, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onSaveSuccess", rsp.getMsg());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

}
