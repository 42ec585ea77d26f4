/*
 * Runs a paged oil map query with the leading true flag on execute and reports through two keys:
 * onSuccess carries the page data, and onError carries nothing.
 */
package com.zalravo.cargo_owner.oil.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.oil.entity.RspOilMap
import com.zalravo.cargo_owner.oil.model.request.ReqOilMap
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class OilMapModel : BaseViewModel() {

    fun queryList(req: ReqOilMap) {
        execute(true, req, object : IResult<BaseRsp<PageList<RspOilMap>>> {

            override fun onSuccess(t: BaseRsp<PageList<RspOilMap>>) {
                hideLoading()
                if (t.success()){
                    setValue("onSuccess", t.data)
                }else{
                    // A non-success response and a failed call both hide loading and post onError,
                    // so the observer handles the two cases alike.
                    setValue("onError")
                }
            }

            override fun onFail(e: HandleException) {
                hideLoading()
                setValue("onError")
            }
        })
    }

}
