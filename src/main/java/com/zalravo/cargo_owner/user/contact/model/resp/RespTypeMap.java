/*
 * One dictionary entry from the dictConfig query, holding its key, value, description and audit
 * fields, all as strings.
 */
package com.zalravo.cargo_owner.user.contact.model.resp;

public class RespTypeMap {
    public String orderDesc;
    public String createdTime;
    public String description;
    public String lastUptTime;
    public String dictKey;
    public String id;
    public String createdByName;
    public String lastUptByName;
    public String memo;
    public String value;
}
