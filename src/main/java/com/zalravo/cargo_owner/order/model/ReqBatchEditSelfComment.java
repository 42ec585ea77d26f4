/*
 * Request for the batchEditSelfComment endpoint carrying an order id, the self-comment text and a
 * period flag; the reply is typed as a BaseRsp with plain ResultData, so no payload comes back
 * beyond that.
 */
package com.zalravo.cargo_owner.order.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqBatchEditSelfComment extends BaseNewRequest<BaseRsp<ResultData>> {

    String orderId;

    String selfComment;

    String periodFlag;

    public ReqBatchEditSelfComment(String orderId, String selfComment, String periodFlag) {
        super("/oms-consignor-app/display/batchEditSelfComment");
        this.orderId = orderId;
        this.selfComment = selfComment;
        this.periodFlag = periodFlag;
    }
}
