/*
 * Loads a page of containers for the V1 list request and always gives the "onQuerySuccess"
 * observer a non-null page. initData supplies an empty page whenever the reply has no data, is
 * rejected, or the call fails.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.addorder.container.req.ReqDeliverContainerListV1
import com.zalravo.cargo_owner.deliver.addorder.container.req.RspDeliverContainerList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class DeliverContainerListModelV1 : BaseViewModel() {

    /**
     * A successful response posts its own page; other outcomes post a freshly built empty page,
     * so the observer never receives null.
     */
    fun queryList(req: ReqDeliverContainerListV1){
        execute(req,object : IResult<BaseRsp<PageList<RspDeliverContainerList>>>{
            override fun onSuccess(bean: BaseRsp<PageList<RspDeliverContainerList>>) {
                if (bean.success()){
                    // The elvis operator stops a successful reply with no body from posting null.
                    setValue("onQuerySuccess",bean.data ?: initData().data)
                }else{
                    setValue("onQuerySuccess", initData().data)
                }
            }

            override fun onFail(e: HandleException?) {
                setValue("onQuerySuccess", initData().data)
            }

        })
    }

    /**
     * Builds a new response wrapper holding an empty page. Callers use only its data, and each
     * call makes a new page, so observers never share one mutable instance.
     */
    fun initData(): BaseRsp<PageList<RspDeliverContainerList>>{
        val bean = BaseRsp<PageList<RspDeliverContainerList>>()
        val data = PageList<RspDeliverContainerList>()
        bean.data = data
        return bean
    }


}
