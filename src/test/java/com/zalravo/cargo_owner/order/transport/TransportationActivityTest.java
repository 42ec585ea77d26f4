/*
 * Opens TransportationActivity with no extras and checks the per-province count from the backend's
 * default answers. It then uses the search to reach TransportSearchActivity and checks that the
 * typed text reaches the in-transit query as searchStr.
 */
package com.zalravo.cargo_owner.order.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The home screen's 运输中 count opens the vehicles in transit per province; its 搜索 finds in-transit
 * waybills by the plate or waybill number typed.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportationActivityTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        // No answers are registered, so every query gets the backend's default answer, which holds
        // the province, count and waybill checked below.
        driver = new StartDriver().startBackend();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void listsProvincesAndSearchesWaybills() {
        // as MainFragment opens it (TransportationActivity.startUI), from the app's context
        driver.start(new Intent(driver.app, TransportationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertNotNull(driver.await("河北省"));
        assertNotNull(driver.find("3辆"));

        // 搜索 is the button's text; its tap must leave the search screen on top.
        driver.click("搜索");
        assertEquals(TransportSearchActivity.class, driver.current().getClass());
        driver.type("search_et", "津A");
        // search_tv sends whatever search_et holds at the moment of the tap.
        driver.click("search_tv");
        assertNotNull(driver.await("WB20260102"));
        // The predicate confirms that the partial plate went out as searchStr; the shown waybill
        // only proves that an answer arrived.
        assertNotNull(driver.awaitRequest("oms-consignor-app/order/consignor/pageInTransit",
                body -> body.has("searchStr") && "津A".equals(body.get("searchStr").getAsString())));
    }
}
