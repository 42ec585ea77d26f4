/*
 * Empty success payload for deleting a contact; it adds no fields to ResultData.
 */
package com.zalravo.cargo_owner.user.contact.model.resp;

import com.zalravo.comm.http.entity.ResultData;

public class RespDeleteContactData extends ResultData {
}
