/*
 * GET request for an order's contract file, keyed by orderId and queryType. It answers with
 * BaseRsp<JsuanToPdf>.
 */
package com.zalravo.cargo_owner.deliver.drafts.req;

import com.zalravo.comm.http.entity.BaseRsp;

public class ReqJsuanToPd extends BaseOrderRequest<BaseRsp<JsuanToPdf>> {
    String orderId;
    String queryType;

    public ReqJsuanToPd(String orderId, String queryType) {
        super("/oms-consignor-app/order/contract/downloadAppContractSettlementToPdf");
        this.orderId = orderId;
        this.queryType = queryType;
        // Plain-text media type, GET and no encryption are set here, after super(path), so they
        // apply to this request only.
        setMediaType("text/plain;charset=utf-8");
        setMethod("GET");
        setEncryption(false);
    }
}
