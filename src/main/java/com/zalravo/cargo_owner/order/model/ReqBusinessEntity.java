/*
 * Request with no fields for the queryAllAcctSubConfig endpoint; its reply is typed as a BaseRsp
 * holding a PageList of EBusinessEntity.
 */
package com.zalravo.cargo_owner.order.model;

import com.zalravo.cargo_owner.order.entity.EBusinessEntity;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqBusinessEntity extends BaseNewRequest<BaseRsp<PageList<EBusinessEntity>>> {

    public ReqBusinessEntity() {
        super("oms-consignor-app/display/queryAllAcctSubConfig");
    }
}
