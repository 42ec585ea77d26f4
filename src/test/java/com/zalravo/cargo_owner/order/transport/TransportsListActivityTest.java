/*
 * Opens TransportsListActivity with an empty search and a despatch province. It moves the main
 * looper's clock past the list's delayed first load, then checks that the in-transit query carried
 * the province and page 1. It also checks that the listed waybill shows its carrier and state. The
 * order matters: without the clock step no query is ever sent, and without the settle that
 * follows, the answer never reaches the list.
 */
package com.zalravo.cargo_owner.order.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/**
 * The in-transit list of a province (from the transport map's province list) shows the waybills the
 * stand-in answers, with their carrier and state.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportsListActivityTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        // No answers are registered here, so the list shows the backend's default in-transit
        // answer.
        driver = new StartDriver().startBackend();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void showsTheInTransitWaybillsOfTheProvince() {
        // as TransportationBoundaryActivity opens it (TransportsListActivity.startUI), from the app's context
        driver.app.startActivity(new Intent(driver.app, TransportsListActivity.class)
                .putExtra("searchContent", "").putExtra("despatchPro", "河北省").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        // the list starts its first load 250 ms after it is set up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The load's answer needs its own settle to be bound into the list.
        driver.settle();

        JsonObject body = JsonParser.parseString(
                driver.awaitRequest("oms-consignor-app/order/consignor/pageInTransit").decodedBody).getAsJsonObject();
        // The despatchPro extra goes unchanged into the query body.
        assertEquals("河北省", body.get("despatchPro").getAsString());
        // The first load asks for page 1; pages are counted from 1.
        assertEquals(1, body.get("nowPage").getAsInt());
        assertNotNull(driver.find("WB20260101"));
        assertNotNull(driver.find("天津远航运输"));
        // 异常 is the waybill's state as the list renders it.
        assertNotNull(driver.find("异常"));
    }
}
