package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *  校验菜单权限
 */
class ReqCheckPermission : BaseNewRequest<BaseRsp<RspCheckPermission>>("pps-app/deptAccount/checkPermission")
