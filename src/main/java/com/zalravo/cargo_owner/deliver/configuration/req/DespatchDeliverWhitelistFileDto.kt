package com.zalravo.cargo_owner.deliver.configuration.req

/**
 * 业务-申请时-待提交文件信息
 */
data class DespatchDeliverWhitelistFileDto(
    /**
     * 文件名称
     */
    var fileName: String? = null,
    
    /**
     * 文件链接URL
     */
    var fileUrl: String? = null
)
