/*
 * Sends orderType and groupId to the capacity-list endpoint. It decrypts the response body with
 * the mobile AES key before the inherited parser builds the typed result.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.example.libaes.aesUtils.AESUtils
import com.zalravo.cargo_owner.deliver.DeliverConstant
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

import java.io.Reader
import java.io.StringReader
import java.lang.reflect.Type

import kotlin.io.readText

/**
 * 查询自运力联盟组-组ID(不分页)
 */
data class Req27QueryCapacityListByGroupId(
    var orderType: String = "",
    var groupId: String = "",
) : BaseNewRequest<BaseRsp<RspQueryShipperCarrierGroupIdListNoPage>>(
    "oms-consignor-app/order/addOuterCommonOrder/queryCapacityListByGroupId"
) {
    /**
     * Decryption runs first, so the base parser receives plaintext instead of the raw body.
     */
    override fun <T : Any?> parseResult(reader: Reader?, cls: Type?): T {
        // Reads the whole body into one string. A null reader passes null to decrypt.
        val s = AESUtils.decrypt(reader?.readText(), DeliverConstant.HZ_AES_MOBILE_DECRYPT)
        return super.parseResult(StringReader(s), cls)
    }
}
