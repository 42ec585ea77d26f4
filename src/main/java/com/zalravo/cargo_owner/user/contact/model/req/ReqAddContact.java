/*
 * Request body for creating a contact for a user, posted to the addConsignorTelphone endpoint,
 * with its reply typed as BaseRsp<RespAddContactData>.
 */
package com.zalravo.cargo_owner.user.contact.model.req;

import com.zalravo.cargo_owner.user.contact.model.resp.RespAddContactData;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqAddContact extends BaseNewRequest<BaseRsp<RespAddContactData>> {
    public String contactsType;//联系人类型
    public String contactStartTime;
    public String contactEndTime;
    /**
     * Owner of the new contact; the edit request uses the contact id instead.
     */
    public long userId;
    public String fullName;
    public String mobile;
    public String remark;

    public ReqAddContact() {
        super("mms-app/consignorTelPhone/addConsignorTelphone");
    }
}
