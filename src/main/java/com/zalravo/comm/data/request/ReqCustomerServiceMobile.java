/*
 * Request with no fields of its own; the customer service number comes back in an ECommPhone.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.ECommPhone;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * The customer service phone number.
 */
public class ReqCustomerServiceMobile extends BaseNewRequest<BaseRsp<ECommPhone>> {

    public ReqCustomerServiceMobile() {
        super("mms-app/system/queryCustomerServiceMobile");
    }
}
