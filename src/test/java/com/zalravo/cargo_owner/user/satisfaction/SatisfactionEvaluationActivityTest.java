/*
 * Opens the satisfaction list as a logged-in user and picks the item marked 未评价, which must open
 * SatisfactionEvaluationActionActivity. The test then picks a star rating and a reason and adds a
 * note. The saveEvaluate request the backend recorded is parsed as JSON, and its fields are
 * compared with what was chosen.
 */
package com.zalravo.cargo_owner.user.satisfaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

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

/** An unrated consultation opens the satisfaction rating form; the stars bring their reasons, and the rating, reason and note are sent for it. */
@RunWith(RobolectricTestRunner.class)
public class SatisfactionEvaluationActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // The user is logged in before any screen starts, so the rating screens run as that
        // account.
        UserLogin.logIn();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void rateAnUnratedConsultation() {
        driver.start(new Intent(driver.app, SatisfactionEvaluationActivity.class));
        driver.click("未评价");
        assertTrue(driver.current() instanceof SatisfactionEvaluationActionActivity);

        // two stars: the complaint reasons show, one is picked
        ((ViewGroup) driver.find("rb_receipt")).getChildAt(1).performClick();
        driver.settle();
        driver.click("服务态度");
        // The note is typed with spaces at both ends, and the request must carry it trimmed to
        // "回复很快".
        driver.type("noteTv", " 回复很快 ");
        driver.click("tv_accept");

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("wo-app/consultationEvaluate/saveEvaluate").decodedBody).getAsJsonObject();
        assertEquals("ZX20261203001", sent.get("consultationId").getAsString());
        assertEquals("回复很快", sent.get("message").getAsString());
        assertEquals(2, sent.get("evaluateLevel").getAsInt());
        // Picking 服务态度 is expected to send evaluateReason 2.
        assertEquals(2, sent.get("evaluateReason").getAsInt());
        // After tv_accept the rating screen closes, and the list is on top again.
        assertTrue(driver.current() instanceof SatisfactionEvaluationActivity);
    }
}
