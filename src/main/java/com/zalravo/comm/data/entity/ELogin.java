/*
 * Holds a login response: account identity, an optional linked carrier boss account, sub-account
 * markers, risk and device check flags, and device details. It extends ResultData, so the
 * inherited getResultCode() carries the outcome code that three checks compare against fixed
 * codes. Every field is a plain String with no validation. A few methods derive booleans from
 * those strings: sub-account, linked boss, and result-code classes. getRelation passes the whole
 * object to Relation.builder instead of exposing single fields.
 */
package com.zalravo.comm.data.entity;

import android.text.TextUtils;

import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.data.role.Relation;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 登录实体类
 */
public class ELogin extends ResultData {
    private String userId;
    private String userName;

    private String userType;
    private String examineType;
    /**
     * 扩展用户类型
     */
    private String subType;
    /**
     * Read by both getWheterChangePassword and getWhetherChangePassword, so a value set through
     * setWhetherChangePassword shows up in both getters.
     */
    private String whetherChangePassword;
    private String mobile;
    private String memberName;
    private String idCardNo;
    private String isSalesman;

    private String carrierBossId;//关联承运商ID
    private String carrierBossCustomerId;//关联客户编码
    private String heavyTruckFlag;//关联是否为重卡司机，1:重卡司机

    /**
     * The boss user type, name and mobile get their own fields here and are not read from
     * carrierBossId; a linked account can have carrierBossId set while these stay null.
     */
    private String carrierBossUserType;
    private String carrierBossUserName;
    private String carrierBossMobile;

    private String userHeadPic;
    private String signId;
    private String childId;
    private String carrierBossCustomerName;//关联承运商公司名

    private String udid;//来源标识
    private String subFlag; //子账号标识，1子账号
    private String mac;//子账号的唯一标识
    private String ssoTokenId;

    /**
     * 风控校验标识
     */
    private String riskAudit;
    /**
     * 设备登陆关联校验
     */
    private String deviceFlag;
    /**
     * 不是该用户类型登陆的
     */
    private String notUserType;
    /**
     * 不是该用户类型登陆的提示信息
     */
    private String notUserTypeMsg;
    private String customerId;
    /**
     * 是否需要读协议的标识
     */
    private String readProtocol;

    private String mobileType;
    private String systemVersion;
    private String deviceId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getNotUserType() {
        return notUserType;
    }

    public void setNotUserType(String notUserType) {
        this.notUserType = notUserType;
    }

    public String getNotUserTypeMsg() {
        return notUserTypeMsg;
    }

    public void setNotUserTypeMsg(String notUserTypeMsg) {
        this.notUserTypeMsg = notUserTypeMsg;
    }

    /**
     * Returns the raw flag as received. Any decision on whether a protocol must be read is made by
     * the caller, since nothing here checks the value.
     */
    public String getReadProtocol() {
        return readProtocol;
    }

