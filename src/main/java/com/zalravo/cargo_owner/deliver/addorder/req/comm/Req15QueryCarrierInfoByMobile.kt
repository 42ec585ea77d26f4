/*
 * Describes a carrier lookup by mobile number, sent to the queryCapacityInfoForOms endpoint. The
 * response body is AES-decrypted with the DeliverConstant key before the base class parses it into
 * BaseRsp of RspQueryCarrierInfoByMobile.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.example.libaes.aesUtils.AESUtils
import com.zalravo.cargo_owner.deliver.DeliverConstant
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import java.io.Reader
import java.io.StringReader
import java.lang.reflect.Type

/**
 * 根据手机号查询承运商信息
 */
data class Req15QueryCarrierInfoByMobile(
    var type: String = "1",
    var mobile: String = "",
    var orderType: String = "",
    var txcaqrc: String = ""
) : BaseNewRequest<BaseRsp<RspQueryCarrierInfoByMobile>>(
    "oms-consignor-app/order/addOuterCommonOrder/queryCapacityInfoForOms"
) {


    override fun <T : Any?> parseResult(reader: Reader?, cls: Type?): T {
        // The whole body is read into one string, which uses up the reader, so the original reader
        // cannot be passed on to the base parser.
        val data = reader?.readText()
        val decorder = AESUtils.decrypt(data, DeliverConstant.HZ_AES_MOBILE_DECRYPT)
        // The decrypted text is wrapped in a new reader so the inherited parser works on
        // plaintext.
        return super.parseResult(StringReader(decorder), cls)
    }
}
