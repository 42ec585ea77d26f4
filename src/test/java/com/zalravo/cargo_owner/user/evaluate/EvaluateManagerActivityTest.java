/*
 * Drives the evaluation list through StartDriver as a logged-in user. It opens
 * EvaluateManagerActivity, taps the row's 立即评价 to open EvaluateActivityV1, picks a level, types a
 * comment and saves. Each step is checked against the JSON body of the request the screen sent, so
 * the test only passes if the backend's list holds waybill D2026121300017 with config item i1. A
 * new driver and backend are started for each test and stopped afterwards.
 */
package com.zalravo.cargo_owner.user.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** A waybill waiting for its rating is rated from the list; the level and comment go to the platform. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateManagerActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // Logs in before any screen starts, so the evaluation list opens for a signed-in user.
        UserLogin.logIn();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void ratingAWaybillSendsLevelAndComment() {
        driver.start(new Intent(driver.app, EvaluateManagerActivity.class));
        UserLogin.listsLoaded(driver);

        driver.tap("立即评价"); // the list's rows answer touches, not clicks
        assertTrue(driver.current() instanceof EvaluateActivityV1);
        // Opening the rating screen sends toEvaluationAdd for the tapped row, and its orderId
        // shows which waybill was opened.
        assertEquals("D2026121300017", JsonParser.parseString(driver.awaitRequest(
                "oms-consignor-app/order/evaluation/toEvaluationAdd").decodedBody).getAsJsonObject().get("orderId").getAsString());

        // After custom3 is clicked, the saved item carries level "2", as asserted below.
        driver.click("custom3");
        driver.type("ed_description", "准时送达");
        driver.click("tvSave");

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("oms-consignor-app/order/evaluation/evaluationAdd").decodedBody).getAsJsonObject();
        assertEquals("D2026121300017", sent.get("businessId").getAsString());
        // Only the first entry of evaluationItemList is checked: it must hold config item i1, the
        // level and the typed comment.
        JsonObject item = sent.getAsJsonArray("evaluationItemList").get(0).getAsJsonObject();
        assertEquals("i1", item.get("configItemId").getAsString());
        assertEquals("2", item.get("level").getAsString());
        assertEquals("准时送达", item.get("comment").getAsString());
        // After the submit, EvaluateActivityV1 has closed and the list screen is on top again.
        assertTrue(driver.current() instanceof EvaluateManagerActivity);
    }
}
