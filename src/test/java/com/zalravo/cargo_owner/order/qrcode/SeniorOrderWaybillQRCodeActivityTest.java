/*
 * Opens the QR screen with a bare waybill id in the extra_json extra, checks that the same id is
 * sent as orderId to the QR detail path, and then looks for the route and owner texts on screen.
 */
package com.zalravo.cargo_owner.order.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** A waybill's QR screen asks for that waybill's code and shows its route, goods and owner. */
@RunWith(RobolectricTestRunner.class)
public class SeniorOrderWaybillQRCodeActivityTest {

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
    public void showsTheWaybillsDetailsBesideItsCode() {
        // as the waybill row's 二维码 opens it (SeniorOrderWaybillQRCodeActivity.start), from the app's context
        driver.start(new Intent(driver.app, SeniorOrderWaybillQRCodeActivity.class).putExtra("extra_json", "WB2026030101")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // extra_json carries a plain id here, not JSON, and the body's orderId equals it
        // unchanged.
        assertEquals("WB2026030101", JsonParser.parseString(driver.awaitRequest(
                "oms-consignor-app/consignor/qrCode/querySeniorOrderDetailQrcodeForApp").decodedBody)
                .getAsJsonObject().get("orderId").getAsString());
        assertNotNull(driver.await("运单号：WB2026030101"));
        // No reply is registered, so these texts come from whatever the backend returns for the QR
        // path by default.
        assertNotNull(driver.find("唐山冀东水泥股份有限公司"));
        assertNotNull(driver.find("天津港仓库"));
    }
}
