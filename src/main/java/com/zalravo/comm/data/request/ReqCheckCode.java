/*
 * Builds the verification-code check request for the endpoint
 * "mms-app/mms/verifyCode/checkVerifyCode", and its response is read as BaseRsp<ResultData>.
 * Callers fill the mobile number, the code, the code type, the user type and the module type
 * through setters before sending it.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqCheckCode extends BaseNewRequest<BaseRsp<ResultData>> {

	/**
	 * Module type values are plain numeric strings from "1" to "11", passed as they stand into
	 * setModuleType.
	 */
	public static final String MODULE_TYPE_A = "1";//账户登录
	public static final String MODULE_TYPE_B = "2";//账户注册
	public static final String MODULE_TYPE_C = "3";//修改手机号
	public static final String MODULE_TYPE_D = "4";//修改密码
	public static final String MODULE_TYPE_E = "5";//验证短信
	public static final String MODULE_TYPE_F = "6";//绑定用户
	public static final String MODULE_TYPE_G = "7";//语音录制
	public static final String MODULE_TYPE_H = "8";//解绑手机号
	public static final String MODULE_TYPE_I = "9";//设置密码
	public static final String MODULE_TYPE_J = "10";//极速收款码二维码上传提示
	public static final String MODULE_TYPE_K = "11";//修改手机号
	
	String verifyCodeType;
	String userType;
	String verifyCode;
	/**
	 * Fixed to "ANDROID" for every instance; no setter exists, so it can only be read through
	 * getClientType.
	 */
	String clientType = "ANDROID";
	String moduleType;
	String mobile;
	
	/**
	 * The base class receives the endpoint path; every field except clientType starts null until
	 * its setter runs.
	 */
	public ReqCheckCode() {
		super("mms-app/mms/verifyCode/checkVerifyCode");
	}
	
	public void setUserType(String userType) {
		this.userType = userType;
	}
	
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
	
	public String getMobile() {
		return mobile;
	}
	
	public void setVerifyCodeType(String verifyCodeType) {
		this.verifyCodeType = verifyCodeType;
	}
	
	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}

	public String getClientType() {
		return clientType;
	}
	
	public String getVerifyCode() {
		return verifyCode;
	}
	public String getModuleType() {
		return moduleType;
	}
	
	public String getVerifyCodeType() {
		return verifyCodeType;
	}
}
