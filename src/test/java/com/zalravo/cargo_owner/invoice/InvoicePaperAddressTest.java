/*
 * Fills in the paper-invoice mailing address on the invoice centre's first tab and picks province,
 * city and district in the area chooser. It then saves and checks the city and the area code in
 * the addMailAddressInfoForPaper body. The steps depend on their order. The joined area text is
 * awaited before the street is typed, and the request is read only after tvSave2 is clicked.
 */
package com.zalravo.cargo_owner.invoice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.invoice.activity.InvoiceCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The paper-invoice mailing address (纸质收票信息) takes its area from the area chooser and sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoicePaperAddressTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void stopBackend() {
        driver.stop();
    }

    @Test
    public void theChosenAreaGoesOutWithTheNewAddress() throws Exception {
        InvoiceCenterActivity.jumpPage(Robolectric.buildActivity(Activity.class).setup().get());
        driver.settle();
        driver.click("view1");
        driver.click("纸质收票信息");
        // the pager slides the page in as the screen is drawn (a test draws nothing of itself)
        driver.look();
        driver.screenshot(File.createTempFile("paper", ".png"));
        driver.type("inputView2_1", "王收票");
        driver.type("inputView2_2", "13912345678");
        driver.click("input_despatch_area");
        driver.click("江苏省");
        driver.click("南京市");
        driver.click("玄武区");
        // The chooser's three clicks end in the joined text 江苏省南京市玄武区; waiting for it makes sure
        // the area is set before the save reads it.
        driver.await("江苏省南京市玄武区");
        driver.type("inputView_addsess", "中山路18号");
        driver.click("tvSave2");

        // StartDriver.body parses the recorded request's body into JSON so single fields can be
        // checked.
        JsonObject add = StartDriver.body(driver.awaitRequest("ams-app/ams/app/invoice/manage/addMailAddressInfoForPaper"));
        assertEquals("南京市", add.get("recipientCity").getAsString());
        assertEquals("320102", add.get("recipientAreaCode").getAsString());
    }
}
