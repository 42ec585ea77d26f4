/*
 * Builds the update-password request: a build method sets operateType, pwdType and mobile, and the
 * setters fill in the codes and new password. Per the field comments, operateType 1 means change
 * and 3 means forgot, and pwdType 0 is the login password and 2 the safe password.
 */
package com.zalravo.cargo_owner.user.setting.model;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqPassword extends BaseNewRequest<BaseRsp<ResultData>> {

    // 旧电话
    String oldMobile;
    String oldModuleType;
    String moduleType;
    // 验证码
    String verifyCode;
    /**
     * Always "2"; no setter changes it.
     */
    String channel = "2";
    // 1修改密码3忘记密码
    String operateType;
    // 0登录密码2安全密码
    String pwdType;
    // 验证码类型
    String verifyCodeType;
    String mobile;
    // 新密码
    String newPwd;

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public void setOldModuleType(String oldModuleType) {
        this.oldModuleType = oldModuleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Stores into verifyCode despite the shorter method name.
     */
    public void setVerifyCod(String verifyCod) {
        this.verifyCode = verifyCod;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public ReqPassword() {
        super("mms-app/member/updatePassword");
    }

    /**
     * Changes the login password (1, 0); the mobile comes from the current login, so a user must
     * be logged in.
     */
    public ReqPassword buildEidtPassword() {
        operateType = "1";
        pwdType = "0";
        mobile = CommServer.getUserServer().getLogin().getMobile();
        return this;
    }

    /**
     * Forgot-password flow (3, 0); the caller passes the mobile, since no login is read here.
     */
    public ReqPassword buildForgetPassword(String mobile) {
        this.mobile = mobile;
        operateType = "3";
        pwdType = "0";
        return this;
    }

    /**
     * Changes the safe password (1, 2), using the logged-in user's mobile.
     */
    public ReqPassword buildSafePassword() {
        operateType = "1";
        pwdType = "2";
        mobile = CommServer.getUserServer().getLogin().getMobile();
        return this;
    }
}
