/*
 * Checks the special-offer quotes screen for one waybill. It lists the quotes for the order id
 * passed as EXTRA_ORDER_ID, and once a row's box is ticked it sends that quote as the carrier
 * chosen for the order. setUp logs in and registers a one-quote page. The test follows the order
 * id from the intent through both requests.
 */
package com.zalravo.cargo_owner.deliver.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.deliver.main.ui.DeliverNormalChooseActivityV1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The waybill's special-offer quotes are listed and the one whose box is ticked is chosen. */
@RunWith(RobolectricTestRunner.class)
public class DeliverNormalChooseActivityV1Test {

    private static final String QUOTES = "oms-consignor-app/display/queryPreferenceList";

    /**
     * The request that sends the chosen quote; it must carry both the quote's expectId and the
     * waybill's orderId.
     */
    private static final String CHOOSE = "oms-consignor-app/order/consignor/consignorSelectCarrierForSetOrder";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
        // One quote on a single page. Its expectId E5 is what the choice request must send, and
        // its masked mobile is how the row is found on screen.
        driver.backend.reply(QUOTES, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,"
                + "\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"rootArray\":[{\"expectId\":\"E5\",\"validityState\":\"0\","
                + "\"operationState\":\"1\",\"carrierUserMobile\":\"137****1111\",\"createdTime\":\"2026-12-01 10:00\","
                + "\"freightType\":\"0\",\"consignorMoney\":\"800\",\"vehicleLoad\":\"30\",\"unit\":\"1\"}]}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theTickedQuoteIsChosenForTheWaybill() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverNormalChooseActivityV1.class).putExtra("EXTRA_ORDER_ID", "D200"));

        // The list request must ask about the order id from the intent, "D200".
        assertEquals("D200", JsonParser.parseString(driver.awaitRequest(QUOTES).decodedBody).getAsJsonObject().get("orderId").getAsString());
        driver.find("报价人：137****1111");

        // The row's box is ticked first; btn_commit then sends the ticked quote.
        driver.click("ll_select");
        driver.click("btn_commit");

        JsonObject sent = JsonParser.parseString(driver.awaitRequest(CHOOSE).decodedBody).getAsJsonObject();
        assertEquals("E5", sent.get("expectId").getAsString());
        assertEquals("D200", sent.get("orderId").getAsString());
    }
}
