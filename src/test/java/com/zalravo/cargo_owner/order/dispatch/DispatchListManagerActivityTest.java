/*
 * Opens the dispatch-note list from the app's context and checks that both tabs ask the backend
 * for their waybills and that a row with its button shows. queryTypes collects the queryType of
 * every recorded request to the LIST path. The test advances the main looper past the list's
 * delayed first load, then keeps settling until both tab types have been seen or 30 seconds pass.
 */
package com.zalravo.cargo_owner.order.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/**
 * The dispatch-note list asks for the waybills that need a dispatch note and shows them, with the button that
 * makes one.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchListManagerActivityTest {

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

    private static final String LIST = "oms-consignor-app/order/orderJidongShipment/queryOrderJidongShipmentList";

    /** The queryType of each list request so far (one per tab: "1" to make, "2" made). */
    private Set<String> queryTypes() {
        // A TreeSet keeps the values sorted and drops repeats, so tabs that load twice or in
        // either order still compare equal to the set {"1", "2"} below.
        Set<String> types = new TreeSet<>();
        for (BackendStandIn.Request request : driver.backend.requests()) {
            if (request.path.equals(LIST)) {
                // Every LIST request body is assumed to be a JSON object with a queryType; a body
                // without one would throw here.
                types.add(JsonParser.parseString(request.decodedBody).getAsJsonObject().get("queryType").getAsString());
            }
        }
        return types;
    }

    @Test
    public void listsTheWaybillsThatNeedADispatchNote() {
        // as the My menu opens it (DispatchListManagerActivity.jumpUi), from the app's context
        driver.app.startActivity(new Intent(driver.app, DispatchListManagerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        // the list starts its first load 250 ms after it is set up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        driver.settle();

        // the first request of a run waits on the sandbox loading the HTTP classes, longer than the looper stays busy
        long end = System.currentTimeMillis() + 30_000;
        // The loop ends on whichever comes first: both types seen, or the 30 s deadline. If only
        // "1" has arrived by then, the assertion below fails and reports the set it got.
        while (queryTypes().size() < 2 && System.currentTimeMillis() < end) {
            driver.settle();
        }
        driver.settle();

        assertEquals(new TreeSet<>(Arrays.asList("1", "2")), queryTypes());
        // The row and its route text come from the backend's reply for LIST, since this test
        // registers none of its own.
        assertNotNull(driver.find("WB20260301"));
        assertNotNull(driver.find("唐山市 丰润区"));
        assertNotNull(driver.find("生成派车单"));
    }
}
