/*
 * Data holder for one security-service record of an order, with its string fields read through
 * getters.
 */
package com.zalravo.cargo_owner.user.assure;

import android.text.TextUtils;

public class Assure {
    String createdTime;
    String policyClassName;
    String orderId;
    String guaranteeState;
    String guaranteeFee;
    String startTime;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getPolicyClassName() {
        return policyClassName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGuaranteeState() {
        return guaranteeState;
    }

    public String getGuaranteeFee() {
        return guaranteeFee;
    }

    /**
     * A null or empty start time becomes an empty string, so it can be displayed directly; the
     * other getters return fields unchanged.
     */
    public String getStartTime() {
        return TextUtils.isEmpty(startTime)?"":startTime;
    }
}
