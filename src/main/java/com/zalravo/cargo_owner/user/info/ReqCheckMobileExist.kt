/*
 * Request body for the mobile-existence check endpoint, carrying a check type and a mobile number;
 * the companion constants give the two check types, for binding and for unbinding.
 */
package com.zalravo.cargo_owner.user.info

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 手机号验证
 */
class ReqCheckMobileExist(var checkType: String = "", var mobile: String = "") :
    BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/upgrade/checkMobileExist") {

    companion object {

        //绑定手机号检测
        const val checkType1 = "1"

        //解绑
        const val checkType2 = "2"
    }
}
