package com.zalravo.cargo_owner.user.invitation.req

import com.zalravo.cargo_owner.user.invitation.bean.InvitationRegister
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 获取邀请码以及二维码
 */
class ReqInviteCodeAndQRcode : BaseNewRequest<BaseRsp<InvitationRegister>>("mms-app/member/queryInviteCodeAndQRcode")
