/*
 * Carries one nullable string, isRolePermission, on a ResultData response.
 */
package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryRolePermission(
    val isRolePermission: String? = null
) : ResultData()
