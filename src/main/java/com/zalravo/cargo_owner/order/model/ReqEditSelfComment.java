/*
 * Request for the editSelfComment endpoint carrying one order id and the new self-comment text;
 * unlike the batch variant it has no period flag.
 */
package com.zalravo.cargo_owner.order.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqEditSelfComment extends BaseNewRequest<BaseRsp<ResultData>> {

    String orderId;

    String selfComment;

    public ReqEditSelfComment(String orderId, String selfComment) {
        super("/oms-consignor-app/display/editSelfComment");
        this.orderId = orderId;
        this.selfComment = selfComment;
    }
}
