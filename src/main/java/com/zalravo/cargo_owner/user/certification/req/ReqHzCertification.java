/*
 * Holds the fields a caller fills in to submit a cargo-owner certification or upgrade: company
 * name, image URLs for the business licence, ID cards and authorisation letters, contact details,
 * receipt template, promote type, tax id and a licence-required flag. The constructor fixes the
 * endpoint path, and the generic argument declares a BaseRsp<ResultData> reply. The class has no
 * logic of its own. Callers set the values through the setters before the request is sent. Any
 * field left unset stays null, except the boolean flag, which defaults to false.
 */
package com.zalravo.cargo_owner.user.certification.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 提交荷主认证参数
 */
public class ReqHzCertification extends BaseNewRequest<BaseRsp<ResultData>> {
    /**
     * The path is fixed here, so every instance targets the same endpoint and callers only supply
     * field values.
     */
    public ReqHzCertification() {
        super("mms-app/platform/authentication/userPromote");
    }

   private String companyName;//企业名称
   private String busiLicUrl;//营业执照 URL
   private String legalIdCardUrl;//法人身份证正面 URL
   private String legalIdCardBackUrl;//法人身份证反面 URL
    private String nonLegalIdCardUrl;//非法人身份证正面 URL
    private String nonLegalIdCardBackUrl;//非法人身份证反面 URL
    /**
     * This is text rather than a boolean, so the value is whatever string the caller passes and is
     * null when never set.
     */
    private String isEntrustRegister;//是否委托注册
    private String nonLegalAuthUrl;//非法人授权书
    private String contacter;//联系人
    private String contacterPhone;//联系电话
    private String legalAuthUrl;//法人授权书


    private String receiptTemplateUrl;//电子回单模板
    private String receptRemark;//回单说明（模板）
    private String promoteType;//升级类型
    private String taxId;//纳税类型
    /**
     * This is a primitive, so it is false until set and can never be null, unlike every other
     * field here.
     */
    private boolean isNeedBusinessLicense;//是否需要营业执照


    /**
     * The accessor names drop the field's "is" prefix, following the usual bean naming for a
     * boolean property.
     */
    public boolean isNeedBusinessLicense() {
        return isNeedBusinessLicense;
    }

    /**
     * Assigns through the bare field name because the parameter name differs from the field, so no
     * this-qualifier is needed.
     */
    public void setNeedBusinessLicense(boolean needBusinessLicense) {
        isNeedBusinessLicense = needBusinessLicense;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getPromoteType() {
        return promoteType;
    }

    public void setPromoteType(String promoteType) {
        this.promoteType = promoteType;
    }

    public String getReceiptTemplateUrl() {
        return receiptTemplateUrl;
    }

    public void setReceiptTemplateUrl(String receiptTemplateUrl) {
        this.receiptTemplateUrl = receiptTemplateUrl;
    }

    public String getReceptRemark() {
        return receptRemark;
    }

    public void setReceptRemark(String receptRemark) {
        this.receptRemark = receptRemark;
    }

    public String getContacter() {
        return contacter;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public String getContacterPhone() {
        return contacterPhone;
    }

    public void setContacterPhone(String contacterPhone) {
        this.contacterPhone = contacterPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The licence URL is independent of isNeedBusinessLicense; nothing in this class ties the two
     * together or checks them.
     */
    public String getBusiLicUrl() {
        return busiLicUrl;
    }

    public void setBusiLicUrl(String busiLicUrl) {
        this.busiLicUrl = busiLicUrl;
    }

    public String getIsEntrustRegister() {
        return isEntrustRegister;
    }

    public void setIsEntrustRegister(String isEntrustRegister) {
        this.isEntrustRegister = isEntrustRegister;
    }

    /**
     * The legal-person and non-legal-person ID image pairs are separate fields, and this class
     * does not require either pair to be filled.
     */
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

    public String getNonLegalIdCardUrl() {
        return nonLegalIdCardUrl;
    }

    public void setNonLegalIdCardUrl(String nonLegalIdCardUrl) {
        this.nonLegalIdCardUrl = nonLegalIdCardUrl;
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

    public String getNonLegalIdCardBackUrl() {
        return nonLegalIdCardBackUrl;
    }

    public void setNonLegalIdCardBackUrl(String nonLegalIdCardBackUrl) {
        this.nonLegalIdCardBackUrl = nonLegalIdCardBackUrl;
    }
}
