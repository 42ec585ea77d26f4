package com.zalravo.plugin.wisdom.req.cash

import com.horizon.did.DarkPhysicsInfo
import com.horizon.did.DeviceId
import com.horizon.did.PhysicsInfo
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 信任
 */
class ReqWisdomAuthenticatonMac (
    var androidId: String? = DeviceId.getAndroidID(AppCacheManager.getApplication()),
    var serialNo: String? = DeviceId.getSerialNo(),
    var physicsInfo: String? = PhysicsInfo.getHash(AppCacheManager.getApplication()).toString(),
    var darkPhysicsInfo: String? =DarkPhysicsInfo.getHash(AppCacheManager.getApplication()).toString(),
    var macAddress: String? = DeviceId.getMacAddress(),
    var udid: String? = CommServer.getUserServer().login.udid
)
    : BaseWisdomRequest<BaseRsp<ResultData>>("pps-app/account/deposit/checkSameDevice")
