/*
 * Requests the order contract PDF by orderId with a GET, a plain-text media type and no
 * encryption, and returns the file path in ContractToPdf.
 */
package com.zalravo.cargo_owner.order.detail.req;

import com.zalravo.cargo_owner.order.detail.bean.ContractToPdf;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqContractToPd extends BaseNewRequest<BaseRsp<ContractToPdf>> {

    String orderId;

    public ReqContractToPd(String orderId) {
        super("/oms-consignor-app/order/contract/downloadAppContractToPdf");
        this.orderId= orderId;
        setMediaType("text/plain;charset=utf-8");
        setMethod("GET");
        setEncryption(false);
    }
}
