/*
 * View model behind a bank card list: it loads valid and invalid cards, deletes invalid cards,
 * changes card states, checks payment results and loads user info. The two list queries report a
 * failure both with a dialog and with a separate error key that carries no data. The write
 * operations show only a dialog on failure and publish a key without data on success, so the
 * listener must query again to see the new state. queryPaymentResult copies the card id from the
 * request into the response before publishing it.
 */
package com.zalravo.plugin.wisdom.modle.bank

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.bank.req.ReqQueryPaymentResult
import com.zalravo.plugin.wisdom.req.bank.ReqBankList
import com.zalravo.plugin.wisdom.req.bank.ReqChangeBankState
import com.zalravo.plugin.wisdom.req.bank.ReqDeleteInvalidCardList
import com.zalravo.plugin.wisdom.req.bank.ReqQueryInvalidCardList
import com.zalravo.plugin.wisdom.req.bank.RspBankList
import com.zalravo.plugin.wisdom.req.bank.RspInvalidBankList

/**
 * 银行卡列表--版本一
 */
class WisdomBankListModelV1 : BaseViewModel() {
    /// <summary>
    /// 查询卡表
    /// </summary>
    fun queryCardBank() {
        // ReqBankList("1") is the same request that the add-bank screen uses to query bound
        // accounts.
        execute(ReqBankList("1"), object : IResult<BaseRsp<PageList<RspBankList>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<RspBankList>>) {
                if (baseRsp.success()) {
                    setValue("onQueryBankListSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                    // The error key has no payload; it only tells the listener that loading ended
                    // without data.
                    setValue("onQueryBankListError")
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryBankListError")
                // A transport failure uses the exception's message, while a server-side failure
                // uses the response message.
                showDialogToast(e.msg)
            }
        })

    }
    /**
     * 查询无效银行卡列表
     */
    fun queryInvalidCardList() {
        execute(ReqQueryInvalidCardList(), object : IResult<BaseRsp<PageList<RspInvalidBankList>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<RspInvalidBankList>>) {
                if (baseRsp.success()) {
                    setValue("onQueryInvalidCardListSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                    setValue("onQueryInvalidCardListError")
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryInvalidCardListError")
                showDialogToast(e.msg)
            }
        })
    }
    /**
     * 删除无效银行卡
     */
    fun deleteInvalidCard(idList: List<String>) {
        // toMutableList makes a new list, so the request holds a copy and not the caller's list.
        execute(false,ReqDeleteInvalidCardList(idList.toMutableList())) { rsp ->
            if (rsp.success()) {
                setValue("onDeleteInvalidCardSuccess")
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }
    /// <summary>
    /// 修改默认、展示、提现银行卡
    /// </summary>
    fun editBankState(reqChangeBankState: ReqChangeBankState) {
        // The success key carries no data, so the changed card is not returned here.
        execute(false,reqChangeBankState) { baseRsp ->
            if (baseRsp.success()) {
                setValue("onChangeStateSuccess")
            } else {
                showDialogToast(baseRsp.msg)
            }
        }
    }
    /**
     * 查询缴纳结果
     */
    fun queryPaymentResult(req: ReqQueryPaymentResult){
        execute(false,req) { baseRsp ->
            if (baseRsp.success()){
                val rspQueryPaymentResult=baseRsp.data
                // cardId is set from the request so the listener can tell which card the result
                // belongs to; if data is null, the safe call skips this and null is still
                // published.
                rspQueryPaymentResult?.cardId=req.cardId
                setValue("onQueryPaymentResultSuccess", baseRsp.data)
            }else{
                showDialogToast(baseRsp.msg)
            }
        }
    }
    /// <summary>
    /// 获取个人信息
    /// </summary>
    fun getUserInfo() {
        execute(ReqUserBriefInfo()) { rsp ->
            if (rsp.success()) {
                setValue("onQueryUserSuccess", rsp.data)
            }else{
                showDialogToast(rsp.msg)
            }
        }
    }

}
