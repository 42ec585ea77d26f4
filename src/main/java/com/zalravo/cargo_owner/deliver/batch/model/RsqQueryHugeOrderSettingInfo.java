/*
 * Carries a huge order's auto-bid and online scheduling settings as received from the server.
 * Every value except the time-slot list is a String, including the numeric codes and the bid
 * amount. Each accessor only reads or writes its own field, with no parsing, defaults or checks,
 * so callers must interpret codes such as autoBidSetting and onlineSetting themselves.
 */
package com.zalravo.cargo_owner.deliver.batch.model;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class RsqQueryHugeOrderSettingInfo extends ResultData {

    /**
     * The amount stays as text here, so callers that compare or add it must parse it themselves
     * and handle null or non-numeric values.
     */
    private String autoBidMoney;//自动竞价金额
    private String autoBidSetting;//0：不启用(默认) ；1：启用
    private String onlineSetting;//上线设置 ：（0：不启;1:每日上线时间）
    private String validityTimeFlag;// 批量订单配置 信息标识 ：1:思定上线时间 0:订单截止时间
    private String validityTimeStr;//上线时间 hh:mm
    private String weekValidityFlag;//周末上架 1：周五中午12:00  2：周五下午15:00

    /**
     * Time slots for automatic online listing; setAutoOnlineTimeSlotDtos keeps the caller's list
     * reference, so later changes to that list are visible through the getter.
     */
    private List<OnlineTimeSlotDto> autoOnlineTimeSlotDtos;
    private String autoType; //自动竞价:0 ；指标买单:1
    private String onlineEndTime;//上线结束时间
    /**
     * Start and end times are stored independently, so this class does not enforce that the start
     * comes before the end.
     */
    private String onlineStartTime;//上线开始时间

    public String getWeekValidityFlag() {
        return weekValidityFlag;
    }

    public void setWeekValidityFlag(String weekValidityFlag) {
        this.weekValidityFlag = weekValidityFlag;
    }

    public String getAutoBidMoney() {
        return autoBidMoney;
    }

    public void setAutoBidMoney(String autoBidMoney) {
        this.autoBidMoney = autoBidMoney;
    }

    public String getAutoBidSetting() {
        return autoBidSetting;
    }

    public void setAutoBidSetting(String autoBidSetting) {
        this.autoBidSetting = autoBidSetting;
    }

    public List<OnlineTimeSlotDto> getAutoOnlineTimeSlotDtos() {
        return autoOnlineTimeSlotDtos;
    }

    public void setAutoOnlineTimeSlotDtos(List<OnlineTimeSlotDto> autoOnlineTimeSlotDtos) {
        this.autoOnlineTimeSlotDtos = autoOnlineTimeSlotDtos;
    }

    public String getAutoType() {
        return autoType;
    }

    public void setAutoType(String autoType) {
        this.autoType = autoType;
    }

    public String getOnlineEndTime() {
        return onlineEndTime;
    }

    public void setOnlineEndTime(String onlineEndTime) {
        this.onlineEndTime = onlineEndTime;
    }

    public String getOnlineSetting() {
        return onlineSetting;
    }

    public void setOnlineSetting(String onlineSetting) {
        this.onlineSetting = onlineSetting;
    }

    public String getOnlineStartTime() {
        return onlineStartTime;
    }

    public void setOnlineStartTime(String onlineStartTime) {
        this.onlineStartTime = onlineStartTime;
    }

    public String getValidityTimeFlag() {
        return validityTimeFlag;
    }

    public void setValidityTimeFlag(String validityTimeFlag) {
        this.validityTimeFlag = validityTimeFlag;
    }

    public String getValidityTimeStr() {
        return validityTimeStr;
    }

    public void setValidityTimeStr(String validityTimeStr) {
        this.validityTimeStr = validityTimeStr;
    }
}
