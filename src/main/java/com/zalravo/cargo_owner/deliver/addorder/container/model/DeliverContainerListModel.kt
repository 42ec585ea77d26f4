/*
 * Loads a page of the consignor's containers and posts the outcome under "onQuerySuccess": the
 * reply's page on success, and null when the server rejects the request or the call fails.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.addorder.container.req.ReqDeliverContainerList
import com.zalravo.cargo_owner.deliver.addorder.container.req.RspDeliverContainerList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class DeliverContainerListModel : BaseViewModel() {
    fun queryList(req:ReqDeliverContainerList){
        execute(req,object : IResult<BaseRsp<PageList<RspDeliverContainerList>>>{
            override fun onSuccess(bean: BaseRsp<PageList<RspDeliverContainerList>>) {
                if (bean.success()){
                    // bean.data can itself be null, so an observer may still get null after a
                    // successful reply.
                    setValue("onQuerySuccess",bean.data)
                }else{
                    setValue("onQuerySuccess", null)
                }
            }

            override fun onFail(e: HandleException?) {
                setValue("onQuerySuccess", null)
            }

        })
    }
}
