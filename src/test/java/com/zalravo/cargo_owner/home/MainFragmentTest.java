package com.zalravo.cargo_owner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.home.fragment.SSEManager;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.order.transport.TransportationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;

/**
 * After the login the home screen opens on the dashboard (tab 0), which shows the stand-in's order-status
 * counts, and a tap on the transport count opens the waybills in transport.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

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

    @Test
    public void dashboardShowsCountsAndOpensTransport() throws Exception {
        DeliverScreens.login();
        // as the login screen opens it once logged in (HomeActivity.start)
        driver.start(new Intent(driver.app, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        assertNotNull(driver.awaitRequest("oms-consignor-app/order/common/queryUserOrderInfoForMobile"));
        driver.settle();
        assertEquals("2", driver.text("tv_order_num"));
        assertEquals("1", driver.text("tv_settled"));

        driver.click("view_click_order");
        assertEquals(TransportationActivity.class, driver.current().getClass());
    }

    /** The dashboard's event stream goes to the platform's stream address (HttpConfig), as the appointment screens' does. */
    @Test
    public void eventStreamGoesToThePlatformsStreamAddress() {
        String sseUrl = HttpConfig.LINE.sseUrl;
        HttpConfig.LINE.sseUrl = "http://stream.freight.example/link-server/stream-sse"; // plain http: the stand-in answers
        try {
            SSEManager stream = new SSEManager("10001", () -> Unit.INSTANCE);
            assertNotNull(driver.awaitRequest("link-server/stream-sse"));
            stream.stop();
        } finally {
            HttpConfig.LINE.sseUrl = sseUrl;
        }
    }

    /** The dashboard's waybill search is for certified members: anyone else is asked to certify first. */
    @Test
    public void searchAsksAnUncertifiedOwnerToCertify() throws Exception {
        String login;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("backend/mms-app/platform/login/loginApp.json")) {
            login = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\"examineType\":\"1\"", "\"examineType\":\"0\"");
        }
        driver.backend.reply("mms-app/platform/login/loginApp", login);
        DeliverScreens.login();
        driver.start(new Intent(driver.app, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.click("ed_search");
        assertNotNull(driver.find("请先认证为会员"));
        assertEquals(HomeActivity.class, driver.current().getClass());
    }
}
