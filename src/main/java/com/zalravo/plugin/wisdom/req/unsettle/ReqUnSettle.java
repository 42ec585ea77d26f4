/*
 * Request for one page of the receivable-money list, filtered by month or by a bill date range.
 * The page number is fixed at construction and the page size defaults to 10.
 */
package com.zalravo.plugin.wisdom.req.unsettle;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.unsettle.RspUnSettle;

public class ReqUnSettle extends BaseWisdomRequest<BaseRsp<PageList<RspUnSettle>>> {

    /**
     * Package-private with no setter, so every instance asks for 10 rows unless code in the same
     * package changes the field.
     */
    int pageSize = 10;
    int nowPage;

    //按年度和季度筛选
    private String delistMonth;
    //账单开始日期
    private String delistDateS;
    //账单结束日期
    private String delistDateE;

    public ReqUnSettle(int nowPage) {
        super("oms-consignor-app/order/query/carrier/queryPrepareReceiveMoneyList");
        this.nowPage = nowPage;
    }

    public void setDelistMonth(String delistMonth) {
        this.delistMonth = delistMonth;
    }

    public void setDelistDateS(String delistDateS) {
        this.delistDateS = delistDateS;
    }

    public void setDelistDateE(String delistDateE) {
        this.delistDateE = delistDateE;
    }
}
