/*
 * Request that deletes one contact, chosen only by its id, through the deleteConsignorTelphone
 * endpoint.
 */
package com.zalravo.cargo_owner.user.contact.model.req;

import com.zalravo.cargo_owner.user.contact.model.resp.RespDeleteContactData;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqDeleteContact extends BaseNewRequest<BaseRsp<RespDeleteContactData>> {
    /**
     * The contact's id, as given in RespContactListData.id.
     */
    public long id;

    public ReqDeleteContact() {
        super("mms-app/consignorTelPhone/deleteConsignorTelphone");
    }
}
