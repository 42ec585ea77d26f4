/*
 * Request body for updating a contact; it carries the same editable fields as the add request but
 * identifies the record by id rather than by userId.
 */
package com.zalravo.cargo_owner.user.contact.model.req;

import com.zalravo.cargo_owner.user.contact.model.resp.RespEditContactData;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqEditContact extends BaseNewRequest<BaseRsp<RespEditContactData>> {
    public String contactsType;//联系人类型

    public String contactEndTime;
    public String contactStartTime;
    public String fullName;
    public long id;
    public String mobile;
    public String remark;

    public ReqEditContact() {
        super("mms-app/consignorTelPhone/editConsignorTelphone");
    }
}
