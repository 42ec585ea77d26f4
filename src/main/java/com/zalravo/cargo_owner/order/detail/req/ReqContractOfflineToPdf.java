/*
 * Posts an orderId, unencrypted, to the tender contract PDF download endpoint; the reply's
 * ContractToPdf carries the path of the generated file.
 */
package com.zalravo.cargo_owner.order.detail.req;

import com.zalravo.cargo_owner.order.detail.bean.ContractToPdf;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqContractOfflineToPdf extends BaseNewRequest<BaseRsp<ContractToPdf>> {


    String orderId;

    public ReqContractOfflineToPdf(String orderId) {
        super("/oms-consignor-app/tender/downloadAppTenderContractToPdf");
        this.orderId = orderId;
        setMethod("POST");
        setEncryption(false);
    }
}
