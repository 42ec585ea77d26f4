/*
 * Carries the member profile returned by the member-detail request: contact data, company and tax
 * details, vehicle sizes, certificate numbers and dates, and URLs of uploaded document photos.
 * Every field is private, with a plain getter and setter and no checks, so null, empty or
 * malformed values pass through as given. CertificationModel.getMemberDetail publishes an instance
 * under the key "onMemberDetailSuccess", and editPhone triggers that again after a successful
 * phone change.
 */
package com.zalravo.cargo_owner.user.certification.bean;

import com.zalravo.comm.http.entity.ResultData;

/**
 * Extending ResultData lets this object serve as the data part of BaseRsp<MemberDetails>, which is
 * how getMemberDetail receives it.
 */
public class MemberDetails extends ResultData {
    /**
     * Phone number as a string. A fresh instance is published after editPhone succeeds, so a new
     * mobile shows up in the next object, not in this one.
     */
    private String mobile;

    private String userId;

    private String vehicleFlag;

    /**
     * Primitive int, so it reads 0 whenever it was never set, and a caller cannot tell an absent
     * value from a real 0.
     */
    private int examineType;

    private String businessPermit;

    private String plantainUrl;		//营运证照片

    private String plateNumber;	//车牌号码

    private String userType;//会员类型

    private String customerName; //项目名称

    /**
     * Declared together but independent: each has its own getter and setter, and nothing here
     * requires both to be filled.
     */
    private String contacter, contacterPhone;

    private String qualificateNo;

    /**
     * Being an int, an unset field also reads 0, which the listed codes treat as APP, so a missing
     * value and an APP registration look the same.
     */
    private int examineNewType; //注册来源类型(0:APP 2：纸质单据；3：绿色通道；)

    /**
     * Vehicle sizes are strings, as are height and load further down, so any numeric parsing,
     * units and handling of empty text fall to the reader.
     */
    private String vehicleLength;
    private String vehicleWidth;

    private String companyName;
    /**
     * Stored exactly as given, with no format or length check in this class.
     */
    private String idCardNo;
    /**
     * With negativeIdCardUrl below, this is one of three sets of ID-card photo URLs. The others
     * are legalIdCardUrl with legalIdCardBackUrl and nonLegalIdCardUrl with nonLegalIdCardBackUrl.
     * This class never links them, so a reader must pick the set that fits its case.
     */
    private String frontIdCardUrl;

    private String driverLicUrl;//驾驶证照片
    private String headUrl;//车头照片
    private String busiLicUrl;//营业执照

    private String triverPermitUrl;//司机副页-驾驶人信息
    private String transportUrl;//道路运输证照
    private String negativeIdCardUrl;

    private String vehicleId;

    private String roadCertificateNum; //道路运输证号

    private String vehicleHeight; //车辆高度

    private String vehicleLoad;//车辆负载

    /**
     * Dates are kept as raw strings with no parsing, so any comparison, expiry check or formatting
     * is left to callers.
     */
    private String roadTransportDate; //道路运输证有效期

    private String idCardEffectDate; //身份证有效期

    private String vehicleType;

    /**
     * Two separate authorization-letter photo URLs. On its own request type, hzUserPromote
     * requires legalAuthUrl when isEntrustRegister is "0" and nonLegalAuthUrl when it is "1".
     */
    private String legalAuthUrl;

    private String nonLegalAuthUrl;

    private String nonLegalIdCardUrl;   // 非法人授权书用

    private String nonLegalIdCardBackUrl; // 非法人授权书用

    private String legalIdCardUrl;   // 个人用

    private String legalIdCardBackUrl; // 个人用

    /**
     * A string, not a boolean. The same-named field on ReqHzCertification is compared as text with
     * "0" and "1" in CertificationModel.hzUserPromote.
     */
    private String isEntrustRegister;

    private String roadTransportPermitUrl; //道路运输证
    private String trailerNewUrl; // 挂车行驶证
    private String personCarUrl; // 道路运输经营者证件识别卡照片

    private String registerSystem; //注册系统
    private String registerChannel; //注册渠道
    private String userNm;//业务用
    private String taxId; //纳税人识别码

    private String receptRemark;//提交注册时下属公司备注

    /**
     * Province, city and area are separate strings, and nothing here checks that they agree with
     * each other.
     */
    private String provinceName;
    private String cityName;
    private String areaName;

    /**
     * No default value, so it stays null until set; check it before display.
     */
    private String notPassReason;

    /**
     * Held as a string, so the 0/1 values must be compared as text, e.g. "1".equals(flag), not as
     * numbers.
     */
    private String companyNameEditFlag; // 是否可以编辑企业名字 0 否 1 是

    private String receiptTemplateUrl;//回单模板


    public String getNotPassReason() {
        return notPassReason;
    }

