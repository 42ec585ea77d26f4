/*
 * Fetches common order info with a request that takes no arguments and posts the reply data under
 * the long event key. A rejected reply shows its message through showDialogToast instead.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req35QueryMobileContainerHugeOrderCommonInfo

class DeliverContainerSelectModel :BaseViewModel(){
    fun queryContainerList(){

        execute(true, Req35QueryMobileContainerHugeOrderCommonInfo()){
            if (it.success()){
                setValue("onReq35QueryMobileContainerHugeOrderCommonInfo",it.data)
            }else{
                showDialogToast(it.msg)
            }
        }
    }
}
