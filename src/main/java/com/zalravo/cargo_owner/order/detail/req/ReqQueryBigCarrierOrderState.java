/*
 * Queries a large-carrier order's status steps by orderId and returns the same paged
 * EWaybillStatus list as the consignor query. The method, media type and encryption stay at the
 * BaseNewRequest defaults.
 */
package com.zalravo.cargo_owner.order.detail.req;

import com.zalravo.cargo_owner.order.detail.bean.EWaybillStatus;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqQueryBigCarrierOrderState extends BaseNewRequest<BaseRsp<PageList<EWaybillStatus>>> {

    String orderId;

    public ReqQueryBigCarrierOrderState(String orderId) {
        super("oms-consignor-app/order/bigCarrier/queryBigCarrierOrderStateOfMobile");
        this.orderId = orderId;
    }

}
