/*
 * Request for the checkNospecify endpoint that sends a single order id and expects a plain
 * ResultData reply.
 */
package com.zalravo.cargo_owner.order.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqCheckNospecify extends BaseNewRequest<BaseRsp<ResultData>> {

    String orderId;

    public ReqCheckNospecify(String orderId) {
        super("wo-app/order/breach/checkNospecify");
        this.orderId = orderId;
    }
}
