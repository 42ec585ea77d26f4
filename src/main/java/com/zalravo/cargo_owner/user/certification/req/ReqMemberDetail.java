/*
 * A parameterless request to the member-detail endpoint, whose reply is declared as
 * BaseRsp<MemberDetails>.
 */
package com.zalravo.cargo_owner.user.certification.req;

import com.zalravo.cargo_owner.user.certification.bean.MemberDetails;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

//查询会员信息
public class ReqMemberDetail extends BaseNewRequest<BaseRsp<MemberDetails>> {

    public ReqMemberDetail() {
        super("mms-app/mms/upgrade/getMemberDetail");
    }
}
