/*
 * Runs one paged settle query and reports it through live-data keys: the page list under
 * "onSettleSuccess" when the response succeeds, and "onSettleError" otherwise.
 */
package com.zalravo.plugin.wisdom.modle.settle

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.req.settle.ReqSettle
import com.zalravo.plugin.wisdom.rsp.settle.RspSettle

class WisdomSettleModle : BaseViewModel() {

    fun querySettle(reqSettle: ReqSettle) {
        execute(reqSettle, object : IResult<BaseRsp<PageList<RspSettle>>> {
            @Throws(Exception::class)
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<RspSettle>>) {

                if (pageListBaseRsp.success()) {
                    setValue("onSettleSuccess", pageListBaseRsp.data)
                } else
                    setValue("onSettleError")

            }

            override fun onFail(e: HandleException) {
                setValue("onSettleError")
            }
        })
    }
}
