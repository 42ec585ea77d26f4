/*
 * Two nullable permission flags, p1 and p2, both null by default.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryBookPermissions(
    var p1: String? = null,      // 权限标志
    var p2: String? = null,      // 权限标志
) : ResultData()
