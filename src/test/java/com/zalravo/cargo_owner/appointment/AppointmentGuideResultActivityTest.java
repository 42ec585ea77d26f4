/*
 * Checks that opening a guide's result from the guide list shows both the service's and the
 * owner's messages, and that the message query names the guide and asks for page 1. Each test gets
 * a fresh backend and a logged-in user from setUp, and tearDown stops the driver.
 */
package com.zalravo.cargo_owner.appointment;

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

/** From the guide list, a guide's call-out result shows the service's and the owner's messages the backend holds for it. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentGuideResultActivityTest {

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
    public void showsTheGuidesMessages() {
        driver.start(new Intent(driver.app, AppointmentGuideListActivity.class));
        // Waits for the list row before clicking its button, which does not exist until the list
        // has loaded.
        driver.await("YY2026121300001");
        driver.click("btn_view_result");

        driver.await("司机已确认明早八点到厂装货");
        assertNotNull(driver.find("客服"));
        assertNotNull(driver.find("请提醒司机带好提货单"));
        assertNotNull(driver.find("货主"));

        // The guide id checked below is the one the list's reply carries for that row.
        JsonObject sent = JsonParser.parseString(driver.awaitRequest(
                "wo-app/callOut/appointmentGuide/queryAppointmentGuideMessage").decodedBody).getAsJsonObject();
        assertEquals("G100", sent.get("callOutGuideId").getAsString());
        assertEquals(1, sent.get("pageNum").getAsInt());
    }
}
