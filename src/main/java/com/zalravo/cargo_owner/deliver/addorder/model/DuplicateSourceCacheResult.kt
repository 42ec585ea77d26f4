/*
 * Result sink for the duplicate-source cache request that discards both outcomes. Success content
 * is ignored, and failures are swallowed without logging, including a null exception.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * [DeliverAddOrderBatchModelV2.calculateDuplicateSourceCache] 的 IResult 回调
 */
internal class DuplicateSourceCacheResult : IResult<BaseRsp<ResultData>> {
    override fun onSuccess(rsp: BaseRsp<ResultData>) {
        // 结果无需处理
    }

    override fun onFail(e: HandleException?) {
        // 失败时不做处理
    }
}
