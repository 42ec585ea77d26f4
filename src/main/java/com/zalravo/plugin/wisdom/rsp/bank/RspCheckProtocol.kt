/*
 * ResultData with isSignAgreement kept as a String, defaulting to empty.
 */
package com.zalravo.plugin.wisdom.rsp.bank

import com.zalravo.comm.http.entity.ResultData

class RspCheckProtocol : ResultData() {

    var isSignAgreement = ""
}
