/*
 * Answers each role question by comparing the stored user type with a fixed list of codes. The
 * child flag is returned as given. Instances come only from the two builders, which copy the type
 * and flag once, so later changes to the login or user are not seen.
 */
package com.zalravo.comm.data.role;

import android.text.TextUtils;

import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;

/**
 * IRelation over the platform's user type codes: 1 certified shipper, 6 shipper awaiting
 * certification, 2/7 individual driver, 3/11 logistics enterprise, 10/12 fleet boss, 13/14
 * franchisee (certified/awaiting).
 */
public class Relation implements IRelation {

    private final String userType;
    private final boolean child;

    private Relation(String userType, boolean child) {
        this.userType = userType;
        this.child = child;
    }

    /**
     * Reads the login's type and child flag at once, so a null login throws here.
     */
    public static IRelation builder(ELogin login) {
        return new Relation(login.getUserType(), login.isChild());
    }

    public static IRelation builder(EUser user) {
        return new Relation(user.getUserType(), user.isChild());
    }

    /**
     * TextUtils.equals is used so that a null userType matches no code: every role check is then
     * false, and only isChildAccount can be true.
     */
    private boolean is(String... types) {
        for (String type : types) {
            if (TextUtils.equals(type, userType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isShipper() {
        // Covers both senior ("1") and primary ("6") shippers, so it is true whenever either of
        // those is.
        return is("1", "6");
    }

    @Override
    public boolean isSeniorVip() {
        return is("1");
    }

    @Override
    public boolean isPrimaryShipper() {
        return is("6");
    }

    @Override
    public boolean isCarrier() {
        return is("2", "7");
    }

    @Override
    public boolean isCys() {
        return is("3", "11");
    }

    @Override
    public boolean isBoss() {
        return is("10", "12");
    }

    @Override
    public boolean isFran() {
        return is("13", "14");
    }

    @Override
    public boolean isChildAccount() {
        return child;
    }
}
