package com.zalravo.cargo_owner.coal.req

/**
 * 接口统一返回实体类
 */
data class HzBaseRsp(
    /** 状态码 */
    var code: String? = null,
    /** 字符信息 说明: 信息描述 */
    val msg: String? = "",
    /** 返回的数据 */
    val data: MutableList<RspCoalNoticeDetail>? = mutableListOf()
)
