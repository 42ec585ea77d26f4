/*
 * Loads one page of results for a single pickup guide, chosen by callOutGuideId, and passes the
 * page to setValue under a string key.
 */
package com.zalravo.cargo_owner.appointment.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.appointment.req.ReqAppointmentGuideResult
import com.zalravo.cargo_owner.appointment.req.RspAppointmentGuideResultData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class AppointmentGuideResultModel : BaseViewModel() {

    /**
     * 获取接口数据
     *
     * @param nowPage 当前页码
     * @param callOutGuideId 提货指引编号id
     */
    fun getResultList(nowPage: Int, callOutGuideId: String) {
        // Page size is fixed at 10; for example, getResultList(2, id) asks for page 2 with size 10
        // for that guide.
        execute(ReqAppointmentGuideResult(nowPage, 10, callOutGuideId),
            object : IResult<BaseRsp<PageList<RspAppointmentGuideResultData>>> {
                override fun onSuccess(t: BaseRsp<PageList<RspAppointmentGuideResultData>>) {
                    if (t.success()) {
                        setValue("onGetResultListSuccess", t.data)
                        return
                    }
                    showDialogToast(t.msg)
                    setValue("onGetResultListSuccess", null)
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    // Both failure paths toast and emit null under the success key, so observers
                    // receive null instead of a page.
                    setValue("onGetResultListSuccess", null)
                }
            })
    }

}
