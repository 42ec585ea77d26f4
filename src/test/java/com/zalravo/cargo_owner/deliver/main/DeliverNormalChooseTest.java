/*
 * Drives the bidder-choice screen under Robolectric against a local backend whose replies are set
 * per endpoint. setUp logs in and queues one bid, and each test opens the screen with the waybill
 * id in extra_data, then checks the requests sent or the views shown. A test that needs another
 * bid list queues its own reply before opening the screen, and that reply replaces the one from
 * setUp. The tap helper turns a visible text into a touch on its list row.
 */
package com.zalravo.cargo_owner.deliver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.deliver.main.ui.DeliverNormalChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Choosing a bidder lists the carriers' bids on the waybill (a valid one with the pass badge), sends none until one is
 * chosen, then the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliverNormalChooseTest {

    /**
     * Endpoint that returns the bids; its request must carry the waybill's orderId.
     */
    private static final String BIDS = "oms-consignor-app/order/consignor/queryCarrierBiddingOrderList";

    /**
     * Endpoint reached only once a bid is chosen and committed, and then with that bid's expectId.
     */
    private static final String DEPOSIT = "oms-consignor-app/order/consignor/queryConsignorDepositInfo";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
        // One bid, expectId E9, whose row the first test finds by its masked mobile number; the
        // reply is queued before any screen opens.
        driver.backend.reply(BIDS, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,"
                + "\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"rootArray\":[{\"expectId\":\"E9\","
                + "\"carrierCustomerName\":\"王师傅\",\"carrierPlateNum\":\"苏A12345\",\"carrierUserMobile\":\"139****0000\"}]}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void bidsOfTheWaybillAreListedAndTheChosenOneIsSent() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverNormalChooseActivity.class)
                .putExtra("extra_data", "{\"orderId\":\"D100\"}"));

        // The orderId D100 put in extra_data must reach the bid request body unchanged.
        assertEquals("D100", JsonParser.parseString(driver.awaitRequest(BIDS).decodedBody)
                .getAsJsonObject().get("orderId").getAsString());

        // With no bid chosen yet, commit must not reach the deposit endpoint.
        driver.click("btn_commit");

        assertNull(driver.backend.last(DEPOSIT));

        // Selecting the row takes a touch, not a click, hence tap.
        tap("139****0000");
        driver.click("btn_commit");

        // The expectId E9 of the chosen row is what the deposit request sends.
        assertEquals("E9", JsonParser.parseString(driver.awaitRequest(DEPOSIT).decodedBody)
                .getAsJsonObject().get("expectId").getAsString());
    }

    @Test
    public void aRefusedBidListShowsTheServersReason() {
        driver.backend.reply(BIDS, "{\"code\":\"500\",\"msg\":\"订单已失效\",\"data\":{\"resultCode\":\"9999\"}}");

        DeliverScreens.open(driver, new Intent(driver.app, DeliverNormalChooseActivity.class)
                .putExtra("extra_data", "{\"orderId\":\"D100\"}"));

        // The msg of the refused reply is the text that must appear on screen.
        driver.find("订单已失效");
    }

    @Test
    public void aValidBidShowsThePassBadge() {
        // Same bid with validityFlag "1" added, the field this test is about.
        driver.backend.reply(BIDS, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,"
                + "\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"rootArray\":[{\"expectId\":\"E9\",\"validityFlag\":\"1\","
                + "\"carrierCustomerName\":\"王师傅\",\"carrierUserMobile\":\"139****0000\"}]}}");

        DeliverScreens.open(driver, new Intent(driver.app, DeliverNormalChooseActivity.class)
                .putExtra("extra_data", "{\"orderId\":\"D100\"}"));

        ImageView pass = (ImageView) driver.find("img_pass");
        // The Robolectric shadow reports which drawable resource built the image, so the badge is
        // checked by resource id, not by pixels.
        assertEquals(R.drawable.deliver_choose_pass, shadowOf(pass.getDrawable()).getCreatedFromResId());
    }

    /** Taps the list row that shows the text: the list's rows answer touches, not clicks. */
    private void tap(String text) {
        // Precondition: the text must sit inside a RecyclerView row; otherwise the parent walk
        // leaves the view tree and fails.
        View row = driver.find(text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // The row's left and top are relative to the RecyclerView, so its centre is already in the
        // list's coordinates; a row at top 120 with height 80 is touched at y 160.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Events go to the list, not the row, so the list's own touch handling sees a DOWN and
        // then an UP 50 ms later at the same point, which it reads as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the work queued by the selection run before the caller commits.
        driver.settle();
    }
}
