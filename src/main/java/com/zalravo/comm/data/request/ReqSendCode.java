package com.zalravo.comm.data.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import java.util.Map;

/**
 * Sends an SMS (type "1") or voice code to a mobile for a module (ReqCheckCode.MODULE_TYPE_*); the
 * image code goes along when the server asked for one.
 */
public class ReqSendCode extends BaseNewRequest<BaseRsp<ResultData>> {

    String mobile;
    String type;
    String moduleType;
    String plateFormType = "1";
    String userClientType = "3";
    String imageIdentifyCode;

    public ReqSendCode() {
        super("mms-app/mms/verifyCode/sendVerifyCode");
    }

    @Override
    public void buildHeader(Map<String, String> headers) {
        super.buildHeader(headers);
        // Codes are also asked for before a login exists.
        headers.remove("ssoTokenId");
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getPlateFormType() {
        return plateFormType;
    }

    public void setPlateFormType(String plateFormType) {
        this.plateFormType = plateFormType;
    }

    public String getImageCode() {
        return imageIdentifyCode;
    }

    public void setImageCode(String imageIdentifyCode) {
        this.imageIdentifyCode = imageIdentifyCode;
    }
}
