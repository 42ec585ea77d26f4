/*
 * Paged query for one user's contacts; pageNum and pageSize pick the page, and the reply is typed
 * as a PageList of RespContactListData.
 */
package com.zalravo.cargo_owner.user.contact.model.req;

import com.zalravo.cargo_owner.user.contact.model.resp.RespContactListData;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqQueryContact extends BaseNewRequest<BaseRsp<PageList<RespContactListData>>> {

    public int pageNum;
    public long userId;
    public int pageSize;

    public ReqQueryContact() {
        super("mms-app/consignorTelPhone/queryConsignorTelPhone");
    }
}
