/*
 * Request body for the session exchange. The code is fixed at construction and has no getter. The
 * mobile is optional and is set afterwards through its setter.
 */
package com.zalravo.cargo_owner.user.login.request;

import com.zalravo.cargo_owner.user.login.entity.WxAuthSession;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * Exchanges the code that WeChat's authorisation returned for a session (openId, unionId); with a
 * mobile it binds that WeChat account to the user's number.
 */
public class ReqWxAuthSession extends BaseNewRequest<BaseRsp<WxAuthSession>> {

    private String code;

    /**
     * Stays null unless setMobile is called.
     */
    private String mobile;

    public ReqWxAuthSession(String code) {
        super("mms-app/platform/weiXiOwner/getWxOauthSession");
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
