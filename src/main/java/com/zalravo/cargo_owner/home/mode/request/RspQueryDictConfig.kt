package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 首页表单数据
 */
class RspQueryDictConfig(
    val id: String? = null,
    val orderDesc: String? = null,
    val dictKey: String? = null,
    val value: String? = null,
    val createdTime: String? = null,
    val lastUptTime: String? = null,
    val description: String? = null,
    val memo: String? = null
) : ResultData()
