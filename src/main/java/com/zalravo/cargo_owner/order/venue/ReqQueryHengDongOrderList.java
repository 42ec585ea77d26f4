/*
 * Paged list query request whose fields hold filter and paging values, with setters to fill them.
 * The defaults are querySource "2" and page size 10, and currentPage stays 0 until it is set.
 */
package com.zalravo.cargo_owner.order.venue;

import android.text.TextUtils;

import com.zalravo.cargo_owner.order.entity.EWaybill;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqQueryHengDongOrderList extends BaseNewRequest<BaseRsp<PageList<EWaybill>>> {

    String querySource = "2";
    int currentPage;
    int pageSize = 10;
    String queryType;
    String title;
    String consignorSubsidiaryId;
    String presetFlagSelect;

    public ReqQueryHengDongOrderList() {
        super("oms-consignor-app/order/hengdong/queryHengDongOrderList");
    }

    public void setConsignorSubsidiaryId(String consignorSubsidiaryId) {
        this.consignorSubsidiaryId = consignorSubsidiaryId;
    }

    public void setQuerySource(String querySource) {
        this.querySource = querySource;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    /**
     * The fixed title literal checked here clears the title and sets presetFlagSelect to "1"; any
     * other title is kept and empties the flag. Until setTitle runs, presetFlagSelect stays null.
     */
    public void setTitle(String title) {
        this.title = title;
        if (TextUtils.equals("预挂单",title)){
            this.title="";
            presetFlagSelect = "1";
        }else {
            presetFlagSelect = "";
        }
    }
}
