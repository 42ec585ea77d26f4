package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *  角色权限
 */
class ReqQueryRolePermission : BaseNewRequest<BaseRsp<RspQueryRolePermission>>("mms-app/member/queryRolePermission")
