/*
 * Carries the signing link and document ID from a signature-contract submission, both nullable.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.ResultData

class RspSubmitSignatureContract(
    /**
     * 签署链接
     */
    val url: String? = null,
    /**
     * 文件ID
     */
    val documentId: String? = null
) : ResultData()
