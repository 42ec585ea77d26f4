/*
 * Request for the getStartAdvertise path that returns a BaseRsp of EAllAdvert; its three user
 * fields are overwritten from the current login each time parameters are built.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqStartAdvertise(
    var userType: String? = null,//用户类型，1 - 货主，2 - 司机',
    var mobile: String? = null,//手机号',
    var examineType: String? = null//是否需要审核，0 - 不需要，1 - 需要'
) : BaseNewRequest<BaseRsp<EAllAdvert>>("ims-app/mms/appStart/getStartAdvertise") {

    /**
     * Copies userType, mobile and examineType from the login before super.buildParam runs, so the
     * login values are in place when it does; with no login, the constructor values, null by
     * default, are kept.
     */
    override fun buildParam(): Any {
        val login = CommServer.getUserServer().login
        if (login != null) {
            userType = login.userType
            mobile = login.mobile
            examineType = login.examineType
        }
        return super.buildParam()
    }
}
