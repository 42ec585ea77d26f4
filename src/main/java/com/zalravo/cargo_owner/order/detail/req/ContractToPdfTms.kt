/*
 * Result entity carrying the OSS path where an agreement file is stored.
 */
package com.zalravo.cargo_owner.order.detail.req

import com.zalravo.comm.http.entity.ResultData

class ContractToPdfTms : ResultData() {


    /**
     * Oss地址 (存储协议文件)
     */
    var fileOssSignPath: String? = null
}
