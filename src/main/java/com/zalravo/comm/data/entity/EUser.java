/*
 * Holds a user profile result as a ResultData subclass and derives display values from its raw
 * string fields. Some fields are public and can be written directly, bypassing the setters; the
 * rest are private with accessors. The derived methods are getCity for the joined region text and
 * getName for a verified name or masked mobile number. isRiskAudit, isCompletePercent,
 * heavyTruckFlag() and isChild turn status strings into booleans using fixed literals. getRelation
 * passes the object to Relation.builder.
 */
package com.zalravo.comm.data.entity;

import android.text.TextUtils;

import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.data.role.Relation;
import com.zalravo.comm.http.entity.ResultData;

public class EUser extends ResultData {
    /**
     * Public, so callers can assign it directly as well as through setRiskAudit. The same applies
     * to the other public fields, which skip any setter.
     */
    public String riskAudit;
    private String isBangWeiXi;
    public String heavyTruckFlag;
    public String provinceName;
    public String cityName;
    public String areaName;
    public String vehicleId;
    private String userId;
    private String userName;
    private String memberName;
    private String mobile;
    private String subType;
    private String userType;
    private String examineType;
    private String verifyStatus;
    private String verifyExamineStatus;
    private String examineNewType;
    private String businessLicenseName;
    private String userHeadPic;
    private String completePercent;
    private String idCardNo;
    private String nickName;
    private String customerName;
    private String nooType;
    private String freezeFlag;
    private String freezeTips;
    public String vehicleRiskAudit;

    /**
     * Reads freezeFlag under a shorter name; setFlag and getTips/setTips likewise map onto
     * freezeFlag and freezeTips.
     */
    public String getFlag() {
        return freezeFlag;
    }

    public void setFlag(String freezeFlag) {
        this.freezeFlag = freezeFlag;
    }

    public String getTips() {
        return freezeTips;
    }

    public void setTips(String freezeTips) {
        this.freezeTips = freezeTips;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setNooType(String nooType) {
        this.nooType = nooType;
    }

    public String getNooType() {
        return nooType;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Joins province, city and area with no separator, skipping any that are null or empty. For
     * example, "A", null, "C" gives "AC", and all three empty gives "". The 20 is only the
     * builder's initial capacity; longer names still fit.
     */
    public String getCity() {
        StringBuilder builder = new StringBuilder(20);
        if (!TextUtils.isEmpty(provinceName)) {
            builder.append(provinceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            builder.append(cityName);
        }
        if (!TextUtils.isEmpty(areaName)) {
            builder.append(areaName);
        }
        return builder.toString();
    }

    public String getIsBangWeiXi() {
        return isBangWeiXi;
    }

    public void setIsBangWeiXi(String isBangWeiXi) {
        this.isBangWeiXi = isBangWeiXi;
    }

    public String getBusinessLicenseName() {
        return businessLicenseName;
    }

    public void setBusinessLicenseName(String businessLicenseName) {
        this.businessLicenseName = businessLicenseName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSubType() {
        return subType;
    }

    public String getUserType() {
        return userType;
    }

    public String getExamineType() {
        return examineType;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getVerifyExamineStatus() {
        return verifyExamineStatus;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public String getCompletePercent() {
        return completePercent;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getExamineNewType() {
        return examineNewType;
    }

    /**
     * Any non-empty subType marks a sub-account. This differs from ELogin.isChild, which requires
     * subFlag to equal "1".
     */
    public boolean isChild() {
        return !TextUtils.isEmpty(subType);
    }

    /**
     * A missing riskAudit counts as passing, as do "4" and "5". Every other value, such as "1",
     * gives false.
     */
    public boolean isRiskAudit() {
        return TextUtils.isEmpty(riskAudit)
                || TextUtils.equals("4", riskAudit)
                || TextUtils.equals("5", riskAudit);
    }

    public String getRiskAudit() {
        return riskAudit;
    }

    /**
     * An empty value is treated as complete. Otherwise only the exact text "100%" passes, so "100"
     * or "100 %" gives false.
     */
    public boolean isCompletePercent() {
        if (TextUtils.isEmpty(completePercent)) {
            return true;
        }
        return TextUtils.equals("100%", completePercent);
    }

    /**
     * Hands this profile to Relation.builder on each call; no relation object is kept in this
     * class.
     */
    public IRelation getRelation() {
        return Relation.builder(this);
    }

    /**
     * Shares its name with the public field heavyTruckFlag; Java keeps fields and methods apart,
     * so both can be used. It returns true only for the exact value "1".
     */
    public boolean heavyTruckFlag() {
        return TextUtils.equals("1", heavyTruckFlag);
    }

    /**
     * If either verification status is "1", returns memberName, which may itself be null.
     * Otherwise, with no mobile, returns userName. Otherwise the mobile is masked by keeping
     * characters 0 to 2 and 7 to 10: "13812345678" becomes "138****5678". The mobile needs at
     * least 11 characters, since substring(7, 11) throws StringIndexOutOfBoundsException on
     * shorter input, and any characters after index 10 are dropped.
     */
    public String getName() {
        if (TextUtils.equals("1", verifyStatus) || TextUtils.equals("1", verifyExamineStatus)) {
            return memberName;
        }
        if (TextUtils.isEmpty(mobile)) {
            return userName;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getHeavyTruckFlag() {
        return heavyTruckFlag;
    }

    public void setHeavyTruckFlag(String heavyTruckFlag) {
        this.heavyTruckFlag = heavyTruckFlag;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setVerifyExamineStatus(String verifyExamineStatus) {
        this.verifyExamineStatus = verifyExamineStatus;
    }

    public void setExamineNewType(String examineNewType) {
        this.examineNewType = examineNewType;
    }

    public void setCompletePercent(String completePercent) {
        this.completePercent = completePercent;
    }

    public void setRiskAudit(String riskAudit) {
        this.riskAudit = riskAudit;
    }

    /**
     * vehicleRiskAudit is public and separate from riskAudit; isRiskAudit reads only riskAudit,
     * never this value.
     */
    public String getVehicleRiskAudit() {
        return vehicleRiskAudit;
    }

    public void setVehicleRiskAudit(String vehicleRiskAudit) {
        this.vehicleRiskAudit = vehicleRiskAudit;
    }
    /**
     * The nickname is stored as given; getName never uses it, choosing only between memberName,
     * userName and the masked mobile.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
