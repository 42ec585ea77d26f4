/*
 * Checks the coupon list. After the first tab's coupons appear, the tab labelled with a used count
 * of 2 sends queryType 2 and shows its coupon. A code made only of spaces must never reach the
 * redemption endpoint. The labels and counts come from the backend's default replies.
 */
package com.zalravo.cargo_owner.user.coupon;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The coupon tabs carry the counts, each tab lists its own coupons, an empty code is not sent. */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void usedTabListsTheUsedCoupons() {
        driver.start(new Intent(driver.app, CouponListActivity.class));
        assertNotNull(driver.await("运费抵扣券"));

        driver.click("已使用(2)");
        assertNotNull(driver.await("新人券"));
        assertNotNull(driver.awaitRequest("mms-app/coupon/queryConsignorCouponList", body -> body.get("queryType").getAsInt() == 2));
    }

    @Test
    public void anEmptyCodeIsNotRedeemed() {
        driver.start(new Intent(driver.app, CouponListActivity.class));
        // Whitespace only, which the screen must treat as an empty code.
        driver.type("et_code", "   ");
        driver.click("tv_redemptionCode");

        // last gives null when no request to that path was recorded.
        assertTrue(driver.backend.last("mms-app/coupon/redemptionCodeCouponNew") == null);
    }
}
