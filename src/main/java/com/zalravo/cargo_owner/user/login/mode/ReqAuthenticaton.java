/*
 * Checks a device verification code for a mobile number, sending verifyCodeType "1", a device id
 * read from UtilTool and the given SSO token.
 */
package com.zalravo.cargo_owner.user.login.mode;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.http.IRxHttpClient;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import okhttp3.Request;

public class ReqAuthenticaton extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqAuthenticaton(String mobile, String code, String ssoTokenId) {
        super("mms-app/mms/verifyCode/checkDeviceVerifyCode");
        this.mobile = mobile;
        this.verifyCode = code;
        this.ssoTokenId = ssoTokenId;
    }

    @Override
    public Object buildParam() {
        // The id is filled just before super.buildParam() runs, so it is in place when the
        // parameters are built.
        mac = UtilTool.getMacDeviceId(AppCacheManager.getApplication());
        return super.buildParam();
    }

    @Override
    public void buildHeader(IRxHttpClient rxHttpClient, Request.Builder builder) {
        super.buildHeader(rxHttpClient, builder);
        // ssoTokenId is transient; it is sent as this header, added after the base headers.
        builder.addHeader("ssoTokenId", ssoTokenId);
    }

    String mobile;
    String verifyCode;
    String verifyCodeType = "1";
    String mac;

    private transient String ssoTokenId;
}
