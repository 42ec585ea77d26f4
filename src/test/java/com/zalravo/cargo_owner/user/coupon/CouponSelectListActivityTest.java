/*
 * Opens the coupon picker with an order id and a freight amount, checks the query it sends, taps
 * the only coupon row and reads the result intent. setUp sets the backend's one-coupon reply
 * before the screen starts, so the very first query receives it. tapRow dispatches a synthetic
 * press and release to the list at the row's centre, because the rows react to touches.
 */
package com.zalravo.cargo_owner.user.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Choosing a coupon for a waybill lists the usable ones and hands back the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class CouponSelectListActivityTest {

    private static final String COUPONS = "mms-app/coupon/queryConsignorCoupon";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
        // One coupon with id C7; its validity text is what the test looks for to find the row.
        driver.backend.reply(COUPONS, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"dataList\":["
                + "{\"userCouponId\":\"C7\",\"couponTypeId\":\"1\",\"couponUnitMoney\":\"20\",\"validityTime\":\"2027-01-31\"}]}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theTappedCouponIsHandedBack() {
        Activity screen = driver.start(new Intent(driver.app, CouponSelectListActivity.class)
                .putExtra("orderId", "D100").putExtra("freight", "800")).current();

        JsonObject sent = JsonParser.parseString(driver.awaitRequest(COUPONS).decodedBody).getAsJsonObject();
        // The screen asks for usable types 31 and forwards the order id it was given.
        assertEquals("31", sent.get("usedTypes").getAsString());
        assertEquals("D100", sent.get("orderId").getAsString());

        tapRow("2027-01-31");
        driver.click("bt_ok");

        // The result is a string extra, and the chosen coupon must appear in it with its id.
        String chosen = shadowOf(screen).getResultIntent().getStringExtra("data");
        assertTrue(chosen, chosen.contains("\"userCouponId\":\"C7\""));
    }

    /** Taps the middle of the list row that shows the text: the list's rows answer touches, not clicks. */
    private void tapRow(String text) {
        View row = driver.find(text);
        // Climbs from the text view to the list's direct child, which is the row itself. The text
        // must sit inside a RecyclerView, or the climb reaches a parent that is not a View.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Coordinates are relative to the RecyclerView, which receives the events; for example, a
        // row at left 0 and 1080 wide gives x 540.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the selection take effect before bt_ok is clicked.
        driver.settle();
    }
}
