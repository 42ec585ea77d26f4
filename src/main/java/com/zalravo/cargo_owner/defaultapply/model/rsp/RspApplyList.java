/*
 * One row of the application list: image path, apply time, audit state, remark and reapply-button
 * flag. All are read-only, and the list adapter reads each of them.
 */
package com.zalravo.cargo_owner.defaultapply.model.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class RspApplyList extends ResultData {

    private String insuranceUrl;
    private String applyTime;
    private String auditState;
    private String auditMark;
    private boolean isBtn;

    public String getApplyTime() {
        return applyTime;
    }

    public String getAuditState() {
        return auditState;
    }

    public String getInsuranceUrl() {
        return insuranceUrl;
    }

    public String getAuditMark() {
        return auditMark;
    }

    public boolean isBtn() {
        return isBtn;
    }
}
