package com.zalravo.cargo_owner.user.invitation.req

import com.zalravo.cargo_owner.user.invitation.bean.MyInvitationBean
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 我的邀请列表
 */
class ReqInvitedUsers(
        var nowPage: Int = 1,
        var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<MyInvitationBean>>>("mms-app/member/queryInvitedUsers")
