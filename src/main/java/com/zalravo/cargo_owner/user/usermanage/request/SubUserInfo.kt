package com.zalravo.cargo_owner.user.usermanage.request

import com.zalravo.comm.http.entity.ResultData

/** 子账号：status 1 启用，其他为停用 */
data class SubUserInfo(
    var childId: String? = null,
    var userName: String? = null,
    var realName: String? = null,
    var mobile: String? = null,
    var status: String? = null,
    var createdTime: String? = null,
    var deletedTime: String? = null,
    var deletedByUserName: String? = null
) : ResultData()
