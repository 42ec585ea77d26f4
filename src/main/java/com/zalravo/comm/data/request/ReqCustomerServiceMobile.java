package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.ECommPhone;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * Asks for the customer service phone number.
 */
public class ReqCustomerServiceMobile extends BaseNewRequest<BaseRsp<ECommPhone>> {

    public ReqCustomerServiceMobile() {
        super("mms-app/customerService/queryCustomerServiceMobile");
    }
}
