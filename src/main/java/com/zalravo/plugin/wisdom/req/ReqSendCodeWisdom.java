/*
 * Describes a request that asks the sendVerifyCode path to send a code to a mobile number, and it
 * gets back a plain ResultData. Callers set the mobile number, the module type from the
 * MODULE_TYPE constants, the delivery type and the image code. The getters expose the mobile, type
 * and module type back to callers.
 */
package com.zalravo.plugin.wisdom.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

public class ReqSendCodeWisdom extends BaseWisdomRequest<BaseRsp<ResultData>> {

    /**
     * These are the values for the type field: TYPE_SMS "1" requests a text message and TYPE_VOICE
     * "2" a voice call, as that field's own comment states.
     */
    public static final String TYPE_SMS = "1";
    public static final String TYPE_VOICE = "2";
    /**
     * A：重置密码
     */
    public static final String MODULE_TYPE_A = "1";
    /**
     * B：设置密码
     */
    public static final String MODULE_TYPE_B = "2";
    /**
     * C：微信认证
     */
    public static final String MODULE_TYPE_C = "3";
    /**
     * D：微信重置支付密码
     */
    public static final String MODULE_TYPE_D = "4";
    /**
     * E：修改绑定手机号
     */
    public static final String MODULE_TYPE_E = "5";
    /**
     * F：绑定新手机号
     */
    public static final String MODULE_TYPE_F = "6";
    /**
     * G：支付完成
     */
    public static final String MODULE_TYPE_G = "7";
    /**
     * H：支付验证
     */
    public static final String MODULE_TYPE_H = "8";

    /**
     * I 修改自存充值手机号
     */
    public static final String MODULE_TYPE_I = "9";

    /**
     * J：修改开票信息
     */
    public static final String MODULE_TYPE_J = "10";

    /**
     * M：绑定多证码安卓
     */
    public static final String MODULE_TYPE_M = "13";

    /**
     * plateFormType and userClientType have no setters, so every request sends "1" and "3"; by the
     * comment below, 3 marks a cargo owner.
     */
    String plateFormType = "1";
    /**
     * 用户类型  1:承运人  2：司机客户端  3：货主
     */
    String userClientType = "3";
    String imageIdentifyCode;
    String mobile;
    String moduleType;// 发送验证码的类型
    String type; // 1.短信 2.语音

    public ReqSendCodeWisdom() {
        super("mms-app/mms/verifyCode/sendVerifyCode");
    }

    /**
     * The name of this setter differs from the field it fills, which is imageIdentifyCode.
     */
    public void setImageCode(String imageIdentifyCode) {
        this.imageIdentifyCode = imageIdentifyCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModuleType() {
        return moduleType;
    }
}
