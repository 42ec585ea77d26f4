/*
 * Queries a consignor's cooperation level from the platform policy score endpoint, answered as
 * UserInfoStar with per-month scores.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.zalravo.cargo_owner.home.mode.rsp.UserInfoStar;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqUserInfoStar extends BaseNewRequest<BaseRsp<UserInfoStar>> {
    /**
     * businessType defaults to 汽运, while consignorUserId stays null unless setConsignorUserId is
     * called before sending.
     */
    String businessType = "汽运";
    String consignorUserId;

    public ReqUserInfoStar() {
        super("mms-app/platformPolicyScore/queryCooperationLevel");
    }

    public String getConsignorUserId() {
        return consignorUserId;
    }

    public void setConsignorUserId(String consignorUserId) {
        this.consignorUserId = consignorUserId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
