/*
 * Opens DeliverBatchChooseActivity with a huge order passed as JSON in extra_data and a single
 * canned offer. The flow sends three requests in order: the offer list for the order, the deposit
 * check for the chosen offer, and the carrier selection. The tests check that committing with no
 * offer chosen sends no deposit check, and that a 1001 deposit reply goes straight on to selection
 * with the offer's expectId and the order id. They also check that a refused deposit check shows
 * its msg and selects no carrier.
 */
package com.zalravo.cargo_owner.deliver.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Choosing the carrier of a batch order lists the drivers' offers and deals with the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class DeliverBatchChooseTest {

    /**
     * Paths in the order the flow sends them: the offer list, the deposit check, then the
     * selection.
     */
    private static final String OFFERS = "oms-consignor-app/hugeOrder/consignor/toBatchGoodsOrderSelectCarrier";
    private static final String DEPOSIT = "oms-consignor-app/hugeOrder/consignor/querySelectCarrierDepositInfo4BatchGoods";
    private static final String SELECT = "oms-consignor-app/hugeOrder/consignor/batchGoodsOrderSelectCarrier";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
        // One offer with alreadyDelist and expiry at 0, expectId E7 and consignorUnitMoney 88,
        // which the later asserts read back.
        driver.backend.reply(OFFERS, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,"
                + "\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"rootArray\":[{\"expectId\":\"E7\",\"alreadyDelist\":\"0\","
                + "\"expiry\":\"0\",\"carrierUserMobile\":\"137****0007\",\"consignorUnitMoney\":\"88\",\"cargoCategory\":\"1\"}]}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theChosenOfferIsDealtAfterTheDepositCheck() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverBatchChooseActivity.class)
                .putExtra("extra_data", "{\"hugeOrderId\":\"H200\",\"remainWeightStr\":\"500\"}"));
        // The offer list is requested for the order id taken from extra_data.
        assertEquals("H200", body(OFFERS).get("hugeOrderId").getAsString());

        driver.click("btn_commit");
        // No offer is chosen yet, so commit sends no deposit check.
        assertNull(driver.backend.last(DEPOSIT));

        // 1001: the deposit needs no confirmation, the carrier is chosen at once
        driver.backend.reply(DEPOSIT, "{\"code\":\"1001\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\"}}");
        // Chooses the offer by its masked mobile, then commits.
        driver.click("137****0007");
        driver.click("btn_commit");

        // The deposit check carries the chosen offer's consignorUnitMoney.
        assertEquals("88", body(DEPOSIT).get("consignorUnitMoney").getAsString());
        JsonObject select = body(SELECT);
        assertEquals("E7", select.get("expectId").getAsString());
        assertEquals("H200", select.get("hugeOrderId").getAsString());
    }

    @Test
    public void aRefusedDepositCheckChoosesNoCarrier() {
        // Set before the screen opens; extra_data carries no remainWeightStr here.
        driver.backend.reply(DEPOSIT, "{\"code\":\"500\",\"msg\":\"保证金不足\",\"data\":{\"resultCode\":\"9999\"}}");
        DeliverScreens.open(driver, new Intent(driver.app, DeliverBatchChooseActivity.class)
                .putExtra("extra_data", "{\"hugeOrderId\":\"H200\"}"));

        driver.click("137****0007");
        driver.click("btn_commit");

        driver.find("保证金不足");
        // After the refusal no selection request has reached the backend.
        assertNull(driver.backend.last(SELECT));
    }

    /**
     * Waits for the request on that path and parses its decoded body as a JSON object.
     */
    private JsonObject body(String path) {
        return JsonParser.parseString(driver.awaitRequest(path).decodedBody).getAsJsonObject();
    }
}
