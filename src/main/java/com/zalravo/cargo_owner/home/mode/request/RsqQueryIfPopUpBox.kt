package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 * Description: 是否有工厂下新的合同，并且弹框提示
 */
class RsqQueryIfPopUpBox(var ifPopUpBox: String? = null, var text: String? = null) :
    ResultData() {
}
