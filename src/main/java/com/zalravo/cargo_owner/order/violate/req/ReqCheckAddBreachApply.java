/*
 * Builds a request that sends one order id to the breach-apply check endpoint and expects a
 * generic result-data response.
 */
package com.zalravo.cargo_owner.order.violate.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqCheckAddBreachApply extends BaseNewRequest<BaseRsp<ResultData>> {

    String orderId;

    public ReqCheckAddBreachApply(String orderId) {
        super("wo-app/order/breach/checkAddBreachApply");
        this.orderId = orderId;
    }
}
