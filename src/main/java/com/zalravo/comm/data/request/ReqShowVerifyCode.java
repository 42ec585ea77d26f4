/*
 * Asks the image-code question for one mobile number; SMSCodeModel builds it from a ReqSendCode's
 * number.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.EShowVerifyCode;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

import java.util.Map;

/**
 * Asks whether sending a code to this number first needs an image code.
 */
public class ReqShowVerifyCode extends BaseNewRequest<BaseRsp<EShowVerifyCode>> {

    String mobile;

    public ReqShowVerifyCode(String mobile) {
        super("mms-app/mms/verifyCode/showImageVerifyCode");
        this.mobile = mobile;
    }

    @Override
    public void buildHeader(Map<String, String> headers) {
        // As in ReqSendCode, the base headers are built first and ssoTokenId is then removed, so
        // the check also works before login.
        super.buildHeader(headers);
        headers.remove("ssoTokenId");
    }
}
