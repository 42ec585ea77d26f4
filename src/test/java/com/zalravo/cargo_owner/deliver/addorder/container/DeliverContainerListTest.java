/*
 * Checks that the container list, started through jumpUi from a plain activity, requests page 1
 * and shows the reply's container with its specification. The reply is set before the screen
 * opens, and await advances the looper until the request appears.
 */
package com.zalravo.cargo_owner.deliver.addorder.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/** The container list, opened as the user centre opens it, loads the usable containers. */
@RunWith(RobolectricTestRunner.class)
public class DeliverContainerListTest {

    /**
     * Shared by the reply setup and the request wait, so both use the same path.
     */
    private static final String LIST = "oms-consignor-app/container/queryConsignorContainerPageList";
    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void stopBackend() {
        driver.stop();
    }

    @Test
    public void usableTabListsTheContainersTheBackendHolds() {
        // Set before the screen opens so the first load receives it: one container, whose
        // containerStandard becomes the specification text checked below.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,"
                + "\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"rootArray\":[{\"containerId\":\"7\","
                + "\"containerName\":\"冷藏箱A\",\"containerStandard\":\"40尺\",\"containerWeight\":\"3.2\","
                + "\"containerStatus\":\"0\"}]}}");

        // The user centre opens it from its own screen.
        Activity userCentre = Robolectric.buildActivity(Activity.class).setup().get();
        // Started from an ordinary activity built by Robolectric, just as another screen of the
        // app would start it.
        DeliverContainerListActivity.jumpUi(userCentre);
        driver.settle();

        assertEquals(DeliverContainerListActivity.class, driver.current().getClass());
        JsonObject body = JsonParser.parseString(await(LIST).decodedBody).getAsJsonObject();
        assertEquals("1", body.get("nowPage").getAsString());
        assertNotNull(driver.find("冷藏箱A"));
        // The expected text is a fixed prefix followed by the reply's containerStandard.
        assertEquals("规格：40尺", driver.text("tvSpecification"));
    }

    /** The request to that path, once it has come in; the app sends it from a background thread. */
    private BackendStandIn.Request await(String path) {
        // At most 60 rounds of 300 ms, 18 s of looper time, stopping early once the backend has
        // recorded the path; if it never comes, awaitRequest decides the outcome.
        for (int i = 0; i < 60 && driver.backend.last(path) == null; i++) {
            // a list starts its load a moment after it is set up
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            driver.settle();
        }
        // One more settle lets the reply reach the screen before it is checked.
        driver.settle();
        return driver.awaitRequest(path);
    }
}
