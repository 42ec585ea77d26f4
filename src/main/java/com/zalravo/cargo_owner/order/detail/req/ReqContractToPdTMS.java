/*
 * Requests a contract PDF for a source and a consignor user. Unlike the other two contract
 * requests, it posts JSON with encryption turned on and answers with ContractToPdfTms rather than
 * ContractToPdf.
 */
package com.zalravo.cargo_owner.order.detail.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqContractToPdTMS extends BaseNewRequest<BaseRsp<ContractToPdfTms>> {

    String sourceId;
    String consignorUserId;
    public ReqContractToPdTMS(String sourceId,String consignorUserId) {
        super("/oms-consignor-app/source/contract/downloadAppTmsContractToPdf");
        this.sourceId= sourceId;
        this.consignorUserId= consignorUserId;
        setMediaType("application/json;charset=utf-8");
        setMethod("POST");
        setEncryption(true);
    }
}
