/*
 * Asks queryUserInfoDetail for one child id and expects a BaseRsp wrapping a SubUserInfo, the same
 * type that ReqSubUsers pages through.
 */
package com.zalravo.cargo_owner.user.usermanage.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryUserInfoDetail(
    var childId: String = ""
) :
    BaseNewRequest<BaseRsp<SubUserInfo>>("mms-app/platform/user/queryUserInfoDetail")
