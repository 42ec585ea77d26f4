package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询默认邮寄地址
 */
class RspQueryDefaultMail(val mailAddress: String? = null) : ResultData()
