/*
 * Sends a budget record query to one of two endpoints and posts the outcome under string keys for
 * observers. The request's path is set from its dispatch flag, and then execute runs it. A
 * successful response is stamped with paging values and posted as getBudgetRecordListSuccess. Both
 * server refusals and transport failures post a message under getBudgetRecordListError.
 */
package com.zalravo.plugin.wisdom.modle.budget

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.req.budget.BudgetIncomeList
import com.zalravo.plugin.wisdom.req.budget.ReqQueryBudget
import com.zalravo.plugin.wisdom.req.budget.RspBudgetIncome

class WisdomBudgetListModel: BaseViewModel() {

    /**
     * @param nowPage 当前在第几页
     */
    fun queryBudget(reqQueryBudget:ReqQueryBudget, nowPage:Int =1){
        // The path is written onto the caller's own request object, so it has to be chosen before
        // execute sends it.
        if (reqQueryBudget.isFromFundDispatch){
            reqQueryBudget.path = "pps-app/account/dispatch/ordList"
        } else {
            reqQueryBudget.path = "pps-app/finance/ordScollList"
        }
        execute(reqQueryBudget,object : IResult<BaseRsp<BudgetIncomeList<RspBudgetIncome>>>{
            override fun onSuccess(baseRsp: BaseRsp<BudgetIncomeList<RspBudgetIncome>>) {
                if (baseRsp.success()){
                    // The paging values come from this call, not from the server, so a call that
                    // leaves out nowPage marks the data as page 1.
                    baseRsp.data?.nowPage=nowPage
                    baseRsp.data?.pageSize=reqQueryBudget.pageSize
                    setValue("getBudgetRecordListSuccess",baseRsp.data)
                }else{
                    setValue("getBudgetRecordListError",baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("getBudgetRecordListError",e.msg)
            }
        })
    }


}
