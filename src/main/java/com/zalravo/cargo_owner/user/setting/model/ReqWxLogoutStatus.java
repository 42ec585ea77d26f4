/*
 * Request with no fields to the getWxLogoutStatusOwner endpoint, answered as BaseRsp of
 * ResultData.
 */
package com.zalravo.cargo_owner.user.setting.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqWxLogoutStatus extends BaseNewRequest<BaseRsp<ResultData>> {
    public ReqWxLogoutStatus(){
        super("mms-app/platform/weiXiOwner/getWxLogoutStatusOwner");
    }
}
