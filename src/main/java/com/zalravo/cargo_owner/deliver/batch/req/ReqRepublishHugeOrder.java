/*
 * Request that asks the consignor endpoint to republish the huge order with the given id,
 * expecting a BaseRsp wrapping ResultData.
 */
package com.zalravo.cargo_owner.deliver.batch.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqRepublishHugeOrder extends BaseNewRequest<BaseRsp<ResultData>> {

    String hugeOrderId;

    public ReqRepublishHugeOrder(String hugeOrderId) {
        super("oms-consignor-app/order/addOuterCommonOrder/republishHugeOrder");
        this.hugeOrderId = hugeOrderId;
    }
}
