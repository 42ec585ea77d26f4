/*
 * Checks a registration verification code. RegisterMode.checkVerifyCode sends it and reads
 * getMobile back when the ERegisterCheckCode reply has isSaas true. clientType is fixed to
 * "ANDROID" with no setter; the other five fields stay null until their setters run.
 */
package com.zalravo.cargo_owner.user.login.request;

import com.zalravo.cargo_owner.user.login.entity.ERegisterCheckCode;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqRegisterCheckCode extends BaseNewRequest<BaseRsp<ERegisterCheckCode>> {

    String clientType = "ANDROID";
    String verifyCode;
    String verifyCodeType;
    String moduleType;
    String mobile;
    /**
     * userType has a setter but, unlike the other fields, no getter.
     */
    String userType;

    public ReqRegisterCheckCode() {
        super("mms-app/mms/verifyCode/checkVerifyCode");
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getClientType() {
        return clientType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getVerifyCodeType() {
        return verifyCodeType;
    }
}
