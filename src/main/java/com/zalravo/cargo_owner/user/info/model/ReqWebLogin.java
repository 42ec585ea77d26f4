/*
 * Request that sends a key code to the QR-code endpoint, together with the current login's SSO
 * token and a fixed appNameType of 1.
 */
package com.zalravo.cargo_owner.user.info.model;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqWebLogin extends BaseNewRequest<BaseRsp<ResultData>> {

    String keyCode;
    String ssoToken;
    String appNameType = "1";


    public ReqWebLogin(String keyCode) {
        super("mms-app/qrCodeController/toQrCodeIndex");
        this.keyCode = keyCode;
    }

    @Override
    public Object buildParam() {
        // The token is read when parameters are built, and with no login it stays null.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            ssoToken = login.getSsoTokenId();
        }
        return super.buildParam();
    }
}
