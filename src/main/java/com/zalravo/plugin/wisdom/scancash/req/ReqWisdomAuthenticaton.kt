/*
 * Carries a mobile number, a verification code and device identifiers to the endpoint that checks
 * the code and updates the finance device record. It overrides neither buildParam nor buildHeader,
 * so the body and headers come from the base request. verifyCodeType defaults to "1".
 */
package com.zalravo.plugin.wisdom.scancash.req

import com.horizon.did.DarkPhysicsInfo
import com.horizon.did.DeviceId
import com.horizon.did.PhysicsInfo
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqWisdomAuthenticaton : BaseWisdomRequest<BaseRsp<ResultData>>("mms-app/mms/financeDevice/checkVerifyCodeAndUpdateFinanceDevice") {
    var verifyCodeType = "1"
    var mobile: String = ""
    var verifyCode: String = ""
    var moduleType: String = ""
    /**
     * Each device value is read once, when the instance is constructed, not when it is sent.
     */
    var androidId = DeviceId.getAndroidID(AppCacheManager.getApplication())//安卓id

    var serialNo = DeviceId.getSerialNo() //设备序列号
    var physicsInfo = PhysicsInfo.getHash(AppCacheManager.getApplication()).toString()//软硬件指纹
    var darkPhysicsInfo = DarkPhysicsInfo.getHash(AppCacheManager.getApplication()).toString()//暗物理化指纹
    var macAddress = DeviceId.getMacAddress()//Mac地址
    /**
     * Read from the current login at construction time, with no empty-string fallback.
     */
    var udid = CommServer.getUserServer().login.udid
}
