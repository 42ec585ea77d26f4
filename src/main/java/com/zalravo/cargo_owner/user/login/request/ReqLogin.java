/*
 * Login request that is always sent to HttpConfig.getLoginUrl(). It is built through one of two
 * builders: AccountBuilder fills the name and password and sets loginType "1", while CodeBuilder
 * fills the name, verification code and loginWx and sets loginType "2". Both builders set
 * relationFlag to "3". Each builder owns a single ReqLogin, so calling bulder twice returns the
 * same object.
 */
package com.zalravo.cargo_owner.user.login.request;

import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqLogin extends BaseNewRequest<BaseRsp<ELogin>> {

    public ReqLogin() {
        super("mms-app/platform/login/loginApp");
    }

    @Override
    public String getUrl(String key) {
        return HttpConfig.getLoginUrl();
    }

    String loginName;
    String loginPassword;
    String loginWx;
    String loginTokenId;
    /**
     * These are the values a ReqLogin has when created without a builder. verifyCodeType stays
     * null unless CodeBuilder.setCodeType is called.
     */
    String loginType = "1";
    String verifyCodeType;
    String relationFlag = "3";//默认货主
    String verifyCode;
    String appType = "1";
    String loginChannel = "3";
    /**
     * This can only be set through setSwitchLoginFlag or AccountBuilder; CodeBuilder leaves it
     * false.
     */
    boolean switchLoginFlag = false;

    public String getLoginTokenId() {
        return loginTokenId;
    }

    public void setLoginTokenId(String loginTokenId) {
        this.loginTokenId = loginTokenId;
    }

    public boolean isSwitchLoginFlag() {
        return switchLoginFlag;
    }

    public void setSwitchLoginFlag(boolean switchLoginFlag) {
        this.switchLoginFlag = switchLoginFlag;
    }

    public String getLoginName() {
        return loginName;
    }

    public static class AccountBuilder {
        ReqLogin req = new ReqLogin();

        public AccountBuilder setLoginName(String loginName) {
            req.loginName = loginName;
            return this;
        }

        public AccountBuilder setLoginPassword(String loginPassword) {
            req.loginPassword = loginPassword;
            return this;
        }

        public AccountBuilder setLoginTokenId(String loginTokenId) {
            req.loginTokenId = loginTokenId;
            return this;
        }

        public AccountBuilder setSwitchLoginFlag(boolean switchLoginFlag) {
            req.switchLoginFlag = switchLoginFlag;
            return this;
        }


        /**
         * relationFlag and loginType are reapplied at build time, so the result is an account
         * login whatever the shared instance held before.
         */
        public ReqLogin bulder() {
            req.relationFlag = "3";//默认货主
            req.loginType = "1";
            return req;
        }
    }

    public static class CodeBuilder {
        ReqLogin req = new ReqLogin();

        public CodeBuilder setLoginName(String loginName) {
            req.loginName = loginName;
            return this;
        }

        public CodeBuilder setLoginCode(String loginCode) {
            req.verifyCode = loginCode;
            return this;
        }

        public CodeBuilder setLoginWx(String loginWx) {
            req.loginWx = loginWx;
            return this;
        }

        public CodeBuilder setCodeType(boolean verifyCodeType) {
            // true maps to "1" and false to "2".
            req.verifyCodeType = verifyCodeType ? "1" : "2";
            return this;
        }

        public ReqLogin bulder() {
            req.relationFlag = "3";//默认货主
            req.loginType = "2";
            return req;
        }
    }
}
