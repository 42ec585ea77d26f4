/*
 * A request to the member-pass-update endpoint that carries the contact phone given at
 * construction and the logged-in user's id.
 */
package com.zalravo.cargo_owner.user.certification.req;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

//会员审核信息更新
public class ReqMemberPassUpdate extends BaseNewRequest<BaseRsp<ResultData>> {
    String userId;
    String contacterPhone;

    public ReqMemberPassUpdate(String contacterPhone) {
        super("mms-app/mms/userUpgradeApp/memberPassUpdate");
        this.contacterPhone = contacterPhone;
    }

    @Override
    public Object buildParam() {
        // The id is read when the parameters are built, not at construction, so it reflects
        // whichever login is current at send time.
        userId = CommServer.getUserServer().getLogin().getUserId();
        return super.buildParam();
    }
}
