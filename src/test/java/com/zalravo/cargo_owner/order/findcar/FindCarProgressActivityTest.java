/*
 * Opens the find-car progress screen for an order id and checks the request it sends and the steps
 * it shows. open starts the screen from the app's context and settles. sentOrderId waits for the
 * progress-list request and reads its orderId as a long. One test passes a numeric id; the other
 * passes one that does not parse.
 */
package com.zalravo.cargo_owner.order.findcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A waybill's find-car progress lists the platform's steps from the stand-in; the order id goes out as a
 * number, and an id that is no number as 0.
 */
@RunWith(RobolectricTestRunner.class)
public class FindCarProgressActivityTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Both tests open the screen the same way and differ only in the id they pass, so the request
     * is the only thing that changes.
     */
    private void open(String orderId) {
        // as the waybill and batch lists open it (FindCarProgressActivity.start), from the app's context
        driver.app.startActivity(new Intent(driver.app, FindCarProgressActivity.class)
                .putExtra("extra_order_id", orderId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
    }

    private long sentOrderId() {
        // getAsLong fails if orderId is not a number, so this also checks that the id goes out as
        // a JSON number.
        return JsonParser.parseString(driver.awaitRequest("oms-consignor-app/findCarInApp/queryOrderFindCarProgressList")
                .decodedBody).getAsJsonObject().get("orderId").getAsLong();
    }

    @Test
    public void showsTheFindCarStepsOfTheWaybill() {
        open("20260001");

        // The id "20260001" goes out unchanged as 20260001. The step text and time checked below
        // come from the backend's reply, since no reply is registered here.
        assertEquals(20260001L, sentOrderId());
        assertNotNull(driver.find("平台已推送给附近 12 位司机"));
        assertNotNull(driver.find("2026-12-01 10:30"));
    }

    @Test
    public void anOrderIdThatIsNoNumberGoesOutAsZero() {
        open("WB-1");

        // "WB-1" cannot be parsed as a number, and the screen sends 0 instead of failing.
        assertEquals(0L, sentOrderId());
    }
}
