/*
 * Request body for sending a code. A new request defaults to SMS, with plateFormType "1" and
 * userClientType "3"; mobile and moduleType stay null until they are set. buildHeader drops the
 * login token from the headers.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import java.util.Map;

/**
 * Sends a verification code to a mobile number, by SMS (type "1") or voice call (type "2"), for
 * the module that asks (moduleType, see ReqCheckCode's MODULE_TYPE_*). The image code is filled in
 * only when the server asked for one.
 */
public class ReqSendCode extends BaseNewRequest<BaseRsp<ResultData>> {

    public static final String TYPE_SMS = "1";
    public static final String TYPE_VOICE = "2";

    String mobile;
    /**
     * Defaults to SMS. SMSCodeModel reports this value back in onSendCode.
     */
    String type = TYPE_SMS;
    String moduleType;
    /**
     * Read and written through getImageCode and setImageCode. It stays null unless the image-code
     * step fills it in.
     */
    String imageIdentifyCode;
    String plateFormType = "1";
    /**
     * There is no setter, so every request built here carries "3".
     */
    String userClientType = "3";

    public ReqSendCode() {
        super("mms-app/mms/verifyCode/sendVerifyCode");
    }

    @Override
    public void buildHeader(Map<String, String> headers) {
        // super runs first, so any ssoTokenId the base puts in is taken out afterwards.
        super.buildHeader(headers);
        // A code can be asked for before anyone is logged in.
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

    public String getImageCode() {
        return imageIdentifyCode;
    }

    public void setImageCode(String imageCode) {
        this.imageIdentifyCode = imageCode;
    }

    public void setPlateFormType(String plateFormType) {
        this.plateFormType = plateFormType;
    }
}
