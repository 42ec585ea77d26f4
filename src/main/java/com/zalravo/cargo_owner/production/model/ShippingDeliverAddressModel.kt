/*
 * Fetches the shipping or delivery address list for the given type. The response's data is passed
 * straight through as a PageList, unlike the capacity list, which is rebuilt from an HzPageList.
 */
package com.zalravo.cargo_owner.production.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.production.req.ReqShippingDeliverAddress
import com.zalravo.cargo_owner.production.req.RspShippingDeliverAddress
import com.zalravo.cargo_owner.production.req.setUserInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * ShippingDeliverAddressModel class
 * 发货地址类型
 * @constructor Create empty Shipping deliver address model
 */
class ShippingDeliverAddressModel : BaseViewModel() {

    /**
     * Query list
     * 查询列表
     * @param type
     */
    fun queryList(type: String) {
        val req = ReqShippingDeliverAddress(type = type)
        req.setUserInfo()
        execute(req) {
            it as BaseRsp<PageList<RspShippingDeliverAddress>>
            if(it.success()){
                // Success uses the key onQuerySuccess and failure uses onQueryListError; data may
                // be null and is passed on as it is.
                setValue("onQuerySuccess", it.data)
            }else{
                setValue("onQueryListError", it.msg)
            }
        }
    }

}
