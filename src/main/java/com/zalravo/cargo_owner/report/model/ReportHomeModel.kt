/*
 * Loads paged report rows for the report home screen through two queries. Each query sends its
 * request with execute and publishes the outcome under a key through setValue. queryList and
 * queryListV1 differ in request type and key names, so an observer of queryListV1 must listen for
 * the V1 keys. Both queries show a toast with the server or exception message when they fail.
 */
package com.zalravo.cargo_owner.report.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.report.req.ReqQuerySettleTabByDelistTime
import com.zalravo.cargo_owner.report.req.ReqReportHome
import com.zalravo.cargo_owner.report.req.RpsReportHome
import com.zalravo.cargo_owner.report.req.RpsReportHomePageList
import com.zalravo.comm.http.entity.BaseRsp

class ReportHomeModel : BaseViewModel() {

    /**
     * 根据时间获取数据
     */
    fun queryList(req: ReqReportHome) {
         execute(req, object : IResult<BaseRsp<RpsReportHomePageList<RpsReportHome>>> {
            override fun onSuccess(p: BaseRsp<RpsReportHomePageList<RpsReportHome>>) {
                // A response can reach onSuccess and still be a business failure, so success()
                // decides which key is set.
                if (p.success()) {
                    setValue("onListSuccess", p.data)
                } else {
                    setValue("onListError", p.data)
                    showToast(p.msg)
                }
            }

            override fun onFail(p: HandleException) {
                setValue("onListError")
                showToast(p.message)
            }
        })
    }

    /**
     * 根据时间获取数据
     */
    fun queryListV1(req: ReqQuerySettleTabByDelistTime) {
        execute(req, object : IResult<BaseRsp<RpsReportHomePageList<RpsReportHome>>> {
            override fun onSuccess(p: BaseRsp<RpsReportHomePageList<RpsReportHome>>) {
                if (p.success()) {
                    setValue("onListSuccessV1", p.data)
                } else {
                    setValue("onListErrorV1")
                    showToast(p.msg)
                }
            }

            override fun onFail(p: HandleException) {
                setValue("onListErrorV1")
                showToast(p.message)
            }
        })
    }


}
