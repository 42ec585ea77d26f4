/*
 * Requests one page of secondary users from querySecondaryUserInfo, and the reply wraps a PageList
 * of SubUserInfo.
 */
package com.zalravo.cargo_owner.user.usermanage.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * deleteFlag is the only nullable field here and stays null unless the caller picks one of the
 * noted states.
 */
class ReqSubUsers(
    /**
     * pageSize : 20
     * pageNum : 1
     */
    var pageSize: Int = 20,
    var pageNum: Int = 1,
    ///0: 已删除 1：已启用 2：已停用
    var deleteFlag: Int? = null
) : BaseNewRequest<BaseRsp<PageList<SubUserInfo>>>("mms-app/platform/user/querySecondaryUserInfo")
