/*
 * Queries the dictionary configuration; dictCode defaults to CONTACTS_TYPE, so a plain instance
 * fetches the contact type entries as a CPageList of RespTypeMap.
 */
package com.zalravo.cargo_owner.user.contact.model.req;

import com.zalravo.cargo_owner.user.contact.model.CPageList;
import com.zalravo.cargo_owner.user.contact.model.resp.RespTypeMap;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqTypeMap  extends BaseNewRequest<BaseRsp<CPageList<RespTypeMap>>> {

    /**
     * dictCode : CONTACTS_TYPE
     */
    public String dictCode = "CONTACTS_TYPE";

    public ReqTypeMap() {
        super("mms-app/dictConfig/queryDictConfig");
    }
}
