/*
 * Builds the request that applies for a deposit from a scanned cash QR code, with an optional fund
 * mode and city. The flow matches the deposit confirmation request. buildParam returns the
 * encrypted JSON of this instance after checkcode. buildHeader refreshes the device fields and,
 * for a logged-in user, adds timestamp, nonceStr, udid and an MD5 signature over the user id, SSO
 * token, nonce, timestamp and the encrypted JSON.
 */
package com.zalravo.plugin.wisdom.scancash.req

import android.text.TextUtils
import android.util.Base64

import com.horizon.did.DarkPhysicsInfo
import com.horizon.did.DeviceId
import com.horizon.did.PhysicsInfo
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.http.IRxHttpClient
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.Md5Util
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.util.WisdomUtils

import okhttp3.Request

/**
 * fundMode may be null and city defaults to an empty string. systemTime must parse as a Long when
 * headers are built.
 */
class ReqCashData(var cashQrcode: String = "", var systemTime: String = "0", var fundMode: String? = null,var city:String?="") : BaseWisdomRequest<BaseRsp<RspCashData>>("pps-app/customer/deposit/applyDepositByQrcode") {
    var androidId = ""
    var serialNo = ""
    var physicsInfo = ""
    var darkPhysicsInfo = ""
    var deviceMac = ""
    var udid = ""

    /**
     * Encrypts whatever the fields hold at call time. Device fields are empty unless buildHeader
     * has already run on this instance.
     */
    override fun buildParam(): Any {
        val paramJson = toJson(this)
        return iDecheck.checkcode(this, iDecheck.aesEncryptStringWithBase64(this, paramJson, "0d11170d57ee7388d920bd26ca32fcde53655df8fac64c93332dc7f49f5633d060002b376f7aaa4c6bc6935ee0813d611b73cc9ed568fe7ee6c97a6c173f7874bacd2d271f78e9e556948d991e87bcfa9fe9fc539318d1040ab41c79963d9df4abd6685d2826de6fa2cd4f5e9c0c32c091bea867b77a14cbbfa2b3526cfc443a4c1e526bc8d20e517ddaff8d5b73276e64d88f0f79a106832998cdbe3c7f89d41266f73b92a70d7191c93a68fc7655558c9b8c90\", \"de_2\": \"3355a3325b5f6865fce41da377d57021ba9c7c7bbfb96c63fa8b20b08b0607d30bfe6042ce5fe94970ff729ac68760a5137a20d00eb905d49350065c0955a765bdcb074fee687bab0211ff54cee83dc88d526c5a5434f116511dd7d664368da6d092214216d3dc4019b0fd4ec7fb7109fcfdcb94113ef22f9ba69aa26b8a020288ceff5d23e5d136f6f2449769b47f19cd0e065b6a7cc672c0acf74822d421d0937c08d591f6246c451dffba730bd7f21182c667", Base64.decode("HeQnGpEUbfwzs0LU2s+oBw==", Base64.DEFAULT)))
    }

    override fun buildHeader(client: IRxHttpClient, builder: Request.Builder) {
        super.buildHeader(client, builder)
        val login = CommServer.getUserServer().login
        // Device identifiers are reassigned on every call, even with no login, before any
        // serialization below.
        androidId = DeviceId.getAndroidID(AppCacheManager.getApplication())
        serialNo = DeviceId.getSerialNo()
        physicsInfo = PhysicsInfo.getHash(AppCacheManager.getApplication()).toString()
        darkPhysicsInfo = DarkPhysicsInfo.getHash(AppCacheManager.getApplication()).toString()
        deviceMac = DeviceId.getMacAddress()
        if (null != login) {
            udid = login.udid ?: ""
            // Serialized after udid and the device fields are set, so the encrypted sign covers
            // their current values.
            val paramJson = toJson(this)
            val sign = iDecheck.aesEncryptStringWithBase64(this, paramJson, "0d11170d57ee7388d920bd26ca32fcde53655df8fac64c93332dc7f49f5633d060002b376f7aaa4c6bc6935ee0813d611b73cc9ed568fe7ee6c97a6c173f7874bacd2d271f78e9e556948d991e87bcfa9fe9fc539318d1040ab41c79963d9df4abd6685d2826de6fa2cd4f5e9c0c32c091bea867b77a14cbbfa2b3526cfc443a4c1e526bc8d20e517ddaff8d5b73276e64d88f0f79a106832998cdbe3c7f89d41266f73b92a70d7191c93a68fc7655558c9b8c90\", \"de_2\": \"3355a3325b5f6865fce41da377d57021ba9c7c7bbfb96c63fa8b20b08b0607d30bfe6042ce5fe94970ff729ac68760a5137a20d00eb905d49350065c0955a765bdcb074fee687bab0211ff54cee83dc88d526c5a5434f116511dd7d664368da6d092214216d3dc4019b0fd4ec7fb7109fcfdcb94113ef22f9ba69aa26b8a020288ceff5d23e5d136f6f2449769b47f19cd0e065b6a7cc672c0acf74822d421d0937c08d591f6246c451dffba730bd7f21182c667", Base64.decode("HeQnGpEUbfwzs0LU2s+oBw==", Base64.DEFAULT))
            builder.removeHeader("nonceStr")

            var tokenId = ""
            // Without an SSO token, tokenId stays empty, and the signature plaintext keeps an
            // empty slot between two ampersands.
            if (!TextUtils.isEmpty(login.ssoTokenId)) {
                tokenId = login.ssoTokenId
            }
            // timestamp and nonceStr are generated once. The same values go into both the headers
            // and signPlain, so the signature can be rebuilt from the headers.
            val timestamp = WisdomUtils.getTimeStr(systemTime.toLong())
            val nonceStr = WisdomUtils.randomNum()
            val signPlain = login.userId +"&"+ tokenId+"&"+nonceStr+"&"+timestamp+"&"+sign
            builder.addHeader("timestamp", timestamp)
            builder.addHeader("nonceStr", nonceStr)
            // Any change to the field order or the "&" separator in signPlain changes this digest.
            val signWithMd5 =  Md5Util.mmd5(signPlain)
            builder.addHeader("signature",signWithMd5)
            builder.addHeader("udid", udid)
        }
    }
}
