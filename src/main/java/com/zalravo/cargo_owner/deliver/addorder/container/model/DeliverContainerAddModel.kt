/*
 * Sends an add-container request and posts the "onAddSuccess" event when the reply succeeds; a
 * rejected reply shows its server message in a dialog with the cancel button hidden.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.container.req.ReqAddContainer

class DeliverContainerAddModel  : BaseViewModel() {
    fun addContainer(req: ReqAddContainer){
        execute(req){
            if (it.success()){
                setValue("onAddSuccess")
            }else{
                showDialog(DialogBuilder().apply {
                    setMessage(it.msg)
                    setHideCancel(true)
                })
            }
        }
    }



}