    public void setNotPassReason(String notPassReason) {
        this.notPassReason = notPassReason;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getCompanyNameEditFlag() {
        return companyNameEditFlag;
    }

    public void setCompanyNameEditFlag(String companyNameEditFlag) {
        this.companyNameEditFlag = companyNameEditFlag;
    }

    public String getReceiptTemplateUrl() {
        return receiptTemplateUrl;
    }

    public void setReceiptTemplateUrl(String receiptTemplateUrl) {
        this.receiptTemplateUrl = receiptTemplateUrl;
    }

    public String getLegalIdCardUrl() {
        return legalIdCardUrl;
    }

    public void setLegalIdCardUrl(String legalIdCardUrl) {
        this.legalIdCardUrl = legalIdCardUrl;
    }

    public String getLegalIdCardBackUrl() {
        return legalIdCardBackUrl;
    }

    public void setLegalIdCardBackUrl(String legalIdCardBackUrl) {
        this.legalIdCardBackUrl = legalIdCardBackUrl;
    }

    public String getReceptRemark() {
        return receptRemark;
    }

    public void setReceptRemark(String receptRemark) {
        this.receptRemark = receptRemark;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRegisterSystem() {
        return registerSystem;
    }

    public void setRegisterSystem(String registerSystem) {
        this.registerSystem = registerSystem;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    public String getUserNm() {
        return userNm;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    public String getIsEntrustRegister() {
        return isEntrustRegister;
    }

    public void setIsEntrustRegister(String isEntrustRegister) {
        this.isEntrustRegister = isEntrustRegister;
    }

    public String getNonLegalIdCardUrl() {
        return nonLegalIdCardUrl;
    }

    public void setNonLegalIdCardUrl(String nonLegalIdCardUrl) {
        this.nonLegalIdCardUrl = nonLegalIdCardUrl;
    }

    public String getNonLegalIdCardBackUrl() {
        return nonLegalIdCardBackUrl;
    }

    public void setNonLegalIdCardBackUrl(String nonLegalIdCardBackUrl) {
        this.nonLegalIdCardBackUrl = nonLegalIdCardBackUrl;
    }

    public String getNonLegalAuthUrl() {
        return nonLegalAuthUrl;
    }

    public void setNonLegalAuthUrl(String nonLegalAuthUrl) {
        this.nonLegalAuthUrl = nonLegalAuthUrl;
    }

    public String getLegalAuthUrl() {
        return legalAuthUrl;
    }

    public void setLegalAuthUrl(String legalAuthUrl) {
        this.legalAuthUrl = legalAuthUrl;
    }

    public String getFrontIdCardUrl() {
        return frontIdCardUrl;
    }

    public void setFrontIdCardUrl(String frontIdCardUrl) {
        this.frontIdCardUrl = frontIdCardUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getRoadTransportPermitUrl() {
        return roadTransportPermitUrl;
    }

    public void setRoadTransportPermitUrl(String roadTransportPermitUrl) {
        this.roadTransportPermitUrl = roadTransportPermitUrl;
    }

    public String getBusiLicUrl() {
        return busiLicUrl;
    }

    public void setBusiLicUrl(String busiLicUrl) {
        this.busiLicUrl = busiLicUrl;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getTrailerNewUrl() {
        return trailerNewUrl;
    }

    public void setTrailerNewUrl(String trailerNewUrl) {
        this.trailerNewUrl = trailerNewUrl;
    }


    public String getRoadCertificateNum() {
        return roadCertificateNum;
    }

    public void setRoadCertificateNum(String roadCertificateNum) {
        this.roadCertificateNum = roadCertificateNum;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getNegativeIdCardUrl() {
        return negativeIdCardUrl;
    }

    public void setNegativeIdCardUrl(String negativeIdCardUrl) {
        this.negativeIdCardUrl = negativeIdCardUrl;
    }

    public String getTransportUrl() {
        return transportUrl;
    }

    public void setTransportUrl(String transportUrl) {
        this.transportUrl = transportUrl;
    }

    public String getTriverPermitUrl() {
        return triverPermitUrl;
    }

    public void setTriverPermitUrl(String triverPermitUrl) {
        this.triverPermitUrl = triverPermitUrl;
    }

    public String getPersonCarUrl() {
        return personCarUrl;
    }

    public void setPersonCarUrl(String personCarUrl) {
        this.personCarUrl = personCarUrl;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVehicleFlag() {
        return vehicleFlag;
    }

    /**
     * Stores the flag as given; no allowed values are enforced here.
     */
    public void setVehicleFlag(String vehicleFlag) {
        this.vehicleFlag = vehicleFlag;
    }

    /**
     * Returns 0 when the field was never set; see the note at the field.
     */
    public int getExamineType() {
        return examineType;
    }

    /**
     * Accepts any int, including negative values.
     */
    public void setExamineType(int examineType) {
        this.examineType = examineType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoadTransportDate() {
        return roadTransportDate;
    }

    public void setRoadTransportDate(String roadTransportDate) {
        this.roadTransportDate = roadTransportDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIdCardEffectDate() {
        return idCardEffectDate;
    }

    public void setIdCardEffectDate(String idCardEffectDate) {
        this.idCardEffectDate = idCardEffectDate;
    }

    public String getContacter() {
        return contacter;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public String getQualificateNo() {
        return qualificateNo;
    }

    public void setQualificateNo(String qualificateNo) {
        this.qualificateNo = qualificateNo;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    /**
     * Returns 0 both for an APP source and when the value was never set.
     */
    public int getExamineNewType() {
        return examineNewType;
    }

    /**
     * Nothing limits the argument to the codes listed at the field, so an unknown code such as 7
     * is stored as is.
     */
    public void setExamineNewType(int examineNewType) {
        this.examineNewType = examineNewType;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getContacterPhone() {
        return contacterPhone;
    }

    public void setContacterPhone(String contacterPhone) {
        this.contacterPhone = contacterPhone;
    }

    public String getBusinessPermit() {
        return businessPermit;
    }

    public void setBusinessPermit(String businessPermit) {
        this.businessPermit = businessPermit;
    }

    public String getPlantainUrl() {
        return plantainUrl;
    }

    public void setPlantainUrl(String plantainUrl) {
        this.plantainUrl = plantainUrl;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Stored without checks, so an empty string and null stay distinct for callers.
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getDriverLicUrl() {
        return driverLicUrl;
    }

    public void setDriverLicUrl(String driverLicUrl) {
        this.driverLicUrl = driverLicUrl;
    }
}
