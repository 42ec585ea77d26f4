/*
 * Sends a cash withdrawal request: the fields below are turned into JSON by toJson, encrypted by
 * getIDecheck().aesEncryptStringWithBase64 with a fixed string and Base64-decoded bytes, and
 * handed to checkcode to form the body. buildHeader encrypts the same JSON again and, only when a
 * user is logged in, signs the result with MD5 together with the user id, SSO token, a random
 * nonce and a timestamp. Both methods read the current field values, so set the fields before the
 * request is built.
 */
package com.zalravo.plugin.wisdom.req.cash

import android.text.TextUtils
import android.util.Base64

import com.calvidor.lib.http.IRxHttpClient
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.Md5Util
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.util.WisdomUtils

import okhttp3.Request

/**
 * 现金提现
 */
class ReqApplyDepositNoHUE: BaseWisdomRequest<BaseRsp<RspApplyDepositNoHUE>>("pps-app/customer/deposit/applyDepositNoHUE") {

    var cardId = ""
    var depositMoney = ""
    var transactionType: String? = null
    /**
     * Read with toLong in buildHeader when a user is logged in, so it must hold a decimal integer
     * or a NumberFormatException is thrown.
     */
    var systemTime = "0"
    var bookNo: String? = null
    var city: String? = ""
    var fundMode: String? = null

    override fun buildParam(): Any {
        var json = toJson(this)
        var bytes = getIDecheck().aesEncryptStringWithBase64(
            this, json,
            "0d11170d57ee7388d920bd26ca32fcde53655df8fac64c93332dc7f49f5633d060002b376f7aaa4c6bc6935ee0813d611b73cc9ed568fe7ee6c97a6c173f7874bacd2d271f78e9e556948d991e87bcfa9fe9fc539318d1040ab41c79963d9df4abd6685d2826de6fa2cd4f5e9c0c32c091bea867b77a14cbbfa2b3526cfc443a4c1e526bc8d20e517ddaff8d5b73276e64d88f0f79a106832998cdbe3c7f89d41266f73b92a70d7191c93a68fc7655558c9b8c90\", \"de_2\": \"3355a3325b5f6865fce41da377d57021ba9c7c7bbfb96c63fa8b20b08b0607d30bfe6042ce5fe94970ff729ac68760a5137a20d00eb905d49350065c0955a765bdcb074fee687bab0211ff54cee83dc88d526c5a5434f116511dd7d664368da6d092214216d3dc4019b0fd4ec7fb7109fcfdcb94113ef22f9ba69aa26b8a020288ceff5d23e5d136f6f2449769b47f19cd0e065b6a7cc672c0acf74822d421d0937c08d591f6246c451dffba730bd7f21182c667",
            Base64.decode("HeQnGpEUbfwzs0LU2s+oBw==", Base64.DEFAULT)
        )
        return getIDecheck().checkcode(this, bytes)
    }

    override fun buildHeader(client: IRxHttpClient, builder: Request.Builder) {
        super.buildHeader(client, builder)
        var json = toJson(this)
        var header = getIDecheck().aesEncryptStringWithBase64(
            this, json,
            "0d11170d57ee7388d920bd26ca32fcde53655df8fac64c93332dc7f49f5633d060002b376f7aaa4c6bc6935ee0813d611b73cc9ed568fe7ee6c97a6c173f7874bacd2d271f78e9e556948d991e87bcfa9fe9fc539318d1040ab41c79963d9df4abd6685d2826de6fa2cd4f5e9c0c32c091bea867b77a14cbbfa2b3526cfc443a4c1e526bc8d20e517ddaff8d5b73276e64d88f0f79a106832998cdbe3c7f89d41266f73b92a70d7191c93a68fc7655558c9b8c90\", \"de_2\": \"3355a3325b5f6865fce41da377d57021ba9c7c7bbfb96c63fa8b20b08b0607d30bfe6042ce5fe94970ff729ac68760a5137a20d00eb905d49350065c0955a765bdcb074fee687bab0211ff54cee83dc88d526c5a5434f116511dd7d664368da6d092214216d3dc4019b0fd4ec7fb7109fcfdcb94113ef22f9ba69aa26b8a020288ceff5d23e5d136f6f2449769b47f19cd0e065b6a7cc672c0acf74822d421d0937c08d591f6246c451dffba730bd7f21182c667",
            Base64.decode("HeQnGpEUbfwzs0LU2s+oBw==", Base64.DEFAULT)
        )
        CommServer.getUserServer().login?.let {
            // OkHttp's addHeader appends rather than replaces, so any earlier nonceStr is removed
            // first to leave only the one signed below.
            builder.removeHeader("nonceStr")
            // A null or empty token becomes an empty string, which keeps the literal text null out
            // of the signed string.
            var ssoTokenId = if (TextUtils.isEmpty(it.ssoTokenId)) "" else it.ssoTokenId
            var str: String = WisdomUtils.getTimeStr(systemTime.toLong())
            var nonceStr = WisdomUtils.randomNum()
            // Example: userId 7, empty token, nonce n, time t and ciphertext c give 7&&n&t&c; any
            // change in order or separator changes the signature.
            var encryptKey = "${it.userId}&${ssoTokenId}&${nonceStr}&$str&${header}"
            builder.addHeader("timestamp", str)
            builder.addHeader("nonceStr", nonceStr)
            builder.addHeader("signature", Md5Util.mmd5(encryptKey))
        }
    }

}
