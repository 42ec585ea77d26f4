/*
 * Builds a paged request to the queryOrderListToPay path, expecting a PageList of RspAccount
 * wrapped in BaseRsp.
 */
package com.zalravo.plugin.wisdom.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.home.RspAccount;

public class ReqAccount extends BaseWisdomRequest<BaseRsp<PageList<RspAccount>>> {
    int pageSize;

    int nowPage;

    public ReqAccount(int nowPage) {
        super("oms-consignor-app/consignor/queryOrderListToPay");
        // The page size is fixed at 10 for every request; only the page number comes from the
        // caller.
        pageSize = 10;
        this.nowPage = nowPage;
    }


}
