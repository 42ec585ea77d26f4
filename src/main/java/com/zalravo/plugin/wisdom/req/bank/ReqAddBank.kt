package com.zalravo.plugin.wisdom.req.bank

import android.os.Parcelable

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.bank.RspAddBankCardResult
import kotlinx.parcelize.Parcelize

/**
 * 添加银行卡
 */
@Parcelize
data class ReqAddBank(
    var cardNumber: String = "",//银行卡号
    var idCard: String = "",//身份证号
    var realName: String = "",//实名制认证
    var bankno: String = "",//银行编码
    var captcha: String = "",//验证码
    var mobile: String = "",//手机号
    var sendCaptcha: String = "1",//是否需要下发短信 -> 0 不需要  ，1 需要
    var addBankVersion: String = "1.0.0",//版本号
    var addCardType: String = "",//添加卡类型
    var signAgreement: String = "",//是否同意签约协议
    var isDefault: String = ""//设定默认卡号 1默认 0 不默认
) : BaseWisdomRequest<BaseRsp<RspAddBankCardResult>>
    ("pps-app/account/bankCard/addBankCard"),
    Parcelable