    /**
     * Same field as getWhetherChangePassword below; either getter can be used, and both return
     * null until the field is set.
     */
    public String getWheterChangePassword() {
        return whetherChangePassword;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserId() {
        return userId;
    }

    public String getExamineType() {
        return examineType;
    }
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIsSalesman() {
        return isSalesman;
    }

    public void setIsSalesman(String isSalesman) {
        this.isSalesman = isSalesman;
    }

    public String getCarrierBossId() {
        return carrierBossId;
    }

    public String getHeavyTruckFlag() {
        return heavyTruckFlag;
    }

    public String getCarrierBossCustomerId() {
        return carrierBossCustomerId;
    }

    public String getCarrierBossUserType() {
        return carrierBossUserType;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public String getCarrierBossUserName() {
        return carrierBossUserName;
    }

    public String getCarrierBossMobile() {
        return carrierBossMobile;
    }

    public void setCarrierBossId(String carrierBossId) {
        this.carrierBossId = carrierBossId;
    }

    public void setHeavyTruckFlag(String heavyTruckFlag) {
        this.heavyTruckFlag = heavyTruckFlag;
    }

    public void setCarrierBossCustomerId(String carrierBossCustomerId) {
        this.carrierBossCustomerId = carrierBossCustomerId;
    }

    public void setCarrierBossUserType(String carrierBossUserType) {
        this.carrierBossUserType = carrierBossUserType;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }

    public void setCarrierBossUserName(String carrierBossUserName) {
        this.carrierBossUserName = carrierBossUserName;
    }

    public void setCarrierBossMobile(String carrierBossMobile) {
        this.carrierBossMobile = carrierBossMobile;
    }

    public String getSubFlag() {
        return subFlag;
    }

    public String getSubType() {
        return subType;
    }

    /**
     * TextUtils.equals accepts null, so a missing subFlag gives false rather than throwing. Only
     * the exact string "1" counts as a sub-account; "01", " 1" or "true" all give false.
     */
    public boolean isChild() {
        return TextUtils.equals("1", subFlag);
    }

    public String getMac() {
        return mac;
    }

    public String getSsoTokenId() {
        return ssoTokenId;
    }  public void setSsoTokenId(String ssoTokenId) {
        this.ssoTokenId = ssoTokenId;
    }

    /**
     * Builds the IRelation from this login on every call; nothing is cached in this class, so each
     * call hands the current object to Relation.builder.
     */
    public IRelation getRelation() {
        return Relation.builder(this);
    }

    /**
     * True once carrierBossId has any content. TextUtils.isEmpty checks only for null or zero
     * length, so null and "" give false, while a single space " " counts as linked.
     */
    public boolean relevanceBoss() {
        return !TextUtils.isEmpty(carrierBossId);
    }

    public String getRiskAudit() {
        return riskAudit;
    }

    public String getDeviceFlag() {
        return deviceFlag;
    }

    /**
     * Compares the inherited result code with three fixed codes and is true if any one matches. A
     * null result code matches none, so it gives false. These codes are disjoint from those in
     * isHZAccunt and isCyfAccunt, so one response can satisfy at most one of the three checks.
     */
    public boolean isExitsAndDel() {
        return TextUtils.equals("MC300001", getResultCode())
                || TextUtils.equals("MC300003", getResultCode())
                || TextUtils.equals("MC300229", getResultCode());
    }

    /**
     * True only when the result code is exactly "MC300189"; null or any other code gives false.
     */
    public boolean isHZAccunt() {
        if (TextUtils.equals("MC300189", getResultCode())) {
            return true;
        }
        return false;
    }

    /**
     * True only when the result code is exactly "MC300190". Like isHZAccunt, this reads
     * getResultCode() each time, so it follows later changes to the inherited result fields.
     */
    public boolean isCyfAccunt() {
        if (TextUtils.equals("MC300190", getResultCode())) {
            return true;
        }
        return false;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getCarrierBossCustomerName() {
        return carrierBossCustomerName;
    }

    public void setCarrierBossCustomerName(String carrierBossCustomerName) {
        this.carrierBossCustomerName = carrierBossCustomerName;
    }

    /**
     * Returns the source marker exactly as stored; no default is applied when it is null.
     */
    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setSubFlag(String subFlag) {
        this.subFlag = subFlag;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRiskAudit(String riskAudit) {
        this.riskAudit = riskAudit;
    }

    public void setDeviceFlag(String deviceFlag) {
        this.deviceFlag = deviceFlag;
    }

    public String getWhetherChangePassword() {
        return whetherChangePassword;
    }

    public void setWhetherChangePassword(String whetherChangePassword) {
        this.whetherChangePassword = whetherChangePassword;
    }

    public void setReadProtocol(String readProtocol) {
        this.readProtocol = readProtocol;
    }

    /**
     * The device fields mobileType, systemVersion and deviceId are stored only; no method in this
     * class reads them to derive a result.
     */
    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
