/*
 * Runs a paged container search and reports every outcome under the single key "onQuerySuccess":
 * the reply's page when it succeeds, and null when the server rejects it or the call fails.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.addorder.container.req.ReqQueryContainerPageList
import com.zalravo.cargo_owner.deliver.addorder.container.req.RspDeliverContainerList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class DeliverContainerAddSearchModel : BaseViewModel() {
    fun queryList(req: ReqQueryContainerPageList){
        execute(req,object : IResult<BaseRsp<PageList<RspDeliverContainerList>>>{
            override fun onSuccess(bean: BaseRsp<PageList<RspDeliverContainerList>>) {
                if (bean.success()){
                    setValue("onQuerySuccess",bean.data)
                }else{
                    // A rejected reply shares the success key, so observers must treat null as "no
                    // results or failed".
                    setValue("onQuerySuccess", null)
                }
            }

            // The exception is not shown to the user here; only the null signal reaches the
            // observer.
            override fun onFail(e: HandleException?) {
                setValue("onQuerySuccess", null)
            }

        })
    }
}
