/*
 * Runs the rebate list query and reports the outcome as named events: "onListSuccess" carries the
 * page data, while "onListError" follows either a failed response flag or a transport failure,
 * each after toasting the message.
 */
package com.zalravo.plugin.wisdom.preferential.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.preferential.req.ReqQueryConsignorOilCashRebateList
import com.zalravo.plugin.wisdom.preferential.req.RspQueryConsignorOilCashRebateList
import com.zalravo.plugin.wisdom.preferential.req.RspQueryFinanceDepositSubListPageList

class WisdomPreferentialModel : BaseViewModel() {

    fun queryList(req: ReqQueryConsignorOilCashRebateList) {
        execute(req, object : IResult<BaseRsp<RspQueryFinanceDepositSubListPageList<RspQueryConsignorOilCashRebateList>>> {
            override fun onSuccess(p0: BaseRsp<RspQueryFinanceDepositSubListPageList<RspQueryConsignorOilCashRebateList>>) {
                // A response can reach onSuccess yet still report a business failure, so this flag
                // decides which event is sent.
                if (p0.success()) {
                    setValue("onListSuccess", p0.data)
                } else {
                    showToast(p0.msg)
                    setValue("onListError")
                }
            }

            override fun onFail(p0: HandleException) {
                showToast(p0.msg)
                setValue("onListError")
            }

        })
    }


}
