/*
 * Data holder for one breach party's ids, type and money amounts, all kept as strings; two helpers
 * turn the accident policy amount into a display value and a positive-amount test.
 */
package com.zalravo.cargo_owner.order.violate.entity;

import android.text.TextUtils;

public class EViolateUser {

    String breachPolicyMoney;
    String breachType;
    String breachUserId;
    String breachUserName;
    String carrierPolicyMoney;
    String personalAccidentPolicyMoney;
    /**
     * Starts as false rather than null.
     */
    Boolean personalAccidentPolicyMoneyFlag = false;

    public String getPersonalAccidentPolicyMoney() {
        return personalAccidentPolicyMoney;
    }

    /**
     * Null or empty becomes "0"; any other text is returned unparsed, so "abc" passes through as
     * is.
     */
    public String getPersonalAccidentPolicyMoneyNumber() {
        return TextUtils.isEmpty(personalAccidentPolicyMoney) ? "0" : personalAccidentPolicyMoney;
    }

    /**
     * True only for a parseable number above zero: "12.5" gives true and "0" gives false, while
     * "abc" throws NumberFormatException, which is caught and yields false.
     */
    public boolean isPersonalAccidentPolicy() {
        try {
            return !TextUtils.isEmpty(personalAccidentPolicyMoney) && Double.valueOf(personalAccidentPolicyMoney) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public String getCarrierPolicyMoney() {
        return carrierPolicyMoney;
    }

    public String getBreachPolicyMoney() {
        return breachPolicyMoney;
    }

    public String getBreachUserId() {
        return breachUserId;
    }

    public String getBreachUserName() {
        return breachUserName;
    }

    public String getBreachType() {
        return breachType;
    }

    public Boolean getPersonalAccidentPolicyMoneyFlag() {
        return personalAccidentPolicyMoneyFlag;
    }
}
