/*
 * The request WaybillStatusModel.queryStatus sends for a consignor order's status steps. orderId
 * and queryType are passed through unchanged, and the reply is the paged EWaybillStatus list that
 * handData pads.
 */
package com.zalravo.cargo_owner.order.detail.req;

import com.zalravo.cargo_owner.order.detail.bean.EWaybillStatus;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqQueryBossCarrierOrderState extends BaseNewRequest<BaseRsp<PageList<EWaybillStatus>>> {

    String orderId,queryType;
    public ReqQueryBossCarrierOrderState(String orderId, String queryType) {
        super("oms-consignor-app/order/consignor/queryConsignorOrderStateOfMobile");
        this.orderId = orderId;
        this.queryType = queryType ;
    }
}
