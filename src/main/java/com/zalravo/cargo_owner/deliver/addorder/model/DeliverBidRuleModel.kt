/*
 * Sends the bid-rule requests (list, delete, add) and reports each outcome to observers through
 * setValue keys, showing server messages as toasts. Each method runs on its own, and there is no
 * state shared between calls.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.addorder.req.ReqAddRule
import com.zalravo.cargo_owner.deliver.addorder.req.ReqDeleteRule
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQuotedPriceRuleList
import com.zalravo.cargo_owner.deliver.addorder.req.RspQuotedPriceRuleList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 投标--竞价规则
 */
class DeliverBidRuleModel: BaseViewModel(){
    /**
     * 查询竞价规则列表
     */
    fun quotedPriceRuleList(req: ReqQuotedPriceRuleList){
        execute(req,
            object : IResult<BaseRsp<PageList<RspQuotedPriceRuleList>>> {
                override fun onSuccess(t: BaseRsp<PageList<RspQuotedPriceRuleList>>) {
                    if (t.success()){
                        setValue("quotedPriceRuleListSuccess",t.data)
                    }else{
                        // The error key is posted for both a failed response and a failed request,
                        // so the page can leave its loading or refresh state either way.
                        setValue("quotedPriceRuleListError")
                        showToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException?) {
                    setValue("quotedPriceRuleListError")
                    showToast(e?.msg)
                }
            })
    }

    /**
     * 删除竞价规则
     */
    fun deleteRule(req: ReqDeleteRule){
        // Only success posts a key; on failure the user sees just the toast, and observers get no
        // error event.
        execute(req) { t ->
            if (t.success()){
                setValue("deleteRuleSuccess")
            }else{
                showToast(t.msg)
            }
        }
    }

    /**
     * 新增竞价规则
     */
    fun addRule(req: ReqAddRule){
        execute(req) { t ->
            if (t.success()){
                setValue("addRuleSuccess")
            }
            // The toast runs whether or not the add succeeded, so the server message is shown in
            // both cases.
            showToast(t.msg)
        }
    }

}
