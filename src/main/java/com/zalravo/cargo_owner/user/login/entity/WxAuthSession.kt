/*
 * Extends ResultData with nullable openId, unionId and successLogin strings that default to empty,
 * and a loginInfo that defaults to null.
 */
package com.zalravo.cargo_owner.user.login.entity

import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.ResultData

data class WxAuthSession(var openId: String? = "", var unionId: String? = "", var successLogin: String? = "",var loginInfo:ELogin ?= null) : ResultData()
