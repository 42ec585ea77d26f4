/*
 * Asks for the user records of the ids in userIdList, answered as a BaseRsp-wrapped page of
 * RspQueryUserInfosByUserIds.
 */
package com.zalravo.cargo_owner.user.setting.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryUserInfosByUserIds(var userIdList: MutableList<String> = mutableListOf()) :
    BaseNewRequest<BaseRsp<PageList<RspQueryUserInfosByUserIds>>>(
        "mms-app/mms/upgrade/queryUserInfosByUserIds"
    )
