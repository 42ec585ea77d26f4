/*
 * Loads the accounts that money can be moved between and submits a transfer. Each result is posted
 * under a named key for the page to observe.
 */
package com.zalravo.plugin.wisdom.moreaccount.module

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.moreaccount.req.ReqWisdomAppropriateMoney
import com.zalravo.plugin.wisdom.moreaccount.req.ReqWisdomAppropriateMoneyTransfer

class WisdomAppropriateMoneyModule: BaseViewModel() {

    fun queryData(bookNo:String, fundMode:String, subsidiaryId:String){
        // The request takes subsidiaryId before fundMode, unlike this method's parameters. A
        // failed query posts nothing.
        execute(true,ReqWisdomAppropriateMoney(bookNo,subsidiaryId,fundMode)){
            hideLoading()
            if (it.success()){
                setValue("onAppropriateMoneySuccess", it.data)
            }
        }
    }

    fun transferMoney(req : ReqWisdomAppropriateMoneyTransfer){
        execute(true,req){
            hideLoading()
            if (it.success()){
                setValue("onAppropriateMoneyTransferSuccess", it)
            }else{
                // A failed transfer shows the server message instead of posting a result.
                showDialogToast(it.msg)
            }
        }
    }
}
