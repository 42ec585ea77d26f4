/*
 * Builds the body for the user basic-info update endpoint, reused for three kinds of change:
 * phone, head picture and city. Each build method stamps subType and updateBy from the current
 * login, sets its own fields and returns this. A caller therefore fills only the fields for one
 * change and passes the request on to be sent.
 */
package com.zalravo.cargo_owner.user.info.model;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqUpdateUseInfo extends BaseNewRequest<BaseRsp<ResultData>> {
    String mobile;
    String verifyCode;
    String verifyCodeType;

    public ReqUpdateUseInfo() {
        super("mms-app/member/updateUserBasicInfo");
    }

    //验证旧手机
    private String oldMobile;
    private String oldVerifyCode;
    private String oldVerifyCodeType;
    private String oldModuleType;

    String headUrl;
    String updateBy;

    String provinceCode;
    String cityCode;
    String areaCode;

    String provinceName;
    String cityName;
    String areaName;
    String moduleType;

    String subType;

    /**
     * The four old values describe the number being replaced and the other four describe the new
     * one. All eight are stored as given.
     */
    public ReqUpdateUseInfo buildPhone(String oldMobile, String oldVerifyCode, String oldVerifyCodeType, String oldModuleType, String mobile, String verifyCode, String verifyCodeType, String moduleType) {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            subType = login.getSubType();
            updateBy = login.getUserId();
        }
        this.verifyCode = verifyCode;
        this.verifyCodeType = verifyCodeType;
        this.moduleType = moduleType;
        this.mobile = mobile;
        this.oldMobile = oldMobile;
        this.oldVerifyCode = oldVerifyCode;
        this.oldVerifyCodeType = oldVerifyCodeType;
        this.oldModuleType = oldModuleType;
        return this;
    }

    /**
     * An empty headUrl is what UserInfoModel sends to clear the picture.
     */
    public ReqUpdateUseInfo buildHead(String headUrl) {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            subType = login.getSubType();
            updateBy = login.getUserId();
        }
        this.headUrl = headUrl;
        return this;
    }

    /**
     * Adds only the login fields, so the city names and codes must already be set through
     * setCityName and setCityCode.
     */
    public ReqUpdateUseInfo buildCity() {
        ELogin login = CommServer.getUserServer().getLogin();
        // Without a login, subType and updateBy stay as they were.
        if (login != null) {
            subType = login.getSubType();
            updateBy = login.getUserId();
        }
        return this;
    }

    public void setCityName(String provinceName, String cityName, String areaName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = areaName;
    }

    public void setCityCode(String provinceCode, String cityCode, String areaCode) {
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
    }

    /**
     * Joins the three names with no separator, so parts A, B and C give ABC. A null part appears
     * as the text null.
     */
    public String getCity() {
        return provinceName + cityName + areaName;
    }
}
