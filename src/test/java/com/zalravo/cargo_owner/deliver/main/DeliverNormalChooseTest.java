package com.zalravo.cargo_owner.deliver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.deliver.main.ui.DeliverNormalChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 14: choosing a bidder asks for the carriers' bids on the waybill and sends none until one is chosen. */
@RunWith(RobolectricTestRunner.class)
public class DeliverNormalChooseTest {

    private static final String BIDS = "oms-consignor-app/order/consignor/queryCarrierBiddingOrderList";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
        driver.backend.reply(BIDS, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,"
                + "\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"rootArray\":[{\"expectId\":\"E9\","
                + "\"carrierCustomerName\":\"王师傅\",\"carrierPlateNum\":\"苏A12345\"}]}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void bidsOfTheWaybillAreAskedForAndNothingIsSentWithoutAChoice() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverNormalChooseActivity.class)
                .putExtra("extra_data", "{\"orderId\":\"D100\"}"));

        assertEquals("D100", JsonParser.parseString(driver.backend.last(BIDS).decodedBody)
                .getAsJsonObject().get("orderId").getAsString());

        driver.click("btn_commit");

        assertNull(driver.backend.last("oms-consignor-app/order/consignor/queryConsignorDepositInfo"));
    }
}
