/*
 * Request that sends a huge order id and its new self comment to the consignor edit endpoint,
 * expecting a BaseRsp wrapping ResultData.
 */
package com.zalravo.cargo_owner.deliver.batch.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqEditHugeSelfComment extends BaseNewRequest<BaseRsp<ResultData>> {

    String hugeOrderId;
    String selfComment;

    public ReqEditHugeSelfComment(String hugeOrderId, String selfComment) {
        super("/oms-consignor-app/hugeOrder/consignor/editHugeSelfComment");
        this.hugeOrderId = hugeOrderId;
        this.selfComment = selfComment;
    }
}
