/*
 * A password guard reply that flags default, weak or expired passwords and says whether a prompt
 * should show.
 */
package com.zalravo.cargo_owner.user.info.model

import com.zalravo.comm.http.entity.ResultData

data class RspPasswordGuardInfo(
    var popUpFlag: Int = 0,//是否弹窗标志 0否 1是
    var isDefaultPassword:Boolean = false,//是否默认密码
    var isWeakPassword: Boolean = false,//是否普通密码
    var isTimeOutExpired: Boolean = false,//是否已超过有效期
):ResultData(){

    /**
     * Any nonzero popUpFlag opens the prompt, so a value of 2 counts the same as 1.
     */
    fun openUI():Boolean{
        return popUpFlag != 0
    }

}
