/*
 * Describes a request that checks a verification code against the checkVerifyCode path and expects
 * a BaseRsp carrying RspMessageToken. Callers fill the fields through the setters before the
 * request is sent, taking moduleType from the MODULE_TYPE constants.
 */
package com.zalravo.plugin.wisdom.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.home.RspMessageToken;

/**
 * 验证验证码
 */
public class ReqCheckCodeWisdom extends BaseWisdomRequest<BaseRsp<RspMessageToken>> {

    /**
     * A：重置密码
     */
    public static final String MODULE_TYPE_A = "1";
    /**
     * 设置密码
     */
    public static final String MODULE_TYPE_B = "2";
    /**
     * 微信认证
     */
    public static final String MODULE_TYPE_C = "3";
    /**
     * 微信重置支付密码
     */
    public static final String MODULE_TYPE_D = "4";
    /**
     * 修改绑定手机号
     */
    public static final String MODULE_TYPE_E = "5";
    /**
     * 绑定新手机号
     */
    public static final String MODULE_TYPE_F = "6";
    /**
     * 支付完成
     */
    public static final String MODULE_TYPE_G = "7";
    /**
     * 支付验证
     */
    public static final String MODULE_TYPE_H = "8";
    /**
     * 修改收款客户自动充值手机号
     */
    public static final String MODULE_TYPE_I = "9";
    /**
     * 修改开票信息
     */
    public static final String MODULE_TYPE_J = "10";

    /**
     * Fields that are left unset stay null. Only clientType has a default, and it stays ANDROID
     * because no setter changes it.
     */
    String mobile ;
    String verifyCode;
    String moduleType;
    String verifyCodeType;
    String clientType = "ANDROID"; //IOS

    public ReqCheckCodeWisdom() {
        super("pps-app/verifycode/checkVerifyCode");
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * Mobile is the only field with a getter, so callers can read back the number being checked.
     */
    public String getMobile() {
        return mobile;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
