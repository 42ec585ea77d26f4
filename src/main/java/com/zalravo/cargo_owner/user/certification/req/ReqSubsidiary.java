/*
 * Queries the subsidiary (branch company) list as a paged result of CompanyArray, always asking
 * for page one.
 */
package com.zalravo.cargo_owner.user.certification.req;

import com.zalravo.cargo_owner.user.certification.bean.CPageList;
import com.zalravo.cargo_owner.user.certification.bean.CompanyArray;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

//分公司查询
public class ReqSubsidiary extends BaseNewRequest<BaseRsp<CPageList<CompanyArray>>> {
    /**
     * With the largest int as page size and page 1, a single request asks for every entry at once.
     */
    int pageSize = Integer.MAX_VALUE;
    int nowPage = 1;

    public ReqSubsidiary() {
        super("mms-app/subsidiary/querySubsidiaryList4APP");
    }
}
