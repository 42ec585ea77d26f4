/*
 * Request for drivers and vehicles bound to the shipper; the encrypted response is AES-decrypted
 * before normal parsing.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.example.libaes.aesUtils.AESUtils
import com.zalravo.cargo_owner.deliver.DeliverConstant
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import java.io.Reader
import java.io.StringReader
import java.lang.reflect.Type

//Req-14	查询货主绑定的司机和车辆信息
data class Req14QueryShipperCarrierListNoPage(var type: String = "1", var search: String = "",var orderType:String = "", var txcaqrc: String = "") : BaseNewRequest<BaseRsp<RspQueryShipperCarrierListNoPage>>("oms-consignor-app/order/addOuterCommonOrder/queryShipperCarrierListNoPage") {

    override fun <T : Any?> parseResult(reader: Reader?, cls: Type): T {
        // Reads the whole body, decrypting with a constant key from DeliverConstant.
        val decrypt = AESUtils.decrypt(reader?.readText(), DeliverConstant.HZ_AES_MOBILE_DECRYPT)
         // Rewrapped as a Reader so the base parser sees plaintext.
         return super.parseResult(StringReader(decrypt), cls)
    }
}
