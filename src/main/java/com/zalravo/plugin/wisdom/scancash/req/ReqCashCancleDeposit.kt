/*
 * Builds the cancel-deposit request. The body holds token, reason, systemTime and device
 * identifiers, serialized to JSON and passed through the helpers from getIDecheck. buildHeader
 * fills the device fields and, for a logged-in user, signs the body with the user id, the SSO
 * token, a fresh nonce and a timestamp from systemTime. toJson(this) reads current field values,
 * so whatever is assigned before serialization ends up in the body.
 */
package com.zalravo.plugin.wisdom.scancash.req

import android.app.Application
import android.text.TextUtils
import android.util.Base64
import com.horizon.did.DarkPhysicsInfo
import com.horizon.did.DeviceId
import com.horizon.did.PhysicsInfo
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.http.IRxHttpClient
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.Md5Util
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.util.WisdomUtils
import okhttp3.Request

/**
 * systemTime defaults to "0" and must stay numeric text, since buildHeader calls toLong on it.
 */
class ReqCashCancleDeposit(
    var token: String="",
    var reason: String="",
    var systemTime: String="0"
) :
    BaseWisdomRequest<BaseRsp<ResultData>>("pps-app/customer/deposit/cancelDeposit") {


    //android_id
    var androidId: String = ""

    //手机序列号
    var serialNo: String = ""

    //物理特征
    var physicsInfo: String = ""

    //物理暗设备ID
    var darkPhysicsInfo: String = ""

    //地址mac
    var deviceMac: String = ""

    //随机数
    var udid: String = ""

    /**
     * The JSON is passed to aesEncryptStringWithBase64 with the fixed string argument and the
     * Base64-decoded bytes. The result is wrapped by checkcode and becomes the request parameter.
     */
    override fun buildParam(): Any {
        val decheck = getIDecheck()
        val jsonS: String = toJson(this)
        return decheck.checkcode(
            this,
            decheck.aesEncryptStringWithBase64(
                this,
                jsonS,
                "0d11170d57ee7388d920bd26ca32fcde53655df8fac64c93332dc7f49f5633d060002b376f7aaa4c6bc6935ee0813d611b73cc9ed568fe7ee6c97a6c173f7874bacd2d271f78e9e556948d991e87bcfa9fe9fc539318d1040ab41c79963d9df4abd6685d2826de6fa2cd4f5e9c0c32c091bea867b77a14cbbfa2b3526cfc443a4c1e526bc8d20e517ddaff8d5b73276e64d88f0f79a106832998cdbe3c7f89d41266f73b92a70d7191c93a68fc7655558c9b8c90\", \"de_2\": \"3355a3325b5f6865fce41da377d57021ba9c7c7bbfb96c63fa8b20b08b0607d30bfe6042ce5fe94970ff729ac68760a5137a20d00eb905d49350065c0955a765bdcb074fee687bab0211ff54cee83dc88d526c5a5434f116511dd7d664368da6d092214216d3dc4019b0fd4ec7fb7109fcfdcb94113ef22f9ba69aa26b8a020288ceff5d23e5d136f6f2449769b47f19cd0e065b6a7cc672c0acf74822d421d0937c08d591f6246c451dffba730bd7f21182c667",
                Base64.decode(
                    "HeQnGpEUbfwzs0LU2s+oBw==",
                    Base64.DEFAULT
                )
            )
        )
    }

    override fun buildHeader(client: IRxHttpClient, builder: Request.Builder) {
        super.buildHeader(client, builder)
        val login = CommServer.getUserServer().login
        val application: Application = AppCacheManager.getApplication()
        // 安卓识别码
        androidId = DeviceId.getAndroidID(application)
        // 手机序列号
        serialNo = DeviceId.getSerialNo()
        // 手机指纹
        physicsInfo = PhysicsInfo.getHash(application).toString()
        // 物理暗设备指纹
        darkPhysicsInfo = DarkPhysicsInfo.getHash(application).toString()
        // mac地址
        deviceMac = DeviceId.getMacAddress()
        // Without a login the method stops here. The device fields are already set, but udid stays
        // empty and no signing headers are added.
        if (login == null) {
            return
        }
        // 随机数
        udid = login.udid ?: ""
        // Serialization happens after the device fields and udid are assigned, so the signed text
        // includes them.
        var body: String? = toJson(this)
        val idcheck = getIDecheck()
        if (idcheck != null) {
            val aesEncryptStringWithBase64 = idcheck.aesEncryptStringWithBase64(
                this,
                body,
                "0d11170d57ee7388d920bd26ca32fcde53655df8fac64c93332dc7f49f5633d060002b376f7aaa4c6bc6935ee0813d611b73cc9ed568fe7ee6c97a6c173f7874bacd2d271f78e9e556948d991e87bcfa9fe9fc539318d1040ab41c79963d9df4abd6685d2826de6fa2cd4f5e9c0c32c091bea867b77a14cbbfa2b3526cfc443a4c1e526bc8d20e517ddaff8d5b73276e64d88f0f79a106832998cdbe3c7f89d41266f73b92a70d7191c93a68fc7655558c9b8c90\", \"de_2\": \"3355a3325b5f6865fce41da377d57021ba9c7c7bbfb96c63fa8b20b08b0607d30bfe6042ce5fe94970ff729ac68760a5137a20d00eb905d49350065c0955a765bdcb074fee687bab0211ff54cee83dc88d526c5a5434f116511dd7d664368da6d092214216d3dc4019b0fd4ec7fb7109fcfdcb94113ef22f9ba69aa26b8a020288ceff5d23e5d136f6f2449769b47f19cd0e065b6a7cc672c0acf74822d421d0937c08d591f6246c451dffba730bd7f21182c667",
                Base64.decode("HeQnGpEUbfwzs0LU2s+oBw==", Base64.DEFAULT)
            )
            // If the helper is absent or returns null, the plain JSON is signed instead.
            if (aesEncryptStringWithBase64 != null) {
                body = aesEncryptStringWithBase64
            }
        }
        // removeHeader drops every nonceStr header, including one the super call may have set, so
        // only the nonce tied to this signature is sent.
        builder.removeHeader("nonceStr")
        var ssoTokenId = ""
        val sb: String
        if (!TextUtils.isEmpty(login.ssoTokenId)) {
            ssoTokenId = login.ssoTokenId
        }
        // The same formatted timestamp and nonce are both signed and sent as headers.
        sb = WisdomUtils.getTimeStr(systemTime.toLong())
        val mNonceStr = WisdomUtils.randomNum()
        // Parts are joined with & in a fixed order. For example, userId u1, an empty ssoTokenId,
        // nonce 42, timestamp T and body B give "u1&&42&T&B", which Md5Util.mmd5 turns into the
        // signature header.
        val signature =
            login.userId + "&" + ssoTokenId + "&" + mNonceStr + "&" + sb + "&" + body
        builder.addHeader("timestamp", sb)
        builder.addHeader("nonceStr", mNonceStr)
        val signatureMd5: String = Md5Util.mmd5(signature)
        builder.addHeader("signature", signatureMd5)
        builder.addHeader("udid", udid)
    }

}
