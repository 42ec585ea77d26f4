/*
 * Opens SearchBatchActivity after login, checks the labels of its state filters, then searches the
 * batch order list. A search with nothing entered sends no list request. Choosing 已暂停 and typing a
 * word sends a request whose queryType and appSearchText carry those choices, and the first row's
 * tv_time shows what the list returned.
 */
package com.zalravo.cargo_owner.deliver.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The batch order search takes a word and a state from its bar and filters at the top, and lists what it finds. */
@RunWith(RobolectricTestRunner.class)
public class SearchBatchActivityTest {

    private static final String LIST = "oms-consignor-app/order/consignor/batchGoodsOrderList";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aSearchWithAChosenStateListsThePausedOrders() {
        DeliverScreens.open(driver, new Intent(driver.app, SearchBatchActivity.class));
        assertEquals("状态", driver.text("tv_state"));
        assertEquals("剩余重量预警", driver.text("tv_state_v1"));

        driver.click("btn_search");
        // An empty search bar sends no list request.
        assertNull(driver.backend.last(LIST));

        driver.click("tv_state_value");
        driver.click("已暂停");
        driver.type("search_title", "南京");
        driver.click("btn_search");

        // 已暂停 goes out as queryType 3; the predicate makes awaitRequest match only a request that
        // carries both fields.
        driver.awaitRequest(LIST, b -> "3".equals(b.get("queryType").getAsString())
                && "南京".equals(b.get("appSearchText").getAsString()));
        driver.settle();
        // settle lets the reply fill the list before its first row is read.
        assertEquals("H2026121301", driver.text("tv_time"));
    }
}
