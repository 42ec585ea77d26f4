/*
 * Requests the capacity group staff list and carries no fields of its own. As in the group-id
 * query, the response body is AES-decrypted before the inherited parser builds the typed result.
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
 * 查询自运力组人员（不分页）
 */
class Req28QueryStaffList : BaseNewRequest<BaseRsp<RspQueryShipperCarrierStaffListNoPage>>(
    "oms-consignor-app/order/addOuterCommonOrder/queryStaffList"
) {
    override fun <T : Any?> parseResult(reader: Reader?, cls: Type?): T {
        // Reads the whole body into memory. A null reader gives decrypt a null input.
        val s = AESUtils.decrypt(reader?.readText(), DeliverConstant.HZ_AES_MOBILE_DECRYPT)
        println("加盟运力组数据：$s")
        return super.parseResult(StringReader(s), cls)
    }
}
