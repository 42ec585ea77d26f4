/*
 * One contact row as the list query returns it; because it is Serializable, it can be placed in an
 * Intent or Bundle.
 */
package com.zalravo.cargo_owner.user.contact.model.resp;

import com.zalravo.comm.http.entity.ResultData;

import java.io.Serializable;

public class RespContactListData extends ResultData implements Serializable {

    public String contactEndTime;
    public String contactStartTime;
    public String contactsType;
    public String contactsTypeDesc;
    public String fullName;
    public long id;
    public String mobile;
    public String remark;

}
