/*
 * Opens the change-price screen with a waybill id and checks that its first load asked
 * beforeModifyOrder for that id. It then types a carrier price and checks both the owner price
 * worked out from it and the modifyOrder body. The second test repeats the typing under a German
 * default locale. It restores the old locale in finally, because Locale.setDefault is JVM-wide and
 * would leak into later tests.
 */
package com.zalravo.cargo_owner.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Locale;

/**
 * The change-price screen shows the waybill's prices from the stand-in; typing the carrier's price
 * works out the owner's price at the settle rate, and confirming sends both.
 */
@RunWith(RobolectricTestRunner.class)
public class WayBillModifyPriceActivityTest {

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
    public void typingTheCarrierPriceWorksOutTheOwnerPriceAndSendsBoth() {
        // as the waybill list and detail open it (WayBillModifyPriceActivity.jumpPage), from the app's context
        driver.app.startActivity(new Intent(driver.app, WayBillModifyPriceActivity.class)
                .putExtra(WayBillModifyPriceActivity.ORDER_ID, "WB20260401").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();

        // backend.last reads the latest recorded request without waiting, which works because
        // settle has already let the screen's first load go out.
        assertEquals("WB20260401", JsonParser.parseString(driver.backend
                .last("oms-consignor-app/order/consignor/beforeModifyOrder").decodedBody).getAsJsonObject().get("orderId").getAsString());
        assertNotNull(driver.find("按货主价推算"));

        InputViewEdit carrierPrice = (InputViewEdit) driver.find("inputView1");
        carrierPrice.getEditText().requestFocus();
        // setText on the inner EditText triggers the screen's recalculation; settle then lets the
        // owner price be filled in.
        carrierPrice.getEditText().setText("200");
        driver.settle();
        // Worked example: a typed 200 gives 212.0, that is 1.06 times the carrier price, written
        // with one decimal.
        assertEquals("212.0", ((InputViewEdit) driver.find("inputView2")).getContent());

        driver.click("tvSure");
        JsonObject sent = JsonParser.parseString(driver.awaitRequest("oms-consignor-app/order/consignor/modifyOrder").decodedBody)
                .getAsJsonObject();
        assertEquals("WB20260401", sent.get("orderId").getAsString());
        // The carrier price goes out as typed, 200, while the owner price goes out in the screen's
        // 212.0 form.
        assertEquals("200", sent.get("consignorNoTaxMoney").getAsString());
        assertEquals("212.0", sent.get("consignorMoney").getAsString());
    }

    @Test
    public void aCommaDecimalLocaleStillWorksOutTheOwnerPrice() {
        Locale before = Locale.getDefault();
        // Locale-sensitive formatting under GERMANY writes decimals with a comma (212,0), so
        // passing here shows that the worked-out price and the sent value still use a dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            driver.app.startActivity(new Intent(driver.app, WayBillModifyPriceActivity.class)
                    .putExtra(WayBillModifyPriceActivity.ORDER_ID, "WB20260401").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            driver.settle();

            driver.type("inputView1", "200");
            assertEquals("212.0", ((InputViewEdit) driver.find("inputView2")).getContent());
            driver.click("tvSure");
            assertEquals("212.0", JsonParser.parseString(driver.awaitRequest("oms-consignor-app/order/consignor/modifyOrder")
                    .decodedBody).getAsJsonObject().get("consignorMoney").getAsString());
        } finally {
            Locale.setDefault(before);
        }
    }
}
