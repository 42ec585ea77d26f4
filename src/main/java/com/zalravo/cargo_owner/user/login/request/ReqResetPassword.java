/*
 * Password update request with two modes. buildEidtPassword sets operateType "1" with no mobile,
 * and buildForgetPassword sets operateType "3" with the given mobile. Both set pwdType "0", and
 * channel is fixed to "2".
 */
package com.zalravo.cargo_owner.user.login.request;

import com.calvidor.lib.http.annotation.LoseParameter;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import java.util.Map;

public class ReqResetPassword extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqResetPassword() {
        super("mms-app/member/updatePassword");
    }

    String operateType;
    String channel = "2";
    String pwdType;
    String newPwd;
    String mobile;
    String verifyCode;
    String verifyCodeType;
    @LoseParameter
    transient private boolean removeAuthHeader;

    public ReqResetPassword setRemoveAuthHeader(boolean removeAuthHeader) {
        this.removeAuthHeader = removeAuthHeader;
        return this;
    }

    @Override
    public void buildHeader(Map<String, String> headers) {
        super.buildHeader(headers);
        // The base headers are built first so that there is something to remove. With the flag
        // set, neither the ssoTokenId header nor the userId header is sent.
        if (removeAuthHeader) {
            headers.remove("ssoTokenId");
            headers.remove("userId");
        }
    }

    public void setVerifyCod(String verifyCod) {
        this.verifyCode = verifyCod;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public ReqResetPassword buildEidtPassword() {
        this.operateType = "1";
        this.pwdType = "0";
        return this;
    }

    /**
     * Returns this, so it chains with setRemoveAuthHeader; setNewPwd is void and must be called
     * separately.
     */
    public ReqResetPassword buildForgetPassword(String mobile) {
        this.mobile = mobile;
        this.operateType = "3";
        this.pwdType = "0";
        return this;
    }

}
