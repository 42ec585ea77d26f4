/*
 * Adds a Wx login-status query to LoginModel. A successful response publishes its WxLoginStatus
 * under the event name onWxLoginStatus. An unsuccessful response shows the payload's result
 * message, and a request failure shows the exception message.
 */
package com.zalravo.cargo_owner.user.login.mode;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.cargo_owner.user.login.entity.WxLoginStatus;
import com.zalravo.cargo_owner.user.login.request.ReqWxLoginStatus;
import com.zalravo.comm.http.entity.BaseRsp;

public class BindAccountModel extends LoginModel {

    public void getWxLoginStatus(ReqWxLoginStatus reqBinding) {
        execute(reqBinding, new IResult<BaseRsp<WxLoginStatus>>() {
            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<WxLoginStatus> bindingBaseRsp) throws Exception {
                if (bindingBaseRsp.success()) {
                    setValue("onWxLoginStatus", bindingBaseRsp.getData());
                } else {
                    // On a failed response the message is read from getData(), not from the
                    // response itself.
                    showDialogToast(bindingBaseRsp.getData().getResultMsg());
                }
            }
        });
    }
}
