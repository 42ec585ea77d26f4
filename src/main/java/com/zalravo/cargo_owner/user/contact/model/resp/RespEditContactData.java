/*
 * Empty success payload for editing a contact; it adds no fields to ResultData.
 */
package com.zalravo.cargo_owner.user.contact.model.resp;

import com.zalravo.comm.http.entity.ResultData;

public class RespEditContactData extends ResultData {
}
