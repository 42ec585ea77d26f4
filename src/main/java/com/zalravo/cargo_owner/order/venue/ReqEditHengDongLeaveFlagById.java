/*
 * Request for the leave-flag edit endpoint path handed to the base class. Its only field is the
 * order id, and its response type is BaseRsp wrapping ResultData.
 */
package com.zalravo.cargo_owner.order.venue;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqEditHengDongLeaveFlagById extends BaseNewRequest<BaseRsp<ResultData>>{
    String orderId;
    public ReqEditHengDongLeaveFlagById(String orderId) {
        super("oms-consignor-app/order/hengdong/editHengDongLeaveFlagById");
        this.orderId = orderId;
    }
}
