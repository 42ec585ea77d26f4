/*
 * Loads pages of production capacity records and deletes records by id for the capacity management
 * screen. queryList rebuilds the server's HzPageList as the app's PageList before handing it on.
 * It reports failure through setValue under onQueryListError rather than a toast. deleteItem shows
 * a toast on failure instead.
 */
package com.zalravo.cargo_owner.production.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.production.req.ReqProductionDelete
import com.zalravo.cargo_owner.production.req.ReqProductionList
import com.zalravo.cargo_owner.production.req.RspProductionList
import com.zalravo.cargo_owner.production.req.setUserInfo
import com.zalravo.cargo_owner.shipment.req.HzPageList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData

/**
 * ProductionCapacityModel class
 * 生产能力管理页面
 * @constructor Create empty Production capacity model
 */
class ProductionCapacityModel : BaseViewModel() {

    /**
     * Query list
     *
     * @param nowPage
     */
    fun queryList(nowPage: Int) {
        val req = ReqProductionList(nowPage = nowPage)
        req.setUserInfo()
        execute(req) { it ->
            it as BaseRsp<HzPageList<RspProductionList>>
            if (it.success()) {
                val page = PageList<RspProductionList>()
                // nowPage comes from the argument, not from the response.
                page.nowPage = nowPage
                // If data is null, totalPage falls back to 1; a call with nowPage 2 then yields
                // nowPage 2 and totalPage 1, and rootArray is null.
                page.totalPage = it.data?.pages ?: 1
                page.rootArray = it.data?.list
                setValue("onQueryListSuccess", page)
            } else {
                setValue("onQueryListError", it.msg)
            }
        }
    }

    /**
     * Delete item
     *
     * @param id
     */
    fun deleteItem(id: String) {
        val req = ReqProductionDelete(id = id)
        req.setUserInfo()
        execute(req) {
            it as BaseRsp<ResultData>
            if (it.success()) {
                setValue("onDeleteSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

}
