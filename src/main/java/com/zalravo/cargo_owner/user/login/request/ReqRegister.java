/*
 * Body of the member registration request. Its response type is RegisterMode.RegisterResponse, so
 * RegisterMode can read dealSuccess from the reply. Client, system, user type, channel and name
 * type start with fixed defaults, and the rest are filled through setters. provinceName and
 * companyName are the exceptions: they are public and written directly. serialNumber is the only
 * field with a getter.
 */
package com.zalravo.cargo_owner.user.login.request;

import com.zalravo.cargo_owner.user.login.mode.RegisterMode;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqRegister extends BaseNewRequest<BaseRsp<RegisterMode.RegisterResponse>> {

    /**
     * clientType, registerSystem and userNmType have no setters and always carry these values;
     * userType and registerChannel can be replaced through their setters.
     */
    String clientType = "ANDROID";
    String registerSystem = "1";
    String userType = "6";
    String registerChannel = "3";
    String userNmType = "2";
    String verifyCode;
    String verifyCodeType;
    String serialNumber;
    String ifHaveRole;
    String inviteCode;
    String userPassword;
    String passwordGrade;
    /**
     * Each place is sent as a code paired with a name field: provinceCode with registerProvince,
     * cityCode with registerCity, and areaCode with registerArea. provinceName is a separate
     * public field.
     */
    String provinceCode;
    public String provinceName;
    String registerProvince;
    String cityCode;
    String registerCity;
    String areaCode;
    String registerArea;
    String salesmanUserId;
    /**
     * Coordinates are held as strings, so any number formatting is up to the caller.
     */
    String longitude;
    String latitude;
    String invitedByExtra;

    public ReqRegister() {
        super("mms-app/platform/registers/registerMemberApp");
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIfHaveRole(String ifHaveRole) {
        this.ifHaveRole = ifHaveRole;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setPasswordGrade(String passwordGrade) {
        this.passwordGrade = passwordGrade;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRegisterProvince(String registerProvince) {
        this.registerProvince = registerProvince;
    }

    /**
     * Public field placed among the setters; callers assign it directly, not through a method.
     */
    public String companyName;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setRegisterCity(String registerCity) {
        this.registerCity = registerCity;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setRegisterArea(String registerArea) {
        this.registerArea = registerArea;
    }

    public void setSalesmanUserId(String salesmanUserId) {
        this.salesmanUserId = salesmanUserId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setInvitedByExtra(String invitedByExtra) {
        this.invitedByExtra = invitedByExtra;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
