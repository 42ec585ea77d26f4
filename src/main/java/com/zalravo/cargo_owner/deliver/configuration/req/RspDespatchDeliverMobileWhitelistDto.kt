package com.zalravo.cargo_owner.deliver.configuration.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 描述：发货人手机号一致性 响应信息。对应接口queryDespatchDeliverMobileWhitelist 的返回字段
 */
data class RspDespatchDeliverMobileWhitelistDto(
    /**
     * 白名单信息ID
     */
    var id: String? = null,
    /**
     * 货主ID
     */
    var consignorUserId: String? = null,
    /**
     * 数据来源
     */
    var dataSource: String? = null,
    /**
     * 审核状态
     */
    var dataStatus: String? = null,
    /**
     * 备注
     */
    var remark: String? = null,
    /**
     * 白名单url链接地址
     */
    var pictureUrls: List<String>? = null,

    /**
     * 模板下载地址
     */
    var templateDownloadUrl: String? = null


) : ResultData()
