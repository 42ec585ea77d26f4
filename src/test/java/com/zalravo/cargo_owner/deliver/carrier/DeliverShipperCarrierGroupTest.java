package com.zalravo.cargo_owner.deliver.carrier;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 20: the own-carrier groups screen asks for the groups of the order type and lists them. */
@RunWith(RobolectricTestRunner.class)
public class DeliverShipperCarrierGroupTest {

    private static final String GROUPS = "oms-consignor-app/order/addOuterCommonOrder/queryCapacityGroupList";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        driver.backend.reply(GROUPS, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"groupJsonArray\":"
                + "[{\"id\":\"g1\",\"name\":\"长途车队\",\"carrierJsonArray\":[]}]}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void groupsOfTheOrderTypeAreListed() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverShipperCarrierGroupActivity.class)
                .putExtra("extra_data_order_type", "2"));

        assertEquals("长途车队", driver.text("tv_name"));
        String body = driver.backend.last(GROUPS).decodedBody;
        assertEquals("2", JsonParser.parseString(body).getAsJsonObject().get("orderType").getAsString());
    }
}
