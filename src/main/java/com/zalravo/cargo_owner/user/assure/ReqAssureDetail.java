/*
 * Request for one order's security-service detail, sent to the querySecurityServiceDetail path and
 * answered with an AssureDetail payload.
 */
package com.zalravo.cargo_owner.user.assure;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqAssureDetail extends BaseNewRequest<BaseRsp<AssureDetail>>{

    public ReqAssureDetail(String orderId) {
        super("oms-app/order/policy/querySecurityServiceDetail");
        this.orderId = orderId;
    }

    String orderId;
}
