/*
 * Declares a request for the queryHugeOrderSettingInfo path, with its reply typed as BaseRsp of
 * RsqQueryHugeOrderSettingInfo.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * This is a plain class, not a data class, so it has no generated equals, hashCode or copy.
 */
class ReqQueryHugeOrderSettingInfo(
    var hugeOrderId: String? = null,
) : BaseNewRequest<BaseRsp<RsqQueryHugeOrderSettingInfo>>("oms-consignor-app/hugeOrder/consignor/queryHugeOrderSettingInfo")
