/*
 * Redeclares onClickCheck as abstract, so every subclass of this listener must implement the click
 * check itself.
 */
package com.zalravo.cargo_owner.deliver.addorder.imp

import com.zalravo.comm.widget.inputv2.InputViewCheckV2

abstract class SimpleInputCheckListener : InputViewCheckV2.Listener(){
    /**
     * 点击
     */
    abstract override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean
}
