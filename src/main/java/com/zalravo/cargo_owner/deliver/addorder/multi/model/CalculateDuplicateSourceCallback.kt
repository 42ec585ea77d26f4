/*
 * Result callback for a request that returns BaseRsp of ResultData; onSuccess and onFail both
 * ignore their argument, so the outcome reaches nothing else.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 重货源计算结果回调，成功与失败均不做处理。
 */
class CalculateDuplicateSourceCallback : IResult<BaseRsp<ResultData>> {
    override fun onSuccess(rsp: BaseRsp<ResultData>) {
        // 结果无需处理
    }
    override fun onFail(e: HandleException?) {
        // 失败时不处理
    }
}
