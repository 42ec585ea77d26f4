/*
 * Request that checks the user's permissions, sending systemFlag (default "0") and parsing the
 * reply as a UserPermission.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.cargo_owner.home.mode.rsp.UserPermission
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCheckUserPermissions(
    val systemFlag: String = "0"
) : BaseNewRequest<BaseRsp<UserPermission>>("mms-app/platform/user/checkUserPermissions")
