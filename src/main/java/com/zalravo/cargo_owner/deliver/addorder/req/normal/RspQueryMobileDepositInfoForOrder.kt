package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.comm.http.entity.ResultData

/*是否是付款用户*/
/*预付款未履行提示*/
/*预付款未履行短信发送手机号*/
/*账户余额预警提示*/
/*账户余额预警短信发送手机号*/
/*账户余额预警提示消息*/
/*到期提示*/
/*到期提示消息*/
data class RspQueryMobileDepositInfoForOrder (
    var isPaymentUser: String = "",
    var advanceFlag: Boolean = false,
    var advanceMsg: String = "",
    var advanceMobile: String = "",
    var warningFlag: Boolean = false,
    var warningMobile: String = "",
    var warningMsg: String = "",
    var expiryDateFlag: Boolean = false,
    var expiryDateMsg: String = "",
    var appointFreeCharge: String = "",
    var orderPresetPublishFlag: String = "",
    var alertMsgText: String = "",
    var alertMsgArray: MutableList<String>? = null,
    var cargoValueOverLimit: String = "0",
    var confirmFlag: String = ""
) : ResultData()
