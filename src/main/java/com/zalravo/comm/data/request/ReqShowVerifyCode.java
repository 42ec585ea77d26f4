package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.EShowVerifyCode;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * Asks whether an image code is needed before an SMS code is sent to the mobile.
 */
public class ReqShowVerifyCode extends BaseNewRequest<BaseRsp<EShowVerifyCode>> {

    String mobile;

    public ReqShowVerifyCode(String mobile) {
        super("mms-app/mms/verifyCode/showImageVerifyCode");
        this.mobile = mobile;
    }
}
