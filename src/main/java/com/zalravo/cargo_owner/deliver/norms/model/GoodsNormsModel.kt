/*
 * Runs the goods-specification requests: paged list queries, add, edit, delete, and the cargo
 * options list. Each method hands a request to execute and reports back by posting a named event
 * with setValue. The events are onListSuccess, onEditSuccess, onAutoRefresh, onAddSuccess and
 * onCargoNameSuccess. Server messages are shown as toasts, or as dialog toasts when an edit,
 * delete, add or options call is not successful. The two list queries post onListSuccess even on
 * failure, just without a page, so the list observer is always called back.
 */
package com.zalravo.cargo_owner.deliver.norms.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.norms.model.req.ReqAddGoodsNorms
import com.zalravo.cargo_owner.deliver.norms.model.req.ReqDelGoodsNorms
import com.zalravo.cargo_owner.deliver.norms.model.req.ReqEditGoodsNorms
import com.zalravo.cargo_owner.deliver.norms.model.req.ReqQueryCargoOptionsOfConsignor
import com.zalravo.cargo_owner.deliver.norms.model.req.ReqQueryCargoStandardListPage
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 货物规格Model
 */
class GoodsNormsModel : BaseViewModel() {

    // 查询货物规格列表
    fun queryList(nowPage: Int, search:String) {
        // The search text is sent as cargoName, so this query filters by cargo name only.
        execute(ReqQueryCargoStandardListPage(cargoName = search, nowPage = nowPage),
                object : IResult<BaseRsp<PageList<EGoodsNorms>>> {
                    override fun onFail(e: HandleException) {
                        showToast(e.msg)
                        // Posted with no payload, so the list still gets its callback and can end
                        // its loading state.
                        setValue("onListSuccess")
                    }

                    override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<EGoodsNorms>>) {
                        if (pageListBaseRsp.success()) {
                            // On success the server's page is passed on as the event value.
                            setValue("onListSuccess", pageListBaseRsp!!.data)
                        } else {
                            setValue("onListSuccess")
                            showToast(pageListBaseRsp.msg)
                        }
                    }
                })
    }

    // 查询货物规格列表
    fun querySelectList(nowPage: Int, cargoName:String, standardName:String) {
        // Filters by both the fixed cargo name and the typed spec name. GoodsNormsSelectActivity
        // uses this query.
        execute(ReqQueryCargoStandardListPage(cargoName = cargoName, nowPage = nowPage, standardName = standardName),
                object : IResult<BaseRsp<PageList<EGoodsNorms>>> {
                    override fun onFail(e: HandleException) {
                        showToast(e.msg)
                        setValue("onListSuccess")
                    }

                    override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<EGoodsNorms>>) {
                        if (pageListBaseRsp.success()) {
                            setValue("onListSuccess", pageListBaseRsp!!.data)
                        } else {
                            setValue("onListSuccess")
                            showToast(pageListBaseRsp.msg)
                        }
                    }
                })
    }

    // 修改货物规格
    fun editNorms(req: ReqEditGoodsNorms) {
        execute(false, req) {
            // The callback value is cast to BaseRsp to read its success flag and message.
            var rsp = it as BaseRsp<*>
            if (rsp.success()) {
                showToast(rsp.msg)
                // The server message is toasted first, then the observer is told the edit
                // finished.
                setValue("onEditSuccess")
            } else {
                // Failures use a dialog toast rather than a short toast.
                showDialogToast(rsp.msg)
            }
        }
    }

    // 删除货物规格
    fun delNorms(cargoConsignorId:String, id:String) {
        execute(false, ReqDelGoodsNorms(cargoConsignorId, id)) {
            var rsp = it as BaseRsp<*>
            if (rsp.success()) {
                showToast(rsp.msg)
                // After a delete, the observer is asked to refresh rather than given the removed
                // item.
                setValue("onAutoRefresh")
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    // 添加货物规格
    fun addNorms(req: ReqAddGoodsNorms) {
        execute(false, req) {
            var rsp = it as BaseRsp<*>
            if (rsp.success()) {
                showToast(rsp.msg)
                // Same pattern as edit, but posts onAddSuccess.
                setValue("onAddSuccess")
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    // 货物下拉列表
    fun queryCargoOptionsOfConsignor() {
        // Unlike the edit, delete and add calls, this one passes true as the first argument to
        // execute.
        execute(true, ReqQueryCargoOptionsOfConsignor()) {
            val rsp = it as BaseRsp<*>
            if (rsp.success()) {
                // Posts the list inside data, or null when data is null.
                setValue("onCargoNameSuccess", (rsp.data as RspList<*>?)?.list)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }
}
