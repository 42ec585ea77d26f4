/*
 * Requests one page of settlement bond records for a book and fund mode, then publishes the page
 * through setValue, or a payload-less error key on failure.
 */
package com.zalravo.plugin.wisdom.modle.settle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond
import com.zalravo.plugin.wisdom.req.settle.ReqSettleBond

class WisdomSettleBondModle : BaseViewModel() {
    /**
     * newVersion only picks which endpoint path the request uses; the other fields are identical,
     * and the page size is fixed at 10 per call.
     */
    fun querySettle(nowPage: Int, bookNo: String?, fundMode: String?,newVersion: Boolean) {
        val bond = ReqSettleBond()
        if (newVersion) {
            bond.path = "pps-app/finance/freezeOrdList"
        } else {
            bond.path = "pps-app/finance/freezeList"
        }
        bond.nowPage = nowPage
        bond.bookNo = bookNo
        bond.fundMode = fundMode
        bond.pageSize = 10
        execute<BaseRsp<PageList<RspSettleBond>>>(bond) {
            if (it.success()) {
                setValue("onSettleBondSuccess", it.data)
            } else {
                setValue("onSettleBondError")
            }


        }
    }

}
