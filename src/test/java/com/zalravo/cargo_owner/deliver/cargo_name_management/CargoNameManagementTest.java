/*
 * Checks that the cargo-name management screen fetches its list and renders the rows it gets back.
 * setUp starts the backend, logs in and registers a one-row page reply for the list path. The test
 * then opens the activity, waits until that path has been requested, and looks for the row's name
 * on screen.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertNotNull;

/** The cargo-name management screen lists the owner's cargo names from the server. */
@RunWith(RobolectricTestRunner.class)
public class CargoNameManagementTest {

    private static final String LIST = "oms-consignor-app/goodsController/queryCargoConsignorPageList";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
        // A single page (nowPage 1 of totalPage 1) holds one row, so no further page is needed.
        // The row's baseName is the text the test later looks for.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,"
                + "\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"rootArray\":[{\"id\":\"C1\",\"baseName\":\"螺纹钢\",\"state\":\"02\"}]}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theCargoNamesAreListed() {
        DeliverScreens.open(driver, new Intent(driver.app, CargoNameManagementActivity.class));

        assertNotNull(driver.awaitRequest(LIST));
        // The returned view is not used; only the lookup by text matters.
        driver.find("螺纹钢");
    }
}
