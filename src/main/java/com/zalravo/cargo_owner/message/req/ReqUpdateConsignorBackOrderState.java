/*
 * Request object for the order/consignor/updateConsignorBackOrderState path, holding an order id,
 * a push id and a state.
 */
package com.zalravo.cargo_owner.message.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 更新货主退回运单状态
 */
public class ReqUpdateConsignorBackOrderState extends BaseNewRequest<BaseRsp<ResultData>> {
    String orderId,pushId,state;

    public ReqUpdateConsignorBackOrderState(String orderId, String pushId, String state) {
        // The base class receives only the relative service path, and the three values are kept as
        // fields of this object.
        super("oms-consignor-app/order/consignor/updateConsignorBackOrderState");
        this.orderId = orderId;
        this.pushId = pushId;
        this.state = state;
    }
}
