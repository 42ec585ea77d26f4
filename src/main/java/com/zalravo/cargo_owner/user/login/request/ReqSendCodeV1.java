/*
 * Sends a verification code to a mobile number, and buildHeader always drops the ssoTokenId header
 * after the base headers are built. plateFormType defaults to "1" and can be changed;
 * userClientType is fixed to "3"; imageIdentifyCode is set through setImageCode.
 */
package com.zalravo.cargo_owner.user.login.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import java.util.Map;

public class ReqSendCodeV1 extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqSendCodeV1() {
        super("mms-app/mms/verifyCode/sendVerifyCode");
    }

    @Override
    public void buildHeader(Map<String, String> headers) {
        super.buildHeader(headers);
        // This runs after super.buildHeader, so it removes the header the base class may have
        // added.
        headers.remove("ssoTokenId");
    }

    String mobile;
    String type;
    String moduleType;
    String plateFormType = "1";
    /**
     * It has no setter, so every request carries "3".
     */
    String userClientType = "3";
    String imageIdentifyCode;

    public void setImageCode(String imageIdentifyCode) {
        this.imageIdentifyCode = imageIdentifyCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setPlateFormType(String plateFormType) {
        this.plateFormType = plateFormType;
    }

    public String getImageIdentifyCode() {
        return imageIdentifyCode;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getPlateFormType() {
        return plateFormType;
    }

    public String getUserClientType() {
        return userClientType;
    }
}
