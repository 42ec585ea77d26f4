/*
 * Submission request for a break-contract application, carrying only the uploaded image URL in its
 * insuranceUrl field besides the fixed path.
 */
package com.zalravo.cargo_owner.defaultapply.model.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

public class ReqSubmitBreakContract extends BaseWisdomRequest<BaseRsp<ResultData>> {

    public String insuranceUrl;

    public ReqSubmitBreakContract(String imgUrl) {
        super("mms-app/userBreakContract/submitBreakContract");
        insuranceUrl = imgUrl;
    }
}
