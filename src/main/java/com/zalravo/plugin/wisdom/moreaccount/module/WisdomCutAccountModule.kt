/*
 * Queries the account list for a book number and fund mode, hides the loader, and posts the data
 * under "onCutAccountSuccess" only on success. A failure posts nothing.
 */
package com.zalravo.plugin.wisdom.moreaccount.module

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.moreaccount.req.ReqWisdomCutAccount

class WisdomCutAccountModule: BaseViewModel() {

    /**
     * 查询账户列表
     * @param bookNo String
     * @param fundMode String
     */
    fun queryData(bookNo:String, fundMode:String){
        execute(true,ReqWisdomCutAccount(bookNo,fundMode)){
            hideLoading()
            if (it.success()){
                setValue("onCutAccountSuccess", it.data)
            }
        }
    }

}
