/*
 * View model that sends cargo-name requests through the inherited execute and reports each result
 * by posting a value under a string key with setValue. Every query follows the same shape. A
 * successful response posts its data. A failed response or a HandleException shows the message in
 * a dialog toast and posts null, or in one case a separate error key. Observers must use these
 * exact key strings and treat a null value as a failed load.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryCargoConsignorUseAndUnUseList
import com.zalravo.cargo_owner.deliver.addorder.req.ReqSelectContractForPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req11QueryCargoConsignorList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCargoNameBatchDelete
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryConsignorCargos
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPlatformCargoList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoConsignorList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryConsignorCargos
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPlatformCargoList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class DeliverGoodsNameModel : BaseViewModel() {

    /**
     * 查询商品列表，全部数据
     */
    fun queryList() {
        // This method and queryListPass post under the same key, so an observer of
        // onQueryListSuccess cannot tell which request produced the list.
        execute(true, Req11QueryCargoConsignorList(), object : IResult<BaseRsp<RspQueryCargoConsignorList>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryCargoConsignorList>) {
                if (baseRsp.success()) {
                    setValue("onQueryListSuccess", baseRsp.data)
                } else {
                    // Null is posted on the success key, so the same observer is notified whether
                    // the server accepts or rejects the request.
                    setValue("onQueryListSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            // A thrown HandleException ends the same way as a rejected response: the message is
            // shown and null is posted, so observers see one outcome per call.
            override fun onFail(e: HandleException) {
                hideLoading()
                showDialogToast(e.msg)
                setValue("onQueryListSuccess", null)
            }
        })
    }

    /**
     * 查询商品列表，仅通过的列表
     */
    fun queryListPass() {
        // The callback is identical to queryList's and only the request object differs, so the
        // result lands under onQueryListSuccess too.
        execute(true, ReqQueryCargoConsignorUseAndUnUseList(), object : IResult<BaseRsp<RspQueryCargoConsignorList>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryCargoConsignorList>) {
                if (baseRsp.success()) {
                    setValue("onQueryListSuccess", baseRsp.data)
                } else {
                    setValue("onQueryListSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                hideLoading()
                showDialogToast(e.msg)
                setValue("onQueryListSuccess", null)
            }
        })
    }

    // 查询可选择的单据
    fun selectContractForPublish(req: ReqSelectContractForPublish) {
        // Unlike the other queries, this call passes no leading flag to execute. On failure it
        // posts its own selectContractForPublishError key with no payload instead of posting null
        // on the success key.
        execute(req, object : IResult<BaseRsp<PageList<String>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<String>>) {
                if (baseRsp.success()) {
                    setValue("selectContractForPublishSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                    setValue("selectContractForPublishError")
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("selectContractForPublishError")
            }
        })
    }

    // 平台商品列表
    fun queryPlatformCargoList(baseName: String) {
        // The baseName argument goes straight into the request, and failures post null under the
        // success key, as in queryList.
        execute(true, ReqQueryPlatformCargoList(baseName), object : IResult<BaseRsp<RspQueryPlatformCargoList>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryPlatformCargoList>) {
                if (baseRsp.success()) {
                    setValue("onQueryPlatformCargoListSuccess", baseRsp.data)
                } else {
                    setValue("onQueryPlatformCargoListSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                hideLoading()
                showDialogToast(e.msg)
                setValue("onQueryPlatformCargoListSuccess", null)
            }
        })
    }

    /**
     * 查询用户绑定的商品
     */
    fun queryConsignorCargos(nowPage: Int, pageSize: Int) {
        // Paging is driven by the caller: nowPage and pageSize go straight into the request, and
        // each call posts one page or null under the same key, so the caller must track which page
        // it asked for.
        execute(ReqQueryConsignorCargos(nowPage, pageSize), object : IResult<BaseRsp<RspQueryConsignorCargos>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryConsignorCargos>) {
                if (baseRsp.success()) {
                    setValue("onQueryConsignorCargosSuccess", baseRsp.data)
                } else {
                    setValue("onQueryConsignorCargosSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryConsignorCargosSuccess", null)
            }
        })
    }

    /**
     * 删除商品
     */
    fun delCargoName(req: ReqCargoNameBatchDelete) {
        // Only a success handler is given, and it calls hideLoading first on every response. A
        // successful delete shows the server message as a short toast and posts the delete key
        // with no payload, while a rejected one shows the message in a dialog.
        execute(false, req, IResultSuccess { rsp: BaseRsp<*> ->
            hideLoading()
            if (rsp.success()) {
                showToast(rsp.msg)
                setValue("onBatchDeleteCargoNameSuccess")
            } else {
                showDialogToast(rsp.msg)
            }
        })
    }
}
