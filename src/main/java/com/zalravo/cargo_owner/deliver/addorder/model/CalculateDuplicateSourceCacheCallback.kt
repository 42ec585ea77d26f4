/*
 * Implements IResult for a BaseRsp<ResultData> request so the caller can send it without reacting
 * to its outcome.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 重复货源缓存计算请求的回调，结果无需处理
 */
class CalculateDuplicateSourceCacheCallback : IResult<BaseRsp<ResultData>> {
    /**
     * err may be null, and nothing here reads it.
     */
    override fun onFail(err: HandleException?) {

    }

    /**
     * Neither the response nor its data is inspected.
     */
    override fun onSuccess(response: BaseRsp<ResultData>) {

    }
}
