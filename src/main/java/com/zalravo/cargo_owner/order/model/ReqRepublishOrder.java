/*
 * Request for the republishOrder endpoint that sends one order id and expects a BaseRsp with plain
 * ResultData in reply.
 */
package com.zalravo.cargo_owner.order.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqRepublishOrder extends BaseNewRequest<BaseRsp<ResultData>> {

    String orderId;

    public ReqRepublishOrder(String orderId) {
        super("oms-consignor-app/order/addOuterCommonOrder/republishOrder");
        this.orderId = orderId;
    }
}
