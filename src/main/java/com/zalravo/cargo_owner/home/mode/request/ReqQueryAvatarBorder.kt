/*
 * Parameterless request for the queryAvatarBorder path, answered as BaseRsp of
 * RspQueryAvatarBorder.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryAvatarBorder : BaseNewRequest<BaseRsp<RspQueryAvatarBorder>>("mms-app/member/queryAvatarBorder")
