/*
 * Loads grouped accounts and flattens them into one list for
 * WisdomAppropriateSelectAccountAdapter, posted under "onSuccess".
 */
package com.zalravo.plugin.wisdom.moreaccount.module

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.moreaccount.req.ReqWisdomAppropriateSelectAccount
import com.zalravo.plugin.wisdom.moreaccount.req.RspWisdomAppropriateSelectAccount2

class WisdomAppropriateSelectAccountModule: BaseViewModel() {

    fun queryData(){
        execute(true,ReqWisdomAppropriateSelectAccount()){
            hideLoading()
            if (it.success()){
                val result = it.data
                val list = arrayListOf<RspWisdomAppropriateSelectAccount2>()
                // A null body or a missing accountList still posts an empty list, while a failed
                // response posts nothing.
                if (result != null) {
                    result.accountList?.let { accoutList ->
                        // 每组账户前插入一条父级标题项
                        accoutList.forEach  {  account->
                            val rsp = RspWisdomAppropriateSelectAccount2()
                            rsp.shortTagName = account.shortName
                            // The header row carries the group's shortName and bookNo as its tag
                            // fields.
                            rsp.subsidiaryTagId = account.bookNo
                            rsp.booleanParent = true
                            list.add(rsp)
                            // For example, groups with 2 and 3 accounts yield 7 rows: a header, 2
                            // accounts, a header, then 3 accounts.
                            list.addAll(account.accountList)
                        }
                    }
                }
                setValue("onSuccess",list)
            }
        }
    }

}
