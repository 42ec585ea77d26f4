/*
 * Extends ResultData with one nullable code string, empty by default.
 */
package com.zalravo.cargo_owner.user.login.entity

import com.zalravo.comm.http.entity.ResultData

data class WxLoginStatus(var code: String? = "") : ResultData()
