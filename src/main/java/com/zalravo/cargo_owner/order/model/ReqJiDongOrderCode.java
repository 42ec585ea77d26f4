/*
 * Request for the queryJiDongOrderCode endpoint carrying an order id and a period flag; the reply
 * is typed as a BaseRsp holding a PageList of EJiDongOrderCode entries.
 */
package com.zalravo.cargo_owner.order.model;

import com.zalravo.cargo_owner.order.entity.EJiDongOrderCode;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqJiDongOrderCode extends BaseNewRequest<BaseRsp<PageList<EJiDongOrderCode>>> {

    String orderId;

    String periodFlag;

    public ReqJiDongOrderCode(String orderId, String periodFlag) {
        super("/oms-consignor-app/display/queryJiDongOrderCode");
        this.orderId = orderId;
        this.periodFlag = periodFlag;
    }
}
