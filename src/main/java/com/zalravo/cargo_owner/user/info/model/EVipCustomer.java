/*
 * Carries a member's VIP level, score, warning and expiry details as the payload of the response
 * to ReQueryVipCustomerByCustomerId.
 */
package com.zalravo.cargo_owner.user.info.model;

import com.zalravo.comm.http.entity.ResultData;

/**
 * Extending ResultData lets this type sit inside BaseRsp as response data. Every value, levels and
 * score included, is held as a String, so callers parse any numeric or flag meaning themselves.
 * The fields are package-private, so code in this package can read them directly as well as
 * through the accessors.
 */
public class EVipCustomer extends ResultData {


    /**
     * 最近VIP等级
     */
    String recentVipLevel;
    /**
     * 当前VIP等级
     */
    String vipLevel;
    /**
     * 初级/高级会员
     */
    String levelState;
    /**
     * 评分最后更新时间
     */
    String updateDate;
    /**
     * 评分预警标识
     */
    String warningFlag;
    /**
     * 积分
     */
    String score;
    /**
     * 权益开启标志
     */
    String vipFlag;
    /**
     * VIP有效期
     */
    String vipValidity;
    /**
     * 到期提醒标志
     */
    String expiringFlag;
    /**
     * 到期提醒内容
     */
    String expiringMsg;
    /**
     * 预警提示文字
     */
    String warningText;

    public String getRecentVipLevel() {
        return recentVipLevel;
    }

    public void setRecentVipLevel(String recentVipLevel) {
        this.recentVipLevel = recentVipLevel;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getLevelState() {
        return levelState;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getWarningFlag() {
        return warningFlag;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(String vipFlag) {
        this.vipFlag = vipFlag;
    }

    public String getVipValidity() {
        return vipValidity;
    }

    public void setVipValidity(String vipValidity) {
        this.vipValidity = vipValidity;
    }

    public String getExpiringFlag() {
        return expiringFlag;
    }

    public void setExpiringFlag(String expiringFlag) {
        this.expiringFlag = expiringFlag;
    }

    public String getExpiringMsg() {
        return expiringMsg;
    }

    public void setExpiringMsg(String expiringMsg) {
        this.expiringMsg = expiringMsg;
    }
}
