/*
 * Opens the batch (huge) order edit screen with the order passed as a JSON extra, against a
 * backend whose price-effect query returns ton rule T7. The tests check the rule query and the
 * rule shown, and the edit request built from the extra's weight, the typed price and the rule id.
 * They also check that an empty price is refused, that a refused edit keeps the screen open, and
 * that the sender and receiver names reach the request.
 */
package com.zalravo.cargo_owner.deliver.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.deliver.batch.widget.BatchOrderEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Editing a batch (huge) order loads its price settings and sends the changed weight and price. */
@RunWith(RobolectricTestRunner.class)
public class DeliverBatchEditTest {

    /**
     * Price-effect query, answered in setUp with the rule whose id the edit must send back.
     */
    private static final String EFFECT = "oms-consignor-app/hugeOrder/consignor/queryHugePriceEffect";
    private static final String EDIT = "oms-consignor-app/hugeOrder/consignor/editConsignorHugeOrder";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
        // T7 is the id expected later as tonRuleId, and 亏吨千分之三 is the name expected on screen.
        driver.backend.reply(EFFECT, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\","
                + "\"ruleId\":\"T7\",\"ruleName\":\"亏吨千分之三\"}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theEditedBatchOrderIsSentWithItsTonRule() {
        // The extra gives order H100, weight 300 and price 80. The edit must send weight 300
        // unchanged, while 80 is replaced by the typed 95.
        DeliverScreens.open(driver, new Intent(driver.app, DeliverBatchEditActivity.class)
                .putExtra("extra_data", "{\"hugeOrderId\":\"H100\",\"weightStr\":\"300\",\"displayMoney\":\"80\"}"));

        // The rule query is awaited before the rule name is looked for, so the name is checked
        // only after the screen asked for it.
        assertEquals("H100", body(EFFECT).get("hugeOrderId").getAsString());
        driver.find("亏吨千分之三");

        driver.type("edit_unit_money", "95");
        driver.click("btn_commit");

        JsonObject edit = body(EDIT);
        assertEquals("H100", edit.get("hugeOrderId").getAsString());
        assertEquals("300", edit.get("weight").getAsString());
        assertEquals("95", edit.get("pbConsignorUnitMoney").getAsString());
        assertEquals("T7", edit.get("tonRuleId").getAsString());
    }

    @Test
    public void anEmptyPriceIsNotSentAndARefusedEditShowsTheServersReason() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverBatchEditActivity.class)
                .putExtra("extra_data", "{\"hugeOrderId\":\"H100\",\"weightStr\":\"300\",\"displayMoney\":\"80\"}"));

        // Clearing the price must stop the commit on the client: the prompt shows, and the backend
        // has recorded no edit request.
        driver.type("edit_unit_money", "");
        driver.click("btn_commit");
        driver.find("请输入运价");
        assertNull(driver.backend.last(EDIT));

        // Code 200 with resultCode 9999 is the refusal. msg and resultMsg carry the same text, so
        // showing either one passes, and the activity must not be finishing.
        driver.backend.reply(EDIT, "{\"code\":\"200\",\"msg\":\"批量货已摘单，不可修改\",\"data\":{\"resultCode\":\"9999\","
                + "\"resultMsg\":\"批量货已摘单，不可修改\"}}");
        driver.type("edit_unit_money", "95");
        driver.click("btn_commit");
        driver.await("批量货已摘单，不可修改");
        assertFalse(driver.current().isFinishing());
    }

    @Test
    public void theTypedSenderAndReceiverAreSent() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverBatchEditActivity.class)
                .putExtra("extra_data", "{\"hugeOrderId\":\"H100\",\"weightStr\":\"300\",\"displayMoney\":\"80\"}"));
        ((BatchOrderEditView) driver.find("batchOrderEditView1")).getEditTextView().setText("张发货");
        ((BatchOrderEditView) driver.find("batchOrderEditView3")).getEditTextView().setText("王收货");
        // The sender and receiver names were set straight on the edit views' text fields rather
        // than typed through the driver.
        driver.click("btn_commit");

        JsonObject edit = body(EDIT);
        assertEquals("张发货", edit.get("despatchName").getAsString());
        assertEquals("王收货", edit.get("deliverName").getAsString());
    }

    /**
     * Waits for the request on the path and parses its decoded body as a JSON object.
     */
    private JsonObject body(String path) {
        return JsonParser.parseString(driver.awaitRequest(path).decodedBody).getAsJsonObject();
    }
}
