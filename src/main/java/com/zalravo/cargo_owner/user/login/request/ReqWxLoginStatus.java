/*
 * Asks for the login status, returned as WxLoginStatus, tied to an openId and a mobile number; the
 * constructor takes openid first and mobile second.
 */
package com.zalravo.cargo_owner.user.login.request;

import com.zalravo.cargo_owner.user.login.entity.WxLoginStatus;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqWxLoginStatus extends BaseNewRequest<BaseRsp<WxLoginStatus>> {


    public ReqWxLoginStatus(String openid, String mobile) {
        super("mms-app/platform/weiXiOwner/getWxLoginStatusOwner");
        this.mobile = mobile;
        this.openId = openid;
    }

    private String openId;


    private String mobile;

}
