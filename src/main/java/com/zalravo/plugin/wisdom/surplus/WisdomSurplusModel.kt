/*
 * Loads one page of balance-collection records and reports the outcome to the observing activity
 * by key. A successful response posts its page under "onListSuccess". A failed response or request
 * error shows its message and posts "onListError".
 */
package com.zalravo.plugin.wisdom.surplus

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.surplus.req.ReqQueryFinanceDepositSubList
import com.zalravo.plugin.wisdom.surplus.req.RspQueryFinanceDepositSubList

class WisdomSurplusModel : BaseViewModel() {

    /**
     * 余额领取列表
     */
    fun queryList(req: ReqQueryFinanceDepositSubList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryFinanceDepositSubList>>> {
            override fun onSuccess(p: BaseRsp<PageList<RspQueryFinanceDepositSubList>>) {
                // A response can arrive yet still be marked unsuccessful; that case is treated
                // like a request failure, so the list stops loading either way.
                if (p.success()) {
                    setValue("onListSuccess", p.data)
                } else {
                    showToast(p.msg)
                    setValue("onListError")
                }
            }

            override fun onFail(p: HandleException) {
                showToast(p.msg)
                setValue("onListError")
            }
        })
    }
}
