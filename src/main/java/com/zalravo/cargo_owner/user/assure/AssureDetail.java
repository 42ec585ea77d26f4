/*
 * Response payload for a security-service detail; several getters expose fields under other names,
 * and getStatus maps the state code to display text.
 */
package com.zalravo.cargo_owner.user.assure;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class AssureDetail extends ResultData {

    String plateNumber;
    String cargoMoney;
    String policyNo;
    String policyCargoName;
    String orderId;
    String guaranteeFee;
    String startTime;
    String guaranteeState;
    String rate;
    String showRateStr;

    public String getGuaranteeState() {
        return guaranteeState;
    }

    public void setGuaranteeState(String guaranteeState) {
        this.guaranteeState = guaranteeState;
    }

    public String getShowRateStr() {
        return showRateStr;
    }

    public void setShowRateStr(String showRateStr) {
        this.showRateStr = showRateStr;
    }

    /**
     * Returns policyNo, not an order id.
     */
    public String getId() {
        return policyNo;
    }

    public String getPalyTime() {
        return startTime;
    }


    public String getOrderId() {
        return orderId;
    }

    public String getCarNumber() {
        return plateNumber;
    }

    /**
     * Returns the rate field; showRateStr is a separate field with its own accessors.
     */
    public String getFL() {
        return rate;
    }

    public String getMoney() {
        return guaranteeFee;
    }

    public String getType() {
        return policyCargoName;
    }

    /**
     * Maps guaranteeState codes "1", "2" and "3" to their labels; null or any other value, such as
     * "4", yields an empty string.
     */
    public String getStatus() {
        if (TextUtils.equals("1", guaranteeState)) return "未保障";
        if (TextUtils.equals("2", guaranteeState)) return "保障中";
        if (TextUtils.equals("3", guaranteeState)) return "保障完成";
        return "";
    }

    public String getCarMoney() {
        return cargoMoney;
    }
}
