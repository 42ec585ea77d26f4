/*
 * Starts WaybillProveInfoSubmitActivity directly with an orderId extra and checks both the details
 * it loads and the submission. The screen fetches the exception for that order and shows its
 * reason and plate number. Typing a note into noteTv and tapping tv_submit sends
 * consignorExceptionOrderSubmit, whose body carries the same order id, the note as remarks and a
 * fixed submitterType.
 */
package com.zalravo.cargo_owner.user.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** 提交证明材料 on a receipt exception shows the waybill and its reason, and sends the feedback for it. */
@RunWith(RobolectricTestRunner.class)
public class WaybillProveInfoSubmitActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void submitsTheProofForTheException() {
        // as the receipt exception list opens it (WaybillProveInfoSubmitActivity.startUI)
        driver.start(new Intent(driver.app, WaybillProveInfoSubmitActivity.class).putExtra("orderId", "WB2026031101")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Waiting for the reason text means the details for WB2026031101 have been answered before
        // the plate is looked up.
        assertNotNull(driver.await("回单吨数与装货吨数不一致"));
        assertNotNull(driver.find("冀B31011"));

        // The typed note is sent as remarks, not under its view name.
        driver.type("noteTv", "已补传磅单");
        driver.click("tv_submit");

        JsonObject sent = JsonParser.parseString(driver.awaitRequest(
                "oms-consignor-app/conaignorApp/exception/consignorExceptionOrderSubmit").decodedBody).getAsJsonObject();
        assertEquals("WB2026031101", sent.get("orderId").getAsString());
        assertEquals("已补传磅单", sent.get("remarks").getAsString());
        // The user never enters submitterType; "6" is set by the screen itself.
        assertEquals("6", sent.get("submitterType").getAsString());
    }
}
