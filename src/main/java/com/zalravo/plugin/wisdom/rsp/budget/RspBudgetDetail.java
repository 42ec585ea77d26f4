/*
 * Deprecated response record for one bill's detail, extending the shared result type with ten
 * string fields and plain getters and setters. No field is parsed or checked, so amounts, dates
 * and status arrive and leave as text.
 */
package com.zalravo.plugin.wisdom.rsp.budget;

import com.zalravo.comm.http.entity.ResultData;

@Deprecated
public class RspBudgetDetail extends ResultData {

    // 生成账单业务日期
    private String accountDate;
    // 账单概述
    private String abstractRemark;
    // 账单类别得描述
    private String ordTypeDesc;
    // 账单生成时间
    private String createTime;
    // 账单编号
    private String tradeImei;
    // 账单总金额
    private String sumMoney;
    // 账单金额
    private String money;
    // 账单类别
    private String title;
    // 账单状态
    private String isSuccessful;
    // 账单备注
    private String remark;

    /**
     * Summary and remark are two independent text fields.
     */
    public String getAbstractRemark() {
        return abstractRemark;
    }

    public void setAbstractRemark(String abstractRemark) {
        this.abstractRemark = abstractRemark;
    }

    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    /**
     * Total and single amounts are separate strings; nothing here relates one to the other or
     * converts either to a number.
     */
    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrdTypeDesc() {
        return ordTypeDesc;
    }

    public void setOrdTypeDesc(String ordTypeDesc) {
        this.ordTypeDesc = ordTypeDesc;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Status is held as a string, not a boolean, and is returned exactly as set.
     */
    public String getIsSuccessful() {
        return isSuccessful;
    }

    public void setIsSuccessful(String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    /**
     * Creation time and business date are distinct fields, both kept as unformatted strings.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTradeImei() {
        return tradeImei;
    }

    public void setTradeImei(String tradeImei) {
        this.tradeImei = tradeImei;
    }
}
